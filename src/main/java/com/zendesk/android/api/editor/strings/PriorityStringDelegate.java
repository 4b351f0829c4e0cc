/*
 * Maps an editor's current value, a priority given as a String, to its display label through
 * Priority and PriorityStrings, and otherwise falls back to the inherited empty-value string.
 */
package com.zendesk.android.api.editor.strings;

import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.android.api.model.strings.PriorityStrings;
import com.zendesk.android.resources.ResourcesProvider;
import com.zendesk.api2.model.enums.Priority;

public class PriorityStringDelegate extends BaseTicketFieldStringDelegate {

    private final ResourcesProvider resourcesProvider;

    public PriorityStringDelegate(final ResourcesProvider resourcesProvider) {
        super(resourcesProvider);
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public String getDisplayValue(final TicketFieldEditor ticketFieldEditor) {
        final Object current = ticketFieldEditor.getCurrentValue();
        // A value that is not a String, or a String that Priority.get does not recognize and so
        // returns null for, skips the lookup and yields the empty-value string.
        if (current instanceof String) {
            final Priority priority = Priority.get((String) current);
            if (priority != null) {
                return new PriorityStrings(resourcesProvider.getResources()).getString(priority);
            }
        }
        return getEmptyValueString();
    }
}
