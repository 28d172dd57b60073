/*
 * Runs the glyph drawing screen for one section of a font. The section comes from the CaseId
 * extra: 0 uppercase, 1 lowercase, 2 numbers, 3 special characters. onCreate takes the font row
 * passed as myFont, reopens the section at the position its stored progress points to, loads that
 * glyph's saved drawing into the DrawingView and routes every toolbar button to onClick. Next and
 * Done run UpdateProgress: it reads the progress row on an executor thread, then saves the glyph
 * through saveGlyphImages, moves the selection on and raises the section's progress in Room until
 * the section is full. Brush, eraser and style choices live in fields here and are written to
 * Room, with LiveData observers feeding the saved values back. For finished sections, Save and
 * donesavechanges replace Next and Done, and a saved edit can lead to sendRequestForUpdate, which
 * builds an SVG font and hands it to UploadActivity.
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;

import org.opencv.android.OpenCVLoader;

import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.AsynCall.BaseTask;
import quadevo.ttfmaker.ttfgenerate.AsynCall.RunnableTask;
import quadevo.ttfmaker.ttfgenerate.adapter.AlphabetItemAdpater;
import quadevo.ttfmaker.ttfgenerate.adapter.BrushColorAdapter;
import quadevo.ttfmaker.ttfgenerate.adapter.BrushTypeAdapter;
import quadevo.ttfmaker.ttfgenerate.adapter.FontStyleSelectionAdapter;
import quadevo.ttfmaker.ttfgenerate.customviews.MainBrushView;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.CommonRoomDatabase;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.MyFontEntity;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.MyFontViewModel;
import quadevo.ttfmaker.ttfgenerate.databinding.ActivityMyTffBinding;
import quadevo.ttfmaker.ttfgenerate.databinding.BrushSettingBinding;
import quadevo.ttfmaker.ttfgenerate.databinding.ConfirmbackdialogviewBinding;
import quadevo.ttfmaker.ttfgenerate.databinding.DeleteconfirmBinding;
import quadevo.ttfmaker.ttfgenerate.databinding.EditorelayoutBinding;
import quadevo.ttfmaker.ttfgenerate.databinding.FontstyleselectionBinding;
import quadevo.ttfmaker.ttfgenerate.databinding.InternetavaibilityBinding;
import quadevo.ttfmaker.ttfgenerate.downloadAndUpload.UploadActivity;
import quadevo.ttfmaker.ttfgenerate.drawingview.DrawingAction;
import quadevo.ttfmaker.ttfgenerate.drawingview.DrawingView;
import quadevo.ttfmaker.ttfgenerate.drawingview.brushes.BrushSettings;
import quadevo.ttfmaker.ttfgenerate.drawingview.brushes.Brushes;
import quadevo.ttfmaker.ttfgenerate.interfaces.OnAlphabetSelect;
import quadevo.ttfmaker.ttfgenerate.modelclass.BrushSetting;
import quadevo.ttfmaker.ttfgenerate.modelclass.BrushType;
import quadevo.ttfmaker.ttfgenerate.modelclass.ProgressValue;
import quadevo.ttfmaker.ttfgenerate.utils.QuadeVo;
import quadevo.ttfmaker.ttfgenerate.utils.FontRepository;
import quadevo.ttfmaker.ttfgenerate.utils.ImageRepository;
import quadevo.ttfmaker.ttfgenerate.utils.InterstitialEditAdAppLovinUtils;
import quadevo.ttfmaker.ttfgenerate.utils.InterstitialEditAdListener;
import quadevo.ttfmaker.ttfgenerate.utils.InterstitialEditAdRevenueListener;
import quadevo.ttfmaker.ttfgenerate.utils.InterstitialEditAdShowListener;
import quadevo.ttfmaker.ttfgenerate.utils.NativeAdAppLovinUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * caseId and selectedPos together fix currentUId, the key under which each glyph's images are
 * stored. The item listener, getCurrentUId, saveGlyphImages and UpdateProgress all assume
 * selectedPos is the glyph on screen, so anything that moves the selection must update selectedPos
 * first.
 */
