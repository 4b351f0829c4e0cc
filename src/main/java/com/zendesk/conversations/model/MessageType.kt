package com.zendesk.conversations.model

/**
 * The type of message.
 */
sealed class MessageType {
    /**
     * Incoming message types, depending on the type of user that sent the message.
     */
    sealed class Incoming : MessageType() {
        /**
         * Incoming is sealed too, so callers can branch on sender kind; Outgoing carries none.
         */
        data object Bot : Incoming()
        data object OtherAgent : Incoming()
        data object EndUser : Incoming()
    }

    /**
     * Outgoing messages are always of the same type, regardless of the sender.
     */
    data object Outgoing : MessageType()
}
