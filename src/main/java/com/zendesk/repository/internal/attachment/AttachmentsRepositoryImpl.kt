/*
 * Exposes attachment fetch, delete and upload from the support API client's attachment endpoints
 * as repository operations, and hands downloads to a separate downloader. Each of the three
 * API-backed methods calls one endpoint and turns its ResponseOrError into a MappingResult. A
 * success body goes through attachmentsMapper, while an error becomes a status-specific exception
 * carrying the message and status code. The MappingResult is then passed to dispatchResult to
 * produce the method's return value. Thrown failures are rethrown as NetworkingOperationException,
 * except cancellation, which passes through untouched.
 */
package com.zendesk.repository.internal.attachment

import com.zendesk.repository.model.attachment.DownloadAttachmentResult
import com.zendesk.repository.model.attachment.MalwareDetectedOption
import com.zendesk.repository.AttachmentRepository
import com.zendesk.repository.internal.MappingResult
import com.zendesk.repository.internal.dispatchResult
import com.zendesk.repository.model.attachment.Attachment
import com.zendesk.repository.model.attachment.Upload
import com.zendesk.repository.model.exceptions.BadRequest400Exception
import com.zendesk.repository.model.exceptions.Forbidden403Exception
import com.zendesk.repository.model.exceptions.InternalServerError500Exception
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.repository.model.exceptions.NotFound404Exception
import com.zendesk.repository.model.exceptions.TooManyRequests429Exception
import com.zendesk.repository.model.exceptions.Unauthorized401Exception
import com.zendesk.support.messagemodel.MessageAttachment
import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.SupportClassicApiClient
import java.io.InputStream
import java.util.concurrent.CancellationException

/**
 * Holds only the three injected collaborators and keeps no mutable state between calls, so calls
 * do not depend on one another's order.
 */
internal class AttachmentsRepositoryImpl(
    private val classicApiClient: SupportClassicApiClient,
    private val attachmentsMapper: AttachmentsMapper,
    private val attachmentDownloader: AttachmentDownloader,
) : AttachmentRepository {

    /**
     * Fetches one attachment's metadata and converts the API model into the repository's
     * Attachment through attachmentsMapper.
     */
    override suspend fun getAttachment(attachmentId: AttachmentId): Attachment {
        // The try is an expression: the when yields a MappingResult, both catch blocks throw, so
        // dispatchResult only ever receives a value built by the when.
        return (try {
            val result: ResponseOrError<com.zendesk.supportclassic.model.Attachment, Unit> =
                classicApiClient.attachmentApi.getAttachment(attachmentId)

            when (result) {
                is ResponseOrError.Success<com.zendesk.supportclassic.model.Attachment> -> attachmentsMapper
                    .map(result.success)
                    .let { MappingResult.Success(it) }

                is ResponseOrError.Error<Unit> -> {
                    // For example, message "gone" with status 404 gives "Failed to execute
                    // operation message=[gone] statusCode=[404]", wrapped in NotFound404Exception.
                    val description =
                        "Failed to execute operation message=[${result.message}] statusCode=[${result.httpStatusCode}]"
                    // Pick the exception type matching the HTTP status code
                    when (result.httpStatusCode) {
                        400 -> BadRequest400Exception(description)
                        401 -> Unauthorized401Exception(description)
                        403 -> Forbidden403Exception(description)
                        404 -> NotFound404Exception(description)
                        429 -> TooManyRequests429Exception(description)
                        // Only these exact codes get their own type; for example 502 or 503 falls
                        // through to the generic NetworkingOperationException.
                        500 -> InternalServerError500Exception(description)
                        else -> NetworkingOperationException(description)
                    }.let { MappingResult.Error(it) }
                }
            }
        } catch (exception: CancellationException) {
            // Cancellation must escape unchanged so the calling coroutine can stop; without this
            // catch the broader Exception handler below would turn it into a networking error.
            throw exception
        } catch (exception: Exception) {
            // Anything else thrown inside the try, including a failure in attachmentsMapper, is
            // rethrown with the original as its cause and with its message, which may be null.
            throw NetworkingOperationException(exception.message, exception)
        }).dispatchResult()
    }

    /**
     * Deletion has no response body, so success maps straight to MappingResult.Success(Unit) and
     * no mapper is involved.
     */
    override suspend fun deleteAttachment(attachmentId: AttachmentId) {
        return (try {
            val result: ResponseOrError<Unit, Unit> =
                classicApiClient.attachmentApi.deleteAttachment(
                    attachmentId,
                )

            when (result) {
                is ResponseOrError.Success<Unit> -> Unit
                    .let { MappingResult.Success(it) }

                is ResponseOrError.Error<Unit> -> {
                    val description =
                        "Failed to execute operation message=[${result.message}] statusCode=[${result.httpStatusCode}]"
                    // Pick the exception type matching the HTTP status code
                    when (result.httpStatusCode) {
                        400 -> BadRequest400Exception(description)
                        401 -> Unauthorized401Exception(description)
                        403 -> Forbidden403Exception(description)
                        404 -> NotFound404Exception(description)
                        429 -> TooManyRequests429Exception(description)
                        500 -> InternalServerError500Exception(description)
                        else -> NetworkingOperationException(description)
                    }.let { MappingResult.Error(it) }
                }
            }
        } catch (exception: CancellationException) {
            // Same cancellation pass-through as in getAttachment.
            throw exception
        } catch (exception: Exception) {
            throw NetworkingOperationException(exception.message, exception)
        }).dispatchResult()
    }

    /**
     * Passes the stream, name, MIME type and optional ticketId to the endpoint unchanged; this
     * method neither reads from nor closes the stream itself.
     */
    override suspend fun uploadAttachment(
        inputStream: InputStream,
        fileName: AttachmentFilename,
        mimeType: String,
        ticketId: Long?,
    ): Upload {
        return (try {
            val result: ResponseOrError<com.zendesk.supportclassic.model.Upload, Unit> =
                classicApiClient.attachmentApi.uploadAttachment(
                    inputStream,
                    fileName,
                    mimeType,
                    ticketId,
                )

            // A successful upload's API model is converted by the mapper's Upload overload; error
            // statuses map exactly as in the other operations.
            when (result) {
                is ResponseOrError.Success<com.zendesk.supportclassic.model.Upload> -> attachmentsMapper
                    .map(result.success)
                    .let { MappingResult.Success(it) }

                is ResponseOrError.Error<Unit> -> {
                    val description =
                        "Failed to execute operation message=[${result.message}] statusCode=[${result.httpStatusCode}]"
                    // Pick the exception type matching the HTTP status code
                    when (result.httpStatusCode) {
                        400 -> BadRequest400Exception(description)
                        401 -> Unauthorized401Exception(description)
                        403 -> Forbidden403Exception(description)
                        404 -> NotFound404Exception(description)
                        429 -> TooManyRequests429Exception(description)
                        500 -> InternalServerError500Exception(description)
                        else -> NetworkingOperationException(description)
                    }.let { MappingResult.Error(it) }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Wraps non-cancellation failures from the upload call or mapping, keeping the cause.
            throw NetworkingOperationException(e.message, e)
        }).dispatchResult()
    }

    /**
     * Unlike the other operations, no status mapping or exception wrapping happens here; whatever
     * the downloader returns or throws reaches the caller directly.
     */
    override suspend fun downloadAttachment(
        attachment: MessageAttachment,
        malwareDetectedOption: MalwareDetectedOption
    ): DownloadAttachmentResult {
        return attachmentDownloader.downloadAttachment(attachment, malwareDetectedOption)
    }

}
