/*
 * Runs the ticket data pipeline: each refresh signal fetches the data anew, then the load-ended
 * handler and the data applier run in that order on every result, and any error ends the pipeline
 * in the error handler.
 */
package com.zendesk.ticketdetails.internal.model.edit

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.transformLatest

internal class EditTicketViewModelLaunchDataLoading(private val viewModel: EditTicketViewModel) {
	
	suspend fun load() {
		// The returned id ties this run's start mark to its LoadEndedHandler.
		val loadId = viewModel.ticketLoadManager.markLoadingStarted();
		// transformLatest cancels an unfinished fetch when a newer signal arrives, and catch also
		// receives exceptions thrown by the onEach steps above it.
		viewModel.dataRefreshFlow
			.onSubscription(UnitEmitter()::invoke)
			.transformLatest { emitAll(EditTicketViewModelTransformLatest(viewModel).invoke(it)) }
			.onEach(LoadEndedHandler(viewModel, loadId)::invoke)
			.onEach(DataUpdateApplier(viewModel)::invoke)
			.catch(ProcessingErrorHandler(viewModel)::invoke)
			.collect()
	}
	
}
