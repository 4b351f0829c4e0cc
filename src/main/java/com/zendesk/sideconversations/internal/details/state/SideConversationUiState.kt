/*
 * Holds one value per section built by SideConversationDetailsUiStateFactory. Only the bottom
 * sheet section is nullable.
 */
package com.zendesk.sideconversations.internal.details.state

import com.zendesk.conversations.model.BottomBarState
import com.zendesk.conversations.model.BottomSheetState
import com.zendesk.sideconversations.internal.topbar.TopBarState

internal data class SideConversationUiState(
    val topBarState: TopBarState,
    val conversationState: ConversationState,
    val bottomSheetState: BottomSheetState?,
    val attachmentDownloadState: AttachmentDownloadState,
    val bottomBarState: BottomBarState,
)
