/*
 * Contract for turning an invocation id and error message into an error response.
 */
package com.zendesk.appextension.internal.command.error

import com.zendesk.appextension.internal.model.ErrorResponse

interface OnErrorInvoker {
    fun invoke(invocationId: String, errorMessage: String): ErrorResponse
}
