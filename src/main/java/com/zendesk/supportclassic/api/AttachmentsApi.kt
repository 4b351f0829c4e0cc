/*
 * Declares suspending calls that fetch, delete and upload attachments, each returning a
 * ResponseOrError with Unit as the error type.
 */
package com.zendesk.supportclassic.api

import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.model.Attachment
import com.zendesk.supportclassic.model.Upload

import java.io.InputStream

interface AttachmentsApi {
    suspend fun getAttachment(attachmentId: AttachmentId): ResponseOrError<Attachment, Unit>
    suspend fun deleteAttachment(attachmentId: AttachmentId): ResponseOrError<Unit, Unit>
    /**
     * The ticketId parameter is nullable, so an upload can be made without naming a ticket.
     */
    suspend fun uploadAttachment(
        inputStream: InputStream,
        fileName: AttachmentFilename,
        mimeType: String,
        ticketId: Long?
    ): ResponseOrError<Upload, Unit>
}
