/*
 * Maps repository side conversation enums to the module's own status and channel types. Both
 * readers use only lastSuccessfulLoadData and ignore lastLoadResult. So they keep the values from
 * the previous successful load even after a failed refresh, and they return null until a load has
 * succeeded.
 */
@file:JvmName("SideConversationDetailsTopBarFactoryKt")

package com.zendesk.sideconversations.internal.details.state

import com.zendesk.repository.fetcher.DataSourceState
import com.zendesk.repository.fetcher.FetchingError
import com.zendesk.repository.model.sideconversation.SideConversation
import com.zendesk.sideconversations.SideConversationChannel
import com.zendesk.sideconversations.model.StatusState

internal fun DataSourceState<SideConversation, out FetchingError>.status(): StatusState? = lastSuccessfulLoadData
    ?.statusState
    ?.let(SideConversation.StatusState::map)

internal fun DataSourceState<SideConversation, out FetchingError>.channel(): SideConversationChannel? = lastSuccessfulLoadData
    ?.channel
    ?.let(SideConversation.ThreadChannel::map)

/**
 * The when has no else branch, so a new repository status constant will not compile until it is
 * mapped here.
 */
private fun SideConversation.StatusState.map(): StatusState = when (this) {
    SideConversation.StatusState.OPEN -> StatusState.OPEN
    SideConversation.StatusState.CLOSED -> StatusState.CLOSED
}

/**
 * The when is exhaustive, so each repository channel must have a matching SideConversationChannel.
 */
private fun SideConversation.ThreadChannel.map(): SideConversationChannel = when (this) {
    SideConversation.ThreadChannel.EMAIL -> SideConversationChannel.EMAIL
    SideConversation.ThreadChannel.CHILD_TICKET -> SideConversationChannel.CHILD_TICKET
    SideConversation.ThreadChannel.SLACK -> SideConversationChannel.SLACK
    SideConversation.ThreadChannel.TEAMS -> SideConversationChannel.TEAMS
}
