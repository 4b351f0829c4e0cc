/*
 * Enum of remote message priorities; fromInt turns an integer code into one of its values.
 */
package com.zendesk.android.gcm

/**
 * Priority a remote message was sent with.
 */
enum class RemoteMessagePriority {
    NORMAL, HIGH, UNKNOWN;

    companion object {

        /**
         * Codes outside 0 to 2 throw IllegalStateException from error() rather than falling back
         * to UNKNOWN.
         */
        fun fromInt(intPriority: Int): RemoteMessagePriority =
            when (intPriority) {
                0 -> UNKNOWN
                1 -> HIGH
                2 -> NORMAL
                else -> error("Unrecognized remote message priority: $intPriority")
            }
    }
}
