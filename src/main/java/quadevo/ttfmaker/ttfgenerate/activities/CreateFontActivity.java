package quadevo.ttfmaker.ttfgenerate.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.adapter.MyFontAdapter;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.CommonRoomDatabase;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.MyFontEntity;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.MyFontViewModel;
import quadevo.ttfmaker.ttfgenerate.databinding.ActivityCreateFontBinding;
import androidx.viewbinding.ViewBindings;
import quadevo.ttfmaker.ttfgenerate.utils.InterstitialAdAppLovinUtils;
import quadevo.ttfmaker.ttfgenerate.utils.NativeAdAppLovinUtils;
import quadevo.ttfmaker.ttfgenerate.utils.UtilsForAll;

/**
 * Home screen: lists the saved fonts newest first, creates a new font and opens the other screens.
 */
public class CreateFontActivity extends AppCompatActivity {

    public ActivityCreateFontBinding binding;
    public MyFontAdapter myFontAdapter;
    /**
     * The font just created, set by the getFont observer before FontlistingActivity is opened.
     */
    public MyFontEntity myFontEntity;
    public MyFontViewModel myFontViewModel;
    public UtilsForAll utils = new UtilsForAll();

    /**
     * MyFontAdapter's listener type; the adapter reaches this activity through MyFontOpenListener.
     */
    public interface MyFontListener {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_create_font, null, false);
        binding = bindCreateFont(rootView);
        setContentView(rootView);
        NativeAdAppLovinUtils.loadSmallNativeAdvance(this, binding.flSmallNativeAd, R.string.native_applovin_ad);
        InterstitialAdAppLovinUtils.loadInterstitialAd(this, R.string.interstitial_applovin_ad);

        myFontViewModel = new ViewModelProvider(this).get(MyFontViewModel.class);
        binding.myfontRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        myFontAdapter = new MyFontAdapter(this, new MyFontOpenListener(this));
        binding.myfontRv.setAdapter(myFontAdapter);
        // Shows the list, the empty view or the offline view.
        FontDataObserver fontListObserver = new FontDataObserver(this);
        myFontViewModel.datalist.observe(this, fontListObserver);
        binding.retrybtn.setOnClickListener(view -> {
            if (myFontViewModel.datalist.getValue() != null) {
                fontListObserver.onChanged(myFontViewModel.datalist.getValue());
            }
        });

        binding.create.setOnClickListener(view -> showCreateDialog());
        binding.mtTtf.setOnClickListener(view -> startActivity(new Intent(this, MyTffActivity.class)));
        // With no "ttfPath" the preview uses the bundled font.
        binding.tryFont.setOnClickListener(view -> startActivity(new Intent(this, PreviewTextActivity.class)));
        binding.keyboard.setOnClickListener(view -> {
            if (utils.isInputMethodEnabled(this)) {
                showKeyboard();
            } else {
                startActivity(new Intent(this, EnableKeyboardActivity.class));
            }
        });
        binding.more.setOnClickListener(view -> startActivity(new Intent(this, PrivacyPolicy.class)));
        // The hidden field only exists to receive keyboard focus; it swallows all touches
        binding.tempEditTxt.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Asks for the font's name and author. The name names the glyph files and the SVG font, so an
     * empty one is refused.
     */
    public void showCreateDialog() {
        Dialog createDialog = new Dialog(this);
        createDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        View view = getLayoutInflater().inflate(R.layout.createfontdialog, null, false);
        createDialog.setContentView((CardView) view);
        EditText fontname = view.findViewById(R.id.fontnameEdt);
        EditText author = view.findViewById(R.id.authorEdt);
        view.findViewById(R.id.cancelbtn).setOnClickListener(v -> createDialog.dismiss());
        view.findViewById(R.id.createbtn).setOnClickListener(v -> {
            String name = fontname.getText().toString().trim();
            if (name.isEmpty()) {
                Toast.makeText(this, "Please enter a font name", Toast.LENGTH_SHORT).show();
                return;
            }
            MyFontEntity myFont = new MyFontEntity();
            myFont.filename = name;
            myFont.authorname = author.getText().toString().trim();
            // The editor's default brush and eraser sizes.
            myFont.stroksize = 40;
            myFont.eraserStrokeSize = 40;
            createDialog.dismiss();
            CommonRoomDatabase.databaseWriteExecutor.execute(() -> {
                int id = (int) myFontViewModel.mRepository.mFontDao.insert(myFont);
                runOnUiThread(() -> openNewFont(id));
            });
        });
        createDialog.show();
    }

    /**
     * Reads the new row back and opens its screen with it once it has arrived.
     */
    public void openNewFont(int id) {
        LiveData<MyFontEntity> font = myFontViewModel.mRepository.mFontDao.getFont(id);
        font.observe(this, new MyFontObserver(new NewFontTarget(this)));
        // Observers run in the order they were added, so myFontEntity is set by then.
        font.observe(this, new Observer<MyFontEntity>() {
            @Override
            public void onChanged(MyFontEntity entity) {
                if (entity == null) {
                    return;
                }
                font.removeObservers(CreateFontActivity.this);
                Intent intent = new Intent(CreateFontActivity.this, FontlistingActivity.class);
                intent.putExtra("myFont", myFontEntity);
                startActivity(intent);
            }
        });
    }

    public void showKeyboard() {
        binding.tempEditTxt.setText("open");
        binding.tempEditTxt.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    // Binds the inflated layout by hand; the first missing view is reported by its resource name.
    private static ActivityCreateFontBinding bindCreateFont(View rootView) {
        int[] ids = {R.id.cIcon, R.id.create, R.id.emptyView, R.id.fl_small_native_ad, R.id.keyboard,
                R.id.llBtnContainer, R.id.mIcon, R.id.more, R.id.mtTtf, R.id.myfontRv, R.id.noInternet,
                R.id.retrybtn, R.id.tempEditTxt, R.id.tryFont, R.id.tryfont, R.id.tv_navads};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The root must be a LinearLayout or this cast throws.
        return new ActivityCreateFontBinding((LinearLayout) rootView, (ImageView) v[0], (LinearLayout) v[1],
                (LinearLayout) v[2], (FrameLayout) v[3], (ImageView) v[4], (LinearLayout) v[5], (ImageView) v[6],
                (ImageView) v[7], (LinearLayout) v[8], (RecyclerView) v[9], (LinearLayout) v[10], (TextView) v[11],
                (EditText) v[12], (ImageView) v[13], (Button) v[14], (TextView) v[15]);
    }
}
