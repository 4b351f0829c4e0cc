package com.zendesk.android.clientextension.api.extension;

import com.zendesk.api2.model.enums.ViaChannel;
import com.zendesk.api2.model.ticket.Comment;
import com.zendesk.api2.model.ticket.Ticket;

public class DecoratedReplyComment {

    private static final String ANY_CHANNEL_CHANNEL_BACK = "true";
    private static final String X_CORP_MENTION_CHANNEL_BACK = "1";
    private static final String X_CORP_DM_CHANNEL_BACK = "dm";
    private static final String FB_WALL_POST_CHANNEL_BACK = "1";
    private static final String FB_PRIVATE_MESSAGE_CHANNEL_BACK = "1";

    /**
     * Given a {@link Ticket}, {@link Comment}, and {@link ReplyTypeOption}, apply
     * the channel back properties to the comment to be replied to the ticket.
     *
     * @param ticket          The ticket (could be null)
     * @param comment         The comment we are applying channel back properties the ticket
     * @param replyTypeOption The option selected
     */
    public static void applyChannelBack(final Ticket ticket, final Comment comment, ReplyTypeOption replyTypeOption) {
        // If any argument is null, the comment is left untouched.
        if (ticket != null && comment != null && replyTypeOption != null) {
            ViaChannel channel = ticket.getVia() != null ? ticket.getVia().getChannel() : null;
            ReplyType replyType = replyTypeOption.getReplyType();

            // Every reply type except an internal note makes the comment public.
            comment.setPublic(replyType != ReplyType.INTERNAL_NOTE);

            // Channel-back values depend on the ticket's via channel. A ticket with no via, or on
            // another channel, gets none set in these branches.
            if (channel == ViaChannel.TWITTER) {
                if (replyType == ReplyType.X_CORP_MENTION) {
                    comment.setChannelBack(X_CORP_MENTION_CHANNEL_BACK);
                }
                if (replyType == ReplyType.X_CORP_DM) {
                    comment.setChannelBack(X_CORP_DM_CHANNEL_BACK);
                }

                // The source id is copied for any Twitter reply type, not only for mentions and
                // DMs.
                if (replyTypeOption.getChannelSourceId() != null) {
                    comment.setChannelSourceId(replyTypeOption.getChannelSourceId());
                }

            } else if (channel == ViaChannel.FACEBOOK) {
                if (replyType == ReplyType.FB_WALL_POST) {
                    comment.setChannelBack(FB_WALL_POST_CHANNEL_BACK);
                }
                if (replyType == ReplyType.FB_PRIVATE_MESSAGE) {
                    comment.setChannelBack(FB_PRIVATE_MESSAGE_CHANNEL_BACK);
                }

            } else if (channel == ViaChannel.ANY_CHANNEL) {
                // For any-channel tickets, both fields are set only when the option carries a
                // source id.
                if (replyTypeOption.getChannelSourceId() != null) {
                    comment.setChannelBack(ANY_CHANNEL_CHANNEL_BACK);
                    comment.setChannelSourceId(replyTypeOption.getChannelSourceId());
                }
            }

            // Lastly, override the channel back properties for specific types.
            if (replyType == ReplyType.EMAIL_ONLY || replyType == ReplyType.INTERNAL_NOTE || replyType == ReplyType.PUBLIC_REPLY) {
                // This runs after the channel branches, so these three types always end with
                // "false" and no source id, whatever the channel.
                comment.setChannelBack(String.valueOf(false));
                comment.setChannelSourceId(null);
            }
        }
    }
}
