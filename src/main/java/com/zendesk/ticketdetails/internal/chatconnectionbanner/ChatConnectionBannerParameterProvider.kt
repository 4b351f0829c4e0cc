/*
 * Lists all three chat disconnection states, in a fixed order, as preview parameters, so the
 * banner preview can be drawn for each one in turn.
 */
package com.zendesk.ticketdetails.internal.chatconnectionbanner

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.zendesk.ticketdetails.internal.model.edit.ChatDisconnectionState

internal class ChatConnectionBannerParameterProvider :
    CollectionPreviewParameterProvider<ChatDisconnectionState>(
        listOf(
            ChatDisconnectionState.DISCONNECTED,
            ChatDisconnectionState.RECONNECTING,
            ChatDisconnectionState.CONNECTED,
        ),
    )
