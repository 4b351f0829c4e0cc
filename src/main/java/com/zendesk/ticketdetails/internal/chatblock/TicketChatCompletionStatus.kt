/*
 * Holds whether a ticket's chat has ended, as read by ChatsManager.
 */
package com.zendesk.ticketdetails.internal.chatblock

data class TicketChatCompletionStatus(
    val hasChatEnded: Boolean,
)
