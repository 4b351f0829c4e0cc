/*
 * Shows a text field's current value as it is when that value is a non-empty String, and the
 * inherited empty-value string otherwise.
 */
package com.zendesk.android.api.editor.strings;

import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.android.resources.ResourcesProvider;

public class StringFieldStringDelegate extends BaseTicketFieldStringDelegate {

    public StringFieldStringDelegate(final ResourcesProvider resourcesProvider) {
        super(resourcesProvider);
    }

    @Override
    public String getDisplayValue(final TicketFieldEditor ticketFieldEditor) {
        final Object current = ticketFieldEditor.getCurrentValue();
        if (current instanceof String) {
            final String currentValue = (String) current;
            // An empty string counts as no value, as do null and any non-String object, so all
            // three fall through to the empty-value string.
            if (currentValue.length() > 0) {
                return (String) current;
            } else {
                return getEmptyValueString();
            }
        } else {
            return getEmptyValueString();
        }
    }

}
