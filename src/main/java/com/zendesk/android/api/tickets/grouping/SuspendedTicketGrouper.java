/*
 * Groups suspended tickets by building one item per ticket from the ticket and the grouper's
 * current option, then handing each item to the shared grouping logic.
 */
package com.zendesk.android.api.tickets.grouping;

import com.zendesk.android.api.tickets.grouping.item.SuspendedTicketItemBuilder;
import com.zendesk.api2.model.ticket.SuspendedTicket;
import com.zendesk.util.CollectionUtils;

import java.util.List;

public class SuspendedTicketGrouper extends ItemGrouper<SuspendedTicket, SuspendedViewGroupOption> {

    public SuspendedTicketGrouper(final SuspendedViewGroupOption groupOption) {
        super(groupOption);
    }

    @Override
    protected void buildGroups(final List<SuspendedTicket> tickets) {
        if (CollectionUtils.isNotEmpty(tickets)) {
            for (SuspendedTicket ticket : tickets) {
                // The option is read when the item is built, so changing it later leaves these
                // items as they were built.
                addToGroups(new SuspendedTicketItemBuilder()
                        .withGroupOption(getGroupOption())
                        .withTicket(ticket)
                        .build());
            }
        }
    }
}
