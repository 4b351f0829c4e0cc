package com.zendesk.android.model;

import android.os.Handler;

import com.zendesk.android.Util;
import com.zendesk.android.http.ProgressMonitor;
import com.zendesk.android.http.Request;
import com.zendesk.android.model.cache.TicketCache;
import com.zendesk.android.model.enums.Priority;
import com.zendesk.android.model.enums.SatisfactionRating;
import com.zendesk.android.model.enums.Status;
import com.zendesk.android.model.enums.TicketFieldType;
import com.zendesk.android.model.enums.TicketType;
import com.zendesk.android.model.enums.Via;
import com.zendesk.android.requester.TicketCreateRequester;
import com.zendesk.android.requester.TicketDeleteRequester;
import com.zendesk.android.requester.TicketEventsRequester;
import com.zendesk.android.requester.TicketRequester;
import com.zendesk.android.requester.TicketUpdateRequester;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model of one ticket plus an optional edit copy (editedVersion). Edits go to the copy, and the
 * create and update JSON is built by diffing the copy against this object.
 */
public class Ticket extends ZDModelObject<Ticket> implements Cloneable {
	/**
	 * Due dates are sent as a two-digit day, a two-digit month and a four-digit year, joined by
	 * dashes.
	 */
	private static final String DUE_DATE_FORMAT = "dd-MM-yyyy";
	
	private static final long serialVersionUID = 613959767523490087L;
	
	/** Used to hold a copy of this ticket for local changes */
	private Ticket editedVersion;
	
	private Long id;
	private ZDDate createdAt;
	private Long assigneeId;
	private String currentTags;
	private Priority priority;
	private ZDDate updatedAt;
	private ZDDate assignedAt;
	private String externalId;
	private TicketType ticketType;
	private Long groupId;
	private String subject;
	private Via via;
	private Long submitterId;
	private String description;
	private Status status;
	private Integer score;
	private Long problemId;
	private Long requesterId;
	private User assignee;
	private User requester;
	private LastComment lastComment;
	private String entryId;
	private Long resolutionTime;
	private ZDDate statusUpdatedAt;
	private ZDDate solvedAt;
	private String originalRecipientAddress;
	private ZDDate initiallyAssignedAt;
	private Long organizationId;
	private Integer updatedByTypeId;
	private String recipient;
	private Integer baseScore;
	private Boolean hasIncidents;
	private ZDDate dueDate;
	private String currentCollaborators;
	private TicketPermissions permissions = new TicketPermissions();
	private SatisfactionRating satisfactionRating;
	private Object linkings;
	private Object channel;
	private List<User> collaborators = new ArrayList<User>();
	private List<String> latestRecipients = new ArrayList<String>();
	private List<TicketFieldEntry> ticketFieldEntries = new ArrayList<TicketFieldEntry>();
	private List<Comment> comments = new ArrayList<Comment>();
	private List<Attachment> newTicketAttachments = new ArrayList<Attachment>();
	private List<TicketAudit> audits = new ArrayList<TicketAudit>();

	private static final String KEY_ASSIGNED_AT = "assigned_at";
	private static final String KEY_ASSIGNEE = "assignee";
	private static final String KEY_ASSIGNEE_ID = "assignee_id";
	private static final String KEY_BASE_SCORE = "base_score";
	private static final String KEY_CHANNEL_BACK = "channel_back";
	private static final String KEY_COLLABORATORS = "collaborators";
	private static final String KEY_COMMENT = "comment";
	private static final String KEY_COMMENTS = "comments";
	private static final String KEY_CREATED_AT = "created_at";
	private static final String KEY_CURRENT_COLLABORATORS = "current_collaborators";
	private static final String KEY_CURRENT_TAGS = "current_tags";
	private static final String KEY_DESCRIPTION = "description";
	private static final String KEY_DUE_DATE = "due_date";
	private static final String KEY_ENTRY_ID = "entry_id";
	private static final String KEY_EXTERNAL_ID = "external_id";
	private static final String KEY_GROUP_ID  = "group_id";
	private static final String KEY_HAS_INCIDENTS = "has_incidents";
	private static final String KEY_INITIALLY_ASSIGNED_AT = "initially_assigned_at";
	private static final String KEY_IS_PUBLIC = "is_public";
	private static final String KEY_LAST_COMMENT = "last_comment";
	private static final String KEY_LATEST_RECIPIENTS = "latest_recipients";
	private static final String KEY_NICE_ID = "nice_id";
	private static final String KEY_ORGANIZATION_ID = "organization_id";
	private static final String KEY_ORIGINAL_RECIPIENT_ADDRESS = "original_recipient_address";
	private static final String KEY_PERMISSIONS = "permissions";
	private static final String KEY_PRIORITY_ID = "priority_id";
	private static final String KEY_PROBLEM_ID = "problem_id";
	private static final String KEY_RECIPIENT = "recipient";
	private static final String KEY_REQUESTER = "requester";
	private static final String KEY_REQUESTER_EMAIL = "requester_email";
	private static final String KEY_REQUESTER_ID = "requester_id";
	private static final String KEY_REQUESTER_NAME = "requester_name";
	private static final String KEY_RESOLUTION_TIME = "resolution_time";
	private static final String KEY_SATISFACTION_SCORE = "satisfaction_score";
	private static final String KEY_SCORE = "score";
	private static final String KEY_SET_COLLABORATORS = "set_collaborators";
	private static final String KEY_SOLVED_AT = "solved_at";
	private static final String KEY_STATUS_ID = "status_id";
	private static final String KEY_STATUS_UPDATED_AT = "status_updated_at";
	private static final String KEY_SUBJECT = "subject";
	private static final String KEY_SUBMITTER_ID = "submitter_id";
	private static final String KEY_TICKET = "ticket";
	private static final String KEY_TICKET_FIELD_ENTRIES = "ticket_field_entries";
	private static final String KEY_TICKET_FIELD_ID = "ticket_field_id";
	private static final String KEY_TICKET_TYPE_ID = "ticket_type_id";
	private static final String KEY_UPDATED_AT = "updated_at";
	private static final String KEY_UPDATED_BY_TYPE_ID = "updated_by_type_id";
	private static final String KEY_UPLOADS = "uploads";
	private static final String KEY_VALUE = "value";
	private static final String KEY_VIA_ID = "via_id";
	
