/*
 * Adapts a ticket API Attachment to AttachmentProperties by forwarding each getter, mapping the
 * content URL to the content location, so an AttachmentView can render remote comment attachments.
 */
package com.zendesk.android.attachments;

import com.zendesk.api2.model.ticket.Attachment;

public class CommentAttachment implements AttachmentProperties {

    private final Attachment attachment;

    public CommentAttachment(Attachment attachment) {
        this.attachment = attachment;
    }

    @Override
    public String getFileName() {
        return attachment.getFileName();
    }

    @Override
    public long getSize() {
        return attachment.getSize();
    }

    @Override
    public String getContentType() {
        return attachment.getContentType();
    }

    @Override
    public String getContentLocation() {
        return attachment.getContentUrl();
    }
}
