/*
 * Collects the search hits for one query through the paging base class. getAPIRequester builds the
 * request for the current page, parseResponse turns the reply into SearchResult items, and the
 * lookups read the collected list.
 */
package com.zendesk.android.model;

import com.zendesk.android.http.Request;
import com.zendesk.android.model.enums.SearchResultType;
import com.zendesk.android.requester.SearchRequester;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchResults extends
		ZDPagingModelObject<SearchResult, SearchResults> {

	private String query;

	private static final long serialVersionUID = -386870946024924599L;

	public SearchResults(String query) {
		this.query = query;
		setItemsPerPage(9999); // forces all results onto one page
	}

	@Override
	void parseResponse(String response) throws JSONException {
		// The reply may be a single object or an array. A leading brace marks the single-object
		// form, which adds exactly one item.
		if (response.startsWith("{")) {
			JSONObject json = new JSONObject(response);
			getListItems().add(new SearchResult(json));
		} else {
			JSONArray resultsArray = new JSONArray(response);
			if (resultsArray != null) {
				for (int i = 0; i < resultsArray.length(); i++)
					getListItems().add(new SearchResult(resultsArray.getJSONObject(i)));
			}
		}
	}

	@Override
	Request getAPIRequester() {
		return new SearchRequester(getCurrentPage(), query);
	}

	/**
	 * Scans the list in order and returns the first forum entry with the given id, or null when
	 * none matches.
	 */
	public ForumEntry findForumEntry(Long id) {
		for (SearchResult sr : getListItems()) {
			if (sr.getType() == SearchResultType.FORUM) {
				if (((ForumEntry)sr.getResult()).getId().equals(id)) 
					return (ForumEntry) sr.getResult();
			}
		}
		return null;
	}

	@Override
	public int getReportedCount() {
		// Reports the number of items parsed into the list so far.
		return getListItems().size();
	}

}
