/*
 * Holds one category and its list of quote strings; @Keep protects it from removal when code is
 * shrunk.
 */
package quadevo.ttfmaker.ttfgenerate.quoteresponse;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class QuoteDateItem {

	private String category;

	private List<String> quotes;

	public String getCategory(){
		return category;
	}

	public List<String> getQuotes(){
		return quotes;
	}
}
