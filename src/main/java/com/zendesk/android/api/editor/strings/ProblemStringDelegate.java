/*
 * Shows the problem ticket that an editor links to as a number such as #42, and replaces the
 * empty-value string with a no-linked-problems message.
 */
package com.zendesk.android.api.editor.strings;

import com.zendesk.android.R;
import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.android.resources.ResourcesProvider;
import com.zendesk.api2.lang.NullableLong;

import java.util.Locale;

public class ProblemStringDelegate extends BaseTicketFieldStringDelegate {

    public ProblemStringDelegate(final ResourcesProvider resourcesProvider) {
        super(resourcesProvider);
    }

    @Override
    public String getDisplayValue(final TicketFieldEditor ticketFieldEditor) {
        final Object current = ticketFieldEditor.getCurrentValue();
        if (current instanceof NullableLong) {
            final NullableLong ticketId = (NullableLong) current;
            // Only a positive id is shown, while a null or non-positive id, or a value that is not
            // a NullableLong, falls through to that message; formatting with Locale.US keeps the
            // digits ASCII.
            if (ticketId.getValue() != null && ticketId.getValue() > 0) {
                return String.format(Locale.US, "#%d", ticketId.getValue());
            }
        }
        return getEmptyValueString();
    }

    @Override
    public String getEmptyValueString() {
        return getResourcesProvider().getString(R.string.ticket_no_linked_problems);
    }
}
