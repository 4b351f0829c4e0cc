package com.zendesk.appextension.internal.http

import com.zendesk.appextension.internal.model.error.CommandInvocationError
import com.zendesk.appextension.internal.model.http.HttpRequest
import com.zendesk.base.result.Result

import org.json.JSONObject

/**
 * Interface for executing HTTP requests.
 */
internal interface HttpRequestExecutor {

    /**
     * Executes an HTTP request on external endpoint.
     *
     * @param httpRequest The HTTP request to be executed.
     * @return The operation result.
     */
    suspend fun execute(httpRequest: HttpRequest): Result<JSONObject?, CommandInvocationError>
}
