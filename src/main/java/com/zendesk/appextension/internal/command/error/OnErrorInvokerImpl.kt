/*
 * Builds an error response by pairing the invocation id with the message wrapped in error data,
 * and keeps no state between calls.
 */
package com.zendesk.appextension.internal.command.error

import com.zendesk.appextension.internal.model.ErrorResponse
import javax.inject.Inject

class OnErrorInvokerImpl @Inject constructor() : OnErrorInvoker {
    override fun invoke(invocationId: String, errorMessage: String): ErrorResponse {
        return ErrorResponse(invocationId, ErrorResponse.ErrorData(errorMessage))
    }
}
