/*
 * Wraps a ticket with the reply options it offers, built once in the constructor from the ticket,
 * the requester's identities and the monitored X Corp handles. Callers then read the list, or ask
 * for the internal-note option or the default public reply, each found by scanning that list in
 * order. A null ticket still yields a usable list holding a single internal note.
 */
package com.zendesk.android.clientextension.api.extension;

import com.zendesk.android.clientextension.api.model.reply.ReplyTypeOptionFactory;
import com.zendesk.api2.model.channels.MonitoredTwitterHandle;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.model.user.Identity;
import com.zendesk.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to wrap Ticket object with unique behavior
 * for Android Ticket Client Extensions.
 */
public class DecoratedReplyTicket {

    private static final String TAG = "DecoratedReplyTicket";

    private final Ticket ticket;
    private List<ReplyTypeOption> replyTypeOptions; // Is going to be the same for the ticket during it's lifecycle.
    private List<MonitoredTwitterHandle> xCorpHandles;
    private List<Identity> requesterIdentities;

    public DecoratedReplyTicket(Ticket ticket, List<MonitoredTwitterHandle> xCorpHandles, List<Identity> requesterIdentities) {
        this.ticket = ticket;
        this.xCorpHandles = xCorpHandles;
        this.requesterIdentities = requesterIdentities;

        // init must run here because every getter scans replyTypeOptions and would throw on a null
        // list.
        init();
    }

    private void init() {
        if (ticket == null) {
            Logger.w(TAG, "Failed to get ReplyTypeOptions for null ticket.");
            // Without a ticket only an internal note is offered.
            replyTypeOptions = new ArrayList<>();
            replyTypeOptions.add(new ReplyTypeOption(ReplyType.INTERNAL_NOTE));
            return;
        }

        replyTypeOptions = ReplyTypeOptionFactory.buildReplyTypes(ticket, requesterIdentities, xCorpHandles);
    }

    public List<ReplyTypeOption> getReplyTypeOptions() {
        return replyTypeOptions;
    }

    /**
     * Returns the first INTERNAL_NOTE option, or null when the built list has none.
     */
    public ReplyTypeOption getInternalNoteOption() {
        for (ReplyTypeOption option : replyTypeOptions) {
            if (option.getReplyType() == ReplyType.INTERNAL_NOTE) {
                return option;
            }
        }

        return null;
    }

    /**
     * Precedence is PUBLIC_REPLY, then the first channel option in list order, then EMAIL_ONLY,
     * then the internal note. For example, options [INTERNAL_NOTE, EMAIL_ONLY, X_CORP_DM,
     * FB_WALL_POST] give X_CORP_DM, and [INTERNAL_NOTE, EMAIL_ONLY] give EMAIL_ONLY.
     */
    public ReplyTypeOption getHighestPrecedencePublicReply() {
        if (containsReplyType(ReplyType.PUBLIC_REPLY)) {
            return getOptionByReplyType(ReplyType.PUBLIC_REPLY);
        }

        // If there is no Public Reply option on the ticket, use the channel precedence.
        for (ReplyTypeOption option : replyTypeOptions) {
            // The break cases only leave the switch, so the loop moves on to the next option; each
            // channel case returns at its first match.
            switch (option.getReplyType()) {
                case EMAIL_ONLY:
                    break;
                case INTERNAL_NOTE:
                    break;
                case PUBLIC_REPLY:
                    break;
                case X_CORP_MENTION:
                    return option;
                case X_CORP_DM:
                    return option;
                case FB_WALL_POST:
                    return option;
                case FB_PRIVATE_MESSAGE:
                    return option;
                case ANY_CHANNEL:
                    return option;
                case GOOGLE_PLAY:
                    return option;
            }
        }

        // In order, return Email > Internal Comment.

        if (containsReplyType(ReplyType.EMAIL_ONLY)) {
            return getOptionByReplyType(ReplyType.EMAIL_ONLY);
        }

        // Can still be null if the list holds no internal note.
        return getInternalNoteOption();
    }

    private boolean containsReplyType(ReplyType replyType) {
        for (ReplyTypeOption option : replyTypeOptions) {
            if (option.getReplyType() == replyType) {
                return true;
            }
        }

        return false;
    }

    private ReplyTypeOption getOptionByReplyType(ReplyType replyType) {
        for (ReplyTypeOption option : replyTypeOptions) {
            if (option.getReplyType() == replyType) {
                return option;
            }
        }
        return null;
    }
}
