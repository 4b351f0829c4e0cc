/*
 * Declares suspending operations to fetch, upload, delete and download ticket attachments. Fetch
 * and delete are keyed by AttachmentId; download takes a conversation attachment and returns a
 * Uri.
 */
package com.zendesk.repository

import android.net.Uri
import com.zendesk.repository.model.attachment.Attachment
import com.zendesk.repository.model.attachment.Upload
import com.zendesk.repository.model.ticket.TicketConversation
import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import java.io.InputStream

public interface AttachmentsRepository {
    public suspend fun getAttachment(attachmentId: AttachmentId): Attachment
    /**
     * ticketId is nullable, so an upload can be made without a ticket.
     */
    public suspend fun uploadAttachment(
        inputStream: InputStream,
        fileName: AttachmentFilename,
        mimeType: String,
        ticketId: Long?,
    ): Upload
    public suspend fun deleteAttachment(attachmentId: AttachmentId)

    public suspend fun downloadAttachment(attachment: TicketConversation.Attachment): Uri
}