	/**
	 * Requires ticket metadata to be loaded, because the field-entry list is built from its active
	 * ticket fields.
	 */
	public Ticket(Long id) {
		this.id = id;
		setupEmptyEntriesList();
		
		// Add the current user as the submitter for new tickets
		if (ZendeskModel.getCurrentUser() != null) {
			// With no current user the submitter stays null, and addSubmitter then sends a null
			// submitter_id.
			submitterId = ZendeskModel.getCurrentUser().getUserId();
		}
	}
	
	/**
	 * A ticket built this way carries the new-ticket id, so checkForUploads takes the create path
	 * for it.
	 */
	public Ticket() {
		this(TicketCache.NEW_TICKET_ID);
	}
	
	/**
	 * Clones only once. Later calls keep the existing copy so edits already made are not lost.
	 */
	public void prepareCopyForEdit() {
		try {
			if (editedVersion == null) {
				editedVersion = (Ticket) this.clone();
			}
		} catch (CloneNotSupportedException e) {
			throw new RuntimeException(e);
		}
	}
	
	public void cancelEdit() {
		editedVersion = null;
	}
	
	@Override
	Request getAPIRequester() {
		return new TicketRequester(id);
	}
	
	/**
	 * Unlike the id constructor, this one does not prefill the entry list or the submitter; both
	 * come only from the JSON.
	 */
	public Ticket(JSONObject json) {
		update(json);
	}
	
	@Override
	void parseResponse(String response) throws JSONException {
		JSONObject json = new JSONObject(response);
		update(json);
		
		// Also, clear out the audits so they're available for a load
		audits.clear();
	}
	
	/**
	 * Overwrites the scalar fields in place. latestRecipients and collaborators are replaced when
	 * present in the JSON.
	 */
	private void update(JSONObject json) {
		id = longFromJSON(json, KEY_NICE_ID);
    	assigneeId = longFromJSON(json, KEY_ASSIGNEE_ID);
    	currentTags = cleanStringFromJSON(json, KEY_CURRENT_TAGS);
    	externalId = cleanStringFromJSON(json, KEY_EXTERNAL_ID);
    	groupId = longFromJSON(json, KEY_GROUP_ID);
    	subject = cleanStringFromJSON(json, KEY_SUBJECT);
    	submitterId = longFromJSON(json, KEY_SUBMITTER_ID);
    	description = cleanStringFromJSON(json, KEY_DESCRIPTION);
    	score = intFromJSON(json, KEY_SCORE);
    	problemId = longFromJSON(json, KEY_PROBLEM_ID);
    	requesterId = longFromJSON(json, KEY_REQUESTER_ID);
    	entryId = cleanStringFromJSON(json, KEY_ENTRY_ID);
    	resolutionTime = longFromJSON(json, KEY_RESOLUTION_TIME);
    	originalRecipientAddress = cleanStringFromJSON(json, KEY_ORIGINAL_RECIPIENT_ADDRESS);
    	organizationId = longFromJSON(json, KEY_ORGANIZATION_ID);
    	updatedByTypeId = intFromJSON(json, KEY_UPDATED_BY_TYPE_ID);
    	recipient = cleanStringFromJSON(json, KEY_RECIPIENT);
    	baseScore = intFromJSON(json, KEY_BASE_SCORE);
    	hasIncidents = boolFromJSON(json, KEY_HAS_INCIDENTS);
    	currentCollaborators = cleanStringFromJSON(json, KEY_CURRENT_COLLABORATORS);
    	// Enum lookups receive the raw ids; a missing key yields whatever the enum's get returns
    	// for that input.
    	ticketType = TicketType.get(intFromJSON(json, KEY_TICKET_TYPE_ID));
    	status = Status.get(intFromJSON(json, KEY_STATUS_ID));
    	priority = Priority.get(intFromJSON(json, KEY_PRIORITY_ID));
    	via = Via.get(intFromJSON(json, KEY_VIA_ID));
    	satisfactionRating = SatisfactionRating.get(cleanStringFromJSON(json, KEY_SATISFACTION_SCORE));

    	createdAt = dateFromJSON(json, KEY_CREATED_AT);
    	updatedAt = dateFromJSON(json, KEY_UPDATED_AT);
    	assignedAt = dateFromJSON(json, KEY_ASSIGNED_AT);
    	statusUpdatedAt = dateFromJSON(json, KEY_STATUS_UPDATED_AT);
    	solvedAt = dateFromJSON(json, KEY_SOLVED_AT);
    	initiallyAssignedAt = dateFromJSON(json, KEY_INITIALLY_ASSIGNED_AT);
    	dueDate = dateFromJSON(json, KEY_DUE_DATE);
    	
    	// Attempt to load the user data from the JSON.  If it's not available then
    	// look the user up by its id instead
    	JSONObject assigneeJSON = json.optJSONObject(KEY_ASSIGNEE);
    	// An embedded user object wins over the id lookup.
    	if (assigneeJSON != null) assignee = User.getUserFromJSON(assigneeJSON);
    	else assignee = User.getUser(assigneeId);
    	
    	JSONObject requesterJSON = json.optJSONObject(KEY_REQUESTER);
    	if (requesterJSON != null) requester = User.getUserFromJSON(requesterJSON);
    	else requester = User.getUser(requesterId);
    	
    	JSONObject lastCommentJSON = json.optJSONObject(KEY_LAST_COMMENT);
    	if (lastCommentJSON != null) lastComment = new LastComment(lastCommentJSON);
    	
    	String lr = cleanStringFromJSON(json, KEY_LATEST_RECIPIENTS);
    	if (lr != null) latestRecipients.clear();
    	if (lr != null && lr.length() > 0) {
    		// Recipients are space-separated, so "a b" becomes two entries, "a" and "b".
    		String[] recips = lr.split(" ");
    		for (String recip : recips) {
    			latestRecipients.add(recip);
    		}
    	}
    	
    	JSONArray ccs = json.optJSONArray(KEY_COLLABORATORS);
    	if (ccs != null) {
	    	// Update carbon-copy users
	    	collaborators.clear();
	    	for (int i=0;i < ccs.length();i++) {
	    		collaborators.add(User.getUserFromJSON(ccs.optJSONObject(i)));
	    	}
    	}
    	
    	// Update permissions list
    	JSONObject perms = json.optJSONObject(KEY_PERMISSIONS);
    	if (perms != null) permissions.update(perms);
    	
	    	// If the response has no ticket_field_entries, the existing entry list is kept.
	    	JSONArray entriesArray = json.optJSONArray(KEY_TICKET_FIELD_ENTRIES);
	    	if (entriesArray != null) {
	    		ticketFieldEntries.clear();
	    		
	    		// Rebuild the entry list in the order defined by the TicketMetadata, then
	    		// fill in the values of the entries we have parsed
	    		setupEmptyEntriesList();
	    		for (int i=0;i < entriesArray.length();i++) {
	    			JSONObject entryJson = entriesArray.optJSONObject(i);
	    			TicketFieldEntry tfe = findEntryInList(ticketFieldEntries, TicketFieldEntry.getTicketFieldId(entryJson));
	    			if (tfe != null) {
	    				tfe.update(entryJson);
	    			}
	    		}
	    	}
	    	
	    	// Store the comment entered before the update, so we can replace it after
	    	Comment draftComment = null;
	    	// Taken from the edit copy before it is thrown away below. This is the only edit that
	    	// survives an update.
	    	if (editedVersion != null) draftComment = editedVersion.getUnsavedComment();
	    	
	    	comments.clear();
	    	JSONArray commentsArray = json.optJSONArray(KEY_COMMENTS);
			if (commentsArray != null) {
				for (int i=0;i < commentsArray.length();i++) {
					comments.add(new Comment(commentsArray.optJSONObject(i)));
				}
			}
			
			// Reverse comment order if needed
			if (ZendeskModel.getAccountConfig().isReverseEventOrder()) {
				List<Comment> reversedComments = new ArrayList<Comment>();
				for (int i = comments.size()-1; i >= 0; i--) {
					reversedComments.add(comments.get(i));
				}
				
				comments.clear();
				comments.addAll(reversedComments);
			}
    	
    	// Copy the values of the system fields into their ticket field entries
    	populateSystemEntries();
			
    	// Restore the un-submitted comment if we were in the middle of an edit
    	if (editedVersion != null) {
    		// Re-cloning from freshly parsed data drops every pending field edit. Only the draft
    		// comment is put back.
    		cancelEdit();
    		prepareCopyForEdit();
    		if (draftComment != null) {
    			// Index 0 matches where getTemporaryComment puts a new temporary comment.
    			editedVersion.getComments().add(0, draftComment);
    		}
    	}
	}
	
	
	/** Locate the system field entries and update their values from the most recent data */
	private void populateSystemEntries() {
		// Entries keep string values. Enums are stored by their API value, so a status is stored
		// as its numeric id in string form.
		for (TicketFieldEntry tf : ticketFieldEntries) {
			switch(tf.getTicketField().getType()) {
				case ASSIGNEE:
					if (assigneeId != null) {
						tf.setValue(String.valueOf(assigneeId));
					}
					break;
				case GROUP:
					if (groupId != null) {
						tf.setValue(String.valueOf(groupId));
					}
					break;
				case PRIORITY:
					if (priority != null) {
						tf.setValue(String.valueOf(priority.getApiVal()));
					}
					break;
				case REQUESTER:
					if (requesterId != null) {
						tf.setValue(String.valueOf(requesterId));
					}
					break;
				case STATUS:
					if (status != null) {
						tf.setValue(String.valueOf(status.getApiVal()));
					}
					break;
				case TYPE:
					if (ticketType != null) {
						tf.setValue(String.valueOf(ticketType.getApiVal()));
					}
					break;
				default:
					break;
			}
		}
	}
	
