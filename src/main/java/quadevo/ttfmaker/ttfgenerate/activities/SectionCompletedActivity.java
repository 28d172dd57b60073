/*
 * Shows the screen reached after the user finishes one group of glyphs for a font, and records
 * that group as done. The font entity comes from the intent extra "myFont" and the group from
 * "CaseId": 0 uppercase, 1 lowercase, 2 numbers, 3 special characters. For that group it builds
 * the list of glyph ids and passes them to a TemplatePreviewAdapter shown in a four-column grid.
 * It also marks the group done through the view model. Progress for the font is observed from the
 * DAO from onCreate on. On continue, the activity finishes and, 400 ms later, opens
 * AllFontCompletedActivity if all four groups are full and the font was not yet marked complete.
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.opencv.android.OpenCVLoader;

import com.airbnb.lottie.LottieAnimationView;

import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.adapter.TemplatePreviewAdapter;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.MyFontEntity;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.MyFontViewModel;
import quadevo.ttfmaker.ttfgenerate.databinding.BrushSettingBinding;
import quadevo.ttfmaker.ttfgenerate.modelclass.ProgressValue;
import quadevo.ttfmaker.ttfgenerate.utils.QuadeVo;
import quadevo.ttfmaker.ttfgenerate.utils.NativeAdAppLovinUtils;

import java.util.ArrayList;

public class SectionCompletedActivity extends AppCompatActivity {
    public MyFontViewModel myFontViewModel;
    public TemplatePreviewAdapter templatePreviewAdapter;
    public int fontId;
    /**
     * Set from the intent in onCreate; its id and filename are copied into fontId and filename.
     */
    public MyFontEntity myFontEntity;
    /**
     * Latest progress row for the font, written by the observers and read by the delayed check on
     * continue.
     */
    public ProgressValue progressValue;
    /**
     * Picks which glyph group this screen covers, as the branches in onCreate show.
     */
    public int caseId = 0;
    /**
     * Built by hand from the inflated views, and its fields are reached by casting them to the
     * view type each use needs.
     */
    public BrushSettingBinding binding;
    public String filename = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same manual binding as the other screens: inflate, check each view, and throw naming the
        // first one that is absent.
        View rootView = getLayoutInflater().inflate(R.layout.activity_section_completed, null, false);
        LinearLayout adContainer = ViewBindings.findChildViewById(rootView, R.id.adContainer);
        TextView ads = ViewBindings.findChildViewById(rootView, R.id.ads);
        LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, R.id.animationview);
        ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
        TextView continueToMain = ViewBindings.findChildViewById(rootView, R.id.continueToMain);
        RecyclerView fontPreviewRv = ViewBindings.findChildViewById(rootView, R.id.fontPreviewRv);
        TextView prev1 = ViewBindings.findChildViewById(rootView, R.id.prev1);
        TextView prev2 = ViewBindings.findChildViewById(rootView, R.id.prev2);
        // Report the first view of the layout that could not be found
        int missingId = 0;
        if (adContainer == null) {
            missingId = R.id.adContainer;
        } else if (ads == null) {
            missingId = R.id.ads;
        } else if (animationView == null) {
            missingId = R.id.animationview;
        } else if (back == null) {
            missingId = R.id.back;
        } else if (continueToMain == null) {
            missingId = R.id.continueToMain;
        } else if (fontPreviewRv == null) {
            missingId = R.id.fontPreviewRv;
        } else if (prev1 == null) {
            missingId = R.id.prev1;
        } else if (prev2 == null) {
            missingId = R.id.prev2;
        }
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(missingId)));
        }
        ConstraintLayout root = (ConstraintLayout) rootView;
        binding = new BrushSettingBinding(root, adContainer, ads, animationView, back, continueToMain,
                fontPreviewRv, prev1, prev2);
        setContentView(root);
        // Loads a small native ad into the ad container, using the ad unit id stored in the string
        // resource.
        NativeAdAppLovinUtils.loadSmallNativeAdvance(this, this.findViewById(R.id.adContainer), R.string.native_applovin_ad);
        // Initialises OpenCV's native library, and the outcome is only written to the log.
        OpenCVLoader.initDebug();
        if (OpenCVLoader.initDebug()) {
            Log.i("OpenCV", "Ok");
        }
        if (!OpenCVLoader.initDebug()) {
            Log.i("OpenCV", "Failed");
        } else {
            Log.i("OpenCV", "successfully built !");
        }
        myFontEntity = getIntent().getParcelableExtra("myFont");
        fontId = myFontEntity.id;
        filename = myFontEntity.filename;
        // Defaults to 0, so an intent without CaseId shows the uppercase group.
        caseId = getIntent().getIntExtra("CaseId",0);
        ((RecyclerView) binding.brushColorRv).setLayoutManager(new GridLayoutManager(this, 4));
        // ViewModelProvider hands back the same view model for this activity across configuration
        // changes.
        myFontViewModel = new ViewModelProvider(this).get(MyFontViewModel.class);
        // Keeps progressValue current from the start, so the check on continue has a value to read.
        myFontViewModel.mRepository.mFontDao.getProgressValues(myFontEntity.id).observe(this, new FontDataObserver(new ProgressValueTarget(this)));
        // Filled with glyph ids for the chosen group. A caseId outside 0 to 3 leaves it empty and
        // builds no adapter, so the grid gets whatever the field holds (null on a new activity).
        ArrayList<String> customArray = new ArrayList<>();
        ((LottieAnimationView) binding.brushprogress).playAnimation();
        ((LottieAnimationView) binding.brushprogress).setRepeatCount(0);

        if (caseId == 0) {
            ((TextView) binding.sizeSeekBar).setText("You have complete all your uppercase letters");
            // i runs from 0 to 25, giving 26 ids, the count the completion check expects for
            // uppercase.
            for (int i = 0; i <= 25; i++) {
                customArray.add(QuadeVo.getUpperUId(i));
            }
            templatePreviewAdapter = new TemplatePreviewAdapter(this, customArray,fontId,filename);
            // Marks the group done in storage. This method uses slot 3 for uppercase, 4 for
            // lowercase, 1 for numbers and 0 for special characters.
            myFontViewModel.updateChar(myFontEntity.id,3,true);

        }else if (caseId == 1){
            ((TextView) binding.sizeSeekBar).setText("You have complete all your lowercase letters");
            for (int i = 0; i <= 25; i++) {
                customArray.add(QuadeVo.getLowerUId(i));
            }
            templatePreviewAdapter = new TemplatePreviewAdapter(this, customArray,fontId,filename);
            myFontViewModel.updateChar(myFontEntity.id,4,true);

        }else if (caseId == 2){
            ((TextView) binding.sizeSeekBar).setText("You have complete all your numbers");
            // 0 to 9 gives 10 ids, matching numberProgress == 10 in the completion check.
            for (int i = 0; i <= 9; i++) {
                customArray.add(QuadeVo.getNumberUId(i));
            }
            templatePreviewAdapter = new TemplatePreviewAdapter(this, customArray,fontId,filename);
            myFontViewModel.updateChar(myFontEntity.id,1,true);

        }else if (caseId == 3){
            ((TextView) binding.sizeSeekBar).setText("You have complete all your special characters");
            // 0 to 31 gives 32 ids, matching specialCharProgress == 32 in the completion check.
            for (int i = 0; i <= 31; i++) {
                customArray.add(QuadeVo.getSpecialCharUId(i));
            }
            templatePreviewAdapter = new TemplatePreviewAdapter(this, customArray,fontId,filename);
            myFontViewModel.updateChar(myFontEntity.id,0,true);

        }

        ((RecyclerView) binding.brushColorRv).setAdapter(templatePreviewAdapter);
        binding.donebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() only schedules the close, and the code after it still runs, so the
                // observer and the delayed check are still set up.
                setResult(RESULT_OK);
                finish();
                // A second observer on the same query. It also stores each value in progressValue
                // and logs the total.
                myFontViewModel.mRepository.mFontDao.getProgressValues(myFontEntity.id).observe(SectionCompletedActivity.this, new Observer<ProgressValue>()  {
                    @Override
                    public void onChanged(ProgressValue progressValue) {
                        try {
                            SectionCompletedActivity.this.progressValue = progressValue;
                            // Total glyphs drawn across the groups. With every group full it is 26
                            // + 26 + 10 + 32 = 94.
                            int drawnGlyphCount = progressValue.uppperProgress + progressValue.lowerProgress + progressValue.numberProgress + progressValue.specialCharProgress;
                            Log.e("Count",String.valueOf(drawnGlyphCount));
                        }catch (Exception e){

                        }

                    }
                });
                // Waits 400 ms so the query can deliver a fresh value first; progressValue has been
                // observed since onCreate.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // If no progress value has arrived yet, reading it throws, and the
                            // catch below ends the check with nothing opened.
                            boolean allSectionsDone = progressValue.uppperProgress == 26
                                    && progressValue.lowerProgress == 26
                                    && progressValue.numberProgress == 10
                                    && progressValue.specialCharProgress == 32;

                            // The isAllComplete test makes the final screen open once per font.
                            // Both the stored row and the in-memory entity are updated, so a
                            // repeated continue does not open it again.
                            if (allSectionsDone && (!myFontEntity.isAllComplete)) {
                                myFontViewModel.updateAllComplete(myFontEntity.id, true);
                                myFontEntity.isAllComplete = true;
                                finish();
                                Intent intent = new Intent(SectionCompletedActivity.this, AllFontCompletedActivity.class);
                                // The next screen receives the font as FontID and FontName.
                                intent.putExtra("FontID", myFontEntity.id);
                                intent.putExtra("FontName", myFontEntity.filename);
                                Log.d("FontListing", "  FontId::" + myFontEntity.id);
                                startActivity(intent);
                            }
                        } catch (Exception e) {

                        }
                    }
                }, 400);

            }
        });

        ((ImageView) binding.colorprogress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This view also leaves with RESULT_OK, but it skips the all-complete check that
                // continue runs.
                SectionCompletedActivity.this.setResult(RESULT_OK);
                SectionCompletedActivity.this.finish();
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
