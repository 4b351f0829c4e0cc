/*
 * Handles a failure in the data-update flow by reporting the exception and replacing the internal
 * state with what onDataProcessingError derives from it.
 */
package com.zendesk.ticketdetails.internal.model.edit

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ProcessingErrorHandler(
    private val model: EditTicketViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<DataProvider.DataUpdate>, e: Throwable) {
        model.crashlyticsLogger.recordException(e)
        // update may rerun the lambda if internalState changes concurrently, so
        // onDataProcessingError can run more than once.
        model.internalState.update { model.dataUpdateHandler.onDataProcessingError(it) }
    }
}
