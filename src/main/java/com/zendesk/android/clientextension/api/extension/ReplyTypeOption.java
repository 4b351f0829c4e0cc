package com.zendesk.android.clientextension.api.extension;

/**
 * Simple wrapper class given reply options (Email, Public, etc.)
 * and metadata on setting a Ticket comment.
 */
public class ReplyTypeOption {

    private final static int X_CORP_CHARACTER_LIMIT = 140;
    private final static int GOOGLE_PLAY_CHARACTER_LIMIT = 350;
    /**
     * This is the sentinel for "no limit". hasCharacterLimit compares against it, so it must never
     * equal a real limit.
     */
    private final static int NO_CHARACTER_LIMIT = -1;

    private ReplyType replyType;
    private String channelSourceId;

    /**
     * Optional label shown for this option on the UI; may be null.
     */
    private String optionLabel;

    /**
     * With this constructor, the label and the source id stay null.
     */
    public ReplyTypeOption(ReplyType replyType) {
        this.replyType = replyType;
    }

    public ReplyTypeOption(ReplyType replyType, String optionLabel, String channelSourceId) {
        this.replyType = replyType;
        this.optionLabel = optionLabel;
        this.channelSourceId = channelSourceId;
    }

    public ReplyType getReplyType() {
        return replyType;
    }

    public String getOptionLabel() {
        return optionLabel;
    }

    /**
     * Only these four types accept attachments. Twitter, Facebook and Google Play replies never
     * do.
     */
    public boolean allowsAttachments() {
        switch (replyType) {
            case PUBLIC_REPLY:
            case INTERNAL_NOTE:
            case ANY_CHANNEL:
            case EMAIL_ONLY:
                return true;
            default:
                return false;
        }
    }

    /**
     * Each reply type has a limit on the total number of characters. Return -1
     * if there is no limitation on the amount of characters typed in the editor.
     *
     * @return {@link ReplyTypeOption#NO_CHARACTER_LIMIT} (-1) or a positive character limit count.
     */
    public int getCharacterLimit() {
        // Only Twitter mentions (140) and Google Play (350) are capped. A new enum value falls to
        // the default and is unlimited.
        switch (replyType) {
            case PUBLIC_REPLY:
                return NO_CHARACTER_LIMIT;
            case INTERNAL_NOTE:
                return NO_CHARACTER_LIMIT;
            case EMAIL_ONLY:
                return NO_CHARACTER_LIMIT;
            case X_CORP_MENTION:
                return X_CORP_CHARACTER_LIMIT;
            case X_CORP_DM:
                return NO_CHARACTER_LIMIT;
            case FB_WALL_POST:
                return NO_CHARACTER_LIMIT;
            case FB_PRIVATE_MESSAGE:
                return NO_CHARACTER_LIMIT;
            case GOOGLE_PLAY:
                return GOOGLE_PLAY_CHARACTER_LIMIT;
            case ANY_CHANNEL:
                return NO_CHARACTER_LIMIT;
            default:
                return NO_CHARACTER_LIMIT;
        }
    }

    public boolean hasCharacterLimit() {
        return getCharacterLimit() != NO_CHARACTER_LIMIT;
    }

    public String getChannelSourceId() {
        return channelSourceId;
    }

    /**
     * Equality uses the type, the label and the source id. Two options of the same type differ if
     * either string differs. Keep hashCode in step.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ReplyTypeOption that = (ReplyTypeOption) o;

        if (replyType != that.replyType) return false;
        if (optionLabel != null ? !optionLabel.equals(that.optionLabel) : that.optionLabel != null)
            return false;
        return channelSourceId != null ? channelSourceId.equals(that.channelSourceId) : that.channelSourceId == null;
    }

    @Override
    public int hashCode() {
        // replyType must be non-null, or this throws.
        int result = replyType.hashCode();
        result = 31 * result + (optionLabel != null ? optionLabel.hashCode() : 0);
        result = 31 * result + (channelSourceId != null ? channelSourceId.hashCode() : 0);
        return result;
    }
}
