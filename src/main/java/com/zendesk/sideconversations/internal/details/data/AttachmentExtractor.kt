/*
 * Finds one attachment by id by flattening the attachments of each event's message in event order
 * and taking the first match; returns null when nothing matches, including when there are no
 * events.
 */
package com.zendesk.sideconversations.internal.details.data

import com.zendesk.repository.model.sideconversation.SideConversation
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.MessageAttachment
import javax.inject.Inject

internal class AttachmentExtractor @Inject constructor() {

    fun extractById(
        conversation: SideConversation,
        attachmentId: AttachmentId,
    ): MessageAttachment? {
        return conversation.events
            .map { it.message }
            .flatMap { it.attachments }
            .firstOrNull { it.id == attachmentId }
    }
}
