/*
 * Models each state an outgoing attachment can be in as one sealed hierarchy, so an exhaustive
 * `when` covers the uploading, ready, error and CopingToLocalFile cases.
 */
package com.zendesk.conversations.model

import android.net.Uri
import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.AttachmentResource
import com.zendesk.support.messagemodel.AttachmentSize

sealed class AttachmentContent {
    data class UploadingToServer(val preview: AttachmentPreview) : AttachmentContent()
    /**
     * Holds a token together with the uploaded attachments; because they are a Set, equal
     * Attachment values are kept only once.
     */
    data class ReadyToSend(
        val token: String,
        val attachments: Set<Attachment>,
        val preview: AttachmentPreview,
    ) : AttachmentContent()

    /**
     * Both errors allow a null file preview; only UploadFailed also keeps the source Uri.
     */
    sealed class Error : AttachmentContent() {
        data class UploadFailed(val uri: Uri, val preview: AttachmentPreview.File?) : Error()
        data class AttachmentSizeLimitExceeded(val preview: AttachmentPreview.File?) : Error()
    }

    object CopingToLocalFile : AttachmentContent()

    data class Attachment(
        val remoteId: AttachmentId,
        val resource: AttachmentResource,
        val thumbnail: AttachmentResource?,
        val fileName: AttachmentFilename,
        val contentType: String,
        val size: AttachmentSize,
    )
}
