/*
 * Groups regular view tickets. Each item is built from the ticket, the current group option, the
 * user, brand and ticket-form caches, and Android resources.
 */
package com.zendesk.android.api.tickets.grouping;

import android.content.res.Resources;

import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.api.prerequisite.cache.BrandsCache;
import com.zendesk.android.api.prerequisite.cache.TicketFormsCache;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.api.tickets.grouping.item.TicketItemBuilder;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.util.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

public class TicketGrouper extends ItemGrouper<Ticket, ViewGroupOption> {

    @Inject
    Resources resources;

    @Inject
    UserCache userCache;

    @Inject
    BrandsCache brandsCache;

    @Inject
    TicketFormsCache ticketFormsCache;

    public TicketGrouper(final ViewGroupOption groupOption) {
        super(groupOption);
        // Injection runs in the constructor, so the four fields are set before any addAll reaches
        // buildGroups; the user component must be available when the grouper is created.
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
    }

    @Override
    protected void buildGroups(final List<Ticket> tickets) {
        if (CollectionUtils.isNotEmpty(tickets)) {
            for (Ticket ticket : tickets) {
                // A fresh builder for each ticket keeps one ticket's settings from carrying into
                // the next.
                addToGroups(new TicketItemBuilder()
                        .withGroupOption(getGroupOption())
                        .withUserCache(userCache)
                        .withBrandsCache(brandsCache)
                        .withTicketFormsCache(ticketFormsCache)
                        .withResources(resources)
                        .withTicket(ticket)
                        .build());
            }
        }
    }
}
