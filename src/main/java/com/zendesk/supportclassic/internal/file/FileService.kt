/*
 * Retrofit declaration that fetches a file from a URL given on each call, with authentication. The
 * body is streamed rather than buffered, and any content type is accepted.
 */
package com.zendesk.supportclassic.internal.file

import com.zendesk.base.network.RequiresAuthentication
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Streaming
import retrofit2.http.Url

internal interface FileService {
    /**
     * Gets a file
     */
    @GET
    @RequiresAuthentication
    @Streaming
    @Headers("Accept: */*")
    suspend fun getFile(@Url fileUrl: String): Response<ResponseBody>
}
