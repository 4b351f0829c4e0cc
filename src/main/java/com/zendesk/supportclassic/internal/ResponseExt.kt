/*
 * Converts a Retrofit Response into ResponseOrError and reshapes its success side. The
 * one-argument toResponse delegates to the two-argument form with a Unit error.
 */
package com.zendesk.supportclassic.internal

import com.zendesk.supportclassic.ResponseOrError
import retrofit2.Response

/**
 * The default takes the body with !!, so a successful response with a null body throws
 * NullPointerException rather than yielding Error.
 */
fun <Success> Response<Success>.toResponse(success: (Response<Success>) -> Success = { it.body()!! }): ResponseOrError<Success, Unit> =
    toResponse(success = success, error = { })

fun <Success, Error> Response<Success>.toResponse(success: (Response<Success>) -> Success, error: (Response<Success>) -> Error): ResponseOrError<Success, Error> =
    if (isSuccessful) {
        ResponseOrError.Success(success(this))
    } else {
        // Status code and message come from the Response; the error lambda builds only the
        // payload.
        ResponseOrError.Error(code(), message(), error(this))
    }

fun <InputSuccess, OutputSuccess, Error> ResponseOrError<InputSuccess, Error>.mapSuccess(
    mapper: (InputSuccess) -> OutputSuccess
): ResponseOrError<OutputSuccess, Error> =
    when (this) {
        is ResponseOrError.Error -> ResponseOrError.Error(httpStatusCode, message, errorResult)
        is ResponseOrError.Success -> ResponseOrError.Success(mapper(success))
    }
