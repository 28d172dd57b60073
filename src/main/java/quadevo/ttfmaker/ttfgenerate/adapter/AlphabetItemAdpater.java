/*
 * Feeds a RecyclerView of glyph cells for one font. Each cell shows its character as text, or,
 * once a drawing is stored for that character, the stored bitmap with a done mark. Bitmaps come
 * from ImageRepository, looked up by font name, font id and a key that is the cell's character, or
 * the matching entry of specialChar when isSpecialChars is true. index marks the selected cell.
 * setAlphabetList or a tap changes it, and either one rebinds every cell.
 */
package quadevo.ttfmaker.ttfgenerate.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.activities.AlphabetSelectListener;
import quadevo.ttfmaker.ttfgenerate.databinding.FontitemviewBinding;
import quadevo.ttfmaker.ttfgenerate.interfaces.OnAlphabetSelect;
import quadevo.ttfmaker.ttfgenerate.utils.ImageRepository;

import java.util.ArrayList;
import java.util.List;

public class AlphabetItemAdpater extends RecyclerView.Adapter {
    /**
     * Characters shown, one per cell; setAlphabetList replaces it as a whole.
     */
    public List<String> mAlphabets = new ArrayList<>();
    /**
     * Lookup keys used in place of mAlphabets when isSpecialChars is true. It must have an entry
     * for every position in mAlphabets, or binding throws.
     */
    public List<String> specialChar=new ArrayList<>();
    public OnAlphabetSelect onOptionSelect;
    /**
     * Position of the highlighted cell; defaults to the first cell.
     */
    public int index = 0;
    public ImageRepository imageRepository;
    public String fontname;
    public int fontid;
    public boolean isSpecialChars=false;

    /**
     * Font name and id are kept only to key bitmap lookups; the context is used only to build the
     * repository.
     */
    public AlphabetItemAdpater(Context context, String fontname, int fontid) {
        this.fontname = fontname;
        this.fontid = fontid;
        imageRepository = new ImageRepository(context);

    }

    @Override
    public int getItemCount() {
        // Returns 0 when mAlphabets has been set to null, since size() then throws.
        try {
            return mAlphabets.size();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the RecyclerView can add it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fontitemview, parent, false);
        int missingId = R.id.alphabets;
        TextView alphabets = ViewBindings.findChildViewById(view, R.id.alphabets);
        if (alphabets != null) {
            missingId = R.id.borderlayout;
            LinearLayout borderlayout = ViewBindings.findChildViewById(view, R.id.borderlayout);
            if (borderlayout != null) {
                missingId = R.id.cardview;
                CardView cardview = ViewBindings.findChildViewById(view, R.id.cardview);
                if (cardview != null) {
                    missingId = R.id.customfont;
                    ImageView customfont = ViewBindings.findChildViewById(view, R.id.customfont);
                    if (customfont != null) {
                        missingId = R.id.ivdone;
                        ImageView ivdone = ViewBindings.findChildViewById(view, R.id.ivdone);
                        if (ivdone != null) {
                            // The layout root must be a LinearLayout, or this cast throws.
                            LinearLayout rootLayout = (LinearLayout) view;
                            missingId = R.id.transparentview;
                            LinearLayout transparentview = ViewBindings.findChildViewById(view, R.id.transparentview);
                            if (transparentview != null) {
                                FontitemviewBinding fontitemviewBinding = new FontitemviewBinding(rootLayout, alphabets,
                                        borderlayout, cardview, customfont, ivdone, rootLayout, transparentview);
                                return new MyViewHolder(fontitemviewBinding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; missingId names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // The text is always set, even when it is hidden again below.
        myViewHolder.fontitemviewBinding.alphabets.setText(mAlphabets.get(position));

        // A null bitmap means nothing has been drawn for this character yet.
        Bitmap bitmap;
        if (isSpecialChars)
            bitmap = imageRepository.loadImageStoredBitmapWithnull(fontname, specialChar.get(position), fontid);
        else
            bitmap = imageRepository.loadImageStoredBitmapWithnull(fontname, mAlphabets.get(position), fontid);


        Log.d("SRC", "bitmap" + "   " + bitmap);

        // A drawn cell can be tapped and shows its image and done mark instead of the letter. An
        // undrawn cell shows the letter and cannot be tapped, unless it is the selected cell.
        if (bitmap != null) {
            ((ImageView) myViewHolder.fontitemviewBinding.customfont).setImageBitmap(bitmap);
            ((ImageView) myViewHolder.fontitemviewBinding.customfont).setClickable(true);
            myViewHolder.fontitemviewBinding.alphabets.setVisibility(View.GONE);
            ((ImageView) myViewHolder.fontitemviewBinding.ivdone).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) myViewHolder.fontitemviewBinding.customfont).setClickable(false);
            myViewHolder.fontitemviewBinding.alphabets.setVisibility(View.VISIBLE);
            ((ImageView) myViewHolder.fontitemviewBinding.ivdone).setVisibility(View.GONE);
        }

        // The selected cell is always white and tappable. Example: with index 0 and nothing drawn,
        // cell 0 is white and tappable, while an undrawn cell 1 keeps the light blue colour and
        // ignores taps.
        if (index == position) {
            ((ImageView) myViewHolder.fontitemviewBinding.customfont).setClickable(true);
            ((CardView) myViewHolder.fontitemviewBinding.cardview).setCardBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            if (bitmap != null) {
                ((CardView) myViewHolder.fontitemviewBinding.cardview).setCardBackgroundColor(Color.parseColor("#4286F5"));
            } else {
                // A cell without a drawing gets the layout's card colour back.
                ((CardView) myViewHolder.fontitemviewBinding.cardview).setCardBackgroundColor(myViewHolder.itemView.getResources().getColor(R.color.lightblue));
            }
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        public FontitemviewBinding fontitemviewBinding;


        public MyViewHolder(FontitemviewBinding binding) {
            super(binding.getRoot());
            this.fontitemviewBinding = binding;
            // onOptionSelect must be set and must be an AlphabetSelectListener, or the cast throws on
            // the first tap. The selection then moves and every cell is rebound.
            ((View) binding.customfont).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((AlphabetSelectListener) onOptionSelect).setId( getLayoutPosition(),mAlphabets.get(getLayoutPosition()));
                    index = getLayoutPosition();
                    notifyDataSetChanged();
                }
            });
        }
    }


    /**
     * Keeps the caller's list rather than a copy, so later changes the caller makes to that list
     * show up on the next rebind. specialChar and isSpecialChars are not touched here.
     */
    public void setAlphabetList(List<String> alphabets,int index) {
        this.mAlphabets = alphabets;
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only recycled for the same
        // position.
        return position;
    }
}
