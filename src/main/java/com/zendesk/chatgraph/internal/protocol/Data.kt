package com.zendesk.chatgraph.internal.protocol

/**
 * Result of a part of the protocol: either a successful item or an error with its reason.
 */
internal sealed class Data<out T> {
    data class Success<out T>(val item: T) : Data<T>()
    /**
     * Typed as Data<Nothing>, so with out variance one Error fits any Data<T>.
     */
    class Error(val reason: Throwable) : Data<Nothing>()
}
