/*
 * Holds a ticket together with the reply options computed for it and picks default options from
 * that list. The constructor runs init once. For a non-null ticket, init builds the options
 * through ReplyTypeOptionFactory from the ticket, requester identities and monitored Twitter
 * handles. For a null ticket, it falls back to a single internal note. The lookup methods only
 * scan that list in order and never modify it.
 */
package com.zendesk.api.extension;

import com.zendesk.api.model.reply.ReplyTypeOptionFactory;
import com.zendesk.api2.model.channels.MonitoredTwitterHandle;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.model.user.Identity;
import com.zendesk.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores Ticket, ReplyTypeOptions, and the set of MonitoredTwitterHandles all together.
 */
public class DecoratedReplyTicket {
    private static final String TAG = DecoratedReplyTicket.class.getSimpleName();

    private final Ticket ticket;
    /**
     * This field and requesterIdentities are read only to feed the factory during init.
     */
    private List<MonitoredTwitterHandle> twitterHandles;
    private List<ReplyTypeOption> replyTypeOptions;
    private List<Identity> requesterIdentities;

    public DecoratedReplyTicket(Ticket ticket,
                                List<MonitoredTwitterHandle> twitterHandles,
                                List<Identity> requesterIdentities) {
        this.ticket     = ticket;
        this.twitterHandles = twitterHandles;
        this.requesterIdentities = requesterIdentities;
        init();
    }

    private void init() {
        //ensure we always return at least an internal note option
        if (ticket == null) {
            Logger.w(TAG, "Failed to get ReplyTypeOptions for null ticket.");
            replyTypeOptions = new ArrayList<>();
            replyTypeOptions.add(new ReplyTypeOption(ReplyType.INTERNAL_NOTE));
            return;
        }

        replyTypeOptions = ReplyTypeOptionFactory
            .buildReplyTypes(ticket, requesterIdentities, twitterHandles);
    }

    public List<ReplyTypeOption> getReplyTypeOptions() {
        return replyTypeOptions;
    }

    public ReplyTypeOption getInternalNoteOption() {
        // Returns the first INTERNAL_NOTE in list order, or null when the factory produced none.
        for (ReplyTypeOption option : replyTypeOptions) {
            if (option.getReplyType() == ReplyType.INTERNAL_NOTE) {
                return option;
            }
        }
        return null;
    }

    /**
     * Fetch the highest precedence public reply option the currentTicket can have as a reply.
     *
     * Order of precedence: PUBLIC_REPLY, TWITTER_MENTION, TWITTER_DM, FB_WALL_POST,
     * FB_PRIVATE_MESSAGE, GOOGLE_PLAY, ANY_CHANNEL, EMAIL_ONLY, INTERNAL_NOTE
     *
     * @return the highest precedence public reply option
     */
    public ReplyTypeOption getHighestPrecedencePublicReply() {
        // PUBLIC_REPLY beats every other type, wherever it sits in the list.
        if (containsReplyType(ReplyType.PUBLIC_REPLY)) {
            return getOptionByReplyType(ReplyType.PUBLIC_REPLY);
        }

        // Among the six channel types, list order decides: the first one met is returned, so a
        // TWITTER_DM placed before a TWITTER_MENTION comes back first.
        for (ReplyTypeOption option : replyTypeOptions) {
            switch (option.getReplyType()) {
                case TWITTER_MENTION:
                case TWITTER_DM:
                case FB_WALL_POST:
                case FB_PRIVATE_MESSAGE:
                case GOOGLE_PLAY:
                case ANY_CHANNEL:
                    return option;
                default:
                    continue;
            }
        }

        // Email only is used when no public or channel reply exists, and the internal note comes
        // after that; the internal note can still be null.
        if (containsReplyType(ReplyType.EMAIL_ONLY)) {
            return getOptionByReplyType(ReplyType.EMAIL_ONLY);
        }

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

    /**
     * Same scan as containsReplyType but returns the first match; pairing the two in the caller
     * walks the list twice.
     */
    private ReplyTypeOption getOptionByReplyType(ReplyType needle) {
        for (ReplyTypeOption replyTypeOption : replyTypeOptions) {
            if (replyTypeOption.getReplyType() == needle) {
                return replyTypeOption;
            }
        }

        return null;
    }
}
