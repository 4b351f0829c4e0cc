/*
 * Wraps edit-ticket data loading in a flow of update events, reporting load start and finish to
 * the performance tracker. Edit inputs and ticket submits both go to an EditTicketDataProvider
 * obtained from the injected Provider on each call.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.base.CrashlyticsLogger
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.repository.model.ticket.TicketWithRelations
import com.zendesk.ticketdetails.internal.perf.TicketDetailsPerformance
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal class DataProvider @Inject constructor(
    private val editProvider: Provider<EditTicketDataProvider>,
    private val crashlyticsLogger: CrashlyticsLogger,
    private val ticketDetailsPerformance: TicketDetailsPerformance
) {
    sealed class DataUpdate {
        data class NewData(val data: Data) : DataUpdate()

        object Error : DataUpdate()
    }

    /**
     * Each Data value becomes NewData, and every emission reports a successful finish, so a flow
     * emitting twice reports it twice.
     */
    fun getData(input: ViewModelInput): Flow<DataUpdate> {
        val data = when (input) {
            is ViewModelInput.Edit -> editProvider.get().getData(input)
        }

        return data
            .map<Data, DataUpdate> { DataUpdate.NewData(it) }
            .onStart { ticketDetailsPerformance.onDataLoadingStarted() }
            .onEach { ticketDetailsPerformance.onDataLoadingFinished(true) }
            .catch { e ->
                ticketDetailsPerformance.onDataLoadingFinished(false)
                // Only networking failures become a single Error update, after which the flow
                // completes. Any other exception is rethrown to the collector.
                if (e is NetworkingOperationException) {
                    if (e.causedByIOException.not()) {
                        // non connection-related errors to be recorded in crashlytics
                        crashlyticsLogger.recordException(TicketDataLoadException("Ticket data load failed", e))
                    }
                    emit(DataUpdate.Error)
                } else {
                    throw e
                }
            }
    }

    /**
     * Suspends until pushTicket returns, and its exceptions reach the caller unchanged.
     */
    suspend fun onSubmit(ticketWithRelations: TicketWithRelations) {
        editProvider.get().pushTicket(ticketWithRelations)
    }
}
