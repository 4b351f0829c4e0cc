package com.zendesk.ticketdetails.internal.model.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filtered flow passing on only values equal to 1
 */
internal class ViewEffectFilterFlow(
    private val flow: Flow<Int>
) : Flow<Int> {
    /**
     * Each collect restarts the upstream, and every value other than 1 is discarded.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(ViewEffectFilterCollector(collector))
    }
}
