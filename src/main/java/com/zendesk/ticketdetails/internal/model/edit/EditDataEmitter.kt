/*
 * Forwards every value of a given Data.Edit flow into a collector via emitAll, suspending until
 * that flow completes.
 */
package com.zendesk.ticketdetails.internal.model.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class EditDataEmitter {

    suspend operator fun invoke(collector: FlowCollector<Data.Edit>, dataFlow: Flow<Data.Edit>) =
        collector.emitAll(dataFlow)
}
