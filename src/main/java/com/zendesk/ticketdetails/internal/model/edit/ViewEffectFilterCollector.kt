/*
 * Passes on only values equal to 1 and drops all others.
 */
package com.zendesk.ticketdetails.internal.model.edit

import kotlinx.coroutines.flow.FlowCollector

internal class ViewEffectFilterCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // Any other value, including 0 or negatives, is dropped without emitting.
        if (value == 1) {
            collector.emit(value)
        }
    }
}
