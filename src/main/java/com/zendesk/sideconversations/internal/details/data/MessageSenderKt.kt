@file:JvmName("MessageSenderKt")

package com.zendesk.sideconversations.internal.details.data

import com.zendesk.repository.model.sideconversation.SendThreadMessageInput
import com.zendesk.repository.model.sideconversation.SideConversation

/**
 * Replies to the last message: it goes to that message's recipients, is threaded by its id, and
 * has no cc or bcc.
 */
internal fun createSendEmailMessageInput(
    sideConversation: SideConversation,
    message: String,
    lastMessage: SideConversation.Message,
) = SendThreadMessageInput.Email(
    sideConversationId = sideConversation.threadId.id,
    content = message,
    to = lastMessage.recipients.map { it.id.id },
    cc = emptyList(),
    bcc = emptyList(),
    originalMessageId = lastMessage.id.id,
)
