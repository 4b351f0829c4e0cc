/*
 * Maps the attachment API onto Retrofit calls that fetch, delete and upload attachments, and
 * unwraps each JSON envelope into the model the caller receives. Each call goes through a lazily
 * created service and turns the Retrofit response into a ResponseOrError. Fetch and upload then
 * swap the envelope for its inner attachment or upload. Uploads stream the caller's InputStream
 * straight into the request body.
 */
package com.zendesk.supportclassic.internal.attachment

import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.api.AttachmentApi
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

class AttachmentApiImpl(retrofit: Retrofit) : AttachmentApi {
    /**
     * Built on first use, so creating this class does not create the Retrofit service.
     */
    private val attachmentService: AttachmentService by lazy {
        retrofit.create(AttachmentService::class.java)
    }

    override suspend fun getAttachment(attachmentId: AttachmentId): ResponseOrError<Attachment, Unit> {
        // Errors are rebuilt rather than returned because the success type changes from the
        // envelope to Attachment; status code, message and error result carry over unchanged.
        return when (val response = attachmentService.getAttachment(attachmentId.id).toResponse()) {
            is ResponseOrError.Error -> ResponseOrError.Error(
                response.httpStatusCode,
                response.message,
                response.errorResult
            )
            is ResponseOrError.Success -> ResponseOrError.Success(response.success.attachment)
        }
    }

    override suspend fun deleteAttachment(attachmentId: AttachmentId): ResponseOrError<Unit, Unit> {
        // The id string is parsed with toLong, which throws NumberFormatException for a
        // non-numeric id; the empty lambda makes Unit the success value.
        return attachmentService.deleteAttachment(attachmentId.id.toLong()).toResponse { }
    }

    override suspend fun uploadAttachment(
        inputStream: InputStream,
        fileName: AttachmentFilename,
        mimeType: String,
        ticketId: Long?
    ): ResponseOrError<Upload, Unit> {
        // An unparsable mimeType becomes a null media type, and Retrofit leaves the null token out
        // of the query.
        val response = attachmentService.uploadAttachment(
            attachment = inputStream.asRequestBody(mimeType.toMediaTypeOrNull()),
            token = null,
            filename = fileName.filename,
            ticketId = ticketId
        ).toResponse()
        return when (response) {
            is ResponseOrError.Error -> ResponseOrError.Error(
                response.httpStatusCode,
                response.message,
                response.errorResult
            )
            is ResponseOrError.Success -> ResponseOrError.Success(response.success.upload)
        }
    }

    private fun InputStream.asRequestBody(mediaType: MediaType?): InputStreamRequestBody {
        return InputStreamRequestBody(this, mediaType)
    }

    private class InputStreamRequestBody(private val inputStream: InputStream, private val mediaType: MediaType?) : RequestBody() {
        override fun contentType(): MediaType? {
            return mediaType
        }

        /**
         * The stream is read in one pass and closed by use; the default content length of -1
         * leaves the size unknown.
         */
        override fun writeTo(sink: BufferedSink) {
            inputStream.source().use(sink::writeAll)
        }
    }
}
