/*
 * Models an outcome as either a success with data or an error value.
 */
package com.zendesk.base.result

sealed interface Result<out Data, out Error> {
    /**
     * Nothing in the unused slot lets each case fit any Result through covariance.
     */
    data class Success<Data>(val data: Data) : Result<Data, Nothing>
    data class Error<Error>(val error: Error) : Result<Nothing, Error>
}
