/*
 * Wraps one search hit and decides its kind from which marker key the JSON entry carries. It
 * parses the entry into the matching model object and stores it as a plain Object, so callers read
 * getType to know which class to cast getResult to.
 */
package com.zendesk.android.model;

import com.zendesk.android.model.enums.SearchResultType;

import org.json.JSONObject;

public class SearchResult {

	private final static String KEY_DEFAULT = "default";
	private final static String KEY_TICKET_TYPE_ID = "ticket_type_id";
	private final static String KEY_FORUM_ID = "forum_id";
	private final static String KEY_LOCALE_ID = "locale_id";
	
	private SearchResultType type;
	private Object result;
	
	public SearchResult(JSONObject entry) {
		// Checks run in this order and the first key found wins. An entry with both forum_id and
		// locale_id becomes a forum entry, and an entry with none of the four keys is treated as a
		// group.
		if (entry.has(KEY_TICKET_TYPE_ID)) {
			type = SearchResultType.TICKET;
			result = Ticket.getTicketFromJson(entry);
		} else if (entry.has(KEY_FORUM_ID)) {
			type = SearchResultType.FORUM;
			result = new ForumEntry(entry);
		} else if (entry.has(KEY_LOCALE_ID)) {
			type = SearchResultType.USER;
			result = User.getUserFromJSON(entry);
		} else if (entry.has(KEY_DEFAULT)) {
			type = SearchResultType.ORGANIZATION;
			result = new Organization(entry);
		} else {
			type = SearchResultType.GROUP;
			result = Group.getGroupFromJSON(entry);
		}
	}

	public SearchResultType getType() {
		return type;
	}

	public void setType(SearchResultType type) {
		this.type = type;
	}

	public Object getResult() {
		return result;
	}

	public void setResult(Object result) {
		this.result = result;
	}
	
}
