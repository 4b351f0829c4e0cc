/*
 * Fills a ticket-list row for a regular ticket after the base bind, using two caches injected when
 * the holder is built. It shows the Host-decorated subject and a preview of the last comment, or
 * the first comment if there is no last one. It also shows a date chosen by grouping, a status
 * bubble, the requester avatar and "#id · name" line, and, when allowed, an SLA badge. The bubble
 * prefers a custom status looked up from the cache and falls back to the plain status value.
 */
package com.zendesk.android.ticketlist.ticketlistcell;

import android.view.View;

import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.api.prerequisite.cache.CustomTicketStatusesCache;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.api.tickets.grouping.GroupOption;
import com.zendesk.android.api.tickets.grouping.ViewGroupOption;
import com.zendesk.android.util.AndroidDateFormatUtil;
import com.zendesk.android.util.TicketListUtil;
import com.zendesk.android.util.UsersUtil;
import com.zendesk.api2.model.enums.Status;
import com.zendesk.api2.model.sla.SlaPolicyMetric;
import com.zendesk.api2.model.ticket.Comment;
import com.zendesk.api2.model.ticket.CustomTicketStatus;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.model.user.User;
import com.zendesk.util.CollectionUtils;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import javax.inject.Inject;

public class TicketViewHolder extends AbstractTicketViewHolder<Ticket> {

    @Inject
    UserCache userCache;
    @Inject
    CustomTicketStatusesCache customTicketStatusesCache;

    public TicketViewHolder(View itemView, Host host) {
        super(itemView, host);
        // Injection happens in the constructor, so both caches are set before any bind reads them.
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
    }

    @Override
    public void bind(Ticket ticket) {
        super.bind(ticket);
        CharSequence subject = getHost().decorateTicketSubject(TicketListUtil.getDisplaySubject(ticket));
        ticketSubject.setText(subject);
        Comment firstComment = ticket.getFirstComment();
        Comment lastComment = ticket.getLastComment();
        // When both comments are null, the preview stays hidden from the base reset.
        Comment comment = lastComment != null ? lastComment : firstComment;
        if (comment != null) {
            String commentPlaintext = comment.getBody();
            ticketComment.setText(commentPlaintext);
            ticketComment.setVisibility(View.VISIBLE);
        }

        GroupOption groupOption = getHost().getGroupOption();

        // Same rule as suspended rows: creation time only for the created-at grouping, update time
        // otherwise.
        Date date = (groupOption == ViewGroupOption.CREATED_AT) ?
                ticket.getCreatedAt() : ticket.getUpdatedAt();

        ticketCellDate.setText(AndroidDateFormatUtil.getTicketListCellDateStamp(date, groupOption.isDateSort()));

        Optional<CustomTicketStatus> customTicketStatus;
        Long customStatusId = ticket.getCustomStatusId();
        // Example: custom id 7 looks for cache entry 7; with no custom id and status OPEN, it
        // looks for the default entry of category OPEN. If neither lookup finds an entry, the
        // plain status's API value is used below.
        if (customStatusId != null) {
            customTicketStatus = findCustomTicketStatusForId(customStatusId);
        } else {
            customTicketStatus = findDefaultStatusForCategory(ticket.getStatus());
        }

        if (customTicketStatus.isPresent()) {
            ticketStatusBubble.setCustomTicketStatus(customTicketStatus.get());
        } else if (ticket.getStatus() != null) {
            ticketStatusBubble.setStatus(ticket.getStatus().getApiValue());
        }
        // Only a requester found in the cache sets the avatar and the requester line.
        User user = userCache.getUser(ticket.getRequesterId());
        if (user != null) {
            avatarView.setUpWithUser(user);
            String requesterName = UsersUtil.getUserDisplayName(user);
            // Locale.US keeps the number in ASCII digits; for example, id 1234 and display name
            // "Sam" give "#1234 · Sam".
            this.requesterName.setText(String.format(Locale.US, REQUESTER_NAME_FORMATTER, ticket.getId(), requesterName));
        }

        // The badge needs all three: the Host allows SLAs, the ticket carries SLA data, and it is
        // not solved. Only the first policy metric is shown.
        if (getHost().shouldShowSla() && ticket.getSlas() != null && ticket.getStatus() != Status.SOLVED) {
            List<SlaPolicyMetric> policyMetrics = ticket.getSlas().getPolicyMetrics();
            if (CollectionUtils.isNotEmpty(policyMetrics)) {
                slaBadge.setSla(policyMetrics.get(0));
                slaBadge.setVisibility(View.VISIBLE);
            }
        }
        // The layout is shared with suspended rows and the base reset leaves the cause line alone,
        // so it is hidden here.
        cause.setVisibility(View.GONE);
    }

    /**
     * Returns the first cached status whose numeric id equals the ticket's custom status id, or
     * empty.
     */
    private Optional<CustomTicketStatus> findCustomTicketStatusForId(Long customStatusId) {
        return customTicketStatusesCache.getCustomTicketStatuses()
                .stream()
                .filter(status -> status.getId() == customStatusId.longValue())
                .findFirst();
    }

    /**
     * Of the statuses marked default in the given category, the first in cache order wins.
     */
    private Optional<CustomTicketStatus> findDefaultStatusForCategory(Status statusCategory) {
        return customTicketStatusesCache.getCustomTicketStatuses()
                .stream()
                .filter(status -> status.getDefault() && status.getStatusCategory() == statusCategory)
                .findFirst();
    }

}
