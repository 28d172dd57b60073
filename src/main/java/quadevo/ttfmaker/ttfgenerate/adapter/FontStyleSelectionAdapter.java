/*
 * Shows a list of bundled font resources and marks one row as chosen. Each row is drawn in the
 * font from `fontlist` at its position. The row equal to `index` gets a card outline and a visible
 * select image. A tap stores the position in the editor activity, previews that font in the
 * dialog, moves `index` and rebinds every row.
 */
package quadevo.ttfmaker.ttfgenerate.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.activities.EditoreActivity;
import quadevo.ttfmaker.ttfgenerate.activities.FontStyleSelectListener;
import quadevo.ttfmaker.ttfgenerate.databinding.AddeditemFontviewBinding;
import quadevo.ttfmaker.ttfgenerate.interfaces.OnFontStyleSelect;

import java.util.List;

public class FontStyleSelectionAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Integer> fontlist;
    public OnFontStyleSelect onFontStyleSelect;
    /**
     * Position of the highlighted row. -1 matches no position, so no row is highlighted.
     */
    public int index = -1;

    public FontStyleSelectionAdapter(Context context, List<Integer> list, int selectedIndex) {
        this.context = context;
        fontlist = list;
        // The caller passes the position chosen earlier, so a reopened list shows that choice
        // highlighted.
        index = selectedIndex;
    }

    @Override
    public int getItemCount() {
        return fontlist.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder vh, final int position) {
        MyViewHolder holder = (MyViewHolder) vh;
        Typeface typeface = ResourcesCompat.getFont(context, fontlist.get(position));

        holder.fontitemviewBinding.itemcount.setTypeface(typeface);
        // Both branches set the stroke and the image visibility because holders are recycled.
        // Setting only the chosen case would leave an old highlight on a reused row.
        if (index == position) {
            ((MaterialCardView) holder.fontitemviewBinding.mainview).setStrokeWidth(2);
            ((ImageView) holder.fontitemviewBinding.borderview).setVisibility(View.VISIBLE);
        } else {
            ((MaterialCardView) holder.fontitemviewBinding.mainview).setStrokeWidth(0);
            ((ImageView) holder.fontitemviewBinding.borderview).setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fontstyleitemview, parent, false);
        MaterialCardView cardView = (MaterialCardView) view;
        // Id reported if a required child view is missing
        int missingId = R.id.select;
        ImageView selectView = ViewBindings.findChildViewById(view, R.id.select);
        if (selectView != null) {
            missingId = R.id.styletxt;
            TextView styleText = ViewBindings.findChildViewById(view, R.id.styletxt);
            if (styleText != null) {
                // The binding class used by the saved-font list is reused here to wrap the card,
                // the select image and the style text.
                AddeditemFontviewBinding binding = new AddeditemFontviewBinding(cardView, cardView, selectView, styleText);

                return new MyViewHolder(binding);
            }
        }
        // Reached when either child is missing. missingId names the first one not found, because
        // select is checked before styletxt.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public AddeditemFontviewBinding fontitemviewBinding;

        public MyViewHolder(AddeditemFontviewBinding binding) {
            super(((MaterialCardView) binding.rootView));
            this.fontitemviewBinding = binding;
            ((MaterialCardView) fontitemviewBinding.mainview).setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    int layoutPosition = getLayoutPosition();
                    // Store the chosen style in the editor and show it in the dialog preview
                    FontStyleSelectListener listener = (FontStyleSelectListener) onFontStyleSelect;
                    EditoreActivity activity = listener.activity;
                    activity.fontpos = layoutPosition;
                    // The font id is read from the activity's own fontlist at the tapped position,
                    // not from this adapter's list.
                    Typeface font = ResourcesCompat.getFont(activity, activity.fontlist.get(layoutPosition));
                    listener.dialogviewBinding.previeweditxt.setTypeface(font);
                    // index is updated before the full rebind, so the old row loses its outline
                    // and the tapped row gains it.
                    index = getLayoutPosition();
                    notifyDataSetChanged();

                }
            });
        }
    }
}
