/*
 * Tells whether a comment lacks the data needed to show it as a voice comment. The checks look at
 * the declared type together with the runtime class and the payload.
 */
package com.zendesk.android.ticketdetails.comment;

import com.zendesk.api2.model.enums.CommentType;
import com.zendesk.api2.model.ticket.Comment;
import com.zendesk.api2.model.ticket.VoiceComment;

public class CommentValidator {

    private final Comment comment;

    public CommentValidator(Comment comment) {
        this.comment = comment;
    }

    /**
     * Returns true in three cases: the type is null, the type is VOICE_COMMENT but the object is
     * not a VoiceComment, or it is a VoiceComment with null data. For example, a VoiceComment with
     * data but a null type still counts as missing.
     */
    public boolean isMissingVoiceData() {
        CommentType commentType = comment.getType();
        boolean isVoiceComment = comment instanceof VoiceComment;
        return commentType == null ||
                (commentType == CommentType.VOICE_COMMENT && !isVoiceComment) ||
                (isVoiceComment && ((VoiceComment) comment).getData() == null);
    }
}
