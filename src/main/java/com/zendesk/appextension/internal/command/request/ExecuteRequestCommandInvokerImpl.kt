/*
 * Runs a Request command by building an HTTP request from the command's options, executing it, and
 * wrapping the executor's data in a RequestResponse. Errors from either stage are passed on
 * unchanged, and the executor is called only when the request was built.
 */
package com.zendesk.appextension.internal.command.request

import com.zendesk.appextension.internal.command.model.CommandInvoker
import com.zendesk.appextension.internal.command.request.create.HttpRequestFactory
import com.zendesk.appextension.internal.http.HttpRequestExecutor
import com.zendesk.appextension.internal.model.Command
import com.zendesk.appextension.internal.model.RequestResponse
import com.zendesk.appextension.internal.model.error.CommandInvocationError
import com.zendesk.base.result.Result

import javax.inject.Inject

internal class ExecuteRequestCommandInvokerImpl @Inject constructor(
    private val httpRequestExecutor: HttpRequestExecutor,
    private val httpRequestFactory: HttpRequestFactory,
) : CommandInvoker<Command.Request> {
    override suspend fun invoke(command: Command.Request): Result<RequestResponse, CommandInvocationError> {
        // A factory error short-circuits here, so no network call is made when the options do not
        // produce a valid request.
        val executionResult = when (val requestResult = httpRequestFactory.createHttpRequest(command.options)) {
            is Result.Success -> httpRequestExecutor.execute(requestResult.data)
            is Result.Error -> Result.Error(requestResult.error)
        }
        // Only a success needs re-wrapping, and an error is returned with its original cause.
        return when (executionResult) {
            is Result.Success -> Result.Success(RequestResponse(executionResult.data))
            is Result.Error -> executionResult
        }
    }
}
