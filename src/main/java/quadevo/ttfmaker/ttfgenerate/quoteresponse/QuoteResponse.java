/*
 * Wraps a list of QuoteDateItem categories; the getter returns the stored list itself.
 */
package quadevo.ttfmaker.ttfgenerate.quoteresponse;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class QuoteResponse {

	private List<QuoteDateItem> quoteDate;

	public List<QuoteDateItem> getQuoteDate(){
		return quoteDate;
	}
}
