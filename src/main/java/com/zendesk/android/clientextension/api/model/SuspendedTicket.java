/*
 * Turns an api2 suspended ticket into a DecoratedTicket so that it carries the usual ticket
 * fields. The content becomes both the description and the body of one public first comment that
 * has the attachments. The cause, the recipient and the message id are stored as custom properties
 * under the three key constants.
 */
package com.zendesk.android.clientextension.api.model;

import com.zendesk.api.extension.DecoratedTicket;
import com.zendesk.api2.model.ticket.Comment;

public class SuspendedTicket extends DecoratedTicket {

    public static final String SUSPENDED_TICKET_CAUSE_PROPERTY = "cause";
    public static final String SUSPENDED_TICKET_TO = "to";
    public static final String SUSPENDED_TICKET_EMAIL_ID = "emailId";

    /**
     * An author with no id gets its email's hashCode widened to long, so the value is in int
     * range, can be negative, and is the same for two authors with the same email. A null author,
     * or a null id with a null email, throws NullPointerException here.
     */
    public SuspendedTicket(com.zendesk.api2.model.ticket.SuspendedTicket suspendedTicket){
        Long author;
        if(suspendedTicket.getAuthor().getId() != null){
            author = suspendedTicket.getAuthor().getId();
        }else{
            author = (long) suspendedTicket.getAuthor().getEmail().hashCode();
        }

        setId(suspendedTicket.getId());
        setSubject(suspendedTicket.getSubject());
        setDescription(suspendedTicket.getContent());
        setCreatedAt(suspendedTicket.getCreatedAt());
        setUpdatedAt(suspendedTicket.getUpdatedAt());
        setRequesterId(author);
        setRequester(suspendedTicket.getAuthor());

        Comment firstComment = new Comment();
        firstComment.setPublic(true);
        firstComment.setBody(suspendedTicket.getContent());
        firstComment.setCreatedAt(suspendedTicket.getCreatedAt());
        firstComment.setAttachments(suspendedTicket.getAttachments());
        firstComment.setAuthorId(author);

        setFirstComment(firstComment);
        // The count is set to 1 to match the single comment built above.
        setCommentCount(1L);

        setCustomProperty(SUSPENDED_TICKET_CAUSE_PROPERTY, suspendedTicket.getCause());
        setCustomProperty(SUSPENDED_TICKET_TO, suspendedTicket.getRecipient());
        setCustomProperty(SUSPENDED_TICKET_EMAIL_ID, suspendedTicket.getMessageId());
    }
}
