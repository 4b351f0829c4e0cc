/*
 * Turns the internal HttpRequest into an OkHttp Request by copying the URL, the method name, the
 * optional string body and every header onto a builder, then building it.
 */
package com.zendesk.appextension.internal.mapper.http

import com.zendesk.appextension.internal.model.http.HttpMethod
import com.zendesk.appextension.internal.model.http.HttpRequest
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal object HttpRequestMapper {

    fun map(httpRequest: HttpRequest): Request {
        // OkHttp rejects a body on GET and requires one on POST, PUT and PATCH, so a mismatched
        // method and body throws here.
        val requestBuilder = Request
            .Builder()
            .url(httpRequest.url)
            .method(httpRequest.getMethodName(), httpRequest.body.map())

        // addHeader keeps repeated names as separate entries instead of replacing earlier ones.
        httpRequest.headers.forEach { (name, value) ->
            requestBuilder.addHeader(name, value)
        }

        return requestBuilder.build()
    }

    private fun HttpRequest.getMethodName(): String =
        when (method) {
            HttpMethod.Get -> "GET"
            HttpMethod.Post -> "POST"
            HttpMethod.Put -> "PUT"
            HttpMethod.Delete -> "DELETE"
            HttpMethod.Patch -> "PATCH"
        }

    fun String?.map(): RequestBody? =
        if (this != null) {
            this.toRequestBody()
        } else {
            null
        }
}
