/*
 * Lists the keyboard's built-in text styles by name and highlights the row at `index` with a blue
 * background and white text. A tap makes the keyboard service use that style. It saves the
 * position, resets the text box to the default size and serif face, turns user-font mode off and
 * writes null to the "path" preference. It then clears the highlight in the user-font list, picks
 * a keyboard state from the style's letter count and calls onChangeKeyboard.
 * KeyBoardFontListAdapter sets `index` to -1 when a user font is chosen.
 */
package quadevo.ttfmaker.ttfgenerate.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import quadevo.ttfmaker.ttfgenerate.QuadeVoService;
import quadevo.ttfmaker.ttfgenerate.CustomFontSelectListener;
import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.bean.FontBean;
import quadevo.ttfmaker.ttfgenerate.databinding.PreparettfBinding;
import quadevo.ttfmaker.ttfgenerate.interfaces.OnCustomFontSelect;

import java.util.ArrayList;
import java.util.List;

public class KeyBoardCustomFontListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Each entry supplies the name shown on its row. The list given to the constructor replaces
     * this empty one.
     */
    public List<FontBean.UniCodeDateDTO> fontList = new ArrayList<>();
    public OnCustomFontSelect onSelectFontFromKeyboard;
    /**
     * Highlighted position. -1, the start value and the value the user-font list sets, highlights
     * no row.
     */
    public int index = -1;

    public KeyBoardCustomFontListAdapter(Context context, List<FontBean.UniCodeDateDTO> list) {
        this.context = context;
        fontList = list;
    }

    @Override
    public int getItemCount() {
        return fontList.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder vh, final int position) {
        MyViewHolder holder = (MyViewHolder) vh;

        // Both branches set text color and background because holders are recycled.
        if (index == position) {
            ((TextView) holder.binding.progress).setTextColor(Color.WHITE);
            ((TextView) holder.binding.progress).setBackground(context.getResources().getDrawable(R.drawable.btn_blue));
        } else {
            ((TextView) holder.binding.progress).setTextColor(context.getResources().getColor(R.color.titleText));
            ((TextView) holder.binding.progress).setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        }
        ((TextView) holder.binding.progress).setText(fontList.get(position).getName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_font_adapter_layout, parent, false);
        // apply_font is the only child looked up. If it is absent, the exception names its
        // resource.
        TextView applyFont = ViewBindings.findChildViewById(v, R.id.apply_font);
        if (applyFont == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.apply_font)));
        }
        return new MyViewHolder(new PreparettfBinding((LinearLayout) v, applyFont));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public PreparettfBinding binding;

        public MyViewHolder(PreparettfBinding binding) {
            super((LinearLayout) binding.rootView);
            this.binding = binding;
            ((TextView) binding.progress).setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    // index is set first, so the final notifyDataSetChanged draws this row
                    // highlighted.
                    index = getLayoutPosition();
                    FontBean.UniCodeDateDTO dto = fontList.get(getLayoutPosition());
                    int layoutPosition = getLayoutPosition();
                    // Switch the keyboard service to the selected built-in style and drop any custom font
                    CustomFontSelectListener listener = (CustomFontSelectListener) onSelectFontFromKeyboard;
                    QuadeVoService service = listener.service;
                    // The user-font list stores -1 under the same preference when a user font is
                    // picked.
                    service.sharedPrefClass.editCustomFontPosition(layoutPosition);
                    service.typeName = dto.getName();
                    service.tempLayout.setVisibility(View.GONE);
                    // Size and typeface are reset here because choosing a user font sets textSizeB
                    // and that font's face on this text box.
                    service.mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            service.getResources().getDimensionPixelSize(R.dimen.fontsize));
                    service.mEditText.setTypeface(Typeface.SERIF);
                    service.keyboardView.isAFont = false;
                    service.sharedPrefClass.editMyFontEnable(false);
                    service.keyboardView.capsLock = false;
                    service.setCandidatesViewShown(true);
                    service.addFontButton.setVisibility(View.GONE);
                    service.myEdit = service.sharedPreferences.edit();
                    // commit writes synchronously, so the null path is stored before the calls
                    // below run.
                    service.myEdit.putString("path", null);
                    service.myEdit.commit();
                    KeyBoardFontListAdapter keyBoardFontListAdapter = service.keyBoardFontListAdapter;
                    // Clearing `selectedFilename` removes the highlight from every user-font row in
                    // the other list, once that list has loaded.
                    if (keyBoardFontListAdapter != null) {
                        keyBoardFontListAdapter.selectedFilename = null;
                        keyBoardFontListAdapter.notifyDataSetChanged();
                    }
                    // Keyboard layout state depends on how many letters the style provides
                    service.keyboardView.now_State = 1;
                    if (service.uniCodeDate.get(layoutPosition).getLetterList().size() == 29) {
                        service.keyboardView.now_State = 4;
                    }
                    if (service.uniCodeDate.get(layoutPosition).getLetterList().size() == 23) {
                        service.keyboardView.now_State = 5;
                    }
                    // A null typeface with false is passed here. The user-font list passes a
                    // loaded font with true.
                    service.keyboardView.setTypeFaceData(null, false);
                    service.onChangeKeyboard();
                    // Rebinds all rows so the highlight moves from the previous row to the tapped
                    // one.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
