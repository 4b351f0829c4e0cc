/*
 * Picks the reconnection option for each end-of-session reason, returning either no reconnection
 * or reconnection with a forceClient flag.
 */
package com.zendesk.chatgraph.internal.protocol.reconnection

import com.zendesk.chatgraph.internal.protocol.EndOfSessionReason

/**
 * Maps an end-of-session reason to the automatic reconnection options it allows.
 */
internal fun EndOfSessionReason.toReconnectionOptions(): EndOfSessionAutomaticReconnectionOptions {
    // The when has no else branch, so a new EndOfSessionReason constant fails compilation until it
    // is mapped here.
    return when (this) {
        EndOfSessionReason.CONCURRENT_SESSION_LIMIT_REACHED -> EndOfSessionAutomaticReconnectionOptions.NotAvailable

        // Only this reason and INVALID_CLIENT set forceClient to true; IP_RESTRICTED allows
        // reconnection without it, and the other six reasons allow none.
        EndOfSessionReason.UNEXPECTED_SESSION_STATE -> EndOfSessionAutomaticReconnectionOptions.Available(true)

        EndOfSessionReason.IP_RESTRICTED -> EndOfSessionAutomaticReconnectionOptions.Available(false)

        EndOfSessionReason.INVALID_SESSION -> EndOfSessionAutomaticReconnectionOptions.NotAvailable

        EndOfSessionReason.INVALID_CLIENT -> EndOfSessionAutomaticReconnectionOptions.Available(true)

        EndOfSessionReason.SERVER_UNRESPONSIVE -> EndOfSessionAutomaticReconnectionOptions.NotAvailable

        EndOfSessionReason.AUTH_MESSAGE_NOT_RECEIVED -> EndOfSessionAutomaticReconnectionOptions.NotAvailable

        EndOfSessionReason.AUTH_MESSAGE_INVALID -> EndOfSessionAutomaticReconnectionOptions.NotAvailable

        EndOfSessionReason.UNKNOWN_ERROR -> EndOfSessionAutomaticReconnectionOptions.NotAvailable
    }
}