	/**
	 * Replaces the whole list with one empty entry per active field, in metadata order.
	 */
	private void setupEmptyEntriesList() {
		ticketFieldEntries.clear();
		for (TicketField tf : ZendeskModel.getTicketMetadata().getActiveTicketFields()) {
			ticketFieldEntries.add(new TicketFieldEntry(tf.getId()));
		}
	}
	
	private static Long getId(JSONObject json) {
		return longFromJSON(json, KEY_NICE_ID);
	}
	
	/**
	 * With a cache present the cached instance is updated in place, so anyone holding it sees the
	 * new data.
	 */
	static Ticket getTicketFromJson(JSONObject json) {
		Ticket t;
		if (ZendeskModel.getTicketCache() != null) {
			t = ZendeskModel.getTicketCache().getTicket(getId(json));
			t.update(json);
		} else {
			t = new Ticket(json);
		}
		
		return t;
	}
	
	public List<TicketAudit> getAudits() {
		return audits;
	}
	
	public void getEvents(Handler h) {
		addHandler(h);
		// Handler h is notified by sendThisToAllHandlers once audits are parsed.
		new TicketEventsRequester(id).execute(getEventsResponseHandler());
	}
	
	private ZDModelHandler<Ticket> getEventsResponseHandler() {
		ZDModelHandler<Ticket> mh = new ZDModelHandler<Ticket>(this) {

			@Override
			public void handleSuccessfulRequest(Request request)throws JSONException {
				// Retrieve the list of audits and keep each one that contains events
				
				// Before adding new events, clear existing ones
				audits.clear();
				
				JSONArray auditArray = new JSONArray(request.getResponseString());
				for (int i=0;i < auditArray.length(); i++) {
					JSONObject auditJSON = auditArray.optJSONObject(i);
					// Items that fail isAudit are skipped. Audits with no events are dropped too,
					// so the list can end up shorter than the response.
					if (TicketAudit.isAudit(auditJSON)) {
						TicketAudit ta = new TicketAudit(auditJSON);
						
						// Only store the audit if it includes an event we care about
						if (ta.getEvents().size() > 0) {
							audits.add(ta);
						}
					}
				}
				
				// Reverse comment order if needed
				if (ZendeskModel.getAccountConfig().isReverseEventOrder()) {
					List<TicketAudit> reversedComments = new ArrayList<TicketAudit>();
					for (int i = audits.size()-1; i >= 0; i--) {
						reversedComments.add(audits.get(i));
					}
					
					audits.clear();
					audits.addAll(reversedComments);
				}
				
				sendThisToAllHandlers();
			}
		};
		
		return mh;
	}
	
	private ZDHandler<Attachment> getAttachmentUploadResponseHandler(final ProgressMonitor progressMonitor) {
		ZDHandler<Attachment> mh = new ZDHandler<Attachment>(Attachment.class) {

			// Each finished upload re-enters checkForUploads. This forms a loop that uploads one
			// attachment at a time until none is pending, then sends the ticket.
			@Override
			public void requestSuccess(Attachment responseObject) {
				// Do we have another attachment to post?
				// If we have another, just return to wait for it to post
				try {
					checkForUploads(progressMonitor);
				} catch (JSONException e) {
					// JSON errors while building the final request reach the handlers as failures.
					sendToAllHandlers(e);
				}
			}

			@Override
			public void requestFailed(Exception e) {
				sendToAllHandlers(e);
			}
		};
		
		return mh;
	}
	
