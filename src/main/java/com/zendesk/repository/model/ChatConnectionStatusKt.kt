/*
 * Maps each connection status to the chat status of the same name; the when has no else branch, so
 * every source value must appear here.
 */
package com.zendesk.repository.model

import com.zendesk.base.connection.ConnectionStatus

internal fun ConnectionStatus.toNetworkingModel(): ChatConnectionStatus = when (this) {
    ConnectionStatus.CONNECTING -> ChatConnectionStatus.CONNECTING
    ConnectionStatus.CONNECTED -> ChatConnectionStatus.CONNECTED
    ConnectionStatus.NOT_CONNECTED -> ChatConnectionStatus.NOT_CONNECTED
    ConnectionStatus.NOT_ENTITLED -> ChatConnectionStatus.NOT_ENTITLED
}
