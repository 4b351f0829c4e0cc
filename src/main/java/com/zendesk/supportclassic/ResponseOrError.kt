package com.zendesk.supportclassic

/**
 * Holds either a decoded success body or an HTTP error with its status.
 */
internal sealed class ResponseOrError<Success, Error> {

    data class Success<Success : Any>(
        val success: Success
    ) : ResponseOrError<Success, Nothing>()

    data class Error<Error : Any>(
        val httpStatusCode: Int,
        val message: String?,
        val errorResult: Error
    ) : ResponseOrError<Nothing, Error>()

}
