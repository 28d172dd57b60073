/*
 * Shows one swatch per brush colour. Each swatch draws the current brush icon tinted with its
 * colour and is outlined blue when selected and grey otherwise. A tap writes the colour and its
 * position into the EditoreActivity reached through the ColorSelectionListener. It then sets up
 * the dialog's MainBrushView preview with the current brush and the new colour, and moves the
 * outline.
 */
package quadevo.ttfmaker.ttfgenerate.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.activities.EditoreActivity;
import quadevo.ttfmaker.ttfgenerate.activities.ColorSelectionListener;
import quadevo.ttfmaker.ttfgenerate.customviews.MainBrushView;
import quadevo.ttfmaker.ttfgenerate.databinding.BrushtypeBinding;
import quadevo.ttfmaker.ttfgenerate.interfaces.OnColorSelection;

import java.util.ArrayList;
import java.util.List;

public class BrushColorAdapter extends RecyclerView.Adapter {
    /**
     * Colour ints passed straight to setColorFilter; the constructor replaces this default list.
     */
    public List<Integer> colorList = new ArrayList<>();
    public OnColorSelection onColorSelection;
    /**
     * -1 outlines no swatch until the constructor or a tap sets a position.
     */
    public int index = -1;
    public int brushIcon;

    public BrushColorAdapter(List<Integer> colorList, int brushIcon, int selectedIndex) {
        this.colorList = colorList;
        this.brushIcon = brushIcon;
        this.index = selectedIndex;
    }

    @Override
    public int getItemCount() {
        return colorList.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of the brushcolor layout must be a MaterialCardView, because it is cast and
        // used both as the binding root and as its cardview.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.brushcolor, parent, false);
        ImageView brushview = ViewBindings.findChildViewById(view, R.id.brushview);
        if (brushview == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.brushview)));
        }
        MaterialCardView cardview = (MaterialCardView) view;
        BrushtypeBinding brushcolorBinding = new BrushtypeBinding(cardview, brushview, cardview, 1);
        return new MyViewHolder(brushcolorBinding);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // brushIcon is a drawable resource. BrushTypeAdapter replaces it when the brush changes,
        // then rebinds all swatches.
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        ((ImageView) myViewHolder.brushcolorBinding.brushes).setImageResource(brushIcon);
        ((ImageView) myViewHolder.brushcolorBinding.brushes).setColorFilter(colorList.get(position));

        // Blue outline for the selected swatch, grey for the rest.
        if (index == position) {
            myViewHolder.brushcolorBinding.cardview.setStrokeColor(Color.parseColor("#3862F8"));
        } else {
            myViewHolder.brushcolorBinding.cardview.setStrokeColor(Color.parseColor("#C8C8C8"));
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public BrushtypeBinding brushcolorBinding;

        public MyViewHolder(BrushtypeBinding binding) {
            super(binding.getRoot());
            this.brushcolorBinding = binding;

            brushcolorBinding.cardview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // onColorSelection must be a ColorSelectionListener, or the cast throws. The
                    // colour is read from the activity's colorlist, not from colorList here, so
                    // both lists must share one order.
                    int layoutPosition = getLayoutPosition();
                    ColorSelectionListener colorListener = (ColorSelectionListener) getOuter().onColorSelection;
                    EditoreActivity activity = colorListener.editorActivity;
                    activity.color = activity.colorlist.get(layoutPosition);
                    activity.colorIndex = layoutPosition;
                    ((MainBrushView) colorListener.dialogViewBinding.mainpreview)
                            .config(activity.brushId, activity.colorlist.get(layoutPosition));
                    // Set after the activity is updated, then every swatch is rebound so the
                    // outline moves to the tapped one.
                    index = getLayoutPosition();
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Lets the click listener reach the enclosing adapter's onColorSelection.
         */
        final BrushColorAdapter getOuter() {
            return BrushColorAdapter.this;
        }
    }


}
