/*
 * Resolves an editor's current value, a Long ticket form id, to the form's name by searching the
 * forms held in TicketFormsCache. The search runs only when BrandsCache holds at least one brand;
 * without one, or when the value is not a Long or matches no form, the empty-value string is
 * returned.
 */
package com.zendesk.android.api.editor.strings;

import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.android.api.prerequisite.cache.BrandsCache;
import com.zendesk.android.api.prerequisite.cache.TicketFormsCache;
import com.zendesk.android.resources.ResourcesProvider;
import com.zendesk.api2.model.ticket.TicketForm;
import com.zendesk.util.CollectionUtils;

public class TicketFormStringDelegate extends BaseTicketFieldStringDelegate {

    private final TicketFormsCache ticketFormsCache;
    private final BrandsCache brandsCache;

    public TicketFormStringDelegate(final ResourcesProvider resourcesProvider, final TicketFormsCache ticketFormsCache,
            final BrandsCache brandsCache) {
        super(resourcesProvider);

        this.ticketFormsCache = ticketFormsCache;
        this.brandsCache = brandsCache;
    }

    @Override
    public String getDisplayValue(final TicketFieldEditor ticketFieldEditor) {
         // An empty brand list skips the form search entirely, even when the form cache is
         // populated.
         if (CollectionUtils.isNotEmpty(brandsCache.getBrands())) {
            final Object current = ticketFieldEditor.getCurrentValue();
            if (current instanceof Long) {
                final Long currentValue = (Long) current;
                // The first form whose id equals the current value supplies the name.
                for (TicketForm ticketForm : ticketFormsCache.getTicketForms()) {
                    if (ticketForm.getId().equals(currentValue)) {
                        return ticketForm.getName();
                    }
                }
            }
        }
        return getEmptyValueString();
    }
}
