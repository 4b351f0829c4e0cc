/*
 * Sets a Comment's visibility and channel-back fields from the ticket's origin channel and the
 * chosen reply option. Channel-specific values are written first and then overwritten for plain
 * email, public reply or internal note, so those three types always end with channel back "false"
 * and no source id.
 */
package com.zendesk.api.extension;

import com.zendesk.api2.model.enums.ViaChannel;
import com.zendesk.api2.model.ticket.Comment;
import com.zendesk.api2.model.ticket.Ticket;

public class DecoratedReplyComment {

    private static final String ANY_CHANNEL_CHANNEL_BACK = "true";
    private static final String TWITTER_MENTION_CHANNEL_BACK = "1";
    private static final String TWITTER_DM_CHANNEL_BACK = "dm";
    private static final String FB_WALL_POST_CHANNEL_BACK = "1";
    private static final String FB_PRIVATE_MESSAGE_CHANNEL_BACK = "1";


    public static void applyChannelBack(Ticket ticket, Comment comment, ReplyTypeOption replyTypeOption) {
        if (ticket == null || comment == null || replyTypeOption == null) {
            return;
        }

        // A ticket with no via data gets a null origin, which matches no branch below, so only
        // visibility and the final cleanup apply.
        ViaChannel channelOrigin = ticket.getVia() != null ? ticket.getVia().getChannel() : null;

        ReplyType replyType = replyTypeOption.getReplyType();
        // Every reply type except INTERNAL_NOTE makes the comment public.
        comment.setPublic(replyType != ReplyType.INTERNAL_NOTE);

        if (channelOrigin == ViaChannel.TWITTER) {
            if(replyType == ReplyType.TWITTER_MENTION) {
                comment.setChannelBack(TWITTER_MENTION_CHANNEL_BACK);
            }

            if(replyType == ReplyType.TWITTER_DM) {
                comment.setChannelBack(TWITTER_DM_CHANNEL_BACK);
            }

            //if we are replying via a monitored handle we need to send the handle as the SourceId
            if (replyTypeOption.getChannelSourceId() != null) {
                comment.setChannelSourceId(replyTypeOption.getChannelSourceId());
            }
        } else if (channelOrigin == ViaChannel.FACEBOOK) {
            if(replyType == ReplyType.FB_WALL_POST) {
                comment.setChannelBack(FB_WALL_POST_CHANNEL_BACK);
            }

            if (replyType == ReplyType.FB_PRIVATE_MESSAGE) {
                comment.setChannelBack(FB_PRIVATE_MESSAGE_CHANNEL_BACK);
            }
        } else if (channelOrigin == ViaChannel.ANY_CHANNEL) {
            // An ANY_CHANNEL reply without a source id leaves channel back untouched.
            if (replyTypeOption.getChannelSourceId() != null) {
                comment.setChannelBack(ANY_CHANNEL_CHANNEL_BACK);
                comment.setChannelSourceId(replyTypeOption.getChannelSourceId());
            }
        }

        //cleanup anything that was previously set, if we're just emailing
        if (replyType == ReplyType.EMAIL_ONLY || replyType == ReplyType.INTERNAL_NOTE
                || replyType == ReplyType.PUBLIC_REPLY) {
            // This must run after the branches above; for example, a PUBLIC_REPLY on a TWITTER
            // ticket with a source id first gets that id and then has it cleared here.
            comment.setChannelBack(String.valueOf(false));
            comment.setChannelSourceId(null);
        }
    }

}
