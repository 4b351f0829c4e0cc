/*
 * Turns an editor's current value, an Integer incident count, into a localized label by choosing
 * among three string resources according to the count.
 */
package com.zendesk.android.api.editor.strings;

import com.zendesk.android.R;
import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.android.resources.ResourcesProvider;

public class IncidentStringDelegate extends BaseTicketFieldStringDelegate {

    public IncidentStringDelegate(ResourcesProvider resourcesProvider) {
        super(resourcesProvider);
    }

    @Override
    public String getDisplayValue(final TicketFieldEditor ticketFieldEditor) {
        final Integer numberOfIncidentsInteger = (Integer) ticketFieldEditor.getCurrentValue();
        final int numberOfIncidents = numberOfIncidentsInteger;

        // Counts above one use the plural resource, exactly one uses the singular, and zero or a
        // negative count uses the zero resource with no argument; for example, 3 gives the many
        // string formatted with 3.
        if (numberOfIncidents > 1) {
            return getResourcesProvider().getString(R.string.ticket_incidents_quantity_many, numberOfIncidentsInteger);
        } else if (numberOfIncidents == 1) {
            return getResourcesProvider().getString(R.string.ticket_incidents_quantity_one, numberOfIncidentsInteger);
        } else {
            return getResourcesProvider().getString(R.string.ticket_incidents_quantity_zero);
        }
    }
}
