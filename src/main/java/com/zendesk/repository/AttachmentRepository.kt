/*
 * Gets, uploads, deletes and downloads attachments. An upload takes a raw InputStream with a file
 * name and MIME type and returns an Upload.
 */
package com.zendesk.repository

import com.zendesk.repository.model.attachment.Attachment
import com.zendesk.repository.model.attachment.DownloadAttachmentResult
import com.zendesk.repository.model.attachment.MalwareDetectedOption
import com.zendesk.repository.model.attachment.Upload
import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.MessageAttachment
import java.io.InputStream

interface AttachmentRepository {
    suspend fun getAttachment(attachmentId: AttachmentId): Attachment
    /**
     * ticketId is nullable, so an upload can be made without a ticket.
     */
    suspend fun uploadAttachment(inputStream: InputStream, fileName: AttachmentFilename, mimeType: String, ticketId: Long?): Upload
    suspend fun deleteAttachment(attachmentId: AttachmentId)
    /**
     * malwareDetectedOption is passed into the download, and the outcome comes back as a
     * DownloadAttachmentResult rather than as a plain file.
     */
    suspend fun downloadAttachment(attachment: MessageAttachment, malwareDetectedOption: MalwareDetectedOption): DownloadAttachmentResult
}
