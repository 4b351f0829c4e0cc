/*
 * Downloads a file from an absolute URL through a lazily created Retrofit service and copies its
 * body into a caller-supplied stream. Errors are rebuilt with the same status, message and error
 * result, so only the success type changes to Unit.
 */
package com.zendesk.supportclassic.internal.files

import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.api.FilesApi
import com.zendesk.supportclassic.internal.toResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import java.io.OutputStream
import java.net.URL

internal class FilesApiImpl(retrofit: Retrofit, private val ioDispatcher: CoroutineDispatcher) : FilesApi {
    private val filesService: FilesService by lazy {
        retrofit.create(FilesService::class.java)
    }

    override suspend fun getFile(url: URL, target: OutputStream): ResponseOrError<Unit, Unit> =
        when (val response = filesService.getFile(url.toExternalForm()).toResponse()) {
            is ResponseOrError.Error ->
                ResponseOrError.Error(response.httpStatusCode, response.message, response.errorResult)
            is ResponseOrError.Success -> {
                // Stream the body into the target off the calling thread
                withContext(ioDispatcher) {
                    // The use block closes the body stream after copying, even if copying throws.
                    // The target stays open for the caller to close.
                    response.success.byteStream().use { input ->
                        input.copyTo(target)
                    }
                }
                ResponseOrError.Success(Unit)
            }
        }
}
