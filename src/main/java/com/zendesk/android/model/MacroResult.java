/*
 * Applies a macro's result to a ticket's pending edits. getAPIRequester asks MacroResultRequester
 * for the given macro and ticket id. parseResponse reads the returned JSON and copies each
 * attribute the reply contains into ticket.getEdits() rather than into the ticket itself.
 * Attributes missing from the reply leave the edits unchanged. The comment text and the custom
 * field values are merged in after the simple attributes.
 */
package com.zendesk.android.model;

import com.zendesk.android.http.Request;
import com.zendesk.android.model.enums.Priority;
import com.zendesk.android.model.enums.Status;
import com.zendesk.android.model.enums.TicketType;
import com.zendesk.android.requester.MacroResultRequester;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MacroResult extends ZDModelObject<MacroResult> {

    private static final String TICKET_FIELDS_PREFIX = "ticket_fields_";

    private static final long serialVersionUID = 3334495613928364285L;
    
    private static final String KEY_IS_PUBLIC = "is_public"; // comment
    private static final String KEY_VALUE = "value"; // comment
    private static final String KEY_COMMENT = "comment";
    private static final String KEY_STATUS_ID = "status_id"; // int
    private static final String KEY_CURRENT_TAGS = "current_tags"; // string
    private static final String KEY_ASSIGNEE_ID = "assignee_id"; // long
    private static final String KEY_TICKET_TYPE_ID = "ticket_type_id"; // int
    private static final String KEY_PRIORITY_ID = "priority_id"; // int
    private static final String KEY_GROUP_ID = "group_id"; // long
    
    private Ticket ticket;
    private Long macroId;
    
    public MacroResult(Long macroId, Ticket ticket) {
        this.macroId = macroId;
        this.ticket = ticket;
    }
    
    @Override
    Request getAPIRequester() {
        return new MacroResultRequester(macroId, ticket.getId());
    }

    @Override
    void parseResponse(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        // first we need to check out the attributes that can go straight into the ticket
        if (json.has(KEY_ASSIGNEE_ID)) {
            Long assigneeId = ZDModelObject.longFromJSON(json, KEY_ASSIGNEE_ID);
            ticket.getEdits().setAssigneeId(assigneeId);
            // The assignee User is looked up in the user cache only for a non-null id; a null id
            // still overwrites the edit's assignee id.
            if (assigneeId != null) {
                ticket.getEdits().setAssignee(ZendeskModel.getUserCache().getUser(assigneeId));
            }
        }
        if (json.has(KEY_PRIORITY_ID)) {
            Integer priorityId = ZDModelObject.intFromJSON(json, KEY_PRIORITY_ID);
            // Numeric ids become enum values through each enum's get; priority, ticket type and
            // status all follow this path.
            ticket.getEdits().setPriority(Priority.get(priorityId));
        }
        if (json.has(KEY_CURRENT_TAGS)) {
            String currentTags = ZDModelObject.cleanStringFromJSON(json, KEY_CURRENT_TAGS);
            ticket.getEdits().setCurrentTags(currentTags);
        }
        if (json.has(KEY_TICKET_TYPE_ID)) {
            Integer ticketTypeId = ZDModelObject.intFromJSON(json, KEY_TICKET_TYPE_ID);
            ticket.getEdits().setTicketType(TicketType.get(ticketTypeId));
        }
        if (json.has(KEY_GROUP_ID)) {
            Long groupId = ZDModelObject.longFromJSON(json, KEY_GROUP_ID);
            ticket.getEdits().setGroupId(groupId);
        }
        if (json.has(KEY_STATUS_ID)) {
            Integer statusId = ZDModelObject.intFromJSON(json, KEY_STATUS_ID);
            ticket.getEdits().setStatus(Status.get(statusId));
        }
        
        // check out the comment.
        JSONObject commentObject = json.optJSONObject(KEY_COMMENT);
        if (commentObject != null) {
            if (commentObject.has(KEY_VALUE)) {
                String value = ZDModelObject.cleanStringFromJSON(commentObject, KEY_VALUE);
                // A negative ticket id routes the macro text into the description; otherwise the
                // text goes into the temporary comment.
                if (ticket.getId() < 0) {
                    ticket.getEdits().setDescription(value);
                } else {
                    String currentValue = ticket.getEdits().getTemporaryComment().getValue();
                    // Existing comment text is kept and the macro text is appended after a single
                    // space, so "Thanks" plus "Closing now" becomes "Thanks Closing now". An empty
                    // or null current value is simply replaced.
                    if (currentValue != null && currentValue.length() > 0) {
                        ticket.getEdits().getTemporaryComment().setValue(currentValue + " " + value);
                    } else {
                        ticket.getEdits().getTemporaryComment().setValue(value);
                    }
                }
            }
            // Visibility is set on the temporary comment even when the ticket id is negative.
            if (commentObject.has(KEY_IS_PUBLIC)) {
                Boolean publicComment = ZDModelObject.boolFromJSON(commentObject, KEY_IS_PUBLIC);
                ticket.getEdits().getTemporaryComment().setPublic(publicComment);
            }
        }
        // the fields
        List<TicketFieldEntry> fieldsList = ticket.getEdits().getTicketFieldEntries();
        for (TicketFieldEntry tfe : fieldsList) {
            // Each field is looked up by the prefix plus its field id, so field 42 reads the key
            // "ticket_fields_42".
            String s = ZDModelObject.cleanStringFromJSON(json, TICKET_FIELDS_PREFIX + tfe.getTicketFieldId());
            // "-" clears the field to null, a missing key leaves its value as it was, and any
            // other string replaces it.
            if ("-".equals(s)) {
                tfe.setValue(null);
            } else if (s != null) {
                tfe.setValue(s);
            }
        }
    }

}
