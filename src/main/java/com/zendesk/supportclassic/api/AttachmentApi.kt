/*
 * Suspending fetch, upload and delete of attachments keyed by AttachmentId; errors carry a Unit
 * payload.
 */
package com.zendesk.supportclassic.api

import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.model.Attachment
import com.zendesk.supportclassic.model.Upload
import java.io.InputStream

interface AttachmentApi {
    suspend fun getAttachment(attachmentId: AttachmentId): ResponseOrError<Attachment, Unit>
    /**
     * ticketId is nullable, so an upload can be made without naming a ticket.
     */
    suspend fun uploadAttachment(inputStream: InputStream, fileName: AttachmentFilename, mimeType: String, ticketId: Long?): ResponseOrError<Upload, Unit>
    suspend fun deleteAttachment(attachmentId: AttachmentId): ResponseOrError<Unit, Unit>
}
