/*
 * Converts a ticket-repository message status into the conversations model status; the when has no
 * else branch, so any new repository constant stops compilation until it is mapped here.
 */
package com.zendesk.conversationsfactory.internal

import com.zendesk.conversations.model.MessageStatus
import com.zendesk.repository.model.ticket.MessageStatus as TicketMessageStatus

fun TicketMessageStatus.toConversationMessageStatus(): MessageStatus =
    when (this) {
        TicketMessageStatus.DELIVERY_FAILURE -> MessageStatus.DELIVERY_FAILURE
        TicketMessageStatus.DELIVERY_SUCCESS -> MessageStatus.DELIVERY_SUCCESS
        TicketMessageStatus.READ -> MessageStatus.READ
        TicketMessageStatus.SEND_FAILURE -> MessageStatus.SEND_FAILURE
        TicketMessageStatus.SEND_SUCCESS -> MessageStatus.SEND_SUCCESS
        // Only this case changes name: the unknown delivery status becomes UNKNOWN.
        TicketMessageStatus.UNKNOWN_MESSAGE_DELIVERY_STATUS -> MessageStatus.UNKNOWN
    }
