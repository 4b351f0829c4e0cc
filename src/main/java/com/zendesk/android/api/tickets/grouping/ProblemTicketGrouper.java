/*
 * Groups problem tickets by building one item per list position. Each item uses only the index and
 * whether the host reports a current problem; the ticket objects themselves are never read.
 */
package com.zendesk.android.api.tickets.grouping;

import com.zendesk.android.api.tickets.grouping.item.ProblemTicketItemBuilder;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.util.CollectionUtils;

import java.util.List;

public class ProblemTicketGrouper extends ItemGrouper<Ticket, ProblemTicketsGroupOption> {
    private final Host host;

    public ProblemTicketGrouper(final ProblemTicketsGroupOption groupOption,
                                final Host host) {
        super(groupOption);
        this.host = host;
    }

    @Override
    protected void buildGroups(final List<Ticket> tickets) {
        if (CollectionUtils.isNotEmpty(tickets)) {
            // The index restarts at 0 on every addAll call, and the host is asked again for each
            // ticket.
            for (int i = 0; i < tickets.size(); i++) {
                addToGroups(new ProblemTicketItemBuilder()
                        .atPosition(i)
                        .withCurrentProblem(host.hasCurrentProblem())
                        .build());
            }
        }
    }

    @FunctionalInterface
    public interface Host {
        boolean hasCurrentProblem();
    }

}
