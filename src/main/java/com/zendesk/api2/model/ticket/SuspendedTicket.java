/*
 * Holds a read-only record of a suspended ticket. It covers the URL, subject, content, cause and
 * error message, message id, the related ticket id, timestamps, recipient, attachments and author.
 * Every field is private with no setter. The two date getters hand out copies, while other getters
 * return the stored values.
 */
package com.zendesk.api2.model.ticket;

import com.zendesk.api2.model.ModelIdentifier;
import com.zendesk.api2.model.user.User;
import com.zendesk.util.CollectionUtils;

import java.util.Date;
import java.util.List;

@SuppressWarnings("unused")
public class SuspendedTicket implements ModelIdentifier {
    private String url;
    private Long id;
    private String subject;
    private String content;
    private String cause;
    private String errorMessage;
    private String messageId;
    private Long ticketId;
    private Date createdAt;
    private Date updatedAt;
    private String recipient;
    private List<Attachment> attachments;
    private User author;

    public String getUrl() {
        return this.url;
    }

    @Override
    public Long getId() {
        return this.id;
    }

    public String getSubject() {
        return this.subject;
    }

    public String getContent() {
        return this.content;
    }

    public String getCause() {
        return this.cause;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public String getMessageId() {
        return this.messageId;
    }

    public Long getTicketId() {
        return this.ticketId;
    }

    public Date getCreatedAt() {
        // Returns a fresh copy so callers cannot change the stored timestamp; createdAt must be
        // set, since a null field makes getTime throw NullPointerException.
        return new Date(this.createdAt.getTime());
    }

    public Date getUpdatedAt() {
        // Same copy rule as getCreatedAt, with the same requirement that updatedAt be non-null.
        return new Date(this.updatedAt.getTime());
    }

    public String getRecipient() {
        return recipient;
    }

    public List<Attachment> getAttachments() {
        // Passes the stored list through CollectionUtils.ensureEmpty rather than exposing the
        // field directly.
        return CollectionUtils.ensureEmpty(this.attachments);
    }

    public User getAuthor() {
        return author;
    }
}
