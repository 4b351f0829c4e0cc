/*
 * Declares how chat attachments are stored. Incoming files are looked up, or written through a
 * writer lambda supplied by the caller, and come back as Uris. Outgoing files are copied in and
 * cleared later, and camera photos reserve a Uri before capture.
 */
package com.zendesk.android.filesystem

import android.net.Uri
import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.AttachmentSize
import java.io.OutputStream

interface AttachmentsStore {
    suspend fun getUriIfIncomingAttachmentExists(
        originalFileName: AttachmentFilename,
        attachmentId: AttachmentId
    ): Uri?

    @Throws(InsufficientDiskSpaceException::class)
    suspend fun saveIncomingAttachment(
        originalFileName: AttachmentFilename,
        attachmentId: AttachmentId,
        attachmentSize: AttachmentSize,
        getData: suspend (OutputStream) -> Unit
    ): Uri

    suspend fun saveIncomingCallRecording(getData: suspend (OutputStream) -> Unit): Uri

    suspend fun reserveFileToCaptureFromCamera(): Uri

    suspend fun trySaveOutgoingAttachmentToFile(uri: Uri): CopyFileResult

    suspend fun clearOutgoingAttachments()

    suspend fun clearReservationsForPhotosCapturedFromCamera()
}
