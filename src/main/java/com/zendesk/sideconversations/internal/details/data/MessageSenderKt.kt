/*
 * Builds an email reply input that replies to the given last message, addresses that message's
 * recipients by their ids, and leaves the cc and bcc lists empty.
 */
@file:JvmName("MessageSenderKt")

package com.zendesk.sideconversations.internal.details.data

import com.zendesk.repository.model.sideconversation.SendThreadMessageInput
import com.zendesk.repository.model.sideconversation.SideConversation

internal fun createSendEmailMessageInput(
    sideConversation: SideConversation,
    message: String,
    lastMessage: SideConversation.Message,
) = SendThreadMessageInput.Email(
    threadId = sideConversation.threadId.id,
    messageBodyHtml = message,
    recipientsIds = lastMessage.recipients.map { it.id.id },
    ccs = emptyList(),
    bccs = emptyList(),
    messageToReplyToId = lastMessage.id.id,
)
