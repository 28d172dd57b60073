/*
 * Shows a list of quote strings as cards and hands the tapped quote back to the activity that
 * started the picker. onBindViewHolder puts each string into the card's text view. The holder's
 * click handler casts onItemClick to QuoteClickListener, puts the quote into a result Intent, sets
 * RESULT_OK and finishes that activity.
 */
package quadevo.ttfmaker.ttfgenerate.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.activities.QuoteClickListener;
import quadevo.ttfmaker.ttfgenerate.databinding.BrushtypeBinding;

import java.util.ArrayList;
import java.util.List;

public class QuotesAdapter extends RecyclerView.Adapter {
    /**
     * The empty list is replaced by the constructor argument. The adapter keeps a reference to the
     * caller's list, so later changes to that list show up after a notify call.
     */
    public List<String> list = new ArrayList<>();
    public OnItemClick onItemClick;

    public QuotesAdapter(List<String> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        ((TextView) viewHolder.binding.brushes).setText(list.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quotes_adapter_view, parent, false);
        // The layout root must be a MaterialCardView. It is passed twice because the binding uses
        // it both as its root and as its cardview field, which gets the click listener.
        MaterialCardView cardView = (MaterialCardView) view;
        TextView txtQuote = ViewBindings.findChildViewById(view, R.id.txtQuote);
        if (txtQuote == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.txtQuote)));
        }
        return new MyViewHolder(new BrushtypeBinding(cardView, cardView, txtQuote));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public BrushtypeBinding binding;

        public MyViewHolder(BrushtypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.cardview.setOnClickListener(view -> {

                // The position is read at tap time, so a recycled holder returns the quote it
                // currently shows.
                String quote = QuotesAdapter.this.list.get(getLayoutPosition());
                // onItemClick must be set to a QuoteClickListener before any tap, or this cast
                // fails.
                QuoteClickListener clickListener = (QuoteClickListener) onItemClick;
                Intent intent = new Intent();
                intent.putExtra("quote", quote);
                // The caller reads the text from the "quote" extra.
                clickListener.activity.setResult(Activity.RESULT_OK, intent);
                clickListener.activity.finish();

            });
        }
    }


    /**
     * Declares no methods. Only the QuoteClickListener it is cast to in MyViewHolder gives it
     * behaviour.
     */
    public interface OnItemClick {
    }



}
