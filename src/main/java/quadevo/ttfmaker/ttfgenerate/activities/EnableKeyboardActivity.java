/*
 * Guides the user through turning on the app's input method and then choosing it. onCreate checks
 * each required view in the layout and builds a binding, loads a small native ad, and registers a
 * receiver for input-method changes. It also wires three click handlers: open the system
 * input-method settings, show the input-method picker, and go back. Each time the screen returns
 * to the front, onResume looks for an enabled input method whose id contains QuadeVoService and
 * swaps which of the two action buttons is enabled and highlighted. onDestroy unregisters the
 * receiver.
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import quadevo.ttfmaker.ttfgenerate.QuadeVoReceiver;
import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.databinding.FontitemviewBinding;
import quadevo.ttfmaker.ttfgenerate.utils.NativeAdAppLovinUtils;

import java.util.List;

public class EnableKeyboardActivity extends AppCompatActivity {
    /**
     * Registered in the constructor because registerForActivityResult has to be called before the
     * activity is started.
     */
    public ActivityResultLauncher<Intent> enableKeyboardLauncher;
    public FontitemviewBinding binding;
    public QuadeVoReceiver receiver;

    public EnableKeyboardActivity() {
        enableKeyboardLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only logs; the buttons themselves are refreshed by onResume when this
                    // activity comes back to the front.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Log.d("EnableKeyboard", " is enabled");
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the root is attached later by setContentView.
        View rootView = getLayoutInflater().inflate(R.layout.activity_enable_keyboard, null, false);
        // Id of the first required view that is missing from the layout
        int missingId = R.id.adContainer;
        // Views are checked in a fixed order, and the first null one sets missingId and falls
        // through to the exception at the end, so a layout missing any of them fails at once with
        // that view's name.
        LinearLayout adContainer = ViewBindings.findChildViewById(rootView, R.id.adContainer);
        if (adContainer != null) {
            TextView ads = ViewBindings.findChildViewById(rootView, R.id.ads);
            if (ads != null) {
                ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
                if (back != null) {
                    TextView enableKeyboard = ViewBindings.findChildViewById(rootView, R.id.enableKeyboard);
                    if (enableKeyboard != null) {
                        ImageView ivInfo = ViewBindings.findChildViewById(rootView, R.id.iv_info);
                        if (ivInfo != null) {
                            TextView switchKeyboard = ViewBindings.findChildViewById(rootView, R.id.switchKeyboard);
                            if (switchKeyboard != null) {
                                TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
                                if (title != null) {
                                    // The layout root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) rootView;
                                    binding = new FontitemviewBinding(root, adContainer, ads, back, enableKeyboard,
                                            ivInfo, switchKeyboard, title);
                                    setContentView(root);

                                    NativeAdAppLovinUtils.loadSmallNativeAdvance(this, findViewById(R.id.adContainer), R.string.native_applovin_ad); //Show Small Native Ad

                                    // Initialize QuadeVoReceiver instance
                                    receiver = new QuadeVoReceiver();
                                    // The anonymous listener overrides nothing, so this activity
                                    // adds no handling of its own for the receiver's events.
                                    receiver.quadeVoReceiverListener = new QuadeVoReceiver.QuadeVoReceiverListener() {
                                    };
                                    // ACTION_INPUT_METHOD_CHANGED is broadcast by the system when
                                    // the current input method changes.
                                    IntentFilter intentFilter = new IntentFilter();
                                    intentFilter.addAction(android.content.Intent.ACTION_INPUT_METHOD_CHANGED);
                                    // Paired with unregisterReceiver in onDestroy so the receiver
                                    // does not outlive the activity.
                                    registerReceiver(receiver, intentFilter);


                                    ((TextView) binding.mainview).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
                                            // Launched through the result launcher, so control
                                            // returns here and onResume re-checks the enabled
                                            // keyboards.
                                            enableKeyboardLauncher.launch(intent, null);
                                        }
                                    });
                                    ((TextView) binding.transparentview).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            InputMethodManager imeManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                            // Only opens the system picker; the user makes the
                                            // choice there.
                                            imeManager.showInputMethodPicker();
                                        }
                                    });
                                    ((ImageView) binding.customfont).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            onBackPressed();
                                        }
                                    });
                                    // Reached only when every required view was found, and it
                                    // skips the exception below.
                                    return;
                                }
                                missingId = R.id.title;
                            } else {
                                missingId = R.id.switchKeyboard;
                            }
                        } else {
                            missingId = R.id.iv_info;
                        }
                    } else {
                        missingId = R.id.enableKeyboard;
                    }
                } else {
                    missingId = R.id.back;
                }
            } else {
                missingId = R.id.ads;
            }
        }
        // getResourceName turns the id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroy() {
        // Releases the receiver registered in onCreate.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    // When return to this activity after from keyboard enabling activity then call it
    @Override
    public void onResume() {
        super.onResume();
        // Starts false, so an empty enabled list leaves the settings button active and the picker
        // button disabled.
        boolean isKeyboardEnabled = false;
        InputMethodManager imeInput = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        List<InputMethodInfo> inputMethodProperties = imeInput.getEnabledInputMethodList();
        for (int i = 0; i < inputMethodProperties.size(); i++) {
            // Input method ids have the form package/service class. This is a substring test, so
            // any id containing "QuadeVoService" counts.
            if (inputMethodProperties.get(i).getId().contains("QuadeVoService")) {
                isKeyboardEnabled = true;
                // One match is enough, so the scan stops at the first id containing the text.
                break;
            }
        }
        // Exactly one button is usable at a time: once the keyboard is enabled, transparentview
        // (the picker) turns blue and enabled while mainview (the settings) turns grey and
        // disabled; otherwise the reverse.
        if (isKeyboardEnabled) {
            ((TextView) binding.transparentview).setBackgroundResource(R.drawable.btn_blue);
            ((TextView) binding.mainview).setBackgroundResource(R.drawable.btn_grey);
            ((TextView) binding.mainview).setTextColor(getResources().getColor(R.color.disablecolor));
            ((TextView) binding.transparentview).setTextColor(getResources().getColor(R.color.white));
            ((TextView) binding.transparentview).setEnabled(true);
            ((TextView) binding.mainview).setEnabled(false);
        } else {
            ((TextView) binding.transparentview).setBackgroundResource(R.drawable.btn_grey);
            ((TextView) binding.mainview).setBackgroundResource(R.drawable.btn_blue);
            ((TextView) binding.mainview).setTextColor(getResources().getColor(R.color.white));
            ((TextView) binding.transparentview).setTextColor(getResources().getColor(R.color.disablecolor));
            ((TextView) binding.transparentview).setEnabled(false);
            ((TextView) binding.mainview).setEnabled(true);
        }
    }
}
