package com.zendesk.repository.internal

import com.zendesk.base.response.Response
import com.zendesk.repository.model.exceptions.NetworkingOperationException

/**
 * Maps all successful values or throws an exception if Response is not successful.
 */
public inline fun <T : Any, Result> Response<out T>.resultOrThrow(
    mapSuccess: (Response.Success<T>) -> Result,
): Result = when (this) {
    is Response.Success -> mapSuccess(this)
    is Response.Failure.QueryError -> throw NetworkingOperationException(
        errors.joinToString { it.message },
    )
    is Response.Failure.ClientError -> throw NetworkingOperationException(message, cause)
}