	private void checkForUploads(ProgressMonitor progressMonitor) throws JSONException {
		// First off, check to see if we need to be uploading an attachment still...
		// If we have attachments left to upload, go back to the attachment queue
		// When the queue is done, we'll continue 
		if (id < 0) {
			// If we have pending uploads, send the next in the queue but *don't* update the ticket yet
			boolean uploading = checkForUploads(editedVersion.newTicketAttachments, progressMonitor);
			
			// If we're done with the uploads then create the ticket
			if (!uploading) {
				continueCommitNewTicket(progressMonitor);
			}
		} else {
			boolean uploading = false;
			// For an existing ticket only the unsaved comment's attachments are uploaded.
			Comment unsaved = editedVersion.getUnsavedComment();
			if (unsaved != null) {
				uploading = checkForUploads(unsaved.getAttachments(), progressMonitor);
			}
			
			// If we're done with the uploads then commit the ticket
			if (!uploading) {
				continueCommitEdits(progressMonitor);
			}
		}
	}
	
	/**
	 * Returns true when an upload was started, and false when every attachment already has a
	 * non-negative id.
	 */
	private boolean checkForUploads(List<Attachment> attachments, ProgressMonitor progressMonitor) {
		String token = null;
		
		// Always start uploading from the very first file in the list...
		// make sure we preserve the upload order, so upload one at a time
		// in the order they were attached
		for (Attachment attachment : attachments) {
			
			// Make sure all requests are attached to the same token
			if (token == null) {
				// The first token met is copied to each pending upload. Once an earlier attachment
				// holds a token, later uploads share it, and a single token can then reference
				// them all.
				token = attachment.getToken();
			}
			
			// A negative id marks an attachment not yet uploaded. Only the first such attachment
			// is started; the rest wait for its success callback.
			if (attachment.getId() < 0) {
				attachment.setToken(token);
				attachment.upload(getAttachmentUploadResponseHandler(progressMonitor), progressMonitor);
				return true;
			}
		}
		
		return false;
	}
	
	public void commitEdits(Handler h, ProgressMonitor progressMonitor) throws JSONException {
		addHandler(h);
		checkForUploads(progressMonitor);
	}
	
	private void continueCommitEdits(ProgressMonitor progressMonitor) throws JSONException {
		// Flipped once uploads are finished and the ticket request itself is sent.
		if (progressMonitor != null) progressMonitor.toggleProgressType();
		new TicketUpdateRequester(id, createUpdateJSON().toString()).execute(getUpdateResponseHandler());
	}
	
	private ZDModelHandler<Ticket> getUpdateResponseHandler() {
		ZDModelHandler<Ticket> mh = new ZDModelHandler<Ticket>(this) {

			@Override
			public void handleSuccessfulRequest(Request request) throws JSONException {
				// Once the update is processed, reload the entire ticket from the server
				cancelEdit();
				prepareCopyForEdit();
				refresh(null);
			}
		};
		
		return mh;
	}
	
	/**
	 * Only fields that differ between the edit copy and this object are sent, plus any unsaved
	 * comment.
	 */
	public JSONObject createUpdateJSON() throws JSONException {
		JSONObject json = new JSONObject();
		JSONObject ticketObject = new JSONObject();
		
		addSystemFieldEdits(ticketObject);
		addCustomFieldEdits(ticketObject);
		addComment(ticketObject);
		addSubject(ticketObject);
		addRequester(ticketObject);
		addCollaborators(ticketObject);
		
		json.put(KEY_TICKET, ticketObject);
		return json;
	}
	
	/**
	 * Handler h is notified only after all new-ticket attachments have uploaded and the create
	 * request completes.
	 */
	public void commitNewTicket(Handler h, ProgressMonitor progressMonitor) throws JSONException {
		addHandler(h);
		checkForUploads(progressMonitor);
	}
	
	private void continueCommitNewTicket(ProgressMonitor progressMonitor) throws JSONException {
		if (progressMonitor != null) progressMonitor.toggleProgressType();
		new TicketCreateRequester(createNewTicketJSON().toString()).execute(getCreateResponseHandler());
	}
	
	private ZDModelHandler<Ticket> getCreateResponseHandler() {
		ZDModelHandler<Ticket> mh = new ZDModelHandler<Ticket>(this) {

			@Override
			public void handleSuccessfulRequest(Request request) throws JSONException {
				// For a new ticket, a successful post means that the ticket has been created.
				// Just notify the handlers of the change to complete the post
				sendThisToAllHandlers();
			}
		};
		
		return mh;
	}
	
	/** Generate a JSONObject representing the new ticket, which should be posted to the server */
	public JSONObject createNewTicketJSON() throws JSONException {
		JSONObject json = new JSONObject();
		JSONObject ticketObject = new JSONObject();
		
		addSystemFieldEdits(ticketObject);				// Take the system-fields...
		addCustomFieldEdits(ticketObject);				// ...and the custom ticket-fields
		addSubject(ticketObject);
		addCollaborators(ticketObject);
		addDescription(ticketObject);
		addSubmitter(ticketObject);
		addRequester(ticketObject);	
		addUpload(ticketObject);
		
		json.put(KEY_TICKET, ticketObject);
		return json;
	}
	
	private void addDescription(JSONObject json) throws JSONException {
		json.put(KEY_DESCRIPTION, editedVersion.getDescription());
	}
	
	private void addSubmitter(JSONObject json) throws JSONException {
		json.put(KEY_SUBMITTER_ID, submitterId);
	}
	
	/**
	 * Uses the first non-null token among the new-ticket attachments. With no token the uploads
	 * key is left out.
	 */
	private void addUpload(JSONObject json) throws JSONException {
		String token = null;
		for (Attachment a : editedVersion.newTicketAttachments) {
			if (a.getToken() != null) {
				token = a.getToken();
				break;
			}
		}
		
		if (token != null) {
			json.put(KEY_UPLOADS, token);
		}
	}
	
