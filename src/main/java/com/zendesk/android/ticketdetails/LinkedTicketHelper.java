/*
 * Fills a text view with a ticket's problem/incident link summary, reading the ticket type and
 * linked problem id from the editor's current field values rather than from the saved ticket.
 * Problem tickets show how many incidents they have, incident tickets show their linked problem,
 * and any other type hides the view.
 */
package com.zendesk.android.ticketdetails;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zendesk.android.R;
import com.zendesk.android.api.editor.TicketEditor;
import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.api2.lang.NullableLong;
import com.zendesk.api2.model.enums.TicketFieldType;
import com.zendesk.api2.model.enums.TicketType;
import com.zendesk.api2.model.ticket.Ticket;

public class LinkedTicketHelper {
    /**
     * Returns true and makes the view visible only for PROBLEM or INCIDENT; with no type field
     * editor or any other type it hides the view and returns false.
     */
    public static boolean setupLinkedTicket(final Context context, final TextView textView, final Ticket ticket, final TicketEditor ticketEditor) {
        TicketFieldEditor ticketTypeEditor = ticketEditor.getFieldEditorByTicketFieldType(TicketFieldType.TYPE);
        if (ticketTypeEditor == null) {
            textView.setVisibility(View.GONE);
            return false;
        }

        TicketType ticketType = TicketType.get((String) ticketTypeEditor.getCurrentValue());

        if (ticketType != TicketType.PROBLEM && ticketType != TicketType.INCIDENT) {
            textView.setVisibility(View.GONE);
            return false;
        }

        if (ticketType == TicketType.PROBLEM) {
            // A null ticket counts as zero incidents; otherwise the count picks the string, so 1
            // uses the singular format and 4 the plural one with 4 filled in.
            int incidentCount = ticket == null ? 0 : ticket.getIncidentCount();
            if (incidentCount == 0) {
                textView.setText(R.string.ticket_incidents_quantity_zero);
            } else if (incidentCount == 1) {
                textView.setText(context.getString(R.string.ticket_incidents_quantity_one, incidentCount));
            } else {
                textView.setText(context.getString(R.string.ticket_incidents_quantity_many, incidentCount));
            }

        } else {
            TicketFieldEditor problemIdEditor = ticketEditor.getFieldEditorByTicketFieldType(TicketFieldType.TICKETPROBLEM);
            // With no problem id editor the text is left as it was, but the view is still made
            // visible below.
            if (problemIdEditor != null) {
                NullableLong linkedProblemId = (NullableLong) problemIdEditor.getCurrentValue();

                // The activated state is true exactly when a problem id is present, matching the
                // text chosen just after.
                textView.setActivated(linkedProblemId != null);

                if (linkedProblemId != null) {
                    textView.setText(context.getString(R.string.ticket_linked_to_problem, linkedProblemId.getValue()));
                } else {
                    textView.setText(R.string.ticket_no_linked_problems);
                }
            }
        }

        textView.setVisibility(View.VISIBLE);
        return true;
    }
}
