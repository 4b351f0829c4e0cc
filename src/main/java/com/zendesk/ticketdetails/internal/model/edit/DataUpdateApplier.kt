/*
 * Folds each DataProvider update into the view model's internal state, sending new data to
 * onDataLoaded and an error to onDataLoadingError. Each handler returns the next state.
 */
package com.zendesk.ticketdetails.internal.model.edit

import kotlinx.coroutines.flow.update

/**
 * Reads the model's internalState and dataUpdateHandler directly, so it only works on the model it
 * was built with.
 */
internal class DataUpdateApplier(
    private val model: EditTicketViewModel
) {

    /**
     * As an operator, it is called as applier(update).
     */
    suspend operator fun invoke(update: DataProvider.DataUpdate) {
        // update may rerun this lambda when the state changes concurrently, so both handler calls
        // must stay free of side effects.
        model.internalState.update {
            when (update) {
                is DataProvider.DataUpdate.NewData -> model.dataUpdateHandler.onDataLoaded(it, update.data)
                DataProvider.DataUpdate.Error -> model.dataUpdateHandler.onDataLoadingError(it)
            }
        }
    }
}
