package quadevo.ttfmaker.ttfgenerate.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.activities.PreviewFontSelectListener;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.MyFontEntity;
import quadevo.ttfmaker.ttfgenerate.databinding.AddeditemFontviewBinding;
import quadevo.ttfmaker.ttfgenerate.interfaces.OnFontItemSelect;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's saved fonts and highlights one row: the row whose file path equals `selected`,
 * or else the row stored in `selectedIndex` (-1 means none).
 */
public class FontSelectionAdapter extends RecyclerView.Adapter {
    public Context context;
    public int selectedIndex = -1;
    public String selected;
    public OnFontItemSelect onFontItemSelect;

    public List<MyFontEntity> myFontEntities = new ArrayList<>();

    public FontSelectionAdapter(Context context) {
        this.context = context;

    }

    @Override
    public int getItemCount() {
        // If `myFontEntities` has been replaced with null, the catch reports zero rows instead of
        // throwing.
        try {
            return myFontEntities.size();
        } catch (Exception e) {
            return 0;
        }

    }

    public void onBindViewHolder(RecyclerView.ViewHolder vh, final int position) {
        MyViewHolder holder = (MyViewHolder) vh;
        Typeface tf = null;
        // Only completed entries with a path are loaded from disk. If loading fails, or for other
        // entries, the bundled mynewfont is used.
        if (myFontEntities.get(position).filePath != null && myFontEntities.get(position).isAllComplete) {
            try {

                tf = Typeface.createFromFile(new File(myFontEntities.get(position).filePath));
                holder.fontitemviewBinding.itemcount.setTypeface(tf);
                ((FrameLayout) holder.fontitemviewBinding.mainview).setVisibility(View.VISIBLE);
            } catch (Exception e) {
                holder.fontitemviewBinding.itemcount.setTypeface(ResourcesCompat.getFont(context, R.font.mynewfont));
            }
        } else {
            Typeface tft = ResourcesCompat.getFont(context, R.font.mynewfont);
            holder.fontitemviewBinding.itemcount.setTypeface(tft);
        }

        // A matching `selected` path overrides `selectedIndex` before the border check below, so a
        // preselected font is highlighted until a tap clears `selected`.
        if (selected != null && selected.equals(myFontEntities.get(position).filePath)) selectedIndex = position;


        if (selectedIndex == position) ((ImageView) holder.fontitemviewBinding.borderview).setVisibility(View.VISIBLE);
        else ((ImageView) holder.fontitemviewBinding.borderview).setVisibility(View.GONE);


    }

    /**
     * Both borderview and itemcount are required. `missingId` follows the lookups, so the
     * exception names the first view that is missing. The root FrameLayout is passed as both root
     * and mainview.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.addeditem_fontview, parent, false);
        // Id reported if a required child view is missing
        int missingId = R.id.borderview;
        ImageView borderView = ViewBindings.findChildViewById(v, R.id.borderview);
        if (borderView != null) {
            missingId = R.id.itemcount;
            TextView itemCount = ViewBindings.findChildViewById(v, R.id.itemcount);
            if (itemCount != null) {
                FrameLayout rootLayout = (FrameLayout) v;
                return new MyViewHolder(
                        new AddeditemFontviewBinding(rootLayout, borderView, itemCount, rootLayout));
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(v.getResources().getResourceName(missingId)));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public AddeditemFontviewBinding fontitemviewBinding;

        public MyViewHolder(AddeditemFontviewBinding binding) {
            super((FrameLayout) binding.rootView);
            this.fontitemviewBinding = binding;
            fontitemviewBinding.itemcount.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    // Clearing `selected` stops the path match in onBindViewHolder from moving the
                    // highlight back to the preselected row.
                    if (selected != null) {
                        selected = null;
                    }
                    // The position is read at click time. onFontItemSelect must be a
                    // PreviewFontSelectListener, or the cast below fails.
                    String filePath = myFontEntities.get(getLayoutPosition()).filePath;
                    // Apply the chosen font to the preview screen's text field
                    PreviewFontSelectListener listener = (PreviewFontSelectListener) onFontItemSelect;
                    // As in onBindViewHolder, an incomplete entry or a file that fails to load gets
                    // the bundled font.
                    if (filePath != null && myFontEntities.get(getLayoutPosition()).isAllComplete) {
                        try {
                            Typeface typeface = Typeface.createFromFile(new File(filePath));
                            listener.activity.binding.previeweditxt.setTypeface(typeface);
                        } catch (Exception e) {
                            listener.activity.binding.previeweditxt.setTypeface(ResourcesCompat.getFont(listener.activity, R.font.mynewfont));
                        }
                    } else {
                        Typeface font = ResourcesCompat.getFont(listener.activity, R.font.mynewfont);
                        listener.activity.binding.previeweditxt.setTypeface(font);
                    }
                    // `selectedIndex` is updated before the full rebind, so the previously
                    // highlighted row loses its border.
                    selectedIndex = getLayoutPosition();
                    notifyDataSetChanged();

                }
            });
        }
    }
}
