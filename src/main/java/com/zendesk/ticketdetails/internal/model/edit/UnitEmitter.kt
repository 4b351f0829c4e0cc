package com.zendesk.ticketdetails.internal.model.edit

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a single Unit to the given collector
 */
internal class UnitEmitter {
    /**
     * Emits exactly one Unit per call and suspends until the collector accepts it.
     */
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        collector.emit(Unit)
    }
}