	/**
	 * Updates which collaborators are attached to the ticket.  If the collaboration setting is
	 * *not* enabled, then no collaborator settings are sent
	 */
	private void addCollaborators(JSONObject ticketJSON) throws JSONException {
		// If the collaborator setting is disabled then do not even send such data
		if (ZendeskModel.getAccountConfig() != null && !ZendeskModel.getAccountConfig().isCollaborationEnabled()) return;
		
		// Do nothing if the list of collaborators is empty
		if (editedVersion.getCollaborators().size() <= 0) return;
		
		JSONArray cols = new JSONArray();
		ticketJSON.put(KEY_SET_COLLABORATORS, cols);
		
		for (User u : editedVersion.getCollaborators()) {
			// A non-positive id marks a temporary user. It is sent as the name followed by the
			// email in angle brackets, or as the bare email when there is no name.
			if (u.getUserId() > 0) 										// Add ID's for non-temporary users
				cols.put(u.getUserId());
			else if (!Util.isEmpty(u.getName()))						// For temporary users add the name/email
				cols.put(u.getName() + " <" + u.getEmail() + ">");
			else
				cols.put(u.getEmail());
		}
	}
	
	/**
	 * Updates the requester for the ticket.  If the requester in the edited ticket has
	 * an ID then it will be set as the requester_id.  Otherwise the requester_email will
	 * be used, and the requester_name if the name is set.
	 */
	private void addRequester(JSONObject ticketJSON) throws JSONException {
		// Do not update the requester for "shared" tickets
		if (via == Via.SHARED_TICKET) return;
		
		// Do not process if the requester hasn't changed
		if (editedVersion.requester == requester) return;
		
		// A negative id marks a user not yet saved, so it is sent by email and optional name
		// instead of id.
		if (editedVersion.getRequester().getUserId() < 0) {
			ticketJSON.put(KEY_REQUESTER_EMAIL, editedVersion.requester.getEmail());
			if (editedVersion.getRequester().getName() != null) {
				ticketJSON.put(KEY_REQUESTER_NAME, editedVersion.requester.getName());
			}
		} else {
			ticketJSON.put(KEY_REQUESTER_ID, editedVersion.requester.getUserId());
		}
	}
	
	private void addComment(JSONObject ticketJSON) throws JSONException {
		Comment c = editedVersion.getUnsavedComment();
		if (c != null) {
			JSONObject commentJSON = new JSONObject();
			ticketJSON.put(KEY_COMMENT, commentJSON);
			commentJSON.put(KEY_VALUE, c.getValue());
			// channel_back is sent only for the Twitter via types.
			if(via==Via.TWITTER_DM||via==Via.TWITTER_FAVORITE||via==Via.TWITTER_PUBLIC_MENTION) {
				commentJSON.put(KEY_CHANNEL_BACK, c.getChannelBack().toString());
			}
			// Sent as the string "true" or "false", not as a JSON boolean.
			commentJSON.put(KEY_IS_PUBLIC, c.isPublic().toString());
			String at = c.getAttachmentToken();
			if (at != null) commentJSON.put(KEY_UPLOADS, at);
		}
	}
	
	private void addSubject(JSONObject ticketJSON) throws JSONException {
		// Skip adding the subject in if it's not enabled for this account or hasn't changed
		if (ZendeskModel.getTicketMetadata() != null && !ZendeskModel.getTicketMetadata().isSubjectEnabled()) return;
		if (safeEquals(editedVersion.subject, subject)) return;
		
		ticketJSON.put(KEY_SUBJECT, editedVersion.subject);
	}
	
	/** If any top-level (system) ticket fields have been edited, add them to the update JSON */
	private void addSystemFieldEdits(JSONObject ticketJSON) throws JSONException {
		// Enums are compared by identity. A change is detected whenever the edit copy holds a
		// different constant.
		if (editedVersion.priority != priority) {
			ticketJSON.put(KEY_PRIORITY_ID, editedVersion.priority.getApiVal());
		}
		
		if (editedVersion.status != status) {
			ticketJSON.put(KEY_STATUS_ID, editedVersion.status.getApiVal());
		}
			
		if (editedVersion.ticketType != ticketType) {
			ticketJSON.put(KEY_TICKET_TYPE_ID, editedVersion.ticketType.getApiVal());
		}
		
		if (!safeEquals(editedVersion.groupId, groupId)) {
			// Sent as an int, so the group id is narrowed from long.
			ticketJSON.put(KEY_GROUP_ID, editedVersion.groupId.intValue());
		}
		
		if (!safeEquals(editedVersion.assigneeId, assigneeId)) {
			// Changing the assignee to null adds nothing, so an unassignment is not sent.
			if (editedVersion.assigneeId != null) ticketJSON.put(KEY_ASSIGNEE_ID, (long)editedVersion.assigneeId);
		}
		
		if (!Date.safeEqualsDate(editedVersion.dueDate, dueDate)) {
			ticketJSON.put(KEY_DUE_DATE, editedVersion.dueDate.getFormattedString(DUE_DATE_FORMAT));
		}
		
		if (!safeEquals(editedVersion.currentTags, currentTags)) {
			// Tags are sent whole under set_tags whenever the tag string differs.
			ticketJSON.put("set_tags", editedVersion.getCurrentTags());
		}
	}
	
	private void addCustomFieldEdits(JSONObject ticketJSON) throws JSONException {
		JSONArray entriesArray = null;
		for (TicketFieldEntry editedEntry : editedVersion.ticketFieldEntries) {
			// System fields are skipped here because addSystemFieldEdits sends them through their
			// own keys.
			if (!editedEntry.getTicketField().getType().isSystemField()) {
				TicketFieldEntry currentEntry = findEntryInList(ticketFieldEntries, editedEntry.getTicketFieldId());
				// An edited entry with no counterpart in the current list is always sent.
				if (currentEntry == null || !safeEquals(currentEntry.getValue(), editedEntry.getValue())) {
					// Lazy-create the entries array 
					if (entriesArray == null) {
						entriesArray = new JSONArray();
						ticketJSON.put(KEY_TICKET_FIELD_ENTRIES, entriesArray);
					}
					
					JSONObject entry = new JSONObject();
					entry.put(KEY_TICKET_FIELD_ID, editedEntry.getTicketFieldId());
					entry.put(KEY_VALUE, editedEntry.getValue());
					entriesArray.put(entry);
				}
			}
		}
	}
	
