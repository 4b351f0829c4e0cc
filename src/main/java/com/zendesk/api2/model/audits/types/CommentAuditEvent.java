/*
 * An audit event for a ticket comment, with body, HTML body, attachments, public and trusted flags
 * and author id. Subclasses reuse these fields and override getType.
 */
package com.zendesk.api2.model.audits.types;

import com.google.gson.annotations.SerializedName;
import com.zendesk.api2.model.audits.AuditEvent;
import com.zendesk.api2.model.audits.AuditEventType;
import com.zendesk.api2.model.audits.TicketAudit;
import com.zendesk.api2.model.ticket.Attachment;

import java.util.List;

public class CommentAuditEvent extends AuditEvent {
    protected List<Attachment> attachments;
    protected String body;
    protected String htmlBody;
    /**
     * Maps the JSON key "public", a Java keyword that cannot be a field name, onto isPublic.
     */
    @SerializedName("public")
    protected boolean isPublic;
    protected boolean trusted;
    protected Long authorId;
    /**
     * Marked transient, so Gson skips this field by default. The link back to the owning audit
     * must be set with setParentAudit after parsing.
     */
    private transient TicketAudit parentAudit;

    /**
     * Protected, so only subclasses, code in this package or reflection can create instances.
     */
    protected CommentAuditEvent() {
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public String getBody() {
        return body;
    }

    public void setBody(final String body) {
        this.body = body;
    }

    public String getHtmlBody() {
        return htmlBody;
    }

    public boolean getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(final boolean aPublic) {
        this.isPublic = aPublic;
    }

    public boolean getTrusted() {
        return trusted;
    }

    public Long getAuthorId() {
        return authorId;
    }

    public TicketAudit getParentAudit() {
        return parentAudit;
    }

    public void setParentAudit(TicketAudit parentAudit) {
        this.parentAudit = parentAudit;
    }

    @Override
    public AuditEventType getType() {
        return AuditEventType.COMMENT;
    }
}
