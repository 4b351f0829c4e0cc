/*
 * A comment event with call data, a formatted caller, a transcription visibility flag and a Via.
 * Its type is VOICE, which TicketAudit.getComment counts as a comment.
 */
package com.zendesk.api2.model.audits.types;

import com.zendesk.api2.model.audits.AuditEventType;
import com.zendesk.api2.model.via.Via;

public class VoiceCommentAuditEvent extends CommentAuditEvent {
    private String formattedFrom;
    private boolean transcriptionVisible;
    private VoiceData data;
    /**
     * This field hides CommentAuditEvent's isPublic, and getIsPublic and setIsPublic there read
     * and write the parent's field.
     */
    private boolean isPublic;
    private Via via;

    public String getFormattedFrom() {
        return formattedFrom;
    }

    public boolean getTranscriptionVisible() {
        return transcriptionVisible;
    }

    public VoiceData getData() {
        return data;
    }

    public Via getVia() {
        return via;
    }

    @Override
    public AuditEventType getType() {
        return AuditEventType.VOICE;
    }
}
