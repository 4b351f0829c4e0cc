package com.zendesk.api.extension;

/**
 * Enumeration of ReplyType supported by Zendesk API
 */
public enum ReplyType {
    /**
     * Channel-specific values act on a comment only when the ticket's via channel matches.
     */
    PUBLIC_REPLY,
    INTERNAL_NOTE,
    EMAIL_ONLY,
    TWITTER_MENTION,
    TWITTER_DM,
    FB_WALL_POST,
    FB_PRIVATE_MESSAGE,
    GOOGLE_PLAY,
    ANY_CHANNEL
}
