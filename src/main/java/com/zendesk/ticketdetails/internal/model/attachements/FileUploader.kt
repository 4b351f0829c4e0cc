/*
 * Uploads one attachment stream through the attachment repository and wraps the outcome in a
 * two-case result, so callers branch on Success or Failure instead of catching. Only
 * NetworkingOperationException is turned into Failure; any other exception from the repository
 * still reaches the caller.
 */
package com.zendesk.ticketdetails.internal.model.attachements

import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.attachment.Upload
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.support.messagemodel.AttachmentFilename
import java.io.InputStream
import javax.inject.Inject

internal class FileUploader @Inject constructor(
    private val supportRepositoryProvider: SupportRepositoryProvider
) {
    sealed class FileUploadResult {
        data class Success(val upload: Upload) : FileUploadResult()
        object Failure : FileUploadResult()
    }

    suspend fun uploadFile(
        inputStream: InputStream,
        fileName: AttachmentFilename,
        mimeType: String,
        ticketId: Long?,
    ): FileUploadResult {
        return try {
            // The provider is queried on every call rather than held, so each upload goes through
            // whatever repository get() returns at that moment.
            val response = supportRepositoryProvider
                .get()
                .attachmentRepository
                .uploadAttachment(
                    inputStream = inputStream,
                    fileName = fileName,
                    mimeType = mimeType,
                    ticketId = ticketId,
                )
            FileUploadResult.Success(response)
        } catch (exception: NetworkingOperationException) {
            // Failure is a single object with no cause, so the exception's details are dropped
            // here.
            FileUploadResult.Failure
        }
    }
}
