/*
 * Translates a system field's stored String value into the option name the user sees, using the
 * option list on the editor's ticket field.
 */
package com.zendesk.android.api.editor.strings;

import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.android.resources.ResourcesProvider;
import com.zendesk.api2.model.ticket.SystemFieldOption;
import com.zendesk.util.CollectionUtils;

import java.util.List;

public class SystemFieldOptionStringDelegate extends BaseTicketFieldStringDelegate {

    public SystemFieldOptionStringDelegate(final ResourcesProvider resourcesProvider) {
        super(resourcesProvider);
    }

    @Override
    public String getDisplayValue(final TicketFieldEditor ticketFieldEditor) {
        final Object current = ticketFieldEditor.getCurrentValue();
        if (current instanceof String) {
            final String currentValue = (String) current;
            final List<SystemFieldOption> systemFieldOptions = ticketFieldEditor.getTicketField().getSystemFieldOptions();
            if (CollectionUtils.isNotEmpty(systemFieldOptions)) {
                // The loop scans in order and returns the name of the first option whose value
                // equals the current one; no match, an empty option list or a value that is not a
                // String gives the empty-value string.
                for (SystemFieldOption systemFieldOption : systemFieldOptions) {
                    if (systemFieldOption.getValue().equals(currentValue)) {
                        return systemFieldOption.getName();
                    }
                }
            }
        }
        return getEmptyValueString();
    }
}
