/*
 * Defines the states a ticket screen can be in: still loading, failed to load, or loaded. When
 * loaded, it holds one sub-state for each area of the screen.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.appextension.model.AppExtensionState
import com.zendesk.conversations.model.BottomBarState
import com.zendesk.conversations.model.BottomSheetState
import com.zendesk.conversationsfactory.state.MalwareState
import com.zendesk.ticketdetails.internal.TicketTab

/**
 * Sealed, so a when over TicketUiState must cover Loading, ConnectionError and Loaded, or have an
 * else branch.
 */
internal sealed class TicketUiState {

    object Loading : TicketUiState()

    object ConnectionError : TicketUiState()

    /**
     * The nullable fields let a loaded screen omit an attachment download, bottom sheet, chat
     * disconnection notice or tab switch. The factory copies navigateToTab straight from the
     * internal state.
     */
    data class Loaded(
        val propertiesContentState: PropertiesContentState,
        val topBarState: TopBarState,
        val conversationState: ConversationState,
        val bottomBarState: BottomBarState,
        val contentOverlayState: ContentOverlayState,
        val attachmentDownloadingState: AttachmentDownloadingState?,
        val bottomSheetState: BottomSheetState?,
        val chatDisconnectionState: ChatDisconnectionState?,
        val navigateToTab: TicketTab?,
        val malwareState: MalwareState,
        val appExtensionState: AppExtensionState
    ) : TicketUiState()
}
