/*
 * Builds the top bar state for the side conversation details screen from one internal state
 * snapshot. The mode decides the source of each field. In Edit mode the title, channel and status
 * come from the loaded side conversation data source. In Create mode they come from the draft
 * data, and the status is fixed to open. The description always comes from the parent ticket data
 * source, whatever the mode.
 */
package com.zendesk.sideconversations.internal.details.state

import com.zendesk.base.result.Result
import com.zendesk.compose.utils.ResourceProvider
import com.zendesk.repository.fetcher.DataSourceState
import com.zendesk.repository.fetcher.FetchingError
import com.zendesk.repository.model.sideconversation.SideConversation
import com.zendesk.sideconversations.internal.details.state.SideConversationDetailsInternalState.Mode
import com.zendesk.sideconversations.internal.topbar.TopBarDescription
import com.zendesk.sideconversations.internal.topbar.TopBarState
import com.zendesk.sideconversations.internal.topbar.TopBarTitle
import com.zendesk.sideconversations.internal.topbar.genericTopBarTitle
import com.zendesk.sideconversations.internal.topbar.topBarDescription
import com.zendesk.sideconversations.model.StatusState
import com.zendesk.sideconversations.model.TicketData
import javax.inject.Inject

internal class SideConversationDetailsTopBarFactory @Inject constructor(
    private val resourceProvider: ResourceProvider
) {
    /**
     * Each call derives every field fresh from the given state and keeps nothing between calls.
     */
    fun create(
        internalState: SideConversationDetailsInternalState
    ): TopBarState = TopBarState(
        title = internalState.title(),
        description = internalState.parentTicketData.topBarDescription(),
        channel = internalState.channel(),
        status = internalState.status(),
    )

    private fun SideConversationDetailsInternalState.title() = when (mode) {
        Mode.Edit -> sideConversation.topBarTitle()
        // A missing draft or subject gives an empty title rather than null.
        Mode.Create -> TopBarTitle(createConversationData?.subject?.subject.orEmpty())
    }

    private fun SideConversationDetailsInternalState.channel() = when (mode) {
        Mode.Edit -> sideConversation.channel()
        // The channel is null while there is no draft data, and TopBarState accepts that.
        Mode.Create -> createConversationData?.channel
    }

    private fun SideConversationDetailsInternalState.status() = when (mode) {
        Mode.Edit -> sideConversation.status()
        Mode.Create -> StatusState.OPEN
    }

    /**
     * On success the title is the freshly loaded subject. On error it falls back to the subject
     * from the last successful load, so a failed refresh does not blank an already shown title.
     */
    private fun DataSourceState<SideConversation, out FetchingError>.topBarTitle(): TopBarTitle = when (val result = lastLoadResult) {
        is Result.Success -> TopBarTitle(result.data.subject.subject)
        is Result.Error -> when (lastSuccessfulLoadData) {
            // The generic title is used only when an error occurs before any load has ever
            // succeeded.
            null -> resourceProvider.genericTopBarTitle()
            else -> TopBarTitle(lastSuccessfulLoadData!!.subject.subject)
        }
        // A null result means no load has finished yet, so the title stays empty instead of
        // showing the generic title.
        null -> TopBarTitle("")
    }

    /**
     * The description follows the same success, then last-success fallback as the title, except
     * that it returns null where the title would use a generic or empty value.
     */
    private fun DataSourceState<TicketData, out FetchingError>.topBarDescription(): TopBarDescription? = when (val result = lastLoadResult) {
        is Result.Success -> resourceProvider.topBarDescription(result.data)
        is Result.Error -> when (lastSuccessfulLoadData) {
            null -> null
            else -> resourceProvider.topBarDescription(lastSuccessfulLoadData!!)
        }

        null -> null
    }
}
