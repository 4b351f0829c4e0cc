/*
 * Models a call outcome as either a success carrying typed data or one of two failure kinds.
 */
package com.zendesk.base.response

sealed class Response<out ResponseType : Any> {
    data class Success<out ResponseType : Any>(val data: ResponseType) : Response<ResponseType>()

    /**
     * Failure extends Response of Nothing, so through the covariant type parameter any failure
     * fits every Response type.
     */
    sealed class Failure : Response<Nothing>() {
        data class QueryError(val errors: List<QueryErrorDetail>) : Failure() {
            data class QueryErrorDetail(val message: String)
        }

        data class ClientError(val message: String?, val cause: Throwable? = null) : Failure()
    }
}
