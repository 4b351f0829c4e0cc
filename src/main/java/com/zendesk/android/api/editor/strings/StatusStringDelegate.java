package com.zendesk.android.api.editor.strings;

import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.android.resources.ResourcesProvider;

public class StatusStringDelegate extends BaseTicketFieldStringDelegate {

    public StatusStringDelegate(final ResourcesProvider resourcesProvider) {
        super(resourcesProvider);
    }

    /**
     * No display value is shown for status.
     *
     * @param ticketFieldEditor The ticket field editor to extract strings for.
     * @return Always an empty string.
     */
    @Override
    public String getDisplayValue(final TicketFieldEditor ticketFieldEditor) {
        // The editor is ignored and getEmptyValueString is not used, so status never shows a
        // placeholder.
        return "";
    }
}
