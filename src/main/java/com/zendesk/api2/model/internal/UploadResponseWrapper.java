/*
 * Result of an upload: the upload object plus its attachments, where the attachment list goes
 * through unmodifiableList and the upload is returned as stored.
 */
package com.zendesk.api2.model.internal;

import static com.zendesk.util.CollectionUtils.unmodifiableList;

import com.zendesk.api2.model.ticket.Attachment;
import com.zendesk.api2.model.ticket.Upload;

import java.util.List;

public class UploadResponseWrapper {
    private Upload upload;
    private List<Attachment> attachments;

    public Upload getUpload() {
        return upload;
    }

    public List<Attachment> getAttachments() {
        return unmodifiableList(attachments);
    }
}
