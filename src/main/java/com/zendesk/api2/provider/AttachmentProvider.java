/*
 * Uploads a file with its MIME type, optionally joined to an earlier upload by a token, and
 * deletes an attachment by its id.
 */
package com.zendesk.api2.provider;

import com.zendesk.api2.model.ticket.Upload;
import com.zendesk.api2.task.ZendeskTask;
import java.io.File;

public interface AttachmentProvider {

    ZendeskTask<Upload> uploadAttachment(File attachmentFile, String mimeType);

    ZendeskTask<Upload> uploadAttachment(File attachmentFile, String mimeType, String uploadToken);

    ZendeskTask<Void> deleteAttachment(Long id);
}
