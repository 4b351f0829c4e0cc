/*
 * Common contract for producing one event's response payload, suspending while it is built.
 */
package com.zendesk.appextension.internal.event.model

import com.zendesk.appextension.internal.model.EventResponse

internal interface EventInvoker {
    suspend fun invoke(): EventResponse
}
