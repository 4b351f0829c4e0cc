/*
 * Turns the tracked chat disconnection status into the UI state, but only for social messaging
 * channels.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.conversations.model.isSocialMessagingChannel
import javax.inject.Inject

internal class ChatDisconnectionStateFactory @Inject constructor() {

    fun create(internalState: TicketInternalState): ChatDisconnectionState? {
        return when (internalState.chatDisconnectionStatus) {
            ChatDisconnectionStatusProvider.ChatDisconnectionStatus.DISCONNECTED -> ChatDisconnectionState.DISCONNECTED
            ChatDisconnectionStatusProvider.ChatDisconnectionStatus.RECONNECTING -> ChatDisconnectionState.RECONNECTING
            ChatDisconnectionStatusProvider.ChatDisconnectionStatus.RECONNECTED -> ChatDisconnectionState.CONNECTED
            null -> null
        }.takeIf {
            internalState.currentChannel.channel.isSocialMessagingChannel()
        }
    }
}
