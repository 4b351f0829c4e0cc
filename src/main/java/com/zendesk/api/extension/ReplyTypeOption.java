package com.zendesk.api.extension;

/**
 * Class that represents reply options via different channels.
 * <p/>
 * These classes suggest which ReplyTypes are possible given the current ticket and set of
 * monitored twitter handles.
 */
public class ReplyTypeOption {
    /**
     * Sentinel for "no limit", checked by hasCharacterLimit.
     */
    private static final int NO_CHARACTER_LIMIT = -1;
    private static final int TWITTER_CHARACTER_LIMIT = 140;
    private static final int GOOGLE_PLAY_CHARACTER_LIMIT = 350;

    private ReplyType replyType;
    private String optionLabel;
    private String channelSourceId;

    /**
     * Label and channel source id stay null.
     */
    public ReplyTypeOption (ReplyType replyType) {
        this.replyType = replyType;
    }

    public ReplyTypeOption (ReplyType replyType, String displayLabel, String channelSourceId) {
        this.replyType = replyType;
        this.optionLabel = displayLabel;
        this.channelSourceId = channelSourceId;
    }

    public ReplyType getReplyType() {
        return replyType;
    }

    public String getOptionLabel() {
        return optionLabel;
    }

    /**
     * Not all reply types allow attachments. Checks if this ReplyType supports attachments.
     *
     * @return true if allows attachments, otherwise false
     */
    public boolean allowsAttachments() {
        // A null replyType throws NullPointerException here and in getCharacterLimit and hashCode.
        switch (replyType) {
            case PUBLIC_REPLY:
            case INTERNAL_NOTE:
            case EMAIL_ONLY:
                return true;
            default:
                return false;
        }
    }

    public int getCharacterLimit() {
        switch(replyType) {
            // Only mentions are limited to 140. TWITTER_DM falls into the unlimited default.
            case TWITTER_MENTION:
                return TWITTER_CHARACTER_LIMIT;
            case GOOGLE_PLAY:
                return GOOGLE_PLAY_CHARACTER_LIMIT;
            //other cases are no character limit
            default:
                return NO_CHARACTER_LIMIT;
        }
    }

    /**
     * Check if this reply type option has character limit
     *
     * @return true if this reply type option has character limit, otherwise false
     */
    public boolean hasCharacterLimit() {
        return getCharacterLimit() != NO_CHARACTER_LIMIT;
    }

    public String getChannelSourceId() {
        return channelSourceId;
    }

    /**
     * All three fields take part, with nulls equal to nulls. hashCode uses the same fields to stay
     * consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ReplyTypeOption that = (ReplyTypeOption) o;

        if (replyType != that.replyType) {
            return false;
        }
        if (optionLabel != null ? !optionLabel.equals(that.optionLabel) : that.optionLabel != null) {
            return false;
        }
        return !(channelSourceId != null ? !channelSourceId.equals(that.channelSourceId) : that
            .channelSourceId != null);

    }

    @Override
    public int hashCode() {
        int result = replyType.hashCode();
        result = 31 * result + (optionLabel != null ? optionLabel.hashCode() : 0);
        result = 31 * result + (channelSourceId != null ? channelSourceId.hashCode() : 0);
        return result;
    }
}
