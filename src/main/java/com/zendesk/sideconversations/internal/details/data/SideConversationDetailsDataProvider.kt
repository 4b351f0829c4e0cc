/*
 * Turns the fetcher's stream of side-conversation results into a stream of detail updates for a
 * view model. Each successful result is joined with ticket data rebuilt from the input and wrapped
 * as NewData. An Error result is thrown as an exception inside the chain, and catch turns it into
 * one Error update, after which the stream completes. The flow is cold, so fetching starts only
 * when a collector subscribes.
 */
package com.zendesk.sideconversations.internal.details.data

import com.zendesk.repository.model.sideconversations.SideConversation
import com.zendesk.sideconversations.internal.details.SideConversationDetailsViewModelInput
import com.zendesk.sideconversations.model.TicketData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal class SideConversationDetailsDataProvider @Inject constructor(
    private val sideConversationFetcher: SideConversationFetcher
) {

    fun getData(
        input: SideConversationDetailsViewModelInput
    ): Flow<DataUpdate> = flow {
        // Each new collection calls fetch again, so every collector triggers its own fetch.
        sideConversationFetcher.fetch(input.sideConversationId)
            .toSideConversationFlow().map { sideConversation ->
                createData(
                    getTicketData(input),
                    sideConversation
                )
            }
            // Any failure is reported to the outer flow as a single Error update
            .catch { emit(DataUpdate.Error) }.collect(this)
    }

    /**
     * Rebuilt from the same input on every emission, so the ticket fields stay constant across
     * updates.
     */
    private fun getTicketData(input: SideConversationDetailsViewModelInput) =
        TicketData(
            input.ticketId,
            input.ticketSubject,
            input.ticketDescription
        )

    private fun createData(
        ticketData: TicketData,
        sideConversation: SideConversation
    ) = DataUpdate.NewData(
        SideConversationDetailsData(
            parentTicketData = ticketData,
            sideConversation = sideConversation
        )
    )

    private fun Flow<SideConversationFetchResult>.toSideConversationFlow(): Flow<SideConversation> =
        this.map {
            // Throwing here, rather than emitting, routes the failure to the catch in getData and
            // ends the stream.
            when (it) {
                is SideConversationFetchResult.Success -> it.sideConversation
                is SideConversationFetchResult.Error -> throw SideConversationsListDataLoadException("Side conversation data load failed", it.throwable)
            }
        }

    /**
     * NewData can repeat as the fetcher emits; Error, if emitted, is always the last update.
     */
    sealed class DataUpdate {
        data class NewData(val data: SideConversationDetailsData) : DataUpdate()
        object Error : DataUpdate()
    }
}
