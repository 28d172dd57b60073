/*
 * Shows the brush styles in the editor's brush dialog, each cell an icon from brushList that is
 * outlined blue when selected. A tap stores the brush's own index and its position in the
 * EditoreActivity reached through BrushSelectionListener. It then sets up the dialog's
 * MainBrushView preview with the activity's current colour and, if a BrushColorAdapter exists,
 * changes the icon on every colour swatch. Finally it moves the outline to the tapped cell.
 */
package quadevo.ttfmaker.ttfgenerate.adapter;

import android.content.Context;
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
import quadevo.ttfmaker.ttfgenerate.activities.BrushSelectionListener;
import quadevo.ttfmaker.ttfgenerate.customviews.MainBrushView;
import quadevo.ttfmaker.ttfgenerate.databinding.BrushtypeBinding;
import quadevo.ttfmaker.ttfgenerate.interfaces.OnBrushSelection;
import quadevo.ttfmaker.ttfgenerate.modelclass.BrushType;

import java.util.ArrayList;
import java.util.List;

/**
 * Brush styles for the editor. index is the highlighted position, set from the constructor.
 */
public class BrushTypeAdapter extends RecyclerView.Adapter {
    /**
     * Must hold at least three entries, because getItemCount always reports three.
     */
    public List<BrushType> brushList = new ArrayList<>();
    /**
     * Must be a BrushSelectionListener, or the cast in the tap handler throws.
     */
    public OnBrushSelection onBrushSelection;
    public int index = -1;


    /**
     * Keeps the given list itself. selectedIndex is the position to outline, or -1 for none.
     */
    public BrushTypeAdapter(int selectedIndex, Context context, List<BrushType> brushlist) {
        this.index = selectedIndex;
        this.brushList = brushlist;

    }

    @Override
    public int getItemCount() {
        // The count is fixed at three whatever brushList holds. A list of two throws when position
        // 2 is bound, and a list of five shows only its first three.
        return 3;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of the brushtype layout must be a MaterialCardView, since it is cast and used
        // as both root and cardview.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.brushtype, parent, false);
        ImageView brushes = ViewBindings.findChildViewById(view, R.id.brushes);
        if (brushes == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.brushes)));
        }
        MaterialCardView cardview = (MaterialCardView) view;
        BrushtypeBinding brushtypeBinding = new BrushtypeBinding(cardview, brushes, cardview, 0);
        return new MyViewHolder(brushtypeBinding);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        ((ImageView) myViewHolder.brushtypeBinding.brushes).setImageResource(brushList.get(position).icon);

        // Blue outline for the selected brush, grey for the others.
        if (index == position) {
            myViewHolder.brushtypeBinding.cardview.setStrokeColor(Color.parseColor("#3862F8"));
        } else {
            myViewHolder.brushtypeBinding.cardview.setStrokeColor(Color.parseColor("#C8C8C8"));
        }


    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        public BrushtypeBinding brushtypeBinding;

        public MyViewHolder(BrushtypeBinding binding) {
            super(binding.getRoot());
            this.brushtypeBinding = binding;


            brushtypeBinding.cardview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BrushTypeAdapter adapter = getOuter();
                    // The brush's own index, not its position, becomes activity.brushId. The
                    // position goes to brushTypePosition.
                    int brushIndex = adapter.brushList.get(getLayoutPosition()).index;
                    int layoutPosition = getLayoutPosition();
                    BrushSelectionListener brushListener = (BrushSelectionListener) adapter.onBrushSelection;
                    EditoreActivity activity = brushListener.editorActivity;
                    activity.brushId = brushIndex;
                    activity.brushTypePosition = layoutPosition;
                    ((MainBrushView) brushListener.dialogViewBinding.mainpreview).config(brushIndex, activity.color);
                    // The colour adapter may not exist yet. When it does, its swatches switch to
                    // the icon at the same position in brushList, which must hold Integer
                    // resource ids.
                    if (activity.brushColorAdapter != null) {
                        int brushIcon = (Integer) brushListener.brushList.get(layoutPosition);
                        BrushColorAdapter brushColorAdapter = activity.brushColorAdapter;
                        brushColorAdapter.brushIcon = brushIcon;
                        brushColorAdapter.notifyDataSetChanged();
                    }
                    // Every cell is rebound so the outline moves from the old brush to the tapped
                    // one.
                    index = getLayoutPosition();
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Lets the click listener reach the enclosing adapter's list and listener.
         */
        final BrushTypeAdapter getOuter() {
            return BrushTypeAdapter.this;
        }
    }


}
