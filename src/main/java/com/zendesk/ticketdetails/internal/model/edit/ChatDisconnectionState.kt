/*
 * Chat connection states shown to the user, produced by ChatDisconnectionStateFactory.
 */
package com.zendesk.ticketdetails.internal.model.edit

internal enum class ChatDisconnectionState {
    DISCONNECTED, RECONNECTING, CONNECTED
}
