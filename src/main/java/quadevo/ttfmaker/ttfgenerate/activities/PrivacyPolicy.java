/*
 * Shows the privacy policy bundled in the app's assets inside a WebView, with a back button that
 * closes the screen.
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.databinding.ActivityPrivacyPolicyBinding;

public class PrivacyPolicy extends AppCompatActivity {


    public ActivityPrivacyPolicyBinding binding;

    /**
     * Builds the error for a required child missing from the inflated layout, naming the view by
     * its resource name.
     */
    private static NullPointerException missingView(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All five children are required, though only the WebView and the back button are used
        // afterwards. The first missing one throws before setContentView runs.
        View rootView = getLayoutInflater().inflate(R.layout.activity_privacy_policy, null, false);
        ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
        if (back == null) throw missingView(rootView, R.id.back);
        WebView privacypolicyweb = ViewBindings.findChildViewById(rootView, R.id.privacypolicyweb);
        if (privacypolicyweb == null) throw missingView(rootView, R.id.privacypolicyweb);
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) throw missingView(rootView, R.id.title);
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) throw missingView(rootView, R.id.toolbar);
        ImageView tryfont = ViewBindings.findChildViewById(rootView, R.id.tryfont);
        if (tryfont == null) throw missingView(rootView, R.id.tryfont);
        binding = new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView, back, privacypolicyweb, title, toolbar, tryfont);
        setContentView(binding.getRoot());
        WebView webview = binding.privacypolicyweb;
        // JavaScript is turned on before loading, so scripts in the page run.
        webview.getSettings().setJavaScriptEnabled(true);
        // The android_asset scheme maps to the APK's assets folder, so the page loads without
        // network access.
        webview.loadUrl("file:///android_asset/privacypoilicy.html");
        binding.back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // finish() closes this screen and returns to the one beneath it.
                finish();
            }
        });

    }


}
