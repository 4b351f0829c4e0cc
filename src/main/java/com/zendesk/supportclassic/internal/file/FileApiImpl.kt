/*
 * Downloads the file at a URI and copies its bytes into a stream supplied by the caller. The
 * request goes through a lazily created Retrofit service. On success, the body is copied on the
 * injected dispatcher. On error, the status code, message and error result are passed on in a new
 * Error.
 */
package com.zendesk.supportclassic.internal.file

import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.api.FileApi
import com.zendesk.supportclassic.internal.toResponse
import java.io.OutputStream
import java.net.URI
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Retrofit

internal class FileApiImpl(retrofit: Retrofit, private val ioDispatcher: CoroutineDispatcher) : FileApi {
    private val fileService: FileService by lazy { retrofit.create(FileService::class.java) }

    override suspend fun getFile(resource: URI, target: OutputStream): ResponseOrError<Unit, Unit> {
        return when (val response = fileService.getFile(resource.toString()).toResponse()) {
            is ResponseOrError.Error -> ResponseOrError.Error(response.httpStatusCode, response.message, response.errorResult)
            is ResponseOrError.Success -> {
                withContext(ioDispatcher) {
                    // use closes the body's input stream after copying. The target stream is left
                    // open for the caller to manage.
                    response.success.byteStream().use { inputStream -> inputStream.copyTo(target) }
                }
                ResponseOrError.Success(Unit)
            }
        }
    }
}
