package com.zendesk.ticketdetails.internal.model.attachements

import android.net.Uri
import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.AttachmentSize
import com.zendesk.support.messagemodel.AttachmentUrl

/**
 * Define the states of the attachment lifecycle
 */
internal sealed class AttachmentContent {
    /**
     * Indicate the library is copying the attachment to its local directory
     */
    object CopingToLocalFile : AttachmentContent()

    /**
     * Indicate the library is uploading the attachment (represented by the given preview) to the
     * server side
     */
    data class UploadingToServer(val preview: AttachmentPreview) : AttachmentContent()

    /**
     * Indicate the ticket is ready to be sent, along with its attachment token and the attachments
     * provided by the server side
     */
    data class ReadyToSend(
        val token: String,
        val attachments: Set<Attachment>,
        val preview: AttachmentPreview
    ) : AttachmentContent()

    /**
     * Server-side details of one uploaded attachment. It is nested here but does not extend
     * AttachmentContent, so it is never a lifecycle state itself. Because it is a data class held
     * in a Set by ReadyToSend, two entries merge only when all five fields are equal, including
     * remoteId.
     */
    data class Attachment(
        val remoteId: AttachmentId,
        val url: AttachmentUrl,
        val fileName: AttachmentFilename,
        val contentType: String,
        val size: AttachmentSize
    )

    /**
     * Represents various errors that can occur during the attachment lifecycle
     */
    sealed class Error : AttachmentContent() {
        /**
         * An error could occur while uploading an attachment to the server.
         */
        data class UploadFailed(
            val uri: Uri,
            val preview: AttachmentPreview.File?
        ) : Error()

        /**
         * Indicates that an attachment that exceeds the max permissible size is being used
         */
        data class AttachmentSizeLimitExceeded(
            val preview: AttachmentPreview.File?
        ) : Error()
    }
}
