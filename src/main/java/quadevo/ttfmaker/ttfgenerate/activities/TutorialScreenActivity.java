/*
 * Shows a short tutorial screen before the user draws one section of a font. It reads a section
 * index and a font entity from the launching intent, loads a small native ad and an interstitial
 * ad, and writes a matching prompt into the binding's preview 300 ms later. The cancel button
 * closes this screen and opens EditoreActivity with the same section under "CaseId" and the same
 * font under "myFont", so the editor receives what this screen was given. Back and a tap on
 * brushTypeRv both close the screen and show the interstitial.
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.MyFontEntity;
import quadevo.ttfmaker.ttfgenerate.databinding.BrushSettingBinding;
import quadevo.ttfmaker.ttfgenerate.utils.InterstitialAdAppLovinUtils;
import quadevo.ttfmaker.ttfgenerate.utils.NativeAdAppLovinUtils;

public class TutorialScreenActivity extends AppCompatActivity {

    /**
     * Built in onCreate by bindTutorialScreen, so it is null until onCreate has run.
     */
    public BrushSettingBinding binding;
    /**
     * Font passed in under "myFont" and handed on unchanged to the editor; it stays null if the
     * caller sent no such extra.
     */
    public MyFontEntity myFontEntity;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Shows the interstitial requested in onCreate as the screen goes away.
        InterstitialAdAppLovinUtils.showInterstitialAd(TutorialScreenActivity.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the root can go straight to setContentView;
        // bindTutorialScreen casts that same root to ConstraintLayout.
        View view = getLayoutInflater().inflate(R.layout.activity_tutorial_screen, null, false);
        binding = bindTutorialScreen(view);

        setContentView(view);

        // findViewById only finds the ad container after setContentView, so this call must stay
        // below it.
        NativeAdAppLovinUtils.loadSmallNativeAdvance(TutorialScreenActivity.this,
                findViewById(R.id.fl_small_native_ad), R.string.native_applovin_ad);
        // Loaded here so that back and the brushTypeRv tap have an interstitial to show.
        InterstitialAdAppLovinUtils.loadInterstitialAd(TutorialScreenActivity.this, R.string.interstitial_applovin_ad);

        // A missing extra gives 0, the uppercase case. Values outside 0 to 3 set no prompt, and
        // cancel then opens nothing.
        int caseId = getIntent().getIntExtra("sectionIndex", 0);
        myFontEntity = getIntent().getParcelableExtra("myFont");
        // Handler() binds to the current thread's looper, here the UI thread, so the delayed text
        // update runs on the UI thread. caseId is captured because it is effectively final.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: sectionIndex 2 sets "Draw your numbers"; an index of 7 leaves the
                // layout's own text.
                if (caseId == 0) {
                    ((TextView) binding.mainpreview).setText("Draw your uppercase letters");

                } else if (caseId == 1) {
                    Log.d("CASEID", "set text lower::");
                    ((TextView) binding.mainpreview).setText("Draw your lowercase letters");

                } else if (caseId == 2) {
                    ((TextView) binding.mainpreview).setText("Draw your numbers");

                } else if (caseId == 3) {
                    ((TextView) binding.mainpreview).setText("Draw your special characters");

                }
            }
        }, 300);


        // Every branch passes a CaseId equal to caseId, so section 1 opens the editor with CaseId
        // 1. finish() only schedules teardown, so startActivity after it still launches the
        // editor.
        binding.cancelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (caseId == 0) {
                    finish();
                    Intent intent = new Intent(TutorialScreenActivity.this, EditoreActivity.class);
                    intent.putExtra("CaseId",0);
                    intent.putExtra("myFont", myFontEntity);
                    startActivity(intent);

                } else if (caseId == 1) {
                    finish();
                    Intent intent = new Intent(TutorialScreenActivity.this, EditoreActivity.class);
                    intent.putExtra("CaseId",1);
                    intent.putExtra("myFont", myFontEntity);
                    startActivity(intent);

                } else if (caseId == 2) {
                    finish();
                    Intent intent = new Intent(TutorialScreenActivity.this, EditoreActivity.class);
                    intent.putExtra("CaseId",2);
                    intent.putExtra("myFont", myFontEntity);
                    startActivity(intent);

                } else if (caseId == 3) {
                    finish();
                    Intent intent = new Intent(TutorialScreenActivity.this, EditoreActivity.class);
                    intent.putExtra("CaseId",3);
                    intent.putExtra("myFont", myFontEntity);
                    startActivity(intent);

                }

                // Runs on every tap, including an out-of-range caseId where no editor is opened.
                InterstitialAdAppLovinUtils.loadInterstitialAd(TutorialScreenActivity.this, R.string.interstitial_applovin_ad);


            }
        });

        ((View) binding.brushTypeRv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same exit path as back: close, then show the interstitial.
                finish();
                InterstitialAdAppLovinUtils.showInterstitialAd(TutorialScreenActivity.this);

            }
        });


    }

    // Looks up every required child view; throws if one of them is missing from the layout.
    private static BrushSettingBinding bindTutorialScreen(View view) {
        // missingId always holds the id currently being looked up, so a null result reports that
        // view; each successful lookup moves it on to the next id.
        int missingId = R.id.adContiner;
        LinearLayout adContiner = ViewBindings.findChildViewById(view, R.id.adContiner);
        if (adContiner != null) {
            missingId = R.id.back;
            ImageView back = ViewBindings.findChildViewById(view, R.id.back);
            if (back != null) {
                missingId = R.id.draw;
                TextView draw = ViewBindings.findChildViewById(view, R.id.draw);
                if (draw != null) {
                    missingId = R.id.fl_small_native_ad;
                    FrameLayout flSmallNativeAd = ViewBindings.findChildViewById(view, R.id.fl_small_native_ad);
                    if (flSmallNativeAd != null) {
                        missingId = R.id.preimag;
                        ImageView preimag = ViewBindings.findChildViewById(view, R.id.preimag);
                        if (preimag != null) {
                            missingId = R.id.prev1;
                            TextView prev1 = ViewBindings.findChildViewById(view, R.id.prev1);
                            if (prev1 != null) {
                                missingId = R.id.sectiontxt;
                                TextView sectiontxt = ViewBindings.findChildViewById(view, R.id.sectiontxt);
                                if (sectiontxt != null) {
                                    missingId = R.id.tv_navads;
                                    TextView tvNavads = ViewBindings.findChildViewById(view, R.id.tv_navads);
                                    if (tvNavads != null) {
                                        // The root is cast to ConstraintLayout, so a layout with a
                                        // different root type fails here with ClassCastException.
                                        return new BrushSettingBinding((ConstraintLayout) view, adContiner, back, draw,
                                                flSmallNativeAd, preimag, prev1, sectiontxt, tvNavads);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
