/*
 * Fills a ticket-list row for a suspended ticket after the base bind has reset it. The subject
 * falls back to one derived from the content, and the date shown depends on the Host's grouping.
 * The status bubble is fixed to "suspended", the requester line shows the author's email, and the
 * cause line is shown while the SLA badge stays hidden. The avatar uses the author as a user only
 * when the author has an id.
 */
package com.zendesk.android.ticketlist.ticketlistcell;

import android.view.View;

import com.zendesk.android.api.tickets.grouping.GroupOption;
import com.zendesk.android.api.tickets.grouping.ViewGroupOption;
import com.zendesk.android.ui.widget.avatar.UnknownUserIdDataSource;
import com.zendesk.android.util.AndroidDateFormatUtil;
import com.zendesk.android.util.TicketListUtil;
import com.zendesk.api2.model.ticket.SuspendedTicket;
import com.zendesk.api2.model.user.User;
import com.zendesk.util.StringUtils;

import java.util.Date;

public class SuspendedTicketViewHolder extends AbstractTicketViewHolder<SuspendedTicket> {

    public SuspendedTicketViewHolder(View itemView, Host host) {
        super(itemView, host);
    }

    @Override
    public void bind(SuspendedTicket suspendedTicket) {
        super.bind(suspendedTicket);
        // An empty or missing subject is replaced by one derived from the ticket content.
        String subject = StringUtils.hasLength(suspendedTicket.getSubject()) ? suspendedTicket.getSubject() : TicketListUtil.getSubjectFromDescription(suspendedTicket.getContent());
        ticketSubject.setText(subject);

        GroupOption groupOption = getHost().getGroupOption();

        // Creation time is shown only for the created-at grouping; every other grouping shows
        // update time. Whether the grouping sorts by date is passed on to the formatter.
        Date date = (groupOption == ViewGroupOption.CREATED_AT) ?
                suspendedTicket.getCreatedAt() : suspendedTicket.getUpdatedAt();

        ticketCellDate.setText(AndroidDateFormatUtil.getTicketListCellDateStamp(date, groupOption.isDateSort()));

        ticketStatusBubble.setStatus("suspended");
        // With no author, setText(null) leaves the requester line empty.
        requesterName.setText(suspendedTicket.getAuthor() != null ? suspendedTicket.getAuthor().getEmail() : null);
        slaBadge.setVisibility(View.GONE);
        cause.setVisibility(View.VISIBLE);
        cause.setText(suspendedTicket.getCause());
        User author = suspendedTicket.getAuthor();
        // A missing author, or one without an id, is routed to UnknownUserIdDataSource; that
        // source is built from the author even when it is null.
        if (author == null || author.getId() == null) {
            avatarView.setUpWithDataSource(new UnknownUserIdDataSource(author));
        } else {
            avatarView.setUpWithUser(author);
        }

    }
}
