/*
 * Says whether an ended session may reconnect automatically, and with which forceClient flag.
 */
package com.zendesk.chatgraph.internal.protocol.reconnection

internal sealed class EndOfSessionAutomaticReconnectionOptions {
    data class Available(val forceClient: Boolean) : EndOfSessionAutomaticReconnectionOptions()

    object NotAvailable : EndOfSessionAutomaticReconnectionOptions()
}
