/*
 * Pairs a delivery-info label with its value, which is either a message sending status or plain
 * text.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.conversations.model.MessageStatus

internal data class MessageDeliveryInfoState(
    val label: Type,
    val value: Value
) {
    /**
     * Nothing here ties SENDING_STATUS to SendingStatus values; callers choose the pairing.
     */
    internal sealed class Value {
        data class SendingStatus(val status: MessageStatus) : Value()
        data class Text(val text: String) : Value()
    }
    internal enum class Type { FROM, CC, SEND_DATE, VIA, SENDING_STATUS }
}
