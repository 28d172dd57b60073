/*
 * Builds a font for one stored font entry and shows the finished TTF. It turns the 95 saved glyph
 * bitmaps into an SVG font, writes that to a file, and starts UploadActivity for a result. The TTF
 * path it returns is kept in generatedTffPath, shown in sample text after a short delay and saved
 * through the view model. On cancel, the string "null" is saved and the action buttons are hidden.
 * The buttons copy the TTF, preview it, or hand its path to the keyboard through the "AsKeyboard"
 * preferences.
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import org.opencv.android.OpenCVLoader;

import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.MyFontViewModel;
import quadevo.ttfmaker.ttfgenerate.databinding.ActivityAllFontCompletedBinding;
import quadevo.ttfmaker.ttfgenerate.downloadAndUpload.UploadActivity;
import quadevo.ttfmaker.ttfgenerate.sharedPrefHandler.SharedPrefClass;
import quadevo.ttfmaker.ttfgenerate.utils.QuadeVo;
import quadevo.ttfmaker.ttfgenerate.utils.FontRepository;
import quadevo.ttfmaker.ttfgenerate.utils.ImageRepository;
import quadevo.ttfmaker.ttfgenerate.utils.InterstitialAdAppLovinUtils;
import quadevo.ttfmaker.ttfgenerate.utils.NativeAdAppLovinUtils;
import quadevo.ttfmaker.ttfgenerate.utils.RateUsUtils;
import quadevo.ttfmaker.ttfgenerate.utils.UtilsForAll;

import java.io.File;
import java.io.IOException;

public class AllFontCompletedActivity extends AppCompatActivity implements View.OnClickListener {
    public ActivityAllFontCompletedBinding binding;
    public SharedPrefClass sharedPrefClass;

    public FontRepository fontRepository;
    public ImageRepository imageRepository;
    public MyFontViewModel myFontViewModel;
    public int fontId;
    public String filename = "";
    public String path = "";
    /**
     * Opened in onCreate and reused by the keyboard button, so both write the same "AsKeyboard"
     * preferences.
     */
    public SharedPreferences.Editor myEdit;
    public UtilsForAll utils = new UtilsForAll();
    /**
     * Empty until UploadActivity returns RESULT_OK; the buttons and onSaveInstanceState read it
     * from here.
     */
    public String generatedTffPath="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // commit() writes synchronously, so the "path" key is already cleared when the rest of
        // onCreate runs; it is set again only by the keyboard button.
        myEdit = getSharedPreferences("AsKeyboard", MODE_PRIVATE).edit();
        myEdit.putString("path", null);
        myEdit.commit();
        binding = ActivityAllFontCompletedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Ads are loaded at start so the interstitial can be ready by the time the buttons show
        // it.
        NativeAdAppLovinUtils.loadSmallNativeAdvance(this, findViewById(R.id.fl_small_native_ad), R.string.native_applovin_ad);
        InterstitialAdAppLovinUtils.loadInterstitialAd(this, R.string.interstitial_applovin_ad);
        sharedPrefClass = new SharedPrefClass(this);
        // Loads the OpenCV native library; its result is only logged.
        OpenCVLoader.initDebug();
        if(OpenCVLoader.initDebug())Log.i("OpenCV", "Ok");
        if (!OpenCVLoader.initDebug()) Log.i("OpenCV", "Failed");
        else Log.i("OpenCV", "successfully built !");


        fontRepository = new FontRepository(this);
        imageRepository = new ImageRepository(this);
        myFontViewModel = new ViewModelProvider(this).get(MyFontViewModel.class);
        // A missing "FontID" extra gives 0.
        fontId = getIntent().getIntExtra("FontID", 0);
        filename = getIntent().getStringExtra("FontName");
        QuadeVo maker = new QuadeVo(this);
        binding.animationview.playAnimation();
        // A repeat count of 0 plays the animation once.
        binding.animationview.setRepeatCount( 0);

        //generating svg, once: a screen recreated (e.g. on rotation) builds and uploads nothing
        // again. It keeps the TTF it has; an upload still running answers its launcher.
        if (savedInstanceState == null) {
            for (int i = 0; i < 95; i++) {
                // QuadeVo.getUId gives, for each index 0 to 94, the id used to load that glyph's
                // stored bitmap.
                String uid = QuadeVo.getUId(i);
                // Each bitmap is added under the same uid it was loaded by, so the glyph and its
                // id stay paired.
                maker.addGlyph(imageRepository.loadImageStoredBitmap(filename, uid, fontId), uid);
            }

            // Combines every glyph added above into one SVG font document named after filename.
            String svgContent = maker.makeFontSvg(filename);
            try {
                // If writing fails, path keeps its initial "" and that empty path is still sent to
                // the upload.
                path = fontRepository.write_Svg(svgContent, filename);
            } catch (IOException e) {
                e.printStackTrace();
            }
            Intent uploadIntent = new Intent(AllFontCompletedActivity.this, UploadActivity.class);
            uploadIntent.putExtra("filepath", path);
            uploadIntent.putExtra("filename", filename);
            uploadIntent.putExtra("saveInCache", true);
            // The result arrives in uploadResultLauncher below.
            uploadResultLauncher.launch(uploadIntent);
        } else {
            // A missing key gives "", the same as an upload that had not yet succeeded, so nothing
            // is shown.
            generatedTffPath = savedInstanceState.getString("generatedTffPath", "");
            if (!generatedTffPath.isEmpty()) {
                showTtf(generatedTffPath);
            }
        }


        // All four buttons share this activity as listener; onClick tells them apart by view id.
        binding.downloadttf.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.tryttf.setOnClickListener(this);
        binding.setAsKeyboard.setOnClickListener(this);
        new RateUsUtils().initRating(this).check(this, true);

    }

    /** Shows the sample letters in the generated TTF. */
    private void showTtf(String ttfPath) {
        binding.lowertxt.setText("aa");
        binding.uppertxt.setText("AA");
        binding.specialchartxt.setText("..");
        binding.numbertxt.setText("0-9");
        // All four sample views use the one Typeface built from the file.
        Typeface typeface = Typeface.createFromFile(new File(ttfPath));
        binding.lowertxt.setTypeface(typeface);
        binding.uppertxt.setTypeface(typeface);
        binding.numbertxt.setTypeface(typeface);
        binding.specialchartxt.setTypeface(typeface);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate when the screen is recreated.
        outState.putString("generatedTffPath", generatedTffPath);
    }

    /**
     * Registered as a field initializer so it exists before onCreate; registerForActivityResult
     * must be called before the activity is started.
     */
    public ActivityResultLauncher<Intent> uploadResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            String ttfPath = result.getData().getExtras().getString("filepath");
            // Set at once rather than in the delayed step, so a state save or button press within
            // the delay already sees the new path.
            generatedTffPath=ttfPath;
            // The no-argument Handler uses the current thread's looper, the main thread here, so
            // the views are updated 500 ms later on that thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showTtf(ttfPath);
                    myFontViewModel.updatePath(fontId, ttfPath);
                }
            }, 500);
        }
        if (result.getResultCode() == RESULT_CANCELED) {
            // The literal string "null" is stored, not a null value.
            myFontViewModel.updatePath(fontId, "null");
            Toast.makeText(AllFontCompletedActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
            // Only the three actions that need a TTF are hidden; the back button stays usable.
            binding.setAsKeyboard.setVisibility(View.GONE);
            binding.downloadttf.setVisibility(View.GONE);
            binding.tryttf.setVisibility(View.GONE);
        }
    });


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.downloadttf:
                try {
                    // With an empty generatedTffPath, the name is "" and split gives [""], so
                    // element 0 still exists.
                    File sourceLocation = new File(generatedTffPath);
                    String ttfFileName = sourceLocation.getName();
                    // The literal ".ttf" is split off: for "abc.ttf", element 0 is "abc".
                    String[] nameParts = ttfFileName.split("\\.ttf");
                    utils.copyFile(AllFontCompletedActivity.this, new File(generatedTffPath), nameParts[0]);
                    // The list screen is opened only after copyFile returns; an IOException skips
                    // it and keeps this screen.
                    startActivity(new Intent(AllFontCompletedActivity.this, MyTffActivity.class));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.back:
                // finish() only schedules closing, so the interstitial call below still runs with
                // this activity.
                finish();
                InterstitialAdAppLovinUtils.showInterstitialAd(AllFontCompletedActivity.this);
                break;
            case R.id.tryttf:
                Intent intent= new Intent(AllFontCompletedActivity.this, PreviewTextActivity.class);
                // Holds "" if no upload has succeeded.
                intent.putExtra("ttfPath", generatedTffPath);
                startActivity(intent);
                InterstitialAdAppLovinUtils.showInterstitialAd(AllFontCompletedActivity.this);
                break;
            case R.id.setAsKeyboard:
                // Only when utils.isInputMethodEnabled reports the keyboard as enabled is the font
                // handed over; otherwise the user is sent to enable it.
                if (utils.isInputMethodEnabled(this)) {
                    // The full path is stored, under the same "path" key that onCreate clears;
                    // the keyboard opens it as a File.
                    myEdit.putString("path", generatedTffPath);
                    myEdit.apply();
                    // Also records through SharedPrefClass that a user font is on and sets the
                    // custom font position to -1.
                    sharedPrefClass.editMyFontEnable(true);
                    sharedPrefClass.editCustomFontPosition(-1);
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // SHOW_FORCED brings up the soft keyboard so the chosen font can be seen at
                    // once.
                    imm.toggleSoftInputFromWindow(binding.setAsKeyboard.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                } else {
                    Intent intent1 = new Intent(AllFontCompletedActivity.this, EnableKeyboardActivity.class);
                    startActivity(intent1);
                    InterstitialAdAppLovinUtils.showInterstitialAd(AllFontCompletedActivity.this);
                }
                break;

        }

    }


    /**
     * Expects a "filepath" extra in the returned data, opens the TTF list, closes this screen and
     * reports where the file was stored.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        String savedPath = result.getData().getExtras().getString("filepath");
        Intent intent = new Intent(AllFontCompletedActivity.this, MyTffActivity.class);
        startActivity(intent);
        finish();
        Toast.makeText(AllFontCompletedActivity.this, "File successfully downloaded\n stored in " + savedPath, Toast.LENGTH_LONG).show();
    });
}
