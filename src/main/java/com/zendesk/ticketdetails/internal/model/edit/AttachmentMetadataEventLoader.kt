/*
 * Adds chat attachment metadata to one conversation event, fetched through the provider, and
 * returns every other event unchanged.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.ticket.TicketConversation

internal class AttachmentMetadataEventLoader(
    private val event: TicketConversation,
    private val provider: EditTicketDataProvider
) {
    suspend operator fun invoke(): TicketConversation {
        // Only chat attachments whose id the provider reports as original get metadata.
        if (event !is TicketConversation.ChatConversationAttachment ||
            !provider.attachmentIdIsOriginal(event.attachment.id)) {
            return event
        }
        val id = event.attachment.id
        val metadata = provider.chatAttachmentMetadataProvider.getMetadata(id)
        return provider.eventWithMetadata(metadata, event)
    }
}
