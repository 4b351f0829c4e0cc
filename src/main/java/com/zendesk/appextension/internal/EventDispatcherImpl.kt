/*
 * Routes each Event to the EventInvoker injected for it in a map and returns the response from
 * that invoker.
 */
package com.zendesk.appextension.internal

import com.zendesk.appextension.internal.event.model.EventInvoker
import com.zendesk.appextension.internal.model.Event
import com.zendesk.appextension.internal.model.EventResponse

import jakarta.inject.Inject

internal class EventDispatcherImpl @Inject constructor(
    private val eventInvokers: Map<Event, @JvmSuppressWildcards EventInvoker>
) : EventDispatcher {

    /**
     * getValue throws when no invoker is bound for the event, so every dispatched Event needs an
     * entry.
     */
    override suspend fun dispatch(event: Event): EventResponse = eventInvokers.getValue(event).invoke()
}
