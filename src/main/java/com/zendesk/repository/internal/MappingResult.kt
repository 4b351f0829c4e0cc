/*
 * Holds the outcome of a mapping step, either the mapped value or a NetworkingOperationException.
 */
package com.zendesk.repository.internal

import com.zendesk.repository.model.exceptions.NetworkingOperationException

internal sealed class MappingResult<out T> {
    data class Success<T>(val result: T) : MappingResult<T>()
    data class Error(val exception: NetworkingOperationException) : MappingResult<Nothing>()
}
