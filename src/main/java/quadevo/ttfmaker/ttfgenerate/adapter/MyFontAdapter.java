/*
 * Shows the user's font projects as cards, previewing finished ones in their generated font and
 * marking unfinished ones for editing. The owner fills myFontList, and onBindViewHolder reads each
 * MyFontEntity by position to set the names, preview typeface, text size and status icon.
 * onCreateViewHolder inflates the card and collects its child views into a MyfontviewBinding held
 * by MyViewHolder. Each holder's edit control opens FontlistingActivity for the row's entity
 * through the activity held by the MyFontOpenListener, then shows an interstitial ad.
 */
package quadevo.ttfmaker.ttfgenerate.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.activities.CreateFontActivity;
import quadevo.ttfmaker.ttfgenerate.activities.MyFontOpenListener;
import quadevo.ttfmaker.ttfgenerate.activities.FontlistingActivity;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.MyFontEntity;
import quadevo.ttfmaker.ttfgenerate.databinding.MyfontviewBinding;
import quadevo.ttfmaker.ttfgenerate.utils.InterstitialAdAppLovinUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class MyFontAdapter extends RecyclerView.Adapter {
    /**
     * Supplies the resources for the preview text sizes in onBindViewHolder.
     */
    public Context context;
    /**
     * The edit click casts this listener to MyFontOpenListener and launches from its activity. Any
     * other MyFontListener implementation throws ClassCastException on the first tap.
     */
    public final CreateFontActivity.MyFontListener myFontListener;
    /**
     * Starts empty, so getItemCount returns 0 until a list is assigned. After the list is replaced
     * or changed, a notify call is needed before the RecyclerView redraws its rows.
     */
    public List<MyFontEntity> myFontList = new ArrayList<>();

    public MyFontAdapter(Context context, CreateFontActivity.MyFontListener myFontListener) {
        this.context = context;
        this.myFontListener = myFontListener;
    }

    @Override
    public int getItemCount() {
        return myFontList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.myfontviewBinding.filename.setText(myFontList.get(position).filename);
        viewHolder.myfontviewBinding.authorname.setText(myFontList.get(position).authorname);
        // isAllComplete picks the branch.
        if (myFontList.get(position).isAllComplete) {
            // A null filePath is turned into a thrown FileNotFoundException so that it takes the
            // same fallback as a file that cannot be loaded.
            try {
                if (myFontList.get(position).filePath != null) {
                    Typeface typeface = Typeface.createFromFile(new File(myFontList.get(position).filePath));
                    viewHolder.myfontviewBinding.previewtxt.setText("The purpose of our lives is to be happy.");
                    viewHolder.myfontviewBinding.previewtxt.setTypeface(typeface);
                    // getDimension already returns pixels for the device density, so the size is
                    // set in COMPLEX_UNIT_PX to avoid scaling it a second time.
                    viewHolder.myfontviewBinding.previewtxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.customFontSize));

                    viewHolder.myfontviewBinding.status.setImageResource(R.drawable.ic_done_font);
                } else {
                    throw new FileNotFoundException("No font file for " + myFontList.get(position).filename);
                }

            } catch (Exception e) {
                // Typeface.createFromFile throws when the file is missing or can't be parsed, and a
                // null filePath is thrown as a missing file. The row then shows the text in the
                // default typeface with the done icon, not a recycled row's.
                viewHolder.myfontviewBinding.previewtxt.setText("The purpose of our lives is to be happy.");
                viewHolder.myfontviewBinding.previewtxt.setTypeface(Typeface.DEFAULT);
                viewHolder.myfontviewBinding.previewtxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.customFontSize));
                viewHolder.myfontviewBinding.status.setImageResource(R.drawable.ic_done_font);

            }
        } else {
            // Unfinished projects use the bundled roboto_medium_numbers font, the edit icon and
            // defaultFontSize instead of customFontSize. The preview text is not set in this
            // branch, so it keeps whatever text the view already holds.
            Typeface typeface = ResourcesCompat.getFont(context, R.font.roboto_medium_numbers);
            viewHolder.myfontviewBinding.previewtxt.setTypeface(typeface);
            viewHolder.myfontviewBinding.status.setImageResource(R.drawable.ic_edit);
            viewHolder.myfontviewBinding.previewtxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.defaultFontSize));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.myfontview, parent, false);
        // Tracks which child view is being looked up, for the error message
        int missingId = R.id.authorname;
        // Each lookup first records its ID in missingId and nests the next lookup inside its null
        // check, so the first absent view stops the chain. For example, if designdby is absent,
        // missingId is R.id.designdby when control falls through to the throw, and the message
        // names that ID.
        TextView authorname = ViewBindings.findChildViewById(view, R.id.authorname);
        if (authorname != null) {
            missingId = R.id.designdby;
            TextView designdby = ViewBindings.findChildViewById(view, R.id.designdby);
            if (designdby != null) {
                missingId = R.id.detailview;
                LinearLayout detailview = ViewBindings.findChildViewById(view, R.id.detailview);
                if (detailview != null) {
                    missingId = R.id.dividerline;
                    ImageView dividerline = ViewBindings.findChildViewById(view, R.id.dividerline);
                    if (dividerline != null) {
                        missingId = R.id.edit;
                        ImageView edit = ViewBindings.findChildViewById(view, R.id.edit);
                        if (edit != null) {
                            missingId = R.id.filename;
                            TextView filename = ViewBindings.findChildViewById(view, R.id.filename);
                            if (filename != null) {
                                missingId = R.id.mainview;
                                ConstraintLayout mainview = ViewBindings.findChildViewById(view, R.id.mainview);
                                if (mainview != null) {
                                    missingId = R.id.previewtxt;
                                    TextView previewtxt = ViewBindings.findChildViewById(view, R.id.previewtxt);
                                    if (previewtxt != null) {
                                        missingId = R.id.status;
                                        ImageView status = ViewBindings.findChildViewById(view, R.id.status);
                                        if (status != null) {
                                            // The layout's root must be a CardView; any other root
                                            // type makes this cast throw ClassCastException.
                                            CardView cardView = (CardView) view;
                                            MyfontviewBinding binding = new MyfontviewBinding(cardView, authorname, designdby,
                                                    detailview, dividerline, edit, filename, mainview, previewtxt, status);
                                            return new MyViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Holds the card's binding and wires the edit click once per holder. The click reads the row
     * at tap time, so a recycled holder acts on whichever entity it currently shows.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public MyfontviewBinding myfontviewBinding;

        public MyViewHolder(MyfontviewBinding myfontviewBinding) {
            super(myfontviewBinding.getRoot());
            this.myfontviewBinding = myfontviewBinding;
            this.myfontviewBinding.edit.setOnClickListener(view -> {

                // getLayoutPosition gives the row's position in the latest layout pass. The same
                // index is read twice: once for the id sent as "keyvalue" and once for the whole
                // entity sent as "myFont".
                long id = MyFontAdapter.this.myFontList.get(getLayoutPosition()).id;
                MyFontEntity myFont = MyFontAdapter.this.myFontList.get(getLayoutPosition());
                MyFontOpenListener listener = (MyFontOpenListener) myFontListener;
                Intent intent = new Intent(listener.activity, FontlistingActivity.class);
                intent.putExtra("keyvalue", id);
                // "FromEdit" set to true tells FontlistingActivity that it was opened from this
                // list.
                intent.putExtra("FromEdit", true);
                intent.putExtra("myFont", myFont);
                listener.activity.startActivity(intent);
                // The ad is requested after startActivity, so the new screen is already launching
                // when it appears.
                InterstitialAdAppLovinUtils.showInterstitialAd(listener.activity);

            });
        }
    }

}
