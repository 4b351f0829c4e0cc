/*
 * An audit event recording a comment's visibility change, with the comment id and the public flag.
 * The flag is a boxed Boolean and so can be null.
 */
package com.zendesk.api2.model.audits.types;

import com.zendesk.api2.model.audits.AuditEvent;
import com.zendesk.api2.model.audits.AuditEventType;

public class CommentPrivacyChangeAuditEvent extends AuditEvent {
    private Long commentId;
    private Boolean isPublic;

    public Boolean getIsPublic() {
        return isPublic;
    }

    public Long getCommentId() {
        return commentId;
    }

    @Override
    public AuditEventType getType() {
        return AuditEventType.PRIVACY_CHANGE;
    }
}
