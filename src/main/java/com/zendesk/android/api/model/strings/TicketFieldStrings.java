/*
 * Returns the localized title for a TicketFieldType through getZdResources(), as a static helper
 * whose private constructor prevents instances. It returns "" instead of failing when the type is
 * null, when the resources are null, or when the type has no case. Most types map to a metadata_
 * string, but TICKETPROBLEM uses the linked-problem text and BRAND a ticket_properties_ string.
 */
package com.zendesk.android.api.model.strings;

import android.content.res.Resources;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.api2.model.enums.TicketFieldType;

public class TicketFieldStrings {
    private TicketFieldStrings() {
        // Static utility
    }

    public static String getTicketFieldTitle(TicketFieldType ticketFieldType) {
        Resources resources = ZendeskScarlett.getZdResources();
        // Unlike the sibling helpers, this one checks the resources for null, so a null result
        // from getZdResources() yields "" here instead of an exception.
        if (ticketFieldType == null || resources == null) {
            return "";
        }

        switch (ticketFieldType) {
            case TAG:
                return resources.getString(R.string.metadata_tags);
            case DUEDATE:
                return resources.getString(R.string.metadata_due_date);
            case CC:
                return resources.getString(R.string.metadata_ccs);
            case FOLLOWER:
                return resources.getString(R.string.metadata_followers);
            case COMMENT:
                return resources.getString(R.string.metadata_comment);
            case DESCRIPTION:
                return resources.getString(R.string.metadata_description);
            case REQUESTER:
                return resources.getString(R.string.metadata_requester);
            case SUBJECT:
                return resources.getString(R.string.metadata_subject);
            case ASSIGNEE:
                return resources.getString(R.string.metadata_assignee);
            case TYPE:
                return resources.getString(R.string.metadata_ticket_type);
            case BASIC_PRIORITY:
                return resources.getString(R.string.metadata_ticket_priority);
            case TICKETFORM:
                return resources.getString(R.string.metadata_ticket_form);
            case TICKETINCIDENTS:
                return resources.getString(R.string.metadata_ticket_incidents);
            case TICKETPROBLEM:
                return resources.getString(R.string.ticket_link_to_linked_problem_ticket);
            case STATUS:
                return resources.getString(R.string.metadata_ticket_status);
            case GROUP:
                return resources.getString(R.string.metadata_ticket_group);
            case BRAND:
                return resources.getString(R.string.ticket_properties_brand);
            // Any type without a case, including values added to TicketFieldType later, gets an
            // empty title.
            default:
                return "";
        }
    }

}
