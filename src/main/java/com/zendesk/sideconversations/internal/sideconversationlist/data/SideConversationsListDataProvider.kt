package com.zendesk.sideconversations.internal.sideconversationlist.data

import com.zendesk.repository.model.sideconversations.SideConversation
import com.zendesk.sideconversations.internal.sideconversationlist.SideConversationsListViewModelInput
import com.zendesk.sideconversations.model.TicketData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The data provider for [SideConversationsListViewModel]
 */
internal class SideConversationsListDataProvider @Inject constructor(
    private val sideConversationsListFetcher: SideConversationsListFetcher
) {
    /**
     * Provide the data for the given input
     *
     * @param input the parameters required to fetch a [SideConversationsListData]
     * @emit The [DataUpdate] that represents the call result
     */
    fun getData(input: SideConversationsListViewModelInput): Flow<DataUpdate> =
        flow {
            // The fetch starts each time the returned flow is collected, and each fetch result
            // becomes one update.
            toSideConversationsListFlow(sideConversationsListFetcher.fetch(input.ticketId))
                .map {
                    // Ticket data is rebuilt from the input for every emitted list.
                    createData(getTicketData(input), it)
                }
                .catch {
                    // Any upstream exception, including the one thrown for an Error fetch result,
                    // becomes a single DataUpdate.Error, and the flow then completes, so no
                    // updates follow it. Exceptions thrown by the downstream collector are not
                    // caught here.
                    emit(DataUpdate.Error)
                }.collect(this)
        }

    /**
     * conversationList is always null; only the ticket fields from the input are copied.
     */
    internal fun getTicketData(input: SideConversationsListViewModelInput) =
        TicketData(
            id = input.ticketId,
            subject = input.ticketSubject,
            description = input.ticketDescription,
            conversationList = null
        )

    /**
     * An empty list still yields NewData, not Error.
     */
    internal fun createData(
        ticketData: TicketData,
        sideConversationsList: List<SideConversation>
    ) = DataUpdate.NewData(
        SideConversationsListData(
            parentTicketData = ticketData,
            sideConversationsList = sideConversationsList
        )
    )

    /**
     * Turn a [Flow] of [SideConversationsListFetchResult] into a flow of side conversation lists
     *
     * @param results [Flow] of [SideConversationsListFetchResult]
     * @return [Flow] of [List] of [SideConversation]
     * @emit [SideConversationsListDataLoadException] If a fetch result is an Error
     */
    private fun toSideConversationsListFlow(results: Flow<SideConversationsListFetchResult>): Flow<List<SideConversation>> =
        results.map { result ->
            when (result) {
                is SideConversationsListFetchResult.Success -> result.sideConversationsList
                is SideConversationsListFetchResult.Error -> throw SideConversationsListDataLoadException(
                    "Ticket data load failed",
                    result.throwable
                )
            }
        }

    /**
     * Sealed representation of the possible updates to be produced by this data provider
     */
    sealed class DataUpdate {
        /**
         * New data for consumption
         *
         * @property data New data represented by an instance of [SideConversationsListData]
         * @constructor
         */
        data class NewData(
            val data: SideConversationsListData
        ) : DataUpdate()

        /**
         * Emitted when loading the data fails for any reason
         */
        object Error : DataUpdate()
    }
}
