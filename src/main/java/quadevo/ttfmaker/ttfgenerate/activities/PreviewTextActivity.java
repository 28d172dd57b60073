/*
 * Shows a sample text in a chosen font on a styled background and can save that preview as a PNG
 * image. onCreate builds the view binding from the inflated layout, sets the starting typeface
 * from the "ttfPath" intent extra or a bundled font, and wires up the size slider, the text
 * listeners and the click handler. onClick cycles backgrounds and fonts, toggles the size panel
 * and opens the quotes screen through quotesLauncher, whose result replaces the text. The share
 * button hands UpdateProgress to a background executor. UpdateProgress draws the EditText on the
 * main thread and writes the image into the folder from getStoringLocation.
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import quadevo.ttfmaker.ttfgenerate.utils.UnicodeEscaper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.adapter.FontSelectionAdapter;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.MyFontEntity;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.MyFontViewModel;
import quadevo.ttfmaker.ttfgenerate.databinding.ActivityPreviewTextBinding;
import quadevo.ttfmaker.ttfgenerate.mfAsynCall.AsynBaseTask;
import quadevo.ttfmaker.ttfgenerate.mfAsynCall.RunnableTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public class PreviewTextActivity extends AppCompatActivity implements View.OnClickListener {

    public File shareFile;
    /**
     * Index of the current background look, advanced by the centerround button in onClick.
     */
    public int backgroundStyle = 0;
    public ActivityPreviewTextBinding binding;

    public FontSelectionAdapter fontSelectionAdapter;
    public String ttfPath;
    public MyFontViewModel myFontViewModel;
    /**
     * Position in myFontList of the font the fontstyle button last applied. It starts at 0, so
     * with more than one font the first press shows entry 1.
     */
    public int fontStyle = 0;

    /**
     * Set by the first touch on the preview, so only that touch clears the starting text.
     */
    public boolean isFirstClick = false;

    /**
     * Renders the preview EditText to a PNG in the storing location; the file is written off the
     * main thread. Any failure, such as a zero-sized view that makes createBitmap throw, is thrown
     * on to the task, which shows it; otherwise call() returns true.
     */
    public class UpdateProgress extends AsynBaseTask {
        /**
         * The PNG written by the most recent call().
         */
        public File file;
        public PreviewTextActivity previewTextActivity = PreviewTextActivity.this;

        @Override
        public Object call() throws Exception {
                    String parent = getStoringLocation(previewTextActivity);
                    // The name uses whole seconds since the epoch, so two captures in the same
                    // second share a name and the later one overwrites the earlier file.
                    String fileName = "demo" + (System.currentTimeMillis() / 1000) + ".png";

                    file = new File(parent, fileName);
                    View view = previewTextActivity.binding.previeweditxt;
                    // The bitmap takes the view's current laid-out size, and draw() copies the
                    // background and text as they are shown. Both run on the main thread, where
                    // the view is changed, and this task waits for the picture.
                    FutureTask<Bitmap> capture = new FutureTask<>(() -> {
                        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                        view.draw(new Canvas(bitmap));
                        return bitmap;
                    });
                    previewTextActivity.runOnUiThread(capture);
                    // runOnUiThread runs the task at once when already on the main thread and
                    // otherwise posts it. get() blocks this worker until the bitmap exists and
                    // rethrows any failure wrapped in an ExecutionException.
                    Bitmap capturedBitmap = capture.get();
                    try (FileOutputStream outputStream = new FileOutputStream(file)) {
                        // PNG is lossless, so the quality value of 100 does not change the output.
                        capturedBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        outputStream.flush();
                    }
            return true;
        }
    }

    // Uses the primary external media directory when available and makes sure the app folder exists in it.
    public static String getStoringLocation(Context context) {
        File primaryStorageVolume;
        // Below API 21 this stays empty, and the fixed path under the primary emulated storage,
        // ending in the package name, is used as is.
        File[] externalMediaDirs = new File[0];
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            externalMediaDirs = context.getExternalMediaDirs();
        }
        primaryStorageVolume = new File("/storage/emulated/0/Android/media/" + context.getPackageName() + "/");
        // The first media directory that lies on the primary emulated storage replaces the fixed
        // path. When none matches, the fixed path is kept.
        for (File mediaDir : externalMediaDirs) {
            if (mediaDir.getAbsolutePath().contains("/storage/emulated/0/Android/media/")) {
                primaryStorageVolume = mediaDir;
                break;
            }
        }
        // The app folder name comes from a string resource, and mkdirs also creates any missing
        // parent folders.
        File file = new File(primaryStorageVolume.getAbsolutePath() + "/" + context.getResources().getString(R.string.app_foldername));
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * Builds the error thrown when the inflated layout lacks a required child, naming the view by
     * its resource name.
     */
    private static NullPointerException missingView(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the content extend under the status bar while
        // the reported insets stay steady.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // The layout is inflated without a parent and each required child is looked up in turn.
        // The first missing one throws before setContentView runs.
        View rootView = getLayoutInflater().inflate(R.layout.activity_preview_text, null, false);
        FrameLayout back = ViewBindings.findChildViewById(rootView, R.id.back);
        if (back == null) throw missingView(rootView, R.id.back);
        FrameLayout backgroundimage = ViewBindings.findChildViewById(rootView, R.id.backgroundimage);
        if (backgroundimage == null) throw missingView(rootView, R.id.backgroundimage);
        ImageView centerround = ViewBindings.findChildViewById(rootView, R.id.centerround);
        if (centerround == null) throw missingView(rootView, R.id.centerround);
        FrameLayout fontsize = ViewBindings.findChildViewById(rootView, R.id.fontsize);
        if (fontsize == null) throw missingView(rootView, R.id.fontsize);
        TextView fontsizetxt = ViewBindings.findChildViewById(rootView, R.id.fontsizetxt);
        if (fontsizetxt == null) throw missingView(rootView, R.id.fontsizetxt);
        FrameLayout fontstyle = ViewBindings.findChildViewById(rootView, R.id.fontstyle);
        if (fontstyle == null) throw missingView(rootView, R.id.fontstyle);
        FrameLayout fvSize = ViewBindings.findChildViewById(rootView, R.id.fvSize);
        if (fvSize == null) throw missingView(rootView, R.id.fvSize);
        EditText previeweditxt = ViewBindings.findChildViewById(rootView, R.id.previeweditxt);
        if (previeweditxt == null) throw missingView(rootView, R.id.previeweditxt);
        Toolbar previewtoolbar = ViewBindings.findChildViewById(rootView, R.id.previewtoolbar);
        if (previewtoolbar == null) throw missingView(rootView, R.id.previewtoolbar);
        ProgressBar progressView = ViewBindings.findChildViewById(rootView, R.id.progressView);
        if (progressView == null) throw missingView(rootView, R.id.progressView);
        FrameLayout quotes = ViewBindings.findChildViewById(rootView, R.id.quotes);
        if (quotes == null) throw missingView(rootView, R.id.quotes);
        AppCompatSeekBar seekbarSize = ViewBindings.findChildViewById(rootView, R.id.seekbarSize);
        if (seekbarSize == null) throw missingView(rootView, R.id.seekbarSize);
        FrameLayout share = ViewBindings.findChildViewById(rootView, R.id.share);
        if (share == null) throw missingView(rootView, R.id.share);

        binding = new ActivityPreviewTextBinding((ConstraintLayout) rootView, back, backgroundimage, centerround,
                fontsize, fontsizetxt, fontstyle, fvSize, previeweditxt, previewtoolbar, progressView, quotes,
                seekbarSize, share);
        setContentView(binding.getRoot());

        // Null when the caller passes no font. The value is also given to the adapter as its
        // selection.
        ttfPath = getIntent().getStringExtra("ttfPath");

        myFontViewModel = new ViewModelProvider(this).get(MyFontViewModel.class);


        // Tints the spinning indicator blue by multiplying its drawable's colors.
        binding.progressView.getIndeterminateDrawable().setColorFilter(Color.parseColor("#4286F5"), android.graphics.PorterDuff.Mode.MULTIPLY);

        // A path that fails to load as a font is only logged, and the EditText keeps its default
        // typeface.
        if (ttfPath != null) {
            try {
                Typeface font = Typeface.createFromFile(new File(ttfPath));
                binding.previeweditxt.setTypeface(font);
            } catch (Exception e) {
                Log.d("PreviewTextActivity", " ::" + e.getMessage());
            }
        } else {
            Typeface font = ResourcesCompat.getFont(this, R.font.mynewfont);
            binding.previeweditxt.setTypeface(font);
        }


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        linearLayoutManager.setRecycleChildrenOnDetach(false);

        fontSelectionAdapter = new FontSelectionAdapter(this);
        fontSelectionAdapter.selected = ttfPath;
        fontSelectionAdapter.notifyDataSetChanged();
        fontSelectionAdapter.onFontItemSelect = new PreviewFontSelectListener(this);

        // Observes the DAO's LiveData with this activity as lifecycle owner, so MyFontObserver
        // gets updates only while the activity is started and is removed when it is destroyed.
        myFontViewModel.mRepository.mFontDao.getAllCompletedFonts(true, "null").observe(this, new MyFontObserver(this));


        // setMin exists only from API 26, so on older versions the slider can go down to 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.seekbarSize.setMin(50);
        }

        // Progress is used directly as a pixel text size. The slider starts at 120, so the text
        // starts at 120 px, and it ranges from 50 to 220 px where setMin applies.
        binding.seekbarSize.setMax(220);
        binding.seekbarSize.setProgress(120);
        binding.previeweditxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.seekbarSize.getProgress());
        binding.seekbarSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.previeweditxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        binding.previeweditxt.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // Only the first touch empties the field. Returning false lets the EditText still
                // handle the touch and place the cursor. If a quote was loaded before any touch,
                // that first touch clears the quote as well.
                if (!isFirstClick) {
                    binding.previeweditxt.setText("");
                    isFirstClick = true;
                }
                return false;
            }
        });



        binding.previeweditxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Logs the escaped form of the text whenever it is non-empty. Any exception
                    // from the encoder is caught and ignored.
                    String text = binding.previeweditxt.getText().toString();
                    if (!text.isEmpty()) {
                        Log.d("PreviewTextActivity", " unicode::" + UnicodeEscaper.encodeStringToUnicodeSequence(s.toString()));
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.fontsize.setOnClickListener(this);
        binding.centerround.setOnClickListener(this);
        binding.quotes.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.fontstyle.setOnClickListener(this);
        binding.share.setOnClickListener(this);

    }


    public List<MyFontEntity> myFontList = new ArrayList<>();

    @Override
    public void onClick(View view) {
        // Every case returns, so no case falls through to the next.
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                return;
            case R.id.centerround:
                // backgroundStyle runs 0, 1, 2, 3, 4, then back to 0. Only 0, 1, 3 and 4 change the
                // background and icon.
                if (this.backgroundStyle < 4) {
                    this.backgroundStyle++;
                } else {
                    this.backgroundStyle = 0;
                }
                Log.d("Count", " value::" + this.backgroundStyle);
                if (this.backgroundStyle == 0) {
                    binding.previeweditxt.setBackgroundResource(R.drawable.bg2);
                    binding.centerround.setImageResource(R.drawable.centerround1);
                    return;
                } else if (this.backgroundStyle == 1) {
                    binding.previeweditxt.setBackgroundResource(R.drawable.bg3);
                    binding.centerround.setImageResource(R.drawable.centerround2);
                    return;
                } else if (this.backgroundStyle == 3) {
                    binding.previeweditxt.setBackgroundResource(R.drawable.bg4);
                    binding.centerround.setImageResource(R.drawable.centerround4);
                    return;
                } else if (this.backgroundStyle != 4) {
                    return;
                } else {
                    binding.previeweditxt.setBackgroundResource(R.drawable.gradiantview);
                    binding.centerround.setImageResource(R.drawable.centerround);
                    return;
                }
            case R.id.fontsize:
                // Toggles the size panel between VISIBLE and GONE. A panel that is INVISIBLE
                // counts as shown, so it gets hidden.
                if (binding.fvSize.getVisibility() == View.GONE) {
                    binding.fvSize.setVisibility(View.VISIBLE);
                    return;
                } else {
                    binding.fvSize.setVisibility(View.GONE);
                    return;
                }
            case R.id.fontstyle:

                // Nothing happens while the list is empty. Otherwise the index advances and wraps:
                // with 3 fonts, presses go 0→1, 1→2, 2→0, and with 1 font it stays at 0. An index
                // left past the end after the list shrank resets to 0.
                if (myFontList.size() != 0) {
                    if (fontStyle < myFontList.size()) {
                        if (myFontList.size() - 1 != fontStyle) {
                            fontStyle = fontStyle + 1;
                        } else {
                            fontStyle = 0;
                        }
                    } else {
                        fontStyle = 0;
                    }

                    String filePath = myFontList.get(fontStyle).filePath;
                    // An entry without a file path falls back to the bundled font. A file that is
                    // gone or can't be read as a font is only logged, as in onCreate.
                    if (filePath != null) {
                        try {
                            Typeface font = Typeface.createFromFile(new File(filePath));
                            binding.previeweditxt.setTypeface(font);
                        } catch (Exception e) {
                            Log.d("PreviewTextActivity", " ::" + e.getMessage());
                        }
                    } else {
                        Typeface font = ResourcesCompat.getFont(this, R.font.mynewfont);
                        binding.previeweditxt.setTypeface(font);
                    }

                }


                return;
            // Restores the bundled font, clears the adapter's selection by setting selectedIndex
            // to -1, then rebinds the list.
            case R.id.mainview:
                Typeface font = ResourcesCompat.getFont(this, R.font.mynewfont);
                binding.previeweditxt.setTypeface(font);
                fontSelectionAdapter.selectedIndex = -1;
                fontSelectionAdapter.notifyDataSetChanged();
                return;
            case R.id.quotes:
                // Hides the size panel before opening the quotes screen. The chosen quote comes
                // back through quotesLauncher.
                binding.fvSize.setVisibility(View.GONE);
                Intent intent = new Intent(this, QuotesActivity.class);
                quotesLauncher.launch(intent);
                return;
            case R.id.share:

                // Focus is cleared so the cursor is not drawn into the captured image. The
                // progress indicator is shown before the task starts.
                binding.previeweditxt.clearFocus();
                binding.progressView.setVisibility(View.VISIBLE);
                Handler handler = new Handler(Looper.getMainLooper());
                // Each share press builds a new cached pool. RunnableTask receives a main-looper
                // Handler along with the UpdateProgress task.
                Executor executor = Executors.newCachedThreadPool();

                try {
                    executor.execute(new RunnableTask<>(handler, new UpdateProgress()));
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                return;
        }
    }


    /**
     * Registered in a field initializer, so registration happens while the activity is being
     * constructed, before it reaches STARTED as registerForActivityResult requires.
     */
    public ActivityResultLauncher<Intent> quotesLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // The text changes only on RESULT_OK with a non-null "quote" extra. The cursor is then
            // placed after the last character.
            if (result.getResultCode() == Activity.RESULT_OK) {
                String quote = result.getData().getExtras().getString("quote");
                if (quote != null) {
                    Log.d("PreviewActivity", "  quote::" + quote);
                    binding.previeweditxt.setText(quote);
                    binding.previeweditxt.setSelection(binding.previeweditxt.getText().length());
                }
            }
        }
    });

    @Override
    public void onResume() {
        super.onResume();
        Log.d("PreviewTextActivity", " onResume");
    }

}
