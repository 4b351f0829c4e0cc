/*
 * Extension functions for a two-case Result, where Success carries data and Error carries error,
 * and for Flows of such results. They unwrap results, map either side, chain steps and run side
 * effects. The Flow versions apply the same per-result logic inside map or onEach, so each emitted
 * result is handled on its own and upstream order is kept. A throwing success mapper is rethrown
 * by default unless onMapperError turns the exception into an Error value.
 */
package com.zendesk.base.result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * The error payload is discarded, so callers cannot tell which error occurred.
 */
fun <Data : Any> Result<Data, *>.getDataOrNull(): Data? {
    return when (this) {
        is Result.Success -> data
        is Result.Error -> null
    }
}

/**
 * Error is bounded by Throwable so the stored error itself can be thrown.
 */
fun <Data : Any, Error : Throwable> Result<Data, Error>.getDataOrThrow(): Data {
    return when (this) {
        is Result.Success -> data
        is Result.Error -> throw error
    }
}

inline fun <Data : Any, BaseError : Any, TransformedError : Throwable> Result<Data, BaseError>.getDataOrThrow(
    errorMapper: (BaseError) -> TransformedError,
): Data {
    // The mapper runs only for an Error; its result is then thrown by the Throwable-bounded
    // overload.
    return mapError(errorMapper).getDataOrThrow()
}

/**
 * Catches any Throwable from mapper; with the default onMapperError it is rethrown, otherwise the
 * handler's return value becomes the Error payload.
 */
inline fun <Base : Any, Transformed : Any, Error> Result<Base, Error>.mapSuccess(
    onMapperError: (Throwable) -> Error = {
        throw it
    },
    mapper: (Base) -> Transformed,
): Result<Transformed, Error> {
    return when (this) {
        is Result.Success -> {
            try {
                Result.Success(mapper(data))
            } catch (e: Throwable) {
                Result.Error(onMapperError(e))
            }
        }

        is Result.Error -> this
    }
}

/**
 * mapper runs only for Error; a Success is returned as it is.
 */
inline fun <Data : Any, BaseError : Any, TransformedError : Any> Result<Data, BaseError>.mapError(
    mapper: (BaseError) -> TransformedError,
): Result<Data, TransformedError> {
    return when (this) {
        is Result.Error -> Result.Error(mapper(error))

        is Result.Success -> this
    }
}

/**
 * Unlike mapSuccess, exceptions from mapper are not caught, and an Error keeps its payload without
 * calling mapper.
 */
inline fun <Base : Any, Transformed : Any, Error : Any> Result<Base, Error>.flatMapSuccess(
    mapper: (Base) -> Result<Transformed, Error>,
): Result<Transformed, Error> {
    return when (this) {
        is Result.Success -> mapper(data)

        is Result.Error -> Result.Error(error)
    }
}

/**
 * Every element passes downstream unchanged; action runs only for errors, before that element
 * reaches the collector.
 */
inline fun <Base : Any, Error> Flow<Result<Base, Error>>.onEachError(
    crossinline action: (Error) -> Unit,
): Flow<Result<Base, Error>> {
    return onEach { result ->
        when (result) {
            is Result.Success -> {
                // Success, no action needed
            }

            is Result.Error -> {
                action(result.error)
            }
        }
    }
}

/**
 * Returns the receiver, so it can be chained with onSuccess.
 */
inline fun <Data : Any, Error> Result<Data, Error>.onError(
    action: (Error) -> Unit,
): Result<Data, Error> {
    if (this is Result.Error) action(this.error)
    return this
}

inline fun <Data : Any, Error : Any> Result<Data, Error>.onSuccess(
    action: (Data) -> Unit,
): Result<Data, Error> {
    if (this is Result.Success) action(this.data)
    return this
}

/**
 * Always yields a Success value: an error is converted by onError instead of being kept.
 */
fun <Success : Any, Error> Result<Success, Error>.successOrMappedError(
    onError: (error: Error) -> Success,
): Success {
    return when (this) {
        is Result.Success -> data
        is Result.Error -> onError(error)
    }
}

/**
 * Same per-element rules as mapSuccess; a rethrown mapper exception ends collection of the flow.
 */
inline fun <Base : Any, Transformed : Any, Error : Any> Flow<Result<Base, Error>>.mapSuccessResult(
    crossinline onMapperError: (Throwable) -> Error = {
        throw it
    },
    crossinline mapper: (Base) -> Transformed,
): Flow<Result<Transformed, Error>> {
    return map { result ->
        when (result) {
            is Result.Success -> {
                try {
                    Result.Success(mapper(result.data))
                } catch (e: Throwable) {
                    Result.Error(onMapperError(e))
                }
            }

            is Result.Error -> result
        }
    }
}

/**
 * Delegates each element to mapError.
 */
inline fun <Data : Any, BaseError : Any, TransformedError : Any> Flow<Result<Data, BaseError>>.mapResultError(
    crossinline errorMapper: (BaseError) -> TransformedError,
): Flow<Result<Data, TransformedError>> {
    return map { result ->
        result.mapError(errorMapper)
    }
}

/**
 * Mapper exceptions are not caught, so they end collection.
 */
inline fun <Base : Any, Error : Any, Transformed : Any> Flow<Result<Base, Error>>.flatMapResultSuccess(
    crossinline mapper: (Base) -> Result<Transformed, Error>,
): Flow<Result<Transformed, Error>> {
    return map { result ->
        when (result) {
            is Result.Success -> mapper(result.data)
            is Result.Error -> Result.Error(result.error)
        }
    }
}

/**
 * Errors are reported and dropped: upstream Success(1), Error(e), Success(2) emits 1 and 2, and
 * calls onError(e) once.
 */
inline fun <Data : Any, Error> Flow<Result<Data, Error>>.unwrapResult(
    crossinline onError: (Error) -> Unit,
): Flow<Data> {
    return flow {
        collect { result ->
            when (result) {
                is Result.Success -> {
                    emit(result.data)
                }

                is Result.Error -> {
                    onError(result.error)
                }
            }
        }
    }
}
