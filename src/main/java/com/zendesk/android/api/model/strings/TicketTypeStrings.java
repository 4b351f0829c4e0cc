/*
 * Maps a TicketType to a localized label from getZdResources(). UNSET, null and any type without a
 * case all share the "none" string, so an unset type and a missing one look the same to the user.
 * The null check comes first because switching on null throws.
 */
package com.zendesk.android.api.model.strings;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.api2.model.enums.TicketType;

public class TicketTypeStrings {

    public static String getString(TicketType ticketType) {
        if (ticketType == null) { return ZendeskScarlett.getZdResources().getString(R.string.none); }

        switch (ticketType) {
            case UNSET: return ZendeskScarlett.getZdResources().getString(R.string.none);
            case QUESTION: return ZendeskScarlett.getZdResources().getString(R.string.type_question);
            case INCIDENT: return ZendeskScarlett.getZdResources().getString(R.string.type_incident);
            case PROBLEM: return ZendeskScarlett.getZdResources().getString(R.string.type_problem);
            case TASK: return ZendeskScarlett.getZdResources().getString(R.string.type_task);
            default: return ZendeskScarlett.getZdResources().getString(R.string.none);
        }
    }
}
