/*
 * Reads a Response into HttpResponse, with the body as text and the status code as a string such
 * as "404", then closes it through use.
 */
package com.zendesk.appextension.internal.mapper.http

import com.zendesk.appextension.internal.model.http.HttpResponse
import okhttp3.Response

internal object HttpResponseMapper {
    fun map(response: Response) = response.use {
        HttpResponse(
            body = it.body?.string(),
            status = it.code.toString()
        )
    }
}
