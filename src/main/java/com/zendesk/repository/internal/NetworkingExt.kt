package com.zendesk.repository.internal

import com.zendesk.repository.model.exceptions.BadRequest400Exception
import com.zendesk.repository.model.exceptions.Forbidden403Exception
import com.zendesk.repository.model.exceptions.InternalServerError500Exception
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.repository.model.exceptions.NotFound404Exception
import com.zendesk.repository.model.exceptions.TooManyRequests429Exception
import com.zendesk.repository.model.exceptions.Unauthorized401Exception
import com.zendesk.supportclassic.ResponseOrError
import java.util.concurrent.CancellationException

/**
 * Execute a request returning [ResponseOrError] in a safe way that can be easily mocked.
 * Exceptions other than [CancellationException] are wrapped into [NetworkingOperationException].
 *
 * @param call A function returning [ResponseOrError]
 * @param resultMapper A mapper for type [InputSuccess] to return [OutputSuccess]
 * @param errorMapper A mapper for the error case that returns [MappingResult]. Defaults to mapping the HTTP status code to a [NetworkingOperationException]
 * @return the mapped [OutputSuccess]; the exception of a mapped error is thrown
 */
internal fun <InputSuccess, OutputSuccess, Error> safeCall(
        call: () -> ResponseOrError<out InputSuccess, out Error>,
        resultMapper: (InputSuccess) -> OutputSuccess,
        errorMapper: (ResponseOrError.Error<Error>) -> MappingResult<out OutputSuccess> = { response ->
            response.toGenericErrorMappingResult()
        }
): OutputSuccess {
    // dispatchResult runs outside the try, so an exception carried by a mapped error (for example
    // Unauthorized401Exception) is thrown as is, while failures from call or either mapper get
    // wrapped.
    return try {
        call().mapResult(resultMapper, errorMapper)
    } catch (ex: Exception) {
        // Cancellation is rethrown unwrapped so coroutine cancellation still propagates instead of
        // turning into a networking failure.
        if (ex is CancellationException) throw ex
        // The original exception is kept as the cause, and its message, possibly null, is reused.
        throw NetworkingOperationException(ex.message, ex)
    }.dispatchResult()
}

@JvmName("dispatchMappingResult")
internal fun <R> dispatchResult(result: MappingResult<out R>): R = result.dispatchResult()

/**
 * Returns the result on success, throws the carried exception on error.
 */
internal fun <R> MappingResult<out R>.dispatchResult(): R {
    return when (this) {
        is MappingResult.Success -> this.result
        is MappingResult.Error -> throw this.exception
    }
}

@Suppress("UNCHECKED_CAST")
private fun <InputSuccess, OutputSuccess, Error> ResponseOrError<out InputSuccess, out Error>.mapResult(
        resultMapper: (InputSuccess) -> OutputSuccess,
        errorMapper: (ResponseOrError.Error<Error>) -> MappingResult<out OutputSuccess>,
): MappingResult<OutputSuccess> = when (this) {
    is ResponseOrError.Error -> errorMapper(this as ResponseOrError.Error<Error>) as MappingResult<OutputSuccess>
    is ResponseOrError.Success -> MappingResult.Success(resultMapper(success))
}

@Suppress("MagicNumber")
internal fun ResponseOrError.Error<*>.toGenericErrorMappingResult(): MappingResult.Error {
    // For example, message "timeout" with status 404 gives "Failed to execute operation
    // message=[timeout] statusCode=[404]" inside a NotFound404Exception.
    val message = "Failed to execute operation message=[$message] statusCode=[$httpStatusCode]"
    var ex: NetworkingOperationException
    // Only these six codes get a specific type. Any other code, such as 502, becomes a plain
    // NetworkingOperationException.
    when (this.httpStatusCode) {
        400 -> ex = BadRequest400Exception(message)
        401 -> ex = Unauthorized401Exception(message)
        403 -> ex = Forbidden403Exception(message)
        404 -> ex = NotFound404Exception(message)
        429 -> ex = TooManyRequests429Exception(message)
        500 -> ex = InternalServerError500Exception(message)
        else -> ex = NetworkingOperationException(message)
    }
    return MappingResult.Error(ex)
}
