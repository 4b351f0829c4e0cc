/*
 * Represents a call outcome as either a typed success value, or an HTTP status, optional message
 * and typed error body.
 */
package com.zendesk.supportclassic

sealed class ResponseOrError<out Success, out Error> {

    data class Success<Success>(
        val success: Success
    ) : ResponseOrError<Success, Nothing>()

    data class Error<Error>(
        val httpStatusCode: Int,
        val message: String?,
        val errorResult: Error
    ) : ResponseOrError<Nothing, Error>()

}
