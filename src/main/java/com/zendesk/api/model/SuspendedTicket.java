/*
 * Converts an API suspended ticket into a DecoratedTicket. The constructor copies the id, subject,
 * dates and content, and sets the author as requester. It then builds one public first comment
 * from the content and attachments, and keeps the cause, recipient and message id as custom
 * properties.
 */
package com.zendesk.api.model;

import com.zendesk.api.extension.DecoratedTicket;
import com.zendesk.api2.model.ticket.Comment;

public class SuspendedTicket extends DecoratedTicket {

    public static final String SUSPENDED_TICKET_TO = "to";
    public static final String SUSPENDED_TICKET_CAUSE_PROPERTY = "cause";
    public static final String SUSPENDED_TICKET_EMAIL_ID = "emailId";

    public SuspendedTicket(com.zendesk.api2.model.ticket.SuspendedTicket suspendedTicket) {
        // Uses the author's id when present, or else the hash of the author's email widened to
        // long. An author with no id whose email hashes to -5 gets requester id -5, and the same
        // value becomes the comment's author id.
        final Long generatedId = suspendedTicket.getAuthor().getId() != null ?
                suspendedTicket.getAuthor().getId() :
                suspendedTicket.getAuthor().getEmail().hashCode();

        this.setId(suspendedTicket.getId());
        this.setSubject(suspendedTicket.getSubject());
        this.setDescription(suspendedTicket.getContent());
        this.setCreatedAt(suspendedTicket.getCreatedAt());
        this.setUpdatedAt(suspendedTicket.getUpdatedAt());
        this.setRequesterId(generatedId);
        this.setRequester(suspendedTicket.getAuthor());

        final Comment comment = new Comment();
        comment.setPublic(true);
        comment.setBody(suspendedTicket.getContent());
        comment.setCreatedAt(suspendedTicket.getCreatedAt());
        comment.setAttachments(suspendedTicket.getAttachments());
        comment.setAuthorId(generatedId);
        this.setFirstComment(comment);
        this.setCommentCount(1L);

        this.setCustomProperty(SUSPENDED_TICKET_CAUSE_PROPERTY, suspendedTicket.getCause());
        this.setCustomProperty(SUSPENDED_TICKET_TO, suspendedTicket.getRecipient());
        this.setCustomProperty(SUSPENDED_TICKET_EMAIL_ID, suspendedTicket.getMessageId());

    }


}
