/*
 * Pairs one delivery-info label with its value, which is held either as plain text or as a message
 * status.
 */
package com.zendesk.conversations.model

data class MessageDeliveryInfoState(
    val label: Type,
    val value: Value,
) {

    enum class Type {
        FROM,
        TO,
        CC,
        SEND_DATE,
        VIA,
        SENDING_STATUS,
    }

    sealed class Value {
        data class Text(val text: String) : Value()
        data class SendingStatus(val status: MessageStatus) : Value()
    }
}
