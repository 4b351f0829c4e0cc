/*
 * Copies a picked attachment into local storage, checks it against a size limit, builds a preview,
 * uploads it, and reports each stage as a flow of AttachmentContent states. The path runs from
 * processAttachmentAdd to either the copy-failure or copy-success handler. The success handler
 * does the size check, preview building, upload and mapping of the upload result. Separate suspend
 * functions delete uploaded attachments on the server and clear the local outgoing-attachments
 * directory.
 */
package com.zendesk.ticketdetails.internal.model.attachements

import android.content.Context
import android.net.Uri
import com.zendesk.android.filesystem.AttachmentsStore
import com.zendesk.android.filesystem.CopyFileResult
import com.zendesk.base.coroutines.CoroutineDispatchers
import com.zendesk.conversations.model.AttachmentContent
import com.zendesk.conversations.model.AttachmentPreview
import com.zendesk.conversations.model.AttachmentType
import com.zendesk.conversationsfactory.model.fromMimeType
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.support.messagemodel.AttachmentId
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

internal class AttachmentUploader @Inject constructor(
    @ApplicationContext private val context: Context,
    private val supportRepositoryProvider: SupportRepositoryProvider,
    private val dispatchers: CoroutineDispatchers,
    private val attachmentsStore: AttachmentsStore,
    private val fileUploader: FileUploader,
) {

    /**
     * A cold flow, so nothing is copied until it is collected, and each collection repeats the
     * copy and upload. Possible sequences are CopingToLocalFile then UploadFailed;
     * CopingToLocalFile then AttachmentSizeLimitExceeded; or CopingToLocalFile, UploadingToServer,
     * then ReadyToSend or UploadFailed.
     */
    fun processAttachmentAdd(
        uri: Uri,
        attachmentSizeLimit: AttachmentSizeLimit,
        ticketId: Long?,
    ): Flow<AttachmentContent> = flow {
        emit(AttachmentContent.CopingToLocalFile)

        val copyResult = attachmentsStore.trySaveOutgoingAttachmentToFile(uri)

        when (copyResult) {
            is CopyFileResult.Failure -> onFileCopyFailure(copyResult, uri)
            is CopyFileResult.Success -> onFileCopySuccess(copyResult, attachmentSizeLimit, ticketId)
        }
    }

    private suspend fun FlowCollector<AttachmentContent>.onFileCopyFailure(
        copyResult: CopyFileResult.Failure,
        uri: Uri,
    ) {
        // The preview may be null when the failure carries no file name, so the error can hold
        // only the uri.
        emit(AttachmentContent.Error.UploadFailed(uri, createFilePreview(copyResult)))
    }

    private suspend fun FlowCollector<AttachmentContent>.onFileCopySuccess(
        copyResult: CopyFileResult.Success,
        attachmentSizeLimit: AttachmentSizeLimit,
        ticketId: Long?,
    ) {
        val attachmentType = AttachmentType.fromMimeType(copyResult.mimeType)
        val uri = copyResult.uri

        // The size check comes before any preview or upload, so a file over the limit is never
        // sent to the server.
        if (!hasCorrectSize(copyResult, attachmentSizeLimit)) {
            emit(AttachmentContent.Error.AttachmentSizeLimitExceeded(createFilePreview(copyResult, attachmentType)))
            return
        }

        val preview = createPreview(copyResult, attachmentType)
        val uploadingContent = AttachmentContent.UploadingToServer(preview)
        emit(uploadingContent)

        // Opens the stored local copy from copyResult, not the uri that was originally picked.
        val inputStream = context.contentResolver.openInputStream(uri)!!

        val fileLoadResult = fileUploader.uploadFile(
            inputStream = inputStream,
            fileName = copyResult.fileName,
            mimeType = copyResult.mimeType,
            ticketId = ticketId,
        )

        // The file preview is passed as a lambda, so it is built only on failure. On success, the
        // image or file preview already emitted with UploadingToServer is reused.
        val attachmentContent = fileLoadResult.toAttachmentContent(
            uri = uri,
            preview = preview,
            filePreview = { createFilePreview(copyResult, attachmentType) }
        )

        emit(attachmentContent)
    }

    private fun FileUploader.FileUploadResult.toAttachmentContent(
        uri: Uri,
        preview: AttachmentPreview,
        filePreview: () -> AttachmentPreview.File,
    ): AttachmentContent = when (this) {
        FileUploader.FileUploadResult.Failure -> AttachmentContent.Error.UploadFailed(uri, filePreview())

        is FileUploader.FileUploadResult.Success ->
            AttachmentContent.ReadyToSend(
                token = upload.token,
                attachments = upload.attachments.map { serverAttachment -> serverAttachment.toInternalModel() }.toSet(),
                preview = preview,
            )
    }

    private fun hasCorrectSize(
        copyResult: CopyFileResult.Success,
        attachmentSizeLimit: AttachmentSizeLimit
    ): Boolean {
        return when (attachmentSizeLimit) {
            is AttachmentSizeLimit.InBytes -> copyResult.fileSize <= attachmentSizeLimit.bytes
            AttachmentSizeLimit.NoLimit -> true
        }
    }

    /**
     * Each deletion runs in its own child coroutine, and coroutineScope returns only after all of
     * them finish. Only NetworkingOperationException is swallowed; any other exception cancels the
     * sibling deletions and propagates to the caller.
     */
    suspend fun deleteAttachments(attachments: Collection<AttachmentId>) {
        coroutineScope {
            // The repository is fetched once per call and shared by all concurrent deletions.
            val repository = supportRepositoryProvider.get().attachmentRepository
            attachments.map { attachmentId ->
                async {
                    try {
                        repository.deleteAttachment(attachmentId)
                    } catch (e: NetworkingOperationException) {
                        // Failed deletions are ignored.
                    }
                }
            }.awaitAll()
        }
    }

    suspend fun clearAttachmentsDirectory() {
        attachmentsStore.clearOutgoingAttachments()
    }

    private suspend fun createPreview(
        copyResult: CopyFileResult.Success,
        attachmentType: AttachmentType,
    ): AttachmentPreview = withContext(dispatchers.io) {
        @Suppress("ComplexCondition")
        when (attachmentType) {
            // Image previews point both the full-size and thumbnail uris at the local copy.
            AttachmentType.JPG, AttachmentType.PNG -> tryCreateImagePreview(copyResult.uri)

            // Every non-image type is listed explicitly, so adding a new AttachmentType makes this
            // when expression non-exhaustive until a branch is chosen for it.
            AttachmentType.PDF, AttachmentType.DOC, AttachmentType.DOCX, AttachmentType.KEYNOTE,
            AttachmentType.XLS, AttachmentType.XLSX, AttachmentType.PPT, AttachmentType.PPTX,
            AttachmentType.NUMBERS, AttachmentType.PAGES, AttachmentType.MP4, AttachmentType.OGG,
            AttachmentType.OTHER -> createFilePreview(copyResult, attachmentType)
        }
    }

    private fun createFilePreview(copyResult: CopyFileResult.Failure): AttachmentPreview.File? {
        // Without a name, no preview can be shown, so null is returned.
        val fileName = copyResult.name ?: return null
        return AttachmentPreview.File(
            name = fileName,
            attachmentType = AttachmentType.fromMimeType(copyResult.mimeType),
            sizeInBytes = 0 // mark it as 0 bytes
        )
    }

    private fun createFilePreview(
        copyResult: CopyFileResult.Success,
        attachmentType: AttachmentType
    ) = AttachmentPreview.File(copyResult.fileName, attachmentType, copyResult.fileSize)

    /**
     * No thumbnail is generated; the same uri serves both roles.
     */
    private fun tryCreateImagePreview(uri: Uri) = AttachmentPreview.Image(fullSizeUri = uri, thumbnailUri = uri)
}