public class EditoreActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Font resources offered by the style dialog, five in all. fontpos indexes this list, and the
     * preview typeface is read with fontlist.get(fontpos), so fontpos has to stay between 0 and 4.
     */
    public List<Integer> fontlist =new ArrayList<>();
    /**
     * Replaced in onCreate by the font row's filename. It is joined with currentUId and fontid to
     * name every stored glyph image, so it must not change while the editor is open.
     */
    public String fontName="only font";
    public BrushColorAdapter brushColorAdapter;
   public int fontpos=0;
   /**
    * Brush size as a slider percent from 0 to 100; the view receives progress/100. Example: the
    * default 40 becomes size 0.4 when the user switches back from the eraser.
    */
   public int progress=40;
    /**
     * Eraser size as a slider percent. It is applied as eraserProgress/100, so 40 gives 0.4 when
     * the eraser is picked.
     */
    public int eraserProgress=40;
    /**
     * True while the brush, not the eraser, is the active tool. A tap on currentbrush opens the
     * brush dialog only in this state; otherwise the tap switches back to the brush.
     */
    public boolean isBrushSelected=true;
    /**
     * The brush colour as an ARGB value, kept so the brush can be restored after the eraser has
     * been used.
     */
    public int color;
    /**
     * Position of color in colorlist. The stored brush setting holds this index, not the colour
     * itself.
     */
    public int colorIndex;
    /**
     * Brush id kept for restoring the brush after the eraser; the brush dialog offers the pen,
     * calligraphy and airbrush ids.
     */
    public int brushId=0;
    public int brushTypePosition=0;
    public EditorelayoutBinding binding;
    public MyFontViewModel myFontViewModel;
    public MyFontEntity myFontEntity;
    public int fontid;
    public AlphabetItemAdpater alphabetItemAdpater;
    public FontRepository fontRepository;
    public ImageRepository imageRepository;
    /**
     * Section being edited: 0 uppercase, 1 lowercase, 2 numbers, 3 special characters. Every
     * branch choosing a uid mapping, a last position or a completion flag keys on it.
     */
    public int caseId;
    /**
     * Only Save sets this. Together with drawView.isUpdated it decides whether leaving a finished
     * section asks for confirmation first.
     */
    public boolean  isChanged=false;
    /**
     * The five brush colours, filled in onCreate. Their order gives colorIndex its meaning, both
     * in memory and in the stored brush setting.
     */
    public List<Integer> colorlist =new ArrayList<>();


   public CommonRoomDatabase commonRoomDatabase;
    /**
     * Position of the glyph on screen within the current section's list, starting at 0.
     */
    public int selectedPos;
    public boolean internetDialogDismissed=false;
    public boolean isEraserSelected=false;
    public Dialog savingDialog;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=EditorelayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Fills the adContainer view with a small native ad when the editor opens.
        NativeAdAppLovinUtils.loadSmallNativeAdvance(this, findViewById(R.id.adContainer),
                R.string.native_applovin_ad);

        // The shared static ad counters are reset each time the editor opens. With adLimit 3 and
        // adCount 0, the first interstitial is offered on the fourth Next tap; see the next case
        // in onClick.
        InterstitialEditAdAppLovinUtils.adLimit = 3;
        InterstitialEditAdAppLovinUtils.adCount = 0;
        // A new interstitial owned by this activity replaces the static one. Its listener and
        // revenue listener are set here; the next case swaps in a show listener once an ad has
        // been shown.
        InterstitialEditAdAppLovinUtils.interstitialAd = new MaxInterstitialAd(getString(R.string.interstitial_applovin_ad), this);
        InterstitialEditAdAppLovinUtils.interstitialAd.setListener(new InterstitialEditAdListener());
        InterstitialEditAdAppLovinUtils.interstitialAd.setRevenueListener(new InterstitialEditAdRevenueListener());



        myFontViewModel = new ViewModelProvider(this).get(MyFontViewModel.class);
        // The font row arrives as the parcelable extra myFont. Its id and filename become fontid
        // and fontName. A missing CaseId falls back to 0, the uppercase section.
        myFontEntity = getIntent().getParcelableExtra("myFont");
        fontid=myFontEntity.id;
        caseId=getIntent().getIntExtra("CaseId",0);
        fontName=myFontEntity.filename;

        // UpdateProgress uses this database for its direct DAO read of the progress row.
        commonRoomDatabase=CommonRoomDatabase.getDatabaseInstance(this);
        // initDebug loads OpenCV's native library bundled with the app. The calls here only log
        // whether it loaded, and the editor continues either way.
        OpenCVLoader.initDebug();
        if (OpenCVLoader.initDebug()) {
            Log.i("OpenCV", "Ok");
        }
        if (!OpenCVLoader.initDebug()) {
            Log.i("OpenCV", "Failed");
        } else {
            Log.i("OpenCV", "successfully built !");
        }

        // The order here is the order of the style dialog. A stored styleIndex of 2, for example,
        // selects lobster.
        fontlist.add(R.font.blackfont);
        fontlist.add(R.font.chunkfive);
        fontlist.add(R.font.lobster);
        fontlist.add(R.font.poppinsbold);
        fontlist.add(R.font.robotobold);

        // Reordering these colours would change what every saved colorIndex means, because
        // settings hold positions in this list.
        colorlist.add(Color.parseColor("#000000"));
        colorlist.add(Color.parseColor("#FF0000"));
        colorlist.add(Color.parseColor("#FFFF00"));
        colorlist.add(Color.parseColor("#0000FF"));
        colorlist.add(Color.parseColor("#FFC0CB"));

        // Undo must be enabled before any drawing. The clear, undo and redo code reads
        // drawView.mActionStack, and the undo and redo cases throw IllegalStateException when it
        // is null.
        binding.drawView.setUndoAndRedoEnable(true);
        binding.currentbrush.setDrawingView(binding.drawView);
        // The view's own BrushSettings object, handed to the brush setting observer so saved
        // values can be applied straight to the view.
        final BrushSettings mBrushSettings = binding.drawView.getBrushSettings();


        // Room LiveData for the saved brush and eraser size, tied to this activity's lifecycle.
        // The observers keep the local fields in step with the row, so the dialogs open with the
        // saved values. The brush is applied only while it, not the eraser, is active.
        myFontViewModel.mRepository.mFontDao.getSetting(myFontEntity.id).observe(this, new BrushSettingObserver(this, mBrushSettings));
        myFontViewModel.mRepository.mFontDao.getEraserSize(myFontEntity.id).observe(this, new FontDataObserver(this));

        fontRepository = new FontRepository(this);
        imageRepository = new ImageRepository(this);




        // Only the uppercase section seeds currentUId here. getCurrentUId and the item listener
        // recompute it from selectedPos before it names any file.
        if (caseId==0){
            currentUId=QuadeVo.getUpperUId(0);
        }

        // A horizontal strip of the section's glyphs. With recycle-on-detach turned off, the
        // strip's children stay alive when it detaches.
        LinearLayoutManager manager=new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        manager.setRecycleChildrenOnDetach(false);
        binding.alphaItemRv.setLayoutManager(manager);

        // The adapter is given fontName and fontid, the same pair that names the stored images,
        // along with this activity.
        alphabetItemAdpater=new AlphabetItemAdpater(this,fontName,fontid);
        fontRepository = new FontRepository(this);
        imageRepository = new ImageRepository(this);

        binding.alphaItemRv.setAdapter(alphabetItemAdpater);

         // Runs each time a glyph is picked in the strip, and again when UpdateProgress advances
         // the selection. It first moves selectedPos, the sample label and currentUId to the new
         // position, then sets the buttons, then replaces the canvas with that glyph's stored
         // drawing.
         alphabetItemAdpater.onOptionSelect = new AlphabetSelectListener() {
            @Override
            public void setId(int position,String label) {

                selectedPos=position;
                binding.textViewSampleChar.setText(label);

                // Each section has its own uid mapping and last position: 25 for both letter
                // cases, 9 for numbers, 31 for special characters. In an unfinished section the
                // last position shows Done and every other position shows Next. In a finished
                // section these branches leave the buttons as onCreate set them.
                if (caseId==0){
                    currentUId=QuadeVo.getUpperUId(position);
                    if (position==25){
                        if (!myFontEntity.isUpperCaseCompleted) {
                            binding.next.setVisibility(View.GONE);
                            binding.done.setVisibility(View.VISIBLE);
                            binding.save.setVisibility(View.GONE);

                        }
                    }else {
                        if (!myFontEntity.isUpperCaseCompleted) {
                            binding.next.setVisibility(View.VISIBLE);
                            binding.done.setVisibility(View.GONE);
                            binding.save.setVisibility(View.GONE);

                        }
                    }
                }else if (caseId==1){
                    currentUId=QuadeVo.getLowerUId(position);

                    if (position==25){
                        if (!myFontEntity.isLowerCaseCompleted) {
                            binding.next.setVisibility(View.GONE);
                            binding.done.setVisibility(View.VISIBLE);
                            binding.save.setVisibility(View.GONE);

                        }
                    }else {
                        if (!myFontEntity.isLowerCaseCompleted) {
                            binding.next.setVisibility(View.VISIBLE);
                            binding.done.setVisibility(View.GONE);
                            binding.save.setVisibility(View.GONE);

                        }
                    }
                }else if (caseId==2){
                    currentUId=QuadeVo.getNumberUId(position);

                    if (position==9){
                        if (!myFontEntity.isNumbersCompleted) {
                            binding.next.setVisibility(View.GONE);
                            binding.done.setVisibility(View.VISIBLE);
                            binding.save.setVisibility(View.GONE);

                        }
                    }else {
                        if (!myFontEntity.isNumbersCompleted) {
                            binding.next.setVisibility(View.VISIBLE);
                            binding.done.setVisibility(View.GONE);
                            binding.save.setVisibility(View.GONE);

                        }
                    }
                }else if (caseId==3) {
                    currentUId=QuadeVo.getSpecialCharUId(position);

                    if (position==31){
                        if (!myFontEntity.isSpecialCharCompleted) {
                            binding.next.setVisibility(View.GONE);
                            binding.done.setVisibility(View.VISIBLE);
                            binding.save.setVisibility(View.GONE);

                        }
                    }else {
                        if (!myFontEntity.isSpecialCharCompleted) {
                            binding.next.setVisibility(View.VISIBLE);
                            binding.done.setVisibility(View.GONE);
                            binding.save.setVisibility(View.GONE);

                        }
                    }
                }


                // Loads the editor copy of the new glyph. If there is none, the canvas is cleared,
                // which puts the old drawing on the undo stack, and a blank drawing bitmap is made
                // at the view's inner size. Example: a view 1000 px wide with 20 px padding at
                // start and end gets a 960 px wide bitmap.
                try{
                    Bitmap bitmap;
                    if (caseId==3){
                        bitmap =imageRepository.loadImageStoredEditorBitmap(myFontEntity.filename,currentUId,myFontEntity.id);
                     }else {
                        bitmap =imageRepository.loadImageStoredEditorBitmap(myFontEntity.filename,currentUId,myFontEntity.id);
                     }

                    if (bitmap==null){
                        clearFontCanvas();
                        binding.drawView.setUndoAndRedoEnable(true);

                         binding.drawView.initializeDrawingBitmap(binding.drawView.getWidth() - binding.drawView.getPaddingStart() - binding.drawView.getPaddingEnd(),
           binding.drawView.getHeight() - binding.drawView.getPaddingTop() - binding.drawView.getPaddingBottom());

                    }else {

                    binding.drawView.setmDrawingBitmap(bitmap);

                    }
                }catch (Exception e){
                    Log.d("ItemSelectListener","  Exception::"+e.getMessage());
                }

            }
        };

         // A missing selection extra reads as -1 and becomes position 0. For caseId 0 to 3, the
         // section branches below then set selectedPos from the stored progress.
         selectedPos = getIntent().getIntExtra("selection", -1);
        if (selectedPos==-1){
            selectedPos=0;
        }else {
            selectedPos = getIntent().getIntExtra("selection", -1);
        }

        binding.drawView.setIsClear(false);

        // Stored progress counts the glyphs already finished in the section. The editor reopens on
        // position progress-1, the last one finished, and a progress of 0 opens position 0.
        // Example: upperProgress 5 reopens on position 4.
        if (caseId==0){
            int upperProgress=myFontEntity.upperProgress;
            if (upperProgress!=0){
                selectedPos=upperProgress-1;
            }else {
                selectedPos=upperProgress;
            }
            binding.alphaItemRv.scrollToPosition(selectedPos);
            binding.textViewSampleChar.setText(QuadeVo.getUpperUId(selectedPos));

            // The adapter gets the uppercase labels and the resume position, so the strip and
            // selectedPos start on the same glyph.
            alphabetItemAdpater.setAlphabetList(Arrays.asList(getResources().getStringArray(R.array.string_upper)),selectedPos);
            binding.title.setText("Uppercase letter");

            // The editor copy, which includes the background, is the version reloaded into the
            // canvas. The 300 px thumbnail is only used to tell whether a glyph was drawn.
            Bitmap bitmap=imageRepository.loadImageStoredEditorBitmap(myFontEntity.filename,QuadeVo.getUpperUId(selectedPos),myFontEntity.id);

            if (bitmap!=null){
                try {
                    // new Handler() binds to the looper of the thread running onCreate, the main
                    // thread, so the bitmap is set on the UI thread 300 ms after onCreate rather
                    // than at once.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.drawView.setmDrawingBitmap(bitmap);
                        }
                    },300);
                }
                catch (Exception e){
                    Log.d("EDITORE1"," exception::"+e.getMessage());
                }

            }else{
                Log.d("EDITORE1"," bitmap is null::");
            }


            if (selectedPos==25){
                if (!myFontEntity.isUpperCaseCompleted) {
                    binding.next.setVisibility(View.GONE);
                    binding.done.setVisibility(View.VISIBLE);
                    binding.save.setVisibility(View.GONE);
                    binding.donesavechanges.setVisibility(View.GONE);
                }
            }
            // In a finished section, Save and donesavechanges replace Next and Done at every
            // position. This check runs after the last-position check, and that check already does
            // nothing for a finished section, so either order gives the same buttons.
            if (myFontEntity.isUpperCaseCompleted) {
                binding.next.setVisibility(View.GONE);
                binding.done.setVisibility(View.GONE);
                binding.save.setVisibility(View.VISIBLE);
                binding.donesavechanges.setVisibility(View.VISIBLE);

            }

        }else if (caseId==1){
            // Same steps as the uppercase branch, using the lowercase labels, uid mapping and
            // completion flag.
            int lowerProgress=myFontEntity.lowerProgress;

            if (lowerProgress!=0){
                selectedPos=lowerProgress-1;
            }else {
                selectedPos=lowerProgress;
            }
            binding.alphaItemRv.scrollToPosition(selectedPos);
            binding.textViewSampleChar.setText(QuadeVo.getLowerUId(selectedPos));

            alphabetItemAdpater.setAlphabetList(Arrays.asList(getResources().getStringArray(R.array.string_lower)),selectedPos);
            binding.title.setText("Lowercase letter");

            Bitmap bitmap=imageRepository.loadImageStoredEditorBitmap(fontName,QuadeVo.getLowerUId(selectedPos),fontid);
            if (bitmap!=null){
                try {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.drawView.setmDrawingBitmap(bitmap);
                        }
                    },300);

                }catch (Exception e){

                }

            }
            if (myFontEntity.isLowerCaseCompleted) {
                Log.d("EDITOREACTI",":: lowercase complete");
                binding.next.setVisibility(View.GONE);
                binding.done.setVisibility(View.GONE);
                binding.save.setVisibility(View.VISIBLE);
                binding.donesavechanges.setVisibility(View.VISIBLE);

            }
            if (selectedPos==25){
                if (!myFontEntity.isLowerCaseCompleted) {
                    binding.next.setVisibility(View.GONE);
                    binding.done.setVisibility(View.VISIBLE);
                    binding.save.setVisibility(View.GONE);
                    binding.donesavechanges.setVisibility(View.GONE);

                }
            }

        }else if (caseId==2){
            // Numbers use positions 0 to 9, so progress 10 means every digit is finished and
            // position 9 is the one that shows Done.
            int numberProgress=myFontEntity.numberProgress;
            if (numberProgress != 0){
                selectedPos=numberProgress-1;
            }else {
                selectedPos=numberProgress;
            }
            binding.alphaItemRv.scrollToPosition(selectedPos);

            alphabetItemAdpater.setAlphabetList(Arrays.asList(getResources().getStringArray(R.array.number)),selectedPos);
            binding.textViewSampleChar.setText(QuadeVo.getNumberUId(selectedPos));
            binding.title.setText("Numbers");
            Bitmap bitmap=imageRepository.loadImageStoredEditorBitmap(fontName,QuadeVo.getNumberUId(selectedPos),fontid);
            if (bitmap!=null){
                try {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.drawView.setmDrawingBitmap(bitmap);
                        }
                    },300);

                }catch (Exception e){

                }

            }

            if (myFontEntity.isNumbersCompleted) {
                binding.next.setVisibility(View.GONE);
                binding.done.setVisibility(View.GONE);
                binding.save.setVisibility(View.VISIBLE);
                binding.donesavechanges.setVisibility(View.VISIBLE);

            }
            if (selectedPos==9){
                if (!myFontEntity.isNumbersCompleted) {
                    binding.next.setVisibility(View.GONE);
                    binding.done.setVisibility(View.VISIBLE);
                    binding.save.setVisibility(View.GONE);
                    binding.donesavechanges.setVisibility(View.GONE);

                }
            }

        }else if (caseId==3){
            // Special characters use positions 0 to 31. Progress 32 marks the section finished,
            // and position 31 shows Done.
            int specialCharProgress=myFontEntity.specialCharProgress;

            if (specialCharProgress != 0){
                selectedPos=specialCharProgress-1;
            }else {
                selectedPos=specialCharProgress;
            }
            binding.alphaItemRv.scrollToPosition(selectedPos);

            alphabetItemAdpater.setAlphabetList(Arrays.asList(getResources().getStringArray(R.array.specialchar)),selectedPos);
            binding.textViewSampleChar.setText(QuadeVo.getSpecialCharUIdChar(selectedPos));
            if (myFontEntity.isSpecialCharCompleted) {
                binding.next.setVisibility(View.GONE);
                binding.done.setVisibility(View.GONE);
                binding.save.setVisibility(View.VISIBLE);
                binding.donesavechanges.setVisibility(View.VISIBLE);

            }
            binding.title.setText("Special characters");
            Bitmap bitmap=imageRepository.loadImageStoredEditorBitmap(fontName,QuadeVo.getSpecialCharUId(selectedPos),fontid);

            if (bitmap!=null){
                try {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.drawView.setmDrawingBitmap(bitmap);
                        }
                    },300);
                }catch (Exception e){

                }

            }
            // The adapter gets all 32 special character uids, for positions 0 through 31, together
            // with the isSpecialChars flag for this section.
            ArrayList<String> specialCharList=new ArrayList<>();
            for (int j=0;j <= 31;j++){
                specialCharList.add(QuadeVo.getSpecialCharUId(j));
            }
            alphabetItemAdpater.specialChar = specialCharList;
            alphabetItemAdpater.isSpecialChars = true;
            binding.textViewSampleChar.setText(QuadeVo.getSpecialCharUIdChar(selectedPos));
            if (selectedPos==31){
                if (!myFontEntity.isSpecialCharCompleted) {
                    binding.next.setVisibility(View.GONE);
                    binding.done.setVisibility(View.VISIBLE);
                    binding.save.setVisibility(View.GONE);
                    binding.donesavechanges.setVisibility(View.GONE);
                }
            }
        }


        // Every toolbar button is handled by the single onClick below, which dispatches on the
        // view id.
        binding.done.setOnClickListener(this);
        binding.save.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        binding.currentstyle.setOnClickListener(this);
        binding.clearAll.setOnClickListener(this);
        binding.currentbrush.setOnClickListener(this);
        binding.donesavechanges.setOnClickListener(this);
        binding.eraser.setOnClickListener(this);
        binding.undo.setOnClickListener(this);
        binding.redo.setOnClickListener(this);

        // Each new stroke makes undo available and redo unavailable; undo_redoStateChange then
        // sets both icons to match.
        binding.drawView.setOnDrawListener(new DrawingView.OnDrawListener() {
            @Override
            public void onDraw() {

                binding.undo.setEnabled(true);
                binding.redo.setEnabled(false);
                undo_redoStateChange();
              }

        });


        // Builds the canvas background once the view has been measured, because measured sizes are
        // zero before layout.
        binding.drawView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // isBgSet keeps an already set background from being replaced.
                        if (!binding.drawView.isBgSet) {
                            try {

                                // Bitmap.createBitmap throws IllegalArgumentException for a zero
                                // width or height. The outer catch absorbs that, and the view is
                                // then left without a background.
                                int  w  = binding.drawView.getMeasuredWidth();
                                int h = binding.drawView.getMeasuredHeight();

                                Drawable image = ContextCompat.getDrawable(EditoreActivity.this, R.drawable.transparent_bg);
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                                    image = DrawableCompat.wrap(image).mutate();
                                }
                                // The transparent_bg drawable is painted into a bitmap the size of
                                // the view, stretched to fill it.
                                Bitmap mutableBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                                try{
                                    Canvas canvas = new Canvas(mutableBitmap);
                                    image.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                                    image.draw(canvas);
                                }catch (Exception e){
                                }


                                // The background is handed to the view only when the bitmap has a
                                // real size.
                                if(mutableBitmap.getHeight()>0 && mutableBitmap.getWidth()>0){
                                    binding.drawView.setBackgroundImage(mutableBitmap);
                                }
                            }catch (Exception e){

                            }

                        }

                        //remove listener to avoid this function being called again.
                        binding.drawView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

    }
    public String currentUId;

    /**
     * Rebuilds currentUId from caseId and selectedPos using the section's own mapping. Example:
     * caseId 2 with selectedPos 3 gives QuadeVo.getNumberUId(3). For a caseId outside 0 to 3, the
     * value it already held is returned.
     */
    public String getCurrentUId(){
        if (caseId==0){
            currentUId=QuadeVo.getUpperUId(selectedPos);
        }else if (caseId==1){

            currentUId=QuadeVo.getLowerUId(selectedPos);
        }else if (caseId==2){

            currentUId=QuadeVo.getNumberUId(selectedPos);
        }else if (caseId==3){

            currentUId=QuadeVo.getSpecialCharUId(selectedPos);
        }
        return currentUId;
    }

    /**
     * Wipes the drawing so the canvas is fully transparent, and keeps the wiped drawing available
     * to undo. Both clearAll and the item listener call it.
     */
    public final void clearFontCanvas() {

        binding.drawView.destroyDrawingCache();
        DrawingView mDrawingView=binding.drawView;
        // mCleared stops a second clear from pushing another identical snapshot onto the undo
        // stack.
        if (mDrawingView.mCleared){
            Log.d("IsCleared"," already");
        }else {
            // The undo action covers the whole bitmap, so undoing it restores every pixel of the
            // snapshot.
            Rect rect = new Rect(0, 0, mDrawingView.mDrawingBitmap.getWidth(), mDrawingView.mDrawingBitmap.getHeight());
            // Keep the current drawing on the undo stack before wiping it
            if (mDrawingView.mActionStack != null) {
                DrawingAction action = new DrawingAction(Bitmap.createBitmap(mDrawingView.mDrawingBitmap), rect);
                mDrawingView.mActionStack.addAction(action);
            }
            // CLEAR mode sets every pixel to transparent black, rather than painting a colour over
            // the drawing.
            mDrawingView.mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            mDrawingView.invalidate();
            // While mCleared is set, saveGlyphImages writes nothing for this glyph and reports
            // only whether a thumbnail already exists.
            mDrawingView.mCleared = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 53) {
            if (resultCode == RESULT_OK) {

                // The path of the built font file, returned by UploadActivity in the filepath
                // extra.
                String ttfPath=data.getExtras().getString("filepath");
                // After 300 ms the font row gets the new path, the editor closes and the section
                // completed screen opens for this caseId and font.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        myFontViewModel.updatePath(myFontEntity.id, ttfPath);
                        // A screen recreated meanwhile (e.g. rotated) has no progress dialog.
                        if (savingDialog != null) {
                            savingDialog.dismiss();
                        }
                        finish();
                        Intent intent=new Intent(EditoreActivity.this, SectionCompletedActivity.class);
                        intent.putExtra("CaseId",caseId);
                        intent.putExtra("myFont",myFontEntity);
                        startActivity(intent);
                    }
                }, 300);
            }
        }
    }



    @Override
    public void onBackPressed() {
        backProcess();
    }

    /**
     * Leaving an unfinished section never asks anything, since its glyphs are saved as the user
     * advances. A finished section asks only after Save has been used and the view reports an
     * update. A caseId outside 0 to 3 just finishes.
     */
    public void backProcess(){
        if (caseId==0){
            if (myFontEntity.isUpperCaseCompleted) {
                if (isChanged&&binding.drawView.isUpdated){
                    confirmBackDialog();
                }else {
                    finish();
                }
            }else {
                finish();
            }
        }else if (caseId==1){
            if (myFontEntity.isLowerCaseCompleted) {
                if (isChanged&&binding.drawView.isUpdated){
                    confirmBackDialog();
                }else {
                    finish();
                }
            }else {
                finish();
            }
        }else if (caseId==2){
            if (myFontEntity.isNumbersCompleted) {
                if (isChanged&&binding.drawView.isUpdated){
                    confirmBackDialog();
                }else {
                    finish();
                }
            }else {
                finish();
            }
        }
        else if (caseId==3){
            if (myFontEntity.isSpecialCharCompleted) {
                if (isChanged&&binding.drawView.isUpdated){
                    confirmBackDialog();
                }else {
                    finish();
                }
            }else {
                finish();
            }
        }
        else {
            finish();
        }
    }
    /**
     * Yes closes the editor and No only closes the dialog. Touches outside are ignored, so the
     * user has to pick one of the buttons.
     */
    public void confirmBackDialog(){
        Dialog dialog=new Dialog(EditoreActivity.this);


        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));

        dialog.setCanceledOnTouchOutside(false);
        ConfirmbackdialogviewBinding confirmBinding=ConfirmbackdialogviewBinding.inflate(getLayoutInflater());
        dialog.setContentView(confirmBinding.getRoot());


        confirmBinding.nobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        confirmBinding.yesbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });

        dialog.show();

    }


    @Override
    public void onClick(View view) {
        // Each branch works on the shared tool fields. A change of tool in one branch (brush,
        // eraser, style) alters what the others restore or save.
        switch (view.getId()){
            case R.id.currentbrush:


                // The first tap on the active brush opens the settings dialog. isBrushClick blocks
                // a second dialog until the dismiss listener clears it.
                if (isBrushSelected){
                  if (!isBrushClick){
                      isBrushClick=true;
                      Dialog dialog=new Dialog(EditoreActivity.this);
                      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
                      BrushSettingBinding brushDialogBinding = BrushSettingBinding.inflate(getLayoutInflater());
                      dialog.setContentView(brushDialogBinding.getRoot());
                      dialog.setCanceledOnTouchOutside(false);


                      ((ProgressBar) brushDialogBinding.colorprogress).getIndeterminateDrawable().setColorFilter(Color.parseColor("#4286F5"), android.graphics.PorterDuff.Mode.MULTIPLY);


                      // The dialog is shown before its lists are filled. The colorprogress spinner
                      // stays visible until the colour list is set up at the end, when it is
                      // hidden.
                      dialog.show();


                      final List<Integer> icons = new ArrayList<>();
                      icons.add(R.drawable.pen);
                      icons.add(R.drawable.calibary);
                      icons.add(R.drawable.airbrush);

                      // icons and brushIds are parallel lists: brushes 0, 2 and 3 use the icon at
                      // position 0, 1 and 2.
                      List<Integer> brushIds = new ArrayList<>();
                      brushIds.add(Brushes.PEN);
                      brushIds.add(Brushes.CALLIGRAPHY);
                      brushIds.add(Brushes.AIRBRUSH);

                      final List<BrushType> brushTypes = new ArrayList<>();


                      for (int i = 0; i < brushIds.size(); i++) {
                          BrushType brush = new BrushType();
                          brush.icon = icons.get(i);
                          brush.index = brushIds.get(i);
                          brushTypes.add(brush);
                      }
                      // brushTypePosition is the position of brushId in these lists: the row the type
                      // list highlights and the icon the colour swatches show.
                      brushTypePosition = brushIds.indexOf(brushId);

                      dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                          @Override
                          public void onDismiss(DialogInterface dialog) {
                              isBrushClick=false;
                              // Picks left without Done give way to the brush and colour the
                              // view draws with, so the eraser switch and a style save keep them.
                              brushId=binding.drawView.getBrushSettings().getSelectedBrush();
                              color=binding.drawView.getBrushSettings().getColor();
                              colorIndex=colorlist.indexOf(color);
                          }
                      });

                      ((SeekBar) brushDialogBinding.sizeSeekBar).setMax(100);
                      ((SeekBar) brushDialogBinding.sizeSeekBar).setProgress(progress);

                      ((MainBrushView) brushDialogBinding.mainpreview).config(brushId, color);
                      ((MainBrushView) brushDialogBinding.mainpreview).setSize(((SeekBar) brushDialogBinding.sizeSeekBar).getProgress() / 100f);

                      ((SeekBar) brushDialogBinding.sizeSeekBar).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                          // Only changes made by the user resize the preview. The initial
                          // setProgress runs before this listener is set, so the preview is sized
                          // once above from the same slider value.
                          @Override
                          public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                              if (fromUser) {
                                  ((MainBrushView) brushDialogBinding.mainpreview).setSize(progress / 100f);
                              }
                          }

                          @Override
                          public void onStartTrackingTouch(SeekBar seekBar) {

                          }

                          @Override
                          public void onStopTrackingTouch(SeekBar seekBar) {

                          }
                      });


                      // Horizontal list of the three brush types, scrolled to the current one.
                      final LinearLayoutManager brushTypeLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                      brushTypeLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                      ((RecyclerView) brushDialogBinding.brushTypeRv).setLayoutManager(brushTypeLayoutManager);

                      ((RecyclerView) brushDialogBinding.brushTypeRv).scrollToPosition(brushTypePosition);
                      final BrushTypeAdapter brushTypeAdapter = new BrushTypeAdapter(brushTypePosition, this, brushTypes);
                      ((RecyclerView) brushDialogBinding.brushTypeRv).setAdapter(brushTypeAdapter);
                      // Picking a brush switches the colour swatches to that brush's icon.
                      brushTypeAdapter.onBrushSelection = new BrushSelectionListener(this, brushDialogBinding, icons);

                      // Cancel only dismisses. The dismiss listener then brings brushId, color and
                      // colorIndex back in line with the view.
                      brushDialogBinding.cancelbtn.setOnClickListener(new View.OnClickListener() {
                          @Override
                          public void onClick(View view) {
                              dialog.dismiss();
                          }
                      });

                      // Horizontal list of the colour swatches, scrolled so the stored colorIndex
                      // is in view.
                      final LinearLayoutManager colorLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                      colorLayoutManager.setOrientation(RecyclerView.HORIZONTAL);


                      ((RecyclerView) brushDialogBinding.brushColorRv).setLayoutManager(colorLayoutManager);
                      ((RecyclerView) brushDialogBinding.brushColorRv).scrollToPosition(colorIndex);




                      // Only Done applies the dialog's choices to the view and saves them. Cancel
                      // leaves the view's brush, color and size as they were, and the dismiss
                      // listener puts them back in brushId, color and colorIndex.
                      brushDialogBinding.donebtn.setOnClickListener(new View.OnClickListener() {
                          @Override
                          public void onClick(View view) {
                              // The colour is taken from colorIndex rather than from the color
                              // field. Brush, colour and slider size are then pushed to the
                              // drawing view together.
                              color=colorlist.get(colorIndex);
                              binding.drawView.getBrushSettings().setSelectedBrush(brushId);
                              binding.drawView.getBrushSettings().setColor(color);
                              binding.drawView.getBrushSettings().setSelectedBrushSize(((SeekBar) brushDialogBinding.sizeSeekBar).getProgress() / 100f);

                              binding.currentbrush.configNoChange(brushId,color);


                              // The row holds the colour as its colorlist index and the size as the
                              // slider's percent. Example: slider 65 saves 65, which the observer in
                              // onCreate turns back into size 0.65.
                              BrushSetting brushSettings=new BrushSetting();
                              brushSettings.brushId=brushId;
                              brushSettings.color=colorIndex;
                              brushSettings.strokeSize=((SeekBar) brushDialogBinding.sizeSeekBar).getProgress();
                              // The current font style index is saved in the same row, so a brush
                              // Done also stores the style currently chosen.
                              brushSettings.styleIndex=fontpos;

                              // progress is not assigned here. It catches up when the row changes
                              // and the brush setting observer set up in onCreate runs.
                              myFontViewModel.updateBrushSetting(myFontEntity.id,brushSettings);

                              dialog.dismiss();
                          }
                      });

                      // The swatches are drawn with the icon of the current brush type.
                      int icon=icons.get(brushTypePosition);



                      brushColorAdapter = new BrushColorAdapter(colorlist,icon,colorIndex);
                      ((RecyclerView) brushDialogBinding.brushColorRv).setAdapter(brushColorAdapter);

                      brushColorAdapter.onColorSelection = new ColorSelectionListener(this, brushDialogBinding);
                      ((View) brushDialogBinding.colorprogress).setVisibility(View.GONE);
                      ((View) brushDialogBinding.brushColorRv).setVisibility(View.VISIBLE);
                      break;

                  }
                }else{
                    // Returning from the eraser restores the kept brush, colour and size. Example:
                    // brushId of the pen, the first colour and progress 40 make the view draw with
                    // the pen in black at size 0.4.
                    isBrushSelected=true;
                    binding.drawView.getBrushSettings().setSelectedBrush(brushId);
                    binding.drawView.getBrushSettings().setColor(color);
                    binding.drawView.getBrushSettings().setSelectedBrushSize(progress/100f);

                    // The two selection markers show which tool is active; exactly one of them is
                    // visible after this branch.
                    binding.eraserSelectionImg.setVisibility(View.GONE);
                    binding.brushSelectionImg.setVisibility(View.VISIBLE);
                    isEraserSelected=false;
                }

              break;

            // Undo is ignored while a stroke is still being drawn, so the stacks never change
            // halfway through a stroke.
            case R.id.undo: {
                DrawingView mDrawingView=binding.drawView;
                if (mDrawingView.mActionStack == null) {
                    throw new IllegalStateException("Undo functionality is disable you can enable it by calling setUndoAndRedoEnable(true)");
                }
                if (!mDrawingView.mActionStack.isUndoStackEmpty() && !mDrawingView.mDrawingPerformer.mDrawing) {
                    Log.d("DrawingView","  is stack empty::"+mDrawingView.mActionStack.isUndoStackEmpty());
                    // The last undo action is popped, its opposite goes onto the redo stack, and
                    // then the popped action is applied to the bitmap. Redo later pops that
                    // opposite and applies it.
                    DrawingAction lastAction = mDrawingView.mActionStack.freeLastItem(mDrawingView.mActionStack.mUndoStack);
                    DrawingAction oppositeAction = mDrawingView.getOppositeAction(lastAction);
                    Log.d("ActionStack", "Add getAction to redo stack: " + oppositeAction);
                    mDrawingView.mActionStack.addActionToStack(mDrawingView.mActionStack.mRedoStack, oppositeAction);

                    // Perform the action on the bitmap
                    mDrawingView.performAction(lastAction);

                }else {
                    Log.d("DrawingView","  stack is not empty::");

                }

                if (binding.drawView.mActionStack == null) {
                    throw new IllegalStateException("Undo functionality is disable you can enable it by calling setUndoAndRedoEnable(true)");
                }
                // Both buttons are enabled from the current stack contents. This has to happen
                // before undo_redoStateChange, which reads the enabled flags to choose the icons.
                binding.undo.setEnabled(!binding.drawView.mActionStack.isUndoStackEmpty());
                binding.redo.setEnabled(!binding.drawView.isRedoStackEmpty());

                undo_redoStateChange();

                break;
            }

            // Mirror of undo: the action is taken from the redo stack and its opposite goes onto
            // the undo stack. Nothing happens while the redo stack is empty or a stroke is being
            // drawn.
            case R.id.redo:
                    DrawingView mDrawingView=binding.drawView;
                    if (mDrawingView.mActionStack == null) {
                        throw new IllegalStateException("Redo functionality is disable you can enable it by calling setUndoAndRedoEnable(true)");
                    }
                    if (!(mDrawingView.mActionStack.mRedoStack.size() == 0) && !mDrawingView.mDrawingPerformer.mDrawing) {
                        DrawingAction lastAction = mDrawingView.mActionStack.freeLastItem(mDrawingView.mActionStack.mRedoStack);
                        DrawingAction oppositeAction = mDrawingView.getOppositeAction(lastAction);
                        Log.d("ActionStack", "Add getAction to undo stack: " + oppositeAction);
                        mDrawingView.mActionStack.addActionToStack(mDrawingView.mActionStack.mUndoStack, oppositeAction);

                        // Perform the action on the bitmap
                        mDrawingView.performAction(lastAction);
                    }

                    if (binding.drawView.mActionStack == null) {
                        throw new IllegalStateException("Undo functionality is disable you can enable it by calling setUndoAndRedoEnable(true)");
                    }
                    binding.undo.setEnabled(!binding.drawView.mActionStack.isUndoStackEmpty());
                    binding.redo.setEnabled(!binding.drawView.isRedoStackEmpty());

                undo_redoStateChange();
                break;

            case R.id.clearAll:

                // After a clear, undo is enabled because the clear pushed a snapshot, unless the
                // canvas was already clear.
                clearFontCanvas();

                binding.undo.setEnabled(true);
                binding.redo.setEnabled(false);
                undo_redoStateChange();
                break;

            case R.id.back:
                backProcess();
                break;

            case R.id.done:
                // Done runs UpdateProgress with isFromFinish true. The blocking Room read happens
                // on a new thread pool, and RunnableTask is given a main-looper Handler for the
                // step that touches views.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                Executor executor = Executors.newCachedThreadPool();
                EditoreActivity.UpdateProgress updateTask = new EditoreActivity.UpdateProgress(true);
                try {
                    executor.execute(new RunnableTask(mainHandler, updateTask));

                } catch (Exception e) {
                }

                break;

            case R.id.donesavechanges:
                // For a completed section, donesavechanges behaves like back, with a confirm only
                // after Save and a real change. That confirm asks whether to rebuild the font.
                if (caseId==0 && myFontEntity.isUpperCaseCompleted){
                        if (isChanged&&binding.drawView.isUpdated){
                           Dialog saveChangesDialog=new Dialog(EditoreActivity.this);
                            saveChangesDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
                            saveChangesDialog.setCanceledOnTouchOutside(false);
                            DeleteconfirmBinding saveChangesBinding=DeleteconfirmBinding.inflateSaveChanges(getLayoutInflater());
                            saveChangesDialog.setContentView(saveChangesBinding.getRoot());


                            // No leaves without rebuilding; Yes rebuilds the font with the saved changes.
                            saveChangesBinding.nobtn.setOnClickListener(new LeaveEditorClickListener(this, saveChangesDialog));
                            saveChangesBinding.yesbtn.setOnClickListener(new UpperCaseRebuildClickListener(this, saveChangesDialog));

                            saveChangesDialog.show();

                        }else {
                            finish();
                        }
                }else if (caseId==1 && myFontEntity.isLowerCaseCompleted){
                        if (isChanged&&binding.drawView.isUpdated){
                            Dialog saveChangesDialog=new Dialog(EditoreActivity.this);
                            saveChangesDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
                            saveChangesDialog.setCanceledOnTouchOutside(false);
                            DeleteconfirmBinding saveChangesBinding=DeleteconfirmBinding.inflateSaveChanges(getLayoutInflater());
                            saveChangesDialog.setContentView(saveChangesBinding.getRoot());


                            // No leaves without rebuilding; Yes rebuilds the font with the saved changes.
                            saveChangesBinding.nobtn.setOnClickListener(new LeaveEditorClickListener(this, saveChangesDialog));
                            saveChangesBinding.yesbtn.setOnClickListener(new LowerCaseRebuildClickListener(this, saveChangesDialog));

                            saveChangesDialog.show();
                        }else {
                            finish();
                        }
                }else if (caseId==2 && myFontEntity.isNumbersCompleted){
                        if (isChanged&&binding.drawView.isUpdated){
                            Dialog saveChangesDialog=new Dialog(EditoreActivity.this);
                            saveChangesDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
                            saveChangesDialog.setCanceledOnTouchOutside(false);
                            DeleteconfirmBinding saveChangesBinding=DeleteconfirmBinding.inflateSaveChanges(getLayoutInflater());
                            saveChangesDialog.setContentView(saveChangesBinding.getRoot());


                            // No leaves without rebuilding; Yes rebuilds the font with the saved changes.
                            saveChangesBinding.nobtn.setOnClickListener(new LeaveEditorClickListener(this, saveChangesDialog));
                            saveChangesBinding.yesbtn.setOnClickListener(new NumbersRebuildClickListener(this, saveChangesDialog));

                            saveChangesDialog.show();
                        }else {
                            finish();
                            Log.d("EditoreActivity","not changed");
                        }
                }else if (caseId==3 && myFontEntity.isSpecialCharCompleted){
                        if (isChanged&&binding.drawView.isUpdated){
                            Dialog saveChangesDialog=new Dialog(EditoreActivity.this);
                            saveChangesDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
                            saveChangesDialog.setCanceledOnTouchOutside(false);
                            DeleteconfirmBinding saveChangesBinding=DeleteconfirmBinding.inflateSaveChanges(getLayoutInflater());
                            saveChangesDialog.setContentView(saveChangesBinding.getRoot());


                            // No leaves without rebuilding; Yes rebuilds the font with the saved changes.
                            saveChangesBinding.nobtn.setOnClickListener(new LeaveEditorClickListener(this, saveChangesDialog));
                            saveChangesBinding.yesbtn.setOnClickListener(new SpecialCharRebuildClickListener(this, saveChangesDialog));

                            saveChangesDialog.show();
                        }else {
                            finish();
                        }
                }else {
                    // Otherwise it leaves for the tutorial screen with sectionIndex equal to
                    // caseId, but only when internetDialogDismissed is set. That flag is set only
                    // by the internet error dialog closing; before that, this simply finishes.
                    if (internetDialogDismissed){
                        if (caseId==0){
                            finish();
                            Intent intent=new Intent(this,TutorialScreenActivity.class);
                            intent.putExtra("sectionIndex",0);
                            intent.putExtra("myFont",myFontEntity);
                            startActivity(intent);

                        }else if (caseId==1){
                            finish();
                            Intent intent=new Intent(this,TutorialScreenActivity.class);
                            intent.putExtra("sectionIndex",1);
                            intent.putExtra("myFont",myFontEntity);
                            startActivity(intent);

                        }else if(caseId==2){
                            finish();
                            Intent intent=new Intent(this,TutorialScreenActivity.class);
                            intent.putExtra("sectionIndex",2);
                            intent.putExtra("myFont",myFontEntity);
                            startActivity(intent);
                        }else if(caseId==3){
                            finish();
                            Intent intent=new Intent(this,TutorialScreenActivity.class);
                            intent.putExtra("sectionIndex",3);
                            intent.putExtra("myFont",myFontEntity);
                            startActivity(intent);
                        }

                    }else {
                        finish();

                    }

                }



                break;

            case R.id.currentstyle:
                // The style dialog lists the five fonts in fontlist. Rows cannot be dismissed by a
                // touch outside the dialog.
                Dialog fontStyleDialog=new Dialog(EditoreActivity.this);
                fontStyleDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));


                FontstyleselectionBinding fontStyleBinding= FontstyleselectionBinding.inflate(getLayoutInflater());
                fontStyleDialog.setContentView(fontStyleBinding.getRoot());
                fontStyleDialog.setCanceledOnTouchOutside(false);

                LinearLayoutManager layoutManager=new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
                layoutManager.setOrientation(RecyclerView.VERTICAL);

                fontStyleBinding.fontListRv.setLayoutManager(layoutManager);

                // fontpos changes as soon as a row is picked. Cancel just closes the dialog; Done
                // also applies the style to the sample and saves it with the brush setting.
                FontStyleSelectionAdapter adapter= new FontStyleSelectionAdapter( this,fontlist,fontpos);


                fontStyleBinding.fontListRv.setAdapter(adapter);

                // The preview opens in the style currently chosen.
                fontStyleBinding.previeweditxt.setTypeface(ResourcesCompat.getFont(this,fontlist.get(fontpos)));

                adapter.onFontStyleSelect = new FontStyleSelectListener(this, fontStyleBinding);


                fontStyleBinding.cancelbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fontStyleDialog.dismiss();
                    }
                });

                fontStyleBinding.donebtn.setOnClickListener(new FontStyleDoneClickListener(this, fontStyleDialog));
                fontStyleDialog.show();
                break;


            case R.id.eraser:

                // The first tap switches to the eraser. A tap while the eraser is already active
                // opens its size dialog.
                if (isEraserSelected){
                    Dialog dialog=new Dialog(EditoreActivity.this);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));

                    dialog.setCanceledOnTouchOutside(false);
                    // The eraser settings layout is inflated and bound with ActivityMyTffBinding,
                    // which supplies the slider, label, preview and buttons used below.
                    ActivityMyTffBinding eraserDialogBinding=ActivityMyTffBinding.bind(getLayoutInflater().inflate(R.layout.erasersettingdialofview, null, false));
                    dialog.setContentView(eraserDialogBinding.getRoot());

                    // The dialog opens at eraserProgress. Example: 40 shows 40% and a preview of
                    // size 0.4.
                    eraserDialogBinding.sizeSeekBar.setMax(100);
                    eraserDialogBinding.sizeSeekBar.setProgress(eraserProgress);
                    eraserDialogBinding.eraserStrokeLevel.setText(eraserProgress+"%");
                    eraserDialogBinding.brushSizepreview.config(Brushes.ERASER, Color.WHITE);
                    eraserDialogBinding.brushSizepreview.setSize(eraserProgress / 100.0f);
                    eraserDialogBinding.sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            // The label and preview follow each later slider move. Example: 65
                            // shows 65% and preview size 0.65.
                            eraserDialogBinding.eraserStrokeLevel.setText(progress+"%");
                            eraserDialogBinding.brushSizepreview.setSize(progress/ 100.0f);
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }
                    });

                   eraserDialogBinding.donebtn.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View view) {
                           // getSize is the 0..1 fraction from the preview. eraserProgress
                           // itself is only assigned by the getEraserSize observer in onCreate.
                           binding.drawView.getBrushSettings().setSelectedBrushSize(eraserDialogBinding.brushSizepreview.getSize());
                           dialog.dismiss();
                           // The row holds the size as the slider's percent.
                           myFontViewModel.updateEraserSize(myFontEntity.id,eraserDialogBinding.sizeSeekBar.getProgress());
                       }
                   });
                    eraserDialogBinding.cancelbtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    dialog.show();
                }else {
                    // Switches the view to the eraser at the kept eraser size. brushId and color
                    // stay untouched for when the brush comes back.
                    isBrushSelected=false;
                    binding.drawView.getBrushSettings().setSelectedBrush(Brushes.ERASER);

                    binding.drawView.getBrushSettings().setSelectedBrushSize(eraserProgress/100.0f);

                    binding.eraserSelectionImg.setVisibility(View.VISIBLE);
                    binding.brushSelectionImg.setVisibility(View.GONE);
                    isEraserSelected=true;
                }

                break;

            case R.id.save:
                // Marks the finished section as edited, so leaving by back or donesavechanges can
                // ask about discarding or rebuilding.
                isChanged=true;

                saveGlyphImages();

                // The strip redraws its items after the glyph images are rewritten.
                alphabetItemAdpater.notifyDataSetChanged();

                break;


            case  R.id.next:
                // An ad shows when adCount is a nonzero multiple of adLimit; adCount is then reset
                // and adLimit raised by 3. Example: from 3 and 0, taps one to three see counts 0,
                // 1, 2, and the fourth sees 3 and shows an ad. The limit is then 6, so the next ad
                // comes six taps later.
                if (InterstitialEditAdAppLovinUtils.interstitialAd != null) {
                    if (InterstitialEditAdAppLovinUtils.adCount != 0 && InterstitialEditAdAppLovinUtils.adCount % InterstitialEditAdAppLovinUtils.adLimit == 0) {
                        InterstitialEditAdAppLovinUtils.adCount = 0;
                        InterstitialEditAdAppLovinUtils.adLimit += 3;
                        InterstitialEditAdAppLovinUtils.interstitialAd.showAd();
                        InterstitialEditAdAppLovinUtils.interstitialAd.setListener(new InterstitialEditAdShowListener(this));

                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                // The count rises on every Next tap, whether or not an ad was shown.
                InterstitialEditAdAppLovinUtils.adCount++;

                // Next uses the same task as Done with isFromFinish false, so it saves and
                // advances but never leaves the screen by itself.
                Handler mainHandler1 = new Handler(Looper.getMainLooper());
                Executor executor1 = Executors.newCachedThreadPool();
                EditoreActivity.UpdateProgress updateTask1 = new EditoreActivity.UpdateProgress(false);
                try {
                    executor1.execute(new RunnableTask(mainHandler1, updateTask1));
                } catch (Exception e) {
                }

                break;
        }
    }

    /**
     * True only when there is an active network that is both available and connected. Any
     * exception during the check gives false.
     */
    public boolean isConnected(){
        boolean connected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo nInfo = cm.getActiveNetworkInfo();
            connected = nInfo != null && nInfo.isAvailable() && nInfo.isConnected();
            return connected;
        } catch (Exception e) {
            Log.e("Connectivity Exception:", e.getMessage());
        }
        return connected;
    }


    /**
     * If the view was touched and not cleared, this saves the current glyph as two PNG files and
     * returns true, or false if the thumbnail could not be written. Otherwise it writes nothing and
     * returns whether a thumbnail already exists.
     * smallBitmap is read before any write, so it reflects the state before this call.
     */
    public boolean  saveGlyphImages(){

        // currentUId is recomputed first, because both file names below depend on it.
        currentUId=getCurrentUId();
        Bitmap smallBitmap= imageRepository.loadImageStoredBitmapWithnull(fontName,currentUId,fontid);
        DrawingView mDrawingView=binding.drawView;
        // Only a drawing touched since the last save and not since cleared is written.
        if (mDrawingView.isTouched){
            if (!mDrawingView.mCleared){
                // Small copy of the drawing on a white background
                Bitmap  bitmap =  Bitmap.createBitmap(mDrawingView.mDrawingBitmap.getWidth(), mDrawingView.mDrawingBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);

                canvas.drawColor(Color.parseColor("#ffffff"));

                canvas.drawBitmap(mDrawingView.mDrawingBitmap, 0, 0, null);
                // The white-backed copy is squeezed to 300 by 300 without filtering, whatever the
                // aspect ratio of the view. Example: a 960 by 1200 bitmap is scaled by 0.3125
                // across and 0.25 down.
                Bitmap resized = Bitmap.createScaledBitmap(bitmap, 300, 300, false);
                try {
                    // The names are plain concatenations with no separator. The editor copy
                    // differs only by the word editor placed after fontName.
                    String fileName = fontName + currentUId + fontid;
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    // The PNG is compressed into memory first and then written in one go to an
                    // app-private file, replacing any older file of that name.
                    try (FileOutputStream out = imageRepository.context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
                        resized.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                        out.write(bytes.toByteArray());
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return false;
                } catch (IOException e) {
                    // The glyph is not saved, so it does not count as drawn.
                    return false;
                }


                // Full-size copy with the background, reloaded by the editor
                Bitmap editorBitmap = Bitmap.createBitmap(binding.drawView.mDrawingBitmap.getWidth(),
                        binding.drawView.mDrawingBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas editorCanvas = new Canvas(editorBitmap);

                // The background bitmap from the layout listener is drawn under the strokes when
                // it exists.
                if (binding.drawView.mBGBitmap != null) {
                    editorCanvas.drawBitmap(binding.drawView.mBGBitmap, 0, 0, null);
                }
                editorCanvas.drawBitmap(binding.drawView.mDrawingBitmap, 0, 0, null);

                // The editor copy is scaled to the view's full size, so it fits the canvas when
                // reloaded.
                Bitmap editorResized = Bitmap.createScaledBitmap(editorBitmap, binding.drawView.getWidth(), binding.drawView.getHeight(), false);
                try {
                    String fileName = fontName + "editor" + currentUId + fontid;
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    try (FileOutputStream out = imageRepository.context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
                        editorResized.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                        out.write(bytes.toByteArray());
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                }

                // Clearing the touched flag means a second call without new strokes writes nothing
                // and returns true, since the thumbnail now exists.
                binding.drawView.setTouched(false);

                return true;
            }else {
                return smallBitmap != null;
            }
        }else {
            return smallBitmap != null;
        }

    }

    /**
     * Background task behind Next and Done. call reads the section progress off the main thread,
     * and setDataAfterLoading saves the glyph, moves the selection and decides whether the section
     * is finished. isFromFinish is true for Done and false for Next.
     */
    public class UpdateProgress extends BaseTask {

        public ProgressValue progressValue;
        public boolean isFromFinish;

        public UpdateProgress(boolean isFromFinish) {
            this.isFromFinish = isFromFinish;
        }

        @Override
        public Object call() throws Exception {
            // The row read here is stored in progressValue, which setDataAfterLoading uses for the
            // progress increments.
            progressValue = commonRoomDatabase.myFontDao().getProgress_Values(fontid);
            return progressValue;
        }

        @Override
        public void setDataAfterLoading(Object result) {
            // There are two paths. If a thumbnail already exists for the current glyph, the glyph
            // is being revisited: new strokes are saved and the selection moves on without
            // touching stored progress. Otherwise something must be written now, which
            // saveGlyphImages reports as true, and the section progress is bumped by one.
            if (result != null) {
                // Without a progress row nothing is saved and the selection does not move.
                if (progressValue != null ) {
                    if (imageRepository.loadImageStoredBitmapWithnull(fontName, getCurrentUId(), fontid) != null) {
                        saveGlyphImages();
                        if (selectedPos <= 93) {
                            // Advancing goes through the strip's listener, which updates
                            // selectedPos and loads or clears the next glyph's canvas. Any
                            // exception while fetching the next label or selecting it is
                            // swallowed, and the selection then stays where it was.
                            int next = selectedPos + 1;
                            try {
                                OnAlphabetSelect onOptionSelect = alphabetItemAdpater.onOptionSelect;
                                String nextLabel = alphabetItemAdpater.mAlphabets.get(next);
                                onOptionSelect.setId(next, nextLabel);
                                alphabetItemAdpater.index = next;
                            } catch (Exception e) {
                            }
                            // selectedPos has already been moved by the listener, so the strip
                            // scrolls to the new glyph.
                            binding.alphaItemRv.scrollToPosition(selectedPos);
                        }
                        alphabetItemAdpater.notifyDataSetChanged();
                        setVisibility();
                        // Done on an already drawn glyph leaves for the section completed screen
                        // only when online; offline it shows the internet dialog and stays.
                        if (!isConnected() && isFromFinish) {
                            Log.d("ISEXIT", "  from finish::");
                            showInternetErrorDialog();
                        } else if (isFromFinish && isConnected()) {
                            if (caseId == 0) {
                                finish();
                                Intent intent = new Intent(EditoreActivity.this, SectionCompletedActivity.class);
                                intent.putExtra("CaseId", 0);
                                intent.putExtra("myFont", myFontEntity);
                                startActivity(intent);

                            } else if (caseId == 1) {
                                finish();
                                Intent intent = new Intent(EditoreActivity.this, SectionCompletedActivity.class);
                                intent.putExtra("CaseId", 1);
                                intent.putExtra("myFont", myFontEntity);
                                startActivity(intent);
                            } else if (caseId == 2) {
                                finish();
                                Intent intent = new Intent(EditoreActivity.this, SectionCompletedActivity.class);
                                intent.putExtra("CaseId", 2);
                                intent.putExtra("myFont", myFontEntity);
                                startActivity(intent);
                            } else if (caseId == 3) {
                                finish();
                                Intent intent = new Intent(EditoreActivity.this, SectionCompletedActivity.class);
                                intent.putExtra("CaseId", 3);
                                intent.putExtra("myFont", myFontEntity);
                                startActivity(intent);
                            }
                        }

                    } else {
                        // If nothing could be saved, because the glyph was not drawn, was cleared
                        // or its thumbnail failed to write, the selection and progress stay as
                        // they were.
                        if (saveGlyphImages()) {
                            if (selectedPos <= 93) {
                                int next = selectedPos + 1;
                                try {
                                    OnAlphabetSelect onOptionSelect = alphabetItemAdpater.onOptionSelect;
                                    String nextLabel = alphabetItemAdpater.mAlphabets.get(next);
                                    onOptionSelect.setId(next, nextLabel);
                                    alphabetItemAdpater.index = next;
                                } catch (Exception e) {
                                }
                                binding.alphaItemRv.scrollToPosition(selectedPos);
                            }

                            alphabetItemAdpater.notifyDataSetChanged();
                            if (caseId == 0) {
                                // The increment starts from the progress just read from the
                                // database, and myFontEntity is updated too, so later checks in
                                // this screen see the same value.
                                if (!myFontEntity.isUpperCaseCompleted) {
                                    // Progress stops at the section size, 26 letters here, so a
                                    // further save never pushes it past 26.
                                    if (progressValue.uppperProgress != 26) {
                                        int newProgress = progressValue.uppperProgress + 1;
                                        myFontEntity.upperProgress = newProgress;
                                        myFontViewModel.updateUpperCasesProgress(fontid, newProgress);
                                    }
                                    Log.d("UPDATEPROGRESS", " incre::" + (progressValue.uppperProgress + 1));
                                    // The section counts as finished when the read value plus one
                                    // reaches 26. Example: progress 25, then saving the last
                                    // letter writes 26 and leaves for the completed screen, or
                                    // shows the internet dialog when offline.
                                    if ((progressValue.uppperProgress + 1) == 26) {
                                        if (isConnected()) {
                                            finish();
                                            Intent intent = new Intent(EditoreActivity.this, SectionCompletedActivity.class);
                                            intent.putExtra("CaseId", 0);
                                            intent.putExtra("myFont", myFontEntity);
                                            startActivity(intent);

                                        } else {
                                            showInternetErrorDialog();
                                        }
                                    }
                                }
                                setVisibility();

                            } else if (caseId == 1) {
                                if (!myFontEntity.isLowerCaseCompleted) {
                                    // Same steps as uppercase, with the lowercase progress, which
                                    // is also capped at 26.
                                    if (progressValue.lowerProgress != 26) {
                                        int newProgress = progressValue.lowerProgress + 1;
                                        myFontEntity.lowerProgress = newProgress;
                                        myFontViewModel.updateLowerCasesProgress(fontid, newProgress);
                                    }
                                    if ((progressValue.lowerProgress + 1) == 26) {
                                        if (isConnected()) {
                                            finish();
                                            Intent intent = new Intent(EditoreActivity.this, SectionCompletedActivity.class);
                                            intent.putExtra("CaseId", 1);
                                            intent.putExtra("myFont", myFontEntity);
                                            startActivity(intent);

                                        } else {
                                            showInternetErrorDialog();
                                        }

                                    }
                                }
                                setVisibility();

                            } else if (caseId == 2) {
                                if (!myFontEntity.isNumbersCompleted) {
                                    // Numbers are capped at 10. Example: numberProgress 9, then
                                    // saving the digit at position 9 writes 10 and finishes the
                                    // section.
                                    if (progressValue.numberProgress != 10) {
                                        int newProgress = progressValue.numberProgress + 1;
                                        myFontEntity.numberProgress = newProgress;
                                        myFontViewModel.updateNumberCasesProgress(fontid, newProgress);
                                    }
                                    if ((progressValue.numberProgress + 1) == 10) {
                                        if (isConnected()) {
                                            Intent intent = new Intent(EditoreActivity.this, SectionCompletedActivity.class);
                                            intent.putExtra("CaseId", 2);
                                            intent.putExtra("myFont", myFontEntity);
                                            startActivity(intent);
                                            finish();
                                        } else {
                                            showInternetErrorDialog();
                                        }

                                    }
                                }
                                setVisibility();

                            } else if (caseId == 3) {
                                if (!myFontEntity.isSpecialCharCompleted) {
                                    // Special characters are capped at 32, matching positions 0 to
                                    // 31.
                                    if (progressValue.specialCharProgress != 32) {
                                        int newProgress = progressValue.specialCharProgress + 1;
                                        myFontEntity.specialCharProgress = newProgress;
                                        myFontViewModel.updateSpecialCharCasesProgress(fontid, newProgress);
                                    }
                                    if ((progressValue.specialCharProgress + 1) == 32) {
                                        if (isConnected()) {
                                            finish();
                                            Intent intent = new Intent(EditoreActivity.this, SectionCompletedActivity.class);
                                            intent.putExtra("CaseId", 3);
                                            intent.putExtra("myFont", myFontEntity);
                                            startActivity(intent);
                                        } else {
                                            showInternetErrorDialog();
                                        }

                                    }
                                }
                                setVisibility();
                            }
                        }


                    }
                } else {
                    Log.d("Result", "  is null::");
                }
            }
        }
    }


    /**
     * This builds an SVG font from all 95 glyph slots, QuadeVo.getUId 0 to 94, writes it, and
     * hands it to UploadActivity with request code 53. If writing throws, no upload starts.
     */
    public void sendRequestForUpdate(){

        // Every glyph slot is added from its stored 300 px thumbnail, in uid order, before the SVG
        // text is produced.
        QuadeVo quadeVo = new QuadeVo(this);

        for (int i = 0; i < 95; i++) {
            String uid = QuadeVo.getUId(i);
            quadeVo.addGlyph(imageRepository.loadImageStoredBitmap(myFontEntity.filename,uid,myFontEntity.id), uid);
        }

        Log.d("MainActivity", "makeFont::");


        // The SVG font text is written to a file named after the font. The returned path goes to
        // UploadActivity in the filepath extra.
        String svgFont = quadeVo.makeFontSvg(myFontEntity.filename);

        String path = null;
        try {
            path = fontRepository.write_Svg(svgFont, myFontEntity.filename);
            Log.d("MainActivity", "path::" + path);

            // saveInCache and the font name travel with the path; the result comes back in
            // onActivityResult under request code 53.
            Intent intent = new Intent(this, UploadActivity.class);
            intent.putExtra("filepath", path);
            intent.putExtra("filename", myFontEntity.filename);
            intent.putExtra("saveInCache", true);
            startActivityForResult(intent, 53);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Acts only on the section's last position: Done in an unfinished section, Save and
     * donesavechanges in a finished one. Every other position keeps the buttons set by the item
     * listener.
     */
    public void setVisibility(){

        if (caseId==0){


            if (selectedPos==25){
                if (!myFontEntity.isUpperCaseCompleted) {
                    binding.next.setVisibility(View.GONE);
                    binding.done.setVisibility(View.VISIBLE);
                    binding.save.setVisibility(View.GONE);
                    binding.donesavechanges.setVisibility(View.GONE);

                }else {
                    binding.next.setVisibility(View.GONE);
                    binding.done.setVisibility(View.GONE);
                    binding.save.setVisibility(View.VISIBLE);
                    binding.donesavechanges.setVisibility(View.VISIBLE);


                }

            }
        }else if (caseId==1){
            if (selectedPos==25){
                if (!myFontEntity.isLowerCaseCompleted) {
                    binding.next.setVisibility(View.GONE);
                    binding.done.setVisibility(View.VISIBLE);
                    binding.save.setVisibility(View.GONE);
                    binding.donesavechanges.setVisibility(View.GONE);

                }else {
                    binding.next.setVisibility(View.GONE);
                    binding.done.setVisibility(View.GONE);
                    binding.save.setVisibility(View.VISIBLE);
                    binding.donesavechanges.setVisibility(View.VISIBLE);


                }

            }
        }else if (caseId==2){
            if (selectedPos==9){
                if (!myFontEntity.isNumbersCompleted) {
                    binding.next.setVisibility(View.GONE);
                    binding.done.setVisibility(View.VISIBLE);
                    binding.save.setVisibility(View.GONE);
                    binding.donesavechanges.setVisibility(View.GONE);

                }else {
                    binding.next.setVisibility(View.GONE);
                    binding.done.setVisibility(View.GONE);
                    binding.save.setVisibility(View.VISIBLE);
                    binding.donesavechanges.setVisibility(View.VISIBLE);


                }

            }
        }else if (caseId==3){
            if (selectedPos==31){
                if (!myFontEntity.isSpecialCharCompleted) {
                    binding.next.setVisibility(View.GONE);
                    binding.done.setVisibility(View.VISIBLE);
                    binding.save.setVisibility(View.GONE);
                    binding.donesavechanges.setVisibility(View.GONE);

                }else {
                    binding.next.setVisibility(View.GONE);
                    binding.done.setVisibility(View.GONE);
                    binding.save.setVisibility(View.VISIBLE);
                    binding.donesavechanges.setVisibility(View.VISIBLE);


                }

            }
        }
    }
    /**
     * Set while the brush dialog is open, so a second tap on currentbrush does not open a second
     * dialog.
     */
    public boolean isBrushClick=false;

    /**
     * Both OK and any other way of closing set internetDialogDismissed. That flag lets
     * donesavechanges go on to the tutorial screen.
     */
    public void showInternetErrorDialog(){
        // Touches outside do not close it. Both OK and a dismiss by other means, such as the back
        // key, set internetDialogDismissed.
        Dialog internetdialog=new Dialog(this);
        internetdialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        internetdialog.setCanceledOnTouchOutside(false);

        InternetavaibilityBinding internetBinding=InternetavaibilityBinding.inflate(getLayoutInflater());
        internetdialog.setContentView(internetBinding.getRoot());


        internetBinding.okbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                internetdialog.dismiss();
                internetDialogDismissed=true;
            }
        });
        internetdialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                internetDialogDismissed=true;
            }
        });
        internetdialog.show();

    }

    /**
     * The undo and redo icons are chosen here from the buttons' enabled flags, so this must run
     * after every change to those flags.
     */
    public void undo_redoStateChange(){
        if (binding.redo.isEnabled()) {
            binding.redo.setImageResource(R.drawable.btn_redo);
        } else {
            binding.redo.setImageResource(R.drawable.redo_disable);
        }
        if (binding.undo.isEnabled()) {
            binding.undo.setImageResource(R.drawable.btn_undo);
        } else {
            binding.undo.setImageResource(R.drawable.undo_disable);
        }
    }
}