	public void deleteTicket(Handler h) {
		// Existing handlers are dropped, so only h hears the delete result.
		clearHandlers();
		addHandler(h);
		new TicketDeleteRequester(id).execute(new ZDHandler<Request>(Request.class) {

			@Override
			public void requestSuccess(Request responseObject) {
				sendThisToAllHandlers();
			}

			@Override
			public void requestFailed(Exception e) {
				sendToAllHandlers(e);
			}
		});
	}
	
	/** Attempt to find an entry in a ticket-field-list by its id */
	public TicketFieldEntry findEntryInList(List<TicketFieldEntry> list, Long fieldId) {
		// A null fieldId throws inside the try for every entry. The result is then null, with one
		// stack trace logged per entry.
		for (TicketFieldEntry tfe : list) {
			try {
				if (tfe.getTicketFieldId().longValue() == fieldId.longValue()) {
					return tfe;
				}
			} catch (Exception e) {
				// Skip anything that has a null or invalid id value
				e.printStackTrace();
			}
		}
		
		return null;
	}
	
	/** Locate the ticketFieldEntry corresponding to the specified ticketField */
	public TicketFieldEntry getTicketFieldEntry(Long ticketFieldId) {
		return findEntryInList(ticketFieldEntries, ticketFieldId);
	}
	
	public String getDisplayValueForField(TicketField tf) {
		if (tf.getType() == TicketFieldType.ASSIGNEE) {
			if (this.assignee != null) {
				return getAssignee().getName();
			}
		} else if (tf.getType() == TicketFieldType.REQUESTER) {
			if (requester != null) {
				return requester.getName();
			}
			
		} else if (tf.getType() == TicketFieldType.DESCRIPTION) {
			return description;
		} else if (tf.getType() == TicketFieldType.GROUP) {
			if (groupId != null) {
				// Relies on the group cache having a group for this id.
				return ZendeskModel.getGroupCache().getGroup(groupId).getName();
			}
		} else if (tf.getType() == TicketFieldType.PRIORITY) {
			// Null priority, status and type show the UNSET, NEW and UNSET display values instead
			// of blank.
			return priority != null ? priority.getDisplayVal() : Priority.UNSET.getDisplayVal();
			
		} else if (tf.getType() == TicketFieldType.STATUS) {
			return status != null ? status.getDisplayVal() : Status.NEW.getDisplayVal();
			
		} else if (tf.getType() == TicketFieldType.SUBJECT) {
			return subject;
			
		} else if (tf.getType() == TicketFieldType.CC) {
			return currentCollaborators;
			
		} else if (tf.getType() == TicketFieldType.TAG) {
			return currentTags;
			
		} else if (tf.getType() == TicketFieldType.TYPE) {
			return ticketType != null ? ticketType.getDisplayVal() : TicketType.UNSET.getDisplayVal();
			
		} else if (tf.getType() == TicketFieldType.DUEDATE) {
			if (dueDate != null) return dueDate.getDateString();
			
		} else if (tf.getType() == TicketFieldType.TAGGER) {
			TicketFieldEntry entry = findEntryInList(ticketFieldEntries, tf.getId());
			if (entry != null) {
				return tf.getOptionDisplayValue(entry.getValue());
				
			}
		} else if (tf.getType() == TicketFieldType.CHECKBOX) {
			TicketFieldEntry entry = findEntryInList(ticketFieldEntries, tf.getId());
			if (entry != null) {
				// Only the value "1" reads as YES. Anything else, including null, reads as NO.
				return "1".equals(entry.getValue()) ? "YES" : "NO";
			}
		} else {

			// In all other cases attempt to locate the appropriate TicketFieldEntry and return the value
			TicketFieldEntry entry = findEntryInList(ticketFieldEntries, tf.getId());
			if (entry != null) return entry.getValue();
		}
		
		// Reached for null assignee, requester, group, due date or entry. Callers get "" instead
		// of null in those cases.
		return "";
	}
	
	/**
	 * Locate the unsent comment for this ticket, which will be the first comment currently
	 * tagged as "temporary".  Will return NULL if there is no temporary comment
	 */
	public Comment getUnsavedComment() {
		// Search the comment list looking for a comment marked as "temporary"
		for(Comment c : comments) {
			if (c.isTemporary()) return c;
		}
		
		return null;
	}
	
	/**
	 * Determine if this ticket contains full-records, as opposed to just the basic summary data
	 */
	public boolean isFullRecord() {
		// Assume that the ticket is full-record if it contains at least one comment
		// This isn't a perfect solution, since some tickets may actually only contain a temporary comment
		return comments.size() > 0;
	}
	
	/**
	 * Calls getEdits, so it creates an edit copy if none exists.
	 */
	public boolean hasBeenEdited(TicketField tf) {
		if (tf.getType() == TicketFieldType.ASSIGNEE) {
			Object originalAssignee = null;
			Object editedAssignee = null;

			// When the edited assignee has an id, both sides are compared by id. Otherwise they
			// are compared by email, which covers temporary users without ids.
			if (getEdits().getAssignee() != null && getEdits().getAssignee().getUserId() != null) {
				if (getAssignee() != null)
					originalAssignee = getAssignee().getUserId();
				if (getEdits().getAssignee() != null)
					editedAssignee = getEdits().getAssignee().getUserId();
			} else {
				if (getAssignee() != null)
					originalAssignee = getAssignee().getEmail();
				if (getEdits().getAssignee() != null)
					editedAssignee = getEdits().getAssignee().getEmail();
			}
			
			if (!Util.safeEquals(originalAssignee, editedAssignee)) {
				return true;
			}
			
		} else if (tf.getType() == TicketFieldType.DESCRIPTION) {
			
			if (!Util.safeEquals(description, getEdits().getDescription())) {
				return true;
				
			}
		} else if (tf.getType() == TicketFieldType.GROUP) {			
			if (!Util.safeEquals(getGroupId(), getEdits().getGroupId())) {
				return true;
			}
		} else if (tf.getType() == TicketFieldType.PRIORITY) {
			
			if (!Util.safeEquals(priority, getEdits().getPriority())) {
				return true;
			}
			
		} else if (tf.getType() == TicketFieldType.STATUS) {
			
			if (!Util.safeEquals(status, getEdits().getStatus())) {
				return true;
			}
			
		} else if (tf.getType() == TicketFieldType.SUBJECT) {
			
			if (!Util.safeEquals(subject, getEdits().getSubject())) {
				return true;
			}
			
		} else if (tf.getType() == TicketFieldType.CC) {
			
			if (!Util.safeEquals(currentCollaborators, getEdits().getCurrentCollaborators())) {
				return true;
			}
			
		} else if (tf.getType() == TicketFieldType.TAG) {
			
			if (!Util.safeEquals(currentTags, getEdits().getCurrentTags())) {
				return true;
			}
			
		} else if (tf.getType() == TicketFieldType.TYPE) {
			
			if (!Util.safeEquals(ticketType, getEdits().getTicketType())) {
				return true;
			}
			
		} else if (tf.getType() == TicketFieldType.DUEDATE) {
			
			if (!Util.safeEquals(dueDate, getEdits().getDueDate())) {
				return true;
			}
			
		} else {

			TicketFieldEntry originalEntry = getTicketFieldEntry(tf.getId());
			TicketFieldEntry editedEntry = getEdits().getTicketFieldEntry(tf.getId());
			
			// Expects both entries to exist for tf's id in the original and the edit copy.
			if (!Util.safeEquals(originalEntry.getValue(), editedEntry.getValue())) {
				return true;
			}
		}
		
		return false;
		
	}
	
