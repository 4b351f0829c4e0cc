/*
 * Contract for turning an Event into its EventResponse through suspending dispatch.
 */
package com.zendesk.appextension.internal

import com.zendesk.appextension.internal.model.Event
import com.zendesk.appextension.internal.model.EventResponse

internal interface EventDispatcher {
    suspend fun dispatch(event: Event): EventResponse
}
