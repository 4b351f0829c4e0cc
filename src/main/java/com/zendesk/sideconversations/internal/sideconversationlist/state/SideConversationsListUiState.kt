package com.zendesk.sideconversations.internal.sideconversationlist.state

import androidx.compose.runtime.Immutable

/**
 * This is the highest level UI State wrapper for the side conversations list component.
 * It contains UI State for all the sections of the side conversations list component
 *
 * @property topBarState The state of the top bar
 * @property sideConversationsListItems The state of the loading the side conversations of the tickets
 */
@Immutable
internal data class SideConversationsListUiState(
    val topBarState: SideConversationsListTopBarState,
    val sideConversationsListItems: SideConversationsListItemsState,
)
