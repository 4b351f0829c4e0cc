/*
 * Resolves a message attachment to a local file Uri, first using its malware scan result and the
 * caller's option to decide whether to fetch at all. An allowed download asks the attachments
 * store for an existing incoming copy and streams from the file API into the store only when none
 * is found. HTTP error responses are mapped to status-specific exceptions. Failures that end up as
 * NetworkingOperationException, including disk-space and malformed-URL ones, become a NetworkError
 * result, while a blocked malware file yields MalwareDetected.
 */
package com.zendesk.repository.internal.attachment

import android.net.Uri
import com.zendesk.android.filesystem.AttachmentsStore
import com.zendesk.android.filesystem.InsufficientDiskSpaceException
import com.zendesk.repository.internal.MappingResult
import com.zendesk.repository.internal.dispatchResult
import com.zendesk.repository.model.attachment.DownloadAttachmentResult
import com.zendesk.repository.model.attachment.MalwareDetectedOption
import com.zendesk.repository.model.exceptions.BadRequest400Exception
import com.zendesk.repository.model.exceptions.Forbidden403Exception
import com.zendesk.repository.model.exceptions.InternalServerError500Exception
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.repository.model.exceptions.NotFound404Exception
import com.zendesk.repository.model.exceptions.TooManyRequests429Exception
import com.zendesk.repository.model.exceptions.Unauthorized401Exception
import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.AttachmentResource
import com.zendesk.support.messagemodel.AttachmentSize
import com.zendesk.support.messagemodel.MalwareScanResult
import com.zendesk.support.messagemodel.MessageAttachment
import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.api.FileApi
import java.util.concurrent.CancellationException

/**
 * Holds no mutable state of its own; the attachments store acts as the cache, and within this
 * class fileApi is used only to stream a missing file into it.
 */