	/**
	 * Checks if any of the ticket fields have been edited in the current ticket, or if any other pending edits
	 * exist (such as an un-saved comment)
	 */
	public boolean hasBeenEdited() {
		
		Object originalAssignee = null;
		Object editedAssignee = null;
		
		if (getEdits().getAssignee() != null && getEdits().getAssignee().getUserId() != null) {
			if (getAssignee() != null)
				originalAssignee = getAssignee().getUserId();
			if (getEdits().getAssignee() != null)
				editedAssignee = getEdits().getAssignee().getUserId();
		} else {
			if (getAssignee() != null)
				originalAssignee = getAssignee().getEmail();
			if (getEdits().getAssignee() != null)
				editedAssignee = getEdits().getAssignee().getEmail();
		}
		
		if (!Util.safeEquals(originalAssignee, editedAssignee)) {
			return true;
		}
		
		if (!Util.safeEquals(requester, getEdits().getRequester())) {
			return true;
		}
		
		if (!Util.safeEquals(description, getEdits().getDescription())) {
			return true;
		}
		
		if (!Util.safeEquals(groupId, getEdits().getGroupId())) {
			return true;
		}
		
		if (!Util.safeEquals(priority, getEdits().getPriority())) {
			return true;
		}
		
		if (!Util.safeEquals(status, getEdits().getStatus())) {
			return true;
		}
		
		if (!Util.safeEquals(subject, getEdits().getSubject())) {
			return true;
		}
		
		if (!Util.safeEquals(collaborators, editedVersion.collaborators)) {
			return true;
		}
		
		if (!Util.safeEquals(currentTags, getEdits().getCurrentTags())) {
			return true;
		}
		
		if (!Util.safeEquals(ticketType, getEdits().getTicketType())) {
			return true;
		}
		
		// A due-date change counts only when the original ticket type is TASK. The per-field
		// overload has no such condition.
		if (ticketType == TicketType.TASK && !Util.safeEquals(dueDate, getEdits().getDueDate())) {
			return true;
		}
		
		for (TicketFieldEntry originalEntry : ticketFieldEntries) {
			// Skip system fields
			if (!originalEntry.getTicketField().getType().isSystemField()) {
				TicketFieldEntry editedEntry = getEdits().getTicketFieldEntry(originalEntry.getTicketFieldId());
				if (!Util.safeEquals(originalEntry.getValue(), editedEntry.getValue())) {
					return true;
				}
			}
		}
		
		// Otherwise, check if anything about the comment has been set
		if (!Util.isEmpty(getEdits().getTemporaryComment().getValue())) {
			return true;
		}
		
		return false;
	}
	
	/** Locate an attachment that may have been posted with this ticket */
	public Attachment findAttachment(Long id) {
		// Searches only attachments on comments, not newTicketAttachments.
		for (Comment c : comments) {
			for (Attachment a : c.getAttachments()) {
				if (a.getId().equals(id)) return a;
			}
		}
		
		return null;
	}

	public Long getId() {
		return id;
	}
	
	public void setId(Long id) {
		this.id = id;
	}

	public ZDDate getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(ZDDate createdAt) {
		this.createdAt = createdAt;
	}

	public Long getAssigneeId() {
		return assigneeId;
	}

	public void setAssigneeId(Long assigneeId) {
		this.assigneeId = assigneeId;
	}

	public String getCurrentTags() {
		return currentTags;
	}

	public void setCurrentTags(String currentTags) {
		this.currentTags = currentTags;
	}

	public Priority getPriority() {
		return priority;
	}

	public void setPriority(Priority priority) {
		this.priority = priority;
	}

	public ZDDate getUpdatedAt() {
		return updatedAt;
	}

	public void setUpdatedAt(ZDDate updatedAt) {
		this.updatedAt = updatedAt;
	}

	public ZDDate getAssignedAt() {
		return assignedAt;
	}

	public void setAssignedAt(ZDDate assignedAt) {
		this.assignedAt = assignedAt;
	}

