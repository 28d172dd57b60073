package quadevo.ttfmaker.ttfgenerate.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import quadevo.ttfmaker.ttfgenerate.QuadeVoService;
import quadevo.ttfmaker.ttfgenerate.KeyboardFontSelectListener;
import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.MyFontEntity;
import quadevo.ttfmaker.ttfgenerate.databinding.KeyboardFontlistItemviewBinding;
import quadevo.ttfmaker.ttfgenerate.interfaces.OnSelectFontFromKeyboard;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's font files. The highlight is matched by `filename` in `selectedFilename`, not by
 * position. The service sets `selectedFilename` to null when a built-in style is chosen.
 */
public class KeyBoardFontListAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<MyFontEntity> fontList = new ArrayList<>();
    public OnSelectFontFromKeyboard onSelectFontFromKeyboard;
    public String selectedFilename ;

    public KeyBoardFontListAdapter(Context context, List<MyFontEntity> list) {
        this.context = context;
        fontList = list;
    }

    @Override
    public int getItemCount() {
        return fontList.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder vh, final int position) {
        MyViewHolder holder = (MyViewHolder) vh;

        // If the file cannot be loaded, the row shows the default typeface, not a recycled row's.
        try {
            Typeface    tf = Typeface.createFromFile(new File(fontList.get(position).filePath));
            holder.binding.applyFont.setTypeface(tf);
        }catch (Exception e){
            holder.binding.applyFont.setTypeface(Typeface.DEFAULT);
        }

        // A null `selectedFilename` leaves every row unhighlighted.
        if (selectedFilename!=null&&selectedFilename.equals(fontList.get(position).filename)) {
            holder.binding.applyFont.setBackground(context.getResources().getDrawable(R.drawable.btn_blue));
            holder.binding.applyFont.setTextColor(Color.WHITE);
        } else {
            holder.binding.applyFont.setTextColor(context.getResources().getColor(R.color.titleText));
            holder.binding.applyFont.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.keyboard_fontlist_itemview, parent, false);
        TextView applyFont = ViewBindings.findChildViewById(v, R.id.apply_font);
        if (applyFont == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.apply_font)));
        }
        return new MyViewHolder(new KeyboardFontlistItemviewBinding((LinearLayout) v, applyFont));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public KeyboardFontlistItemviewBinding binding;

        public MyViewHolder(KeyboardFontlistItemviewBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            binding.applyFont.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                // `selectedFilename` is set before the final notifyDataSetChanged, so this row is
                // drawn highlighted.
                selectedFilename=    fontList.get(getLayoutPosition()).filename ;
                    MyFontEntity entity = fontList.get(getLayoutPosition());
                    // Apply the user's font to the keyboard service and clear any built-in style selection
                    KeyboardFontSelectListener listener = (KeyboardFontSelectListener) onSelectFontFromKeyboard;
                    // onSelectFontFromKeyboard must be a KeyboardFontSelectListener, or this
                    // cast fails.
                    QuadeVoService service = listener.task.service;
                    File file = new File(entity.filePath);
                    // Only an existing, non-empty file that loads as a font is used for the keyboard.
                    // Otherwise the bundled mynewfont is used.
                    if (file.exists() && file.length() > 0L) {
                        try {
                            service.keyboardView.setTypeFaceData(Typeface.createFromFile(new File(entity.filePath)), true);
                        } catch (Exception e) {
                            service.keyboardView.setTypeFaceData(ResourcesCompat.getFont(service.context, R.font.mynewfont), true);
                        }
                    } else {
                        service.keyboardView.setTypeFaceData(ResourcesCompat.getFont(service.context, R.font.mynewfont),
                                true);
                    }
                    service.myEdit = service.sharedPreferences.edit();
                    // The full path is saved under "path", which the service opens with new File(path).
                    // KeyBoardCustomFontListAdapter writes null to the same key.
                    service.myEdit.putString("path", entity.filePath);
                    service.myEdit.commit();
                    service.keyboardView.isAFont = true;
                    service.sharedPrefClass.editMyFontEnable(true);
                    service.onChangeKeyboard();
                    service.tempLayout.setVisibility(View.VISIBLE);
                    service.addFontButton.setVisibility(View.VISIBLE);
                    KeyBoardCustomFontListAdapter keyBoardCustomFontListAdapter = service.keyBoardCustomFontListAdapter;
                    // The built-in list may not exist yet. Its highlight and saved position are
                    // reset only when it does.
                    if (keyBoardCustomFontListAdapter != null) {
                        keyBoardCustomFontListAdapter.index = -1;
                        keyBoardCustomFontListAdapter.notifyDataSetChanged();
                        service.sharedPrefClass.editCustomFontPosition(-1);
                    }
                    // The text size is applied before the typeface, so a failed load still leaves
                    // textSizeB in place, and the box then takes the keyboard's fallback font.
                    try {
                        service.mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                service.getResources().getDimensionPixelSize(R.dimen.textSizeB));
                        Typeface typeface = Typeface.createFromFile(new File(entity.filePath));
                        service.mEditText.setTypeface(typeface);
                    } catch (Exception e) {
                        Log.d("QuadeVoService", "  cache::" + e.getMessage());
                        service.mEditText.setTypeface(service.keyboardView.typeface);
                    }
                    notifyDataSetChanged();

                }
            });
        }
    }
}
