/*
 * Turns the internal state of a side conversation details screen into a ConversationState for
 * display. While no current user id is known the result is Loading; after that, Create mode gives
 * the empty state and Edit mode reads the side conversation's data source state. In Edit mode a
 * successful last load supplies the conversation, an error falls back to the last successful data
 * or gives Error, and no result yet gives Loading. A conversation that is found is turned into
 * list items by the conversation factory.
 */
package com.zendesk.sideconversations.internal.details.state

import com.zendesk.base.result.Result
import com.zendesk.conversationsfactory.ConversationFactory
import com.zendesk.repository.fetcher.DataSourceState
import com.zendesk.repository.fetcher.FetchingError
import com.zendesk.repository.model.sideconversation.SideConversation
import com.zendesk.sideconversations.internal.details.state.SideConversationDetailsInternalState.Mode
import javax.inject.Inject

internal class SideConversationDetailsEventsFactory @Inject constructor(
    private val conversationFactory: ConversationFactory
) {

    fun create(internalState: SideConversationDetailsInternalState): ConversationState =
        internalState.currentUserId?.let {
            conversationState(internalState, it)
        } ?: ConversationState.Loading

    private fun conversationState(conversationState: SideConversationDetailsInternalState, currentUserId: Long): ConversationState {
        return when (conversationState.mode) {
            Mode.Edit -> conversationState(conversationState = conversationState.sideConversation, currentUserId = currentUserId)
            Mode.Create -> ConversationState.empty
        }
    }

    private fun conversationState(
        conversationState: DataSourceState<SideConversation, FetchingError>,
        currentUserId: Long
    ): ConversationState {
        val conversation = when (val currentResult: Result<SideConversation, FetchingError>? = conversationState.lastLoadResult) {
            is Result.Success -> currentResult.data

            is Result.Error -> {
                val error = currentResult.error
                val lastSuccessfulLoad = conversationState.lastSuccessfulLoadData
                // If a refresh fails after an earlier success, the earlier conversation is still
                // shown instead of Error. The error value read above is not used.
                when (lastSuccessfulLoad) {
                    null -> return ConversationState.Error
                    else -> lastSuccessfulLoad
                }
            }

            null -> return ConversationState.Loading
        }

        return loadedConversationState(conversation, currentUserId)
    }

    private fun loadedConversationState(loadedConversationState: SideConversation, currentUserId: Long): ConversationState =
        ConversationState.Loaded(conversationFactory.createListItems(currentUserId, loadedConversationState))
}
