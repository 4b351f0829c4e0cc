/*
 * Implements the attachment API on top of a Retrofit AttachmentsService: fetching, deleting, and
 * uploading a file from a stream. Each call turns the Retrofit response into ResponseOrError
 * through toResponse. Fetch and upload then copy any error unchanged and unwrap a success to its
 * inner Attachment or Upload. Uploads send the stream as the raw request body, labelled with the
 * caller's MIME type.
 */
package com.zendesk.supportclassic.internal.attachments

import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.api.AttachmentsApi
import com.zendesk.supportclassic.internal.toResponse
import com.zendesk.supportclassic.model.Attachment
import com.zendesk.supportclassic.model.Upload
import java.io.InputStream
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import retrofit2.Retrofit

internal class AttachmentsApiImpl(
    retrofit: Retrofit
) : AttachmentsApi {
    /**
     * Created on first use, so constructing this class does not call Retrofit.
     */
    private val attachmentsService: AttachmentsService by lazy {
        retrofit.create(AttachmentsService::class.java)
    }

    override suspend fun getAttachment(attachmentId: AttachmentId): ResponseOrError<Attachment, Unit> =
        when (val response = attachmentsService.getAttachment(attachmentId.id).toResponse()) {
            is ResponseOrError.Error ->
                ResponseOrError.Error(response.httpStatusCode, response.message, response.errorResult)
            is ResponseOrError.Success -> ResponseOrError.Success(response.success.attachment)
        }

    /**
     * The id text is parsed here, so a non-numeric id throws NumberFormatException before any
     * request is made.
     */
    override suspend fun deleteAttachment(attachmentId: AttachmentId): ResponseOrError<Unit, Unit> =
        attachmentsService.deleteAttachment(attachmentId.id.toLong()).toResponse { }


    override suspend fun uploadAttachment(
        inputStream: InputStream,
        fileName: AttachmentFilename,
        mimeType: String,
        ticketId: Long?
    ): ResponseOrError<Upload, Unit> {
        // An unparseable MIME type gives a null media type, and the body is then sent without a
        // content type.
        val requestBody = inputStream.asRequestBody(mimeType.toMediaTypeOrNull())
        val response = attachmentsService.uploadAttachment(
            attachment = requestBody,
            token = null,
            filename = fileName.filename,
            ticketId = ticketId
        ).toResponse()
        return when (response) {
            is ResponseOrError.Error ->
                ResponseOrError.Error(response.httpStatusCode, response.message, response.errorResult)
            is ResponseOrError.Success -> ResponseOrError.Success(response.success.upload)
        }
    }

    private fun InputStream.asRequestBody(
        mediaType: MediaType?
    ) = InputStreamRequestBody(this, mediaType = mediaType)

    private class InputStreamRequestBody(
        private val inputStream: InputStream,
        private val mediaType: MediaType?
    ) : RequestBody() {
        override fun contentType(): MediaType? = mediaType

        override fun writeTo(sink: BufferedSink) {
            // use closes the stream after copying all of it, so this body can be written only
            // once. With no contentLength override, OkHttp treats the length as unknown.
            inputStream.source().use(sink::writeAll)
        }
    }
}
