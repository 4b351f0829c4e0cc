/*
 * Turns one audit entry from a ticket's history into an object holding its date, channel, client,
 * author and events. The author comes from User.getUser for the author id and is then updated with
 * the embedded author JSON, so that User object is refreshed as a side effect. Only events whose
 * phrase is non-null are kept. isAudit lets callers pick audit entries out of a mixed list by
 * their type key before building one.
 */
package com.zendesk.android.model;

import com.zendesk.android.model.enums.Via;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TicketAudit {

	private final static String KEY_CREATED_AT = "created_at";
	private final static String KEY_CLIENT = "client";
	private final static String KEY_EVENTS = "events";
	private final static String KEY_VIA_ID = "via_id";
	private final static String KEY_TYPE = "type";
	private final static String KEY_AUTHOR = "author";

	private final static String TYPE_AUDIT = "audit";
	private final static String KEY_AUTHOR_ID = "id";
	
	private ZDDate createdAt;
	private String valuePrevious;
	private Via via;
	private List<AuditEvent> events = new ArrayList<AuditEvent>();
	private String client;
	private User author;
	
	public TicketAudit (JSONObject auditJSON) {

		createdAt = ZDModelObject.dateFromJSON(auditJSON, KEY_CREATED_AT);
		JSONObject authorJSON = auditJSON.optJSONObject(KEY_AUTHOR);
		
		// The author stays null when the entry has no author object or that object has no id.
		if (authorJSON != null) {
			Long authorId = ZDModelObject.longFromJSON(authorJSON, KEY_AUTHOR_ID);
			if (authorId != null) {
				author = User.getUser(authorId);
				author.update(authorJSON);
			}
		}
		
		via = Via.get(ZDModelObject.intFromJSON(auditJSON, KEY_VIA_ID));
		client = ZDModelObject.cleanStringFromJSON(auditJSON, KEY_CLIENT);

		// update events
		events.clear();
		JSONArray eventsArray = auditJSON.optJSONArray(KEY_EVENTS);

		if (eventsArray != null) {
			for (int i = 0; i < eventsArray.length(); i++) {
				JSONObject o = eventsArray.optJSONObject(i); 
				AuditEvent ae = new AuditEvent(o);
				// Events without a phrase are dropped, so the list can be shorter than the JSON
				// array.
				if (ae.getPhrase() != null)
					events.add(ae);

			}
		}

	}

	public static boolean isAudit(JSONObject entry) {
		String t = ZDModelObject.cleanStringFromJSON(entry, KEY_TYPE);
		// Compares case-insensitively, so Audit in any letter case matches; a missing type gives
		// false.
		return t != null ? TYPE_AUDIT.equals(t.toLowerCase()) : false;
	}

	public ZDDate getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(ZDDate createdAt) {
		this.createdAt = createdAt;
	}

	public String getValuePrevious() {
		return valuePrevious;
	}

	public void setValuePrevious(String valuePrevious) {
		this.valuePrevious = valuePrevious;
	}

	public Via getVia() {
		return via;
	}

	public void setVia(Via via) {
		this.via = via;
	}

	public List<AuditEvent> getEvents() {
		return events;
	}

	public void setEvents(List<AuditEvent> events) {
		this.events = events;
	}

	public String getClient() {
		return client;
	}

	public void setClient(String client) {
		this.client = client;
	}

	public User getAuthor() {
		return author;
	}

	public void setAuthor(User author) {
		this.author = author;
	}

}
