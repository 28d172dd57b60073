/*
 * Fills a RecyclerView with preview images, one row per string in uids. Each row's view is
 * inflated from the templatepreview layout and wrapped in a TemplatepreviewBinding built by hand.
 * On bind, the row's string is passed with fontName and fontid to ImageRepository to load a stored
 * bitmap. The constructor sets the list, name and id once, and also creates the repository from
 * the given Context.
 */
package quadevo.ttfmaker.ttfgenerate.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.databinding.TemplatepreviewBinding;
import quadevo.ttfmaker.ttfgenerate.utils.ImageRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter showing one stored editor bitmap per entry of uids, looked up by fontName, the
 * entry and fontid.
 */
public class TemplatePreviewAdapter extends RecyclerView.Adapter {
    /**
     * The constructor replaces this with the caller's own list object, so later changes to that
     * list show in getItemCount once the adapter is notified.
     */
    public List<String> uids=new ArrayList<>();
    public int fontid;
    public String fontName="";
    public ImageRepository imageRepository;
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TemplatepreviewBinding templatepreviewBinding;

        public MyViewHolder(TemplatepreviewBinding binding) {
            super(binding.getRoot());
            templatepreviewBinding = binding;

        }
    }

    @Override
    public int getItemCount() {
        return uids.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns MyViewHolder.
        TemplatePreviewAdapter.MyViewHolder myViewHolder= (MyViewHolder) holder;
        Bitmap bitmap=imageRepository.loadImageStoredEditorBitmap(fontName,uids.get(position),fontid);
        // With no stored bitmap the image is cleared, so a reused holder shows no other entry's.
        if (bitmap!=null){
            ((ImageView) myViewHolder.templatepreviewBinding.previewimage).setImageBitmap(bitmap);
        } else {
            ((ImageView) myViewHolder.templatepreviewBinding.previewimage).setImageDrawable(null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the layout root must
        // be a CardView, or the cast below throws ClassCastException.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.templatepreview, parent, false);
        ImageView previewImage = ViewBindings.findChildViewById(view, R.id.previewimage);
        if (previewImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.previewimage)));
        }
        TemplatepreviewBinding binding = new TemplatepreviewBinding((CardView) view, previewImage);
        return new TemplatePreviewAdapter.MyViewHolder(binding);
    }
    public TemplatePreviewAdapter(Context context,List<String> uids, int fontId,String fontName) {
        fontid=fontId;
        this.uids = uids;
        this.fontName=fontName;
        imageRepository = new ImageRepository(context);
    }
}
