/*
 * Keeps a small snapshot of a ticket for a recently viewed list. A snapshot is built from a full
 * Ticket, turned into a JSONObject by toJSON for storage, and rebuilt from that JSONObject later.
 * Equality rests on the ticket id alone, so two snapshots of the same ticket with different
 * subjects or statuses count as equal.
 */
package com.zendesk.android.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A recently viewed ticket. Instances can be stored as a serialized String
 * using a JSONObject.
 */
public class RecentTicket {

	private static final String KEY_TICKET_ID = "ticketId";
	private static final String KEY_CREATED_AT = "createdAt";
	private static final String KEY_SUBJECT = "subject";
	private static final String KEY_STATUS = "status";
	private static final String KEY_REQUESTER_NAME = "requesterName";
	private static final String KEY_DESCRIPTION = "description";

	private Long ticketId;
	private String createdAt;
	private String subject;
	private String status;
	private String requesterName;
	private String description;

	public RecentTicket() {
	}

	public RecentTicket(Ticket t) {
		ticketId = t.getId();
		// Stores the date's string form and the status's display value rather than the objects, so
		// apart from the id the snapshot holds only strings.
		createdAt = t.getCreatedAt().getDateString();
		subject = t.getSubject();
		status = t.getStatus().getDisplayVal();
		// The requester name stays null when the ticket has no requester.
		if (t.getRequester() != null)
			requesterName = t.getRequester().getName();
		description = t.getDescription();
	}

	/**
	 * Missing keys fall back to optLong's 0 and optString's empty string. A null subject left out
	 * by toJSON therefore comes back as an empty string.
	 */
	public RecentTicket(JSONObject data) {
		ticketId = data.optLong(KEY_TICKET_ID);
		createdAt = data.optString(KEY_CREATED_AT);
		subject = data.optString(KEY_SUBJECT);
		status = data.optString(KEY_STATUS);
		requesterName = data.optString(KEY_REQUESTER_NAME);
		description = data.optString(KEY_DESCRIPTION);
	}

	public JSONObject toJSON() {
		JSONObject data = new JSONObject();
		try {
			data.put(KEY_TICKET_ID, ticketId);
			data.put(KEY_CREATED_AT, createdAt.toString());
			// putOpt leaves the key out when the value is null.
			data.putOpt(KEY_SUBJECT, subject);
			data.put(KEY_STATUS, status);
			data.putOpt(KEY_REQUESTER_NAME, requesterName);
			data.put(KEY_DESCRIPTION, description);
		} catch (JSONException e) {
			// Wraps the checked JSONException so callers of toJSON need not handle it.
			throw new RuntimeException(e);
		}
		return data;
	}

	public Long getTicketId() {
		return ticketId;
	}

	public void setTicketId(Long ticketId) {
		this.ticketId = ticketId;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getRequesterName() {
		return requesterName;
	}

	public void setRequester(String requesterName) {
		this.requesterName = requesterName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		RecentTicket other = (RecentTicket) obj;
		// Only ticketId decides equality; two null ids compare equal.
		if (ticketId == null) {
			if (other.ticketId != null)
				return false;
		} else if (!ticketId.equals(other.ticketId))
			return false;
		return true;
	}

}
