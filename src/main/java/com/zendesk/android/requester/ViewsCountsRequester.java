package com.zendesk.android.requester;

import com.zendesk.android.http.Request;

/** Fetches the ticket counts of views from the API */
public class ViewsCountsRequester extends Request {
	private static final long serialVersionUID = -3150719891129213044L;

	public ViewsCountsRequester(final long[] viewIds) {
		// An empty array leaves only "rules/count?", with no ids after it.
		super("rules/count?"+generateRequestString(viewIds));
	}

	/**
	 * the views/count API looks like rules/count?rule_ids[]=1&rule_ids[]=2&rule_ids[]...so for generating the parameters we generate each view ids as it's parameters and return the string. 
	 */
	private static String generateRequestString(final long[] viewIds) {
		StringBuilder builder = new StringBuilder();
		for (final long id : viewIds) {
			builder.append("rule_ids[]=").append(id).append("&");
		}
		// Trims the trailing "&": for ids {1, 2} this gives "rule_ids[]=1&rule_ids[]=2".
		if (builder.length() > 0) {
			builder.setLength(builder.length()-1); // remove the last delimiter
		}
		return builder.toString();
	}
}