internal class AttachmentDownloader(
    private val attachmentsStore: AttachmentsStore,
    val fileApi: FileApi
) {

    suspend fun downloadAttachment(
        attachment: MessageAttachment,
        malwareDetectedOption: MalwareDetectedOption
    ): DownloadAttachmentResult {
        // Only MalwareFound consults malwareDetectedOption; the when is exhaustive, so a new scan
        // result must be routed here explicitly or the code will not compile.
        return when (attachment.malwareMetadata.scanResult) {
            MalwareScanResult.MalwareFound -> handleMalwareAttachmentDownload(
                attachment = attachment,
                malwareOption = malwareDetectedOption
            )
            // If there is no malware detected, or no scan has occurred, download the file normally.
            MalwareScanResult.MalwareNotFound,
            MalwareScanResult.NotScanned,
            MalwareScanResult.FailedToScan,
            MalwareScanResult.Unknown -> download(attachment)
        }
    }

    private suspend fun handleMalwareAttachmentDownload(
        attachment: MessageAttachment,
        malwareOption: MalwareDetectedOption
    ): DownloadAttachmentResult = when (malwareOption) {
        MalwareDetectedOption.Download -> download(attachment)
        // Blocking returns the attachment id and scan metadata without touching the cache or the
        // network, so no file is written.
        MalwareDetectedOption.BlockDownload -> DownloadAttachmentResult.MalwareDetected(
            attachmentId = attachment.id,
            malwareMetadata = attachment.malwareMetadata
        )
    }

    /**
     * Only NetworkingOperationException is turned into NetworkError; any other exception type
     * escapes to the caller.
     */
    private suspend fun download(attachment: MessageAttachment): DownloadAttachmentResult {
        return try {
            val attachmentUri = fromCacheOrDownload(attachment)
            DownloadAttachmentResult.Success(
                uri = attachmentUri,
                attachmentType = attachment.contentType
            )
        } catch (ex: NetworkingOperationException) {
            DownloadAttachmentResult.NetworkError(ex)
        }
    }

    /**
     * A cached copy wins, so an attachment already stored under its id and filename is not fetched
     * again; null from the store means fetch and save now.
     */
    private suspend fun fromCacheOrDownload(attachment: MessageAttachment): Uri {
        return getFromCache(attachment)
            ?: performAttachmentDownload(attachment)
    }

    private suspend fun getFromCache(
        attachment: MessageAttachment
    ): Uri? = getFromCache(attachment.id, attachment.filename)

    private suspend fun getFromCache(
        attachmentId: AttachmentId,
        attachmentFilename: AttachmentFilename
    ): Uri? = attachmentsStore.getUriIfIncomingAttachmentExists(
        originalFileName = attachmentFilename,
        attachmentId = attachmentId
    )

    private suspend fun performAttachmentDownload(
        attachment: MessageAttachment
    ): Uri = performAttachmentDownload(
        attachmentFilename = attachment.filename,
        attachmentId = attachment.id,
        attachmentSize = attachment.size,
        attachmentResource = attachment.contentResource
    )

    /**
     * Streams the remote file into the output stream the store hands to the lambda, and returns
     * the Uri the store gives back for the saved file.
     */
    private suspend fun performAttachmentDownload(
        attachmentFilename: AttachmentFilename,
        attachmentId: AttachmentId,
        attachmentSize: AttachmentSize,
        attachmentResource: AttachmentResource
    ): Uri {
        try {
            return attachmentsStore.saveIncomingAttachment(
                originalFileName = attachmentFilename,
                attachmentId = attachmentId,
                attachmentSize = attachmentSize
            ) { outputStream ->

                dispatchResult(
                    try {
                        // A MalformedUrl never reaches the file API; its message and cause are
                        // raised as a NetworkingOperationException, which the generic catch below
                        // wraps once more.
                        val successOrError = when (attachmentResource) {
                            is AttachmentResource.Url -> fileApi.getFile(
                                attachmentResource.uri,
                                outputStream
                            )
                            is AttachmentResource.MalformedUrl -> throw NetworkingOperationException(
                                "Attachment resource URI is null because: " +
                                    attachmentResource.message,
                                attachmentResource.cause
                            )
                        }

                        when (successOrError) {
                            is ResponseOrError.Success -> MappingResult.Success(
                                successOrError.success
                            )
                            is ResponseOrError.Error -> {
                                // For a 404 with message Not Found this builds "Failed to execute
                                // operation message=[Not Found] statusCode=[404]" and a
                                // NotFound404Exception; a 503 has no case and falls to the plain
                                // NetworkingOperationException.
                                val message = "Failed to execute operation message=[" +
                                    successOrError.message + "] statusCode=[" +
                                    successOrError.httpStatusCode + "]"
                                // The HTTP error is not thrown here; it is wrapped in
                                // MappingResult.Error and passed to dispatchResult, just as the
                                // success case is.
                                MappingResult.Error(
                                    when (successOrError.httpStatusCode) {
                                        400 -> BadRequest400Exception(message)
                                        401 -> Unauthorized401Exception(message)
                                        403 -> Forbidden403Exception(message)
                                        404 -> NotFound404Exception(message)
                                        429 -> TooManyRequests429Exception(message)
                                        500 -> InternalServerError500Exception(message)
                                        else -> NetworkingOperationException(message)
                                    }
                                )
                            }
                        }
                    } catch (ex: CancellationException) {
                        // Cancellation is rethrown unchanged so the coroutine stays cancelled
                        // instead of being turned into a networking error by the catch below.
                        throw ex
                    } catch (ex: Exception) {
                        // Any other failure in the fetch, such as an exception from
                        // fileApi.getFile, is wrapped with the original kept as cause, so download
                        // reports it as NetworkError.
                        throw NetworkingOperationException(ex.message, ex)
                    }
                )
            }
        } catch (ex: InsufficientDiskSpaceException) {
            // Running out of disk space is reported through the same exception type, so callers
            // see it as NetworkError; the original exception is not kept as cause.
            throw NetworkingOperationException("Insufficient space to download file.")
        }
    }
}