	public String getExternalId() {
		return externalId;
	}

	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}

	public TicketType getTicketType() {
		return ticketType;
	}

	public void setTicketType(TicketType ticketType) {
		this.ticketType = ticketType;
	}

	public Long getGroupId() {
		return groupId;
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public Via getVia() {
		return via;
	}

	public void setVia(Via via) {
		this.via = via;
	}

	public Long getSubmitterId() {
		return submitterId;
	}

	public void setSubmitterId(Long submitterId) {
		this.submitterId = submitterId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public Integer getScore() {
		return score;
	}

	public void setScore(Integer score) {
		this.score = score;
	}

	public Long getProblemId() {
		return problemId;
	}

	public void setProblemId(Long problemId) {
		this.problemId = problemId;
	}

	public Long getRequesterId() {
		return requesterId;
	}

	public void setRequesterId(Long requesterId) {
		this.requesterId = requesterId;
	}

	public User getAssignee() {
		return assignee;
	}


	public void setAssignee(User assignee) {
		this.assignee = assignee;
	}


	public LastComment getLastComment() {
		return lastComment;
	}

	public void setLastComment(LastComment lastComment) {
		this.lastComment = lastComment;
	}

	public User getRequester() {
		return requester;
	}

	public void setRequester(User requester) {
		this.requester = requester;
	}

	public String getEntryId() {
		return entryId;
	}

	public void setEntryId(String entryId) {
		this.entryId = entryId;
	}

	public Long getResolutionTime() {
		return resolutionTime;
	}

	public void setResolutionTime(Long resolutionTime) {
		this.resolutionTime = resolutionTime;
	}

	public ZDDate getStatusUpdatedAt() {
		return statusUpdatedAt;
	}

	public void setStatusUpdatedAt(ZDDate statusUpdatedAt) {
		this.statusUpdatedAt = statusUpdatedAt;
	}

	public ZDDate getSolvedAt() {
		return solvedAt;
	}

	public void setSolvedAt(ZDDate solvedAt) {
		this.solvedAt = solvedAt;
	}

	public String getOriginalRecipientAddress() {
		return originalRecipientAddress;
	}

	public void setOriginalRecipientAddress(String originalRecipientAddress) {
		this.originalRecipientAddress = originalRecipientAddress;
	}

	public ZDDate getInitiallyAssignedAt() {
		return initiallyAssignedAt;
	}

	public void setInitiallyAssignedAt(ZDDate initiallyAssignedAt) {
		this.initiallyAssignedAt = initiallyAssignedAt;
	}

	public Long getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}

	public Integer getUpdatedByTypeId() {
		return updatedByTypeId;
	}

	public void setUpdatedByTypeId(Integer updatedByTypeId) {
		this.updatedByTypeId = updatedByTypeId;
	}

	public String getRecipient() {
		return recipient;
	}

	public void setRecipient(String recipient) {
		this.recipient = recipient;
	}

	public Integer getBaseScore() {
		return baseScore;
	}

	public void setBaseScore(Integer baseScore) {
		this.baseScore = baseScore;
	}

	public Boolean hasIncidents() {
		return hasIncidents;
	}

	public void setHasIncidents(Boolean hasIncidents) {
		this.hasIncidents = hasIncidents;
	}

	public ZDDate getDueDate() {
		return dueDate;
	}

	public void setDueDate(ZDDate dueDate) {
		this.dueDate = dueDate;
	}

	public String getCurrentCollaborators() {
		return currentCollaborators;
	}

	public void setCurrentCollaborators(String currentCollaborators) {
		this.currentCollaborators = currentCollaborators;
	}

	public TicketPermissions getPermissions() {
		return permissions;
	}

	public void setPermissions(TicketPermissions permissions) {
		this.permissions = permissions;
	}
	
	public SatisfactionRating getSatisfactionRating() {
		return satisfactionRating;
	}
	
	public void setSatisfactionRating(SatisfactionRating satisfactionRating) {
		this.satisfactionRating = satisfactionRating;
	}

	public List<User> getCollaborators() {
		return collaborators;
	}

	public List<String> getLatestRecipients() {
		return latestRecipients;
	}
	
	public List<TicketFieldEntry> getTicketFieldEntries() {
		return ticketFieldEntries;
	}
	
	public List<Comment> getComments() {
		return comments;
	}

	public List<Attachment> getNewTicketAttachments() {
		return newTicketAttachments;
	}
	
	public void setNewTicketAttachments(List<Attachment> newTicketAttachments) {
		this.newTicketAttachments = newTicketAttachments;
	}
	
	/**
	 * Access the edited version of this ticket.  This method will never return null -
	 * if there is no edited version of the ticket then it will be created.
	 */
	public Ticket getEdits() {
		// Always returns the same copy until cancelEdit or an update discards it.
		prepareCopyForEdit();
		return editedVersion;
	}
	
	/**
	 * Retrieves the "active" comment for this ticket, which is used to store a 
	 * temporary un-committed comment.  If there is not yet a temporary comment
	 * then one will be created and put at the front of the comment list.
	 */
	public Comment getTemporaryComment() {
		for (Comment comment : comments) {
			if (comment.isTemporary()) return comment;
		}
		
		// Create a new temporary-comment object and add it to the front of the comment list
		Comment newComment = new Comment();
		
		// Automatically mark the comment as private if the user doesn't have permission for public
		if(!permissions.canMakePublicComments()) {
			// A new comment starts private when the permissions forbid public comments.
			newComment.setPublic(false);
		}
		comments.add(0, newComment);
		return newComment;
	}
	
	public boolean isBookmarked() {
		return ZendeskModel.getBookmarks().getBookmark(id) != null;
	}
	
	/**
	 * Overridden clone method, so that the lists and the mutable referenced objects
	 * are copied when the main input is cloned
	 */
	@Override
	protected Object clone() throws CloneNotSupportedException {
		// The super clone copies field references. Each list below is rebuilt, so edits to the
		// copy do not change this ticket's lists.
		Ticket t = (Ticket) super.clone();
		
		t.collaborators = new ArrayList<User>();
		// The list is new but the User objects are shared. addRequester relies on the same kind of
		// sharing for requester to detect a change by reference.
		t.collaborators.addAll(collaborators);
		
		t.latestRecipients = new ArrayList<String>();
		t.latestRecipients.addAll(latestRecipients);
		
		t.ticketFieldEntries = new ArrayList<TicketFieldEntry>();
		for (TicketFieldEntry tfe : ticketFieldEntries) {
			// Entries, comments and attachments are cloned one by one, so edited values and upload
			// state stay separate between the two copies.
			t.ticketFieldEntries.add((TicketFieldEntry) tfe.clone());
		}
		
		t.comments = new ArrayList<Comment>();
		for (Comment c : comments) {
			t.comments.add((Comment) c.clone());
		}
		
		t.newTicketAttachments = new ArrayList<Attachment>();
		for (Attachment a : newTicketAttachments) {
			t.newTicketAttachments.add((Attachment) a.clone());
		}
		
		if (dueDate != null) t.setDueDate((ZDDate) dueDate.clone());
		if (createdAt != null) t.setCreatedAt((ZDDate) createdAt.clone());
		if (updatedAt != null) t.setUpdatedAt((ZDDate) updatedAt.clone());
		if (assignedAt != null) t.setAssignedAt((ZDDate) assignedAt.clone());
		if (statusUpdatedAt != null) t.setStatusUpdatedAt((ZDDate) statusUpdatedAt.clone());
		if (solvedAt != null) t.setSolvedAt((ZDDate) solvedAt.clone());
		
		if (lastComment != null) t.setLastComment((LastComment) lastComment.clone());
		// The permissions object is cloned when present, so changes to the copy's permissions stay
		// out of the original.
		if (permissions != null) t.setPermissions((TicketPermissions) permissions.clone());
		
		return t;
	}
}
