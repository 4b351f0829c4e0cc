/*
 * Maps free-text reason strings onto a fixed set of end-of-session cases.
 */
package com.zendesk.chatgraph.internal.protocol

import java.util.Locale

internal enum class EndOfSessionReason {

    CONCURRENT_SESSION_LIMIT_REACHED,
    UNEXPECTED_SESSION_STATE,
    IP_RESTRICTED,
    INVALID_SESSION,
    INVALID_CLIENT,
    SERVER_UNRESPONSIVE,
    AUTH_MESSAGE_NOT_RECEIVED,
    AUTH_MESSAGE_INVALID,
    UNKNOWN_ERROR;

    /**
     * Matching ignores case because the input is lowercased with Locale.US, so "IP Restricted"
     * becomes "ip restricted" and yields IP_RESTRICTED. Two different auth texts both map to
     * AUTH_MESSAGE_INVALID, and a null or unlisted string falls through to UNKNOWN_ERROR.
     */
    companion object {
        /**
         * Convert the given string reason to an [EndOfSessionReason] reason.
         */
        fun from(value: String?) =
            when (value?.lowercase(Locale.US)) {
                "concurrent session limit reached" -> CONCURRENT_SESSION_LIMIT_REACHED
                "unexpected session state" -> UNEXPECTED_SESSION_STATE
                "ip restricted" -> IP_RESTRICTED
                "invalid session" -> INVALID_SESSION
                "invalid client" -> INVALID_CLIENT
                "server unresponsive" -> SERVER_UNRESPONSIVE
                "auth message not received within 10s" -> AUTH_MESSAGE_NOT_RECEIVED
                "auth message required as first message" -> AUTH_MESSAGE_INVALID
                "auth message invalid" -> AUTH_MESSAGE_INVALID
                "unknown error" -> UNKNOWN_ERROR
                else -> UNKNOWN_ERROR
            }
    }
}
