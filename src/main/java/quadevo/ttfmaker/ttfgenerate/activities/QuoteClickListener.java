package quadevo.ttfmaker.ttfgenerate.activities;

import quadevo.ttfmaker.ttfgenerate.adapter.QuotesAdapter;

/**
 * The quote-click listener QuotesAdapter casts to: it holds the quotes screen that returns the
 * picked quote and closes.
 */
public class QuoteClickListener implements QuotesAdapter.OnItemClick {
    public final QuotesActivity activity;

    public QuoteClickListener(QuotesActivity quotesActivity) {
        this.activity = quotesActivity;
    }
}
