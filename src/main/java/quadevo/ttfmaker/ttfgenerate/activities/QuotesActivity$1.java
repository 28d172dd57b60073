package quadevo.ttfmaker.ttfgenerate.activities;

import quadevo.ttfmaker.ttfgenerate.adapter.QuotesAdapter;

/**
 * The quote-click listener QuotesAdapter casts to: it holds the quotes screen that returns the
 * picked quote and closes.
 */
public class QuotesActivity$1 implements QuotesAdapter.OnItemClick {
    public final QuotesActivity this$0;

    public QuotesActivity$1(QuotesActivity quotesActivity) {
        this.this$0 = quotesActivity;
    }
}
