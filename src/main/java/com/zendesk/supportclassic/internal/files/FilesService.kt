/*
 * Declares a GET on a full URL given per call, marked @RequiresAuthentication. @Streaming leaves
 * the body unbuffered so it can be read as it arrives.
 */
package com.zendesk.supportclassic.internal.files

import com.zendesk.base.network.RequiresAuthentication
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Streaming
import retrofit2.http.Url

internal interface FilesService {
    @Streaming
    @Headers("Accept: */*")
    @GET
    @RequiresAuthentication
    suspend fun getFile(@Url fileUrl: String): Response<ResponseBody>
}
