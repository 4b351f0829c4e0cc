package com.zendesk.appextension.internal.mapper.http

import com.zendesk.appextension.internal.model.http.HttpResponse
import okhttp3.Response

internal object HttpResponseMapper {
    /**
     * use closes the response after the body is read, so the body can be read only here.
     */
    fun Response.map() = use {
        HttpResponse(
            body = body?.string(),
            status = code.toString()
        )
    }
}
