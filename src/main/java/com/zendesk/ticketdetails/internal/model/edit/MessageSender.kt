/*
 * Sends one ticket comment through the conversation repository: the text body first, then every
 * attachment of every upload, each converted to a chat attachment that carries its upload's token.
 * The text send and the attachment sends run in sequence within the same suspend call.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.base.CrashlyticsLogger
import com.zendesk.conversations.model.AttachmentContent
import com.zendesk.repository.ConversationRepository
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.conversation.ChatAttachment
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.support.messagemodel.EventId

import javax.inject.Inject

internal class MessageSender @Inject constructor(
    private val repositoryProvider: SupportRepositoryProvider,
    private val crashlyticsLogger: CrashlyticsLogger,
) {
    suspend fun send(ticketId: Long, comment: Comment, eventId: EventId) {
        with(repositoryProvider.get().conversationRepository) {

            // An empty body sends no text message, but the attachments below are still sent.
            if (comment.responseBody.isNotEmpty()) {
                try {
                    sendMessage(ticketId, message = comment.responseBody, eventId = eventId)
                } catch (e: NetworkingOperationException) {
                    // A failed text send is swallowed so the attachments still go out, and it is
                    // recorded to Crashlytics only when not caused by an IO exception. Other
                    // exception types propagate and skip the attachments.
                    if (!e.causedByIOException) {
                        crashlyticsLogger.recordException(e)
                    }
                }
            }

            // Attachment send errors are not caught here, so a failure stops the remaining
            // attachments and reaches the caller.
            sendChatAttachments(conversationRepository = this, comment, ticketId)
        }
    }

    private suspend fun sendChatAttachments(conversationRepository: ConversationRepository, comment: Comment, ticketId: Long) {
        toChatAttachments(comment)
            .forEach {
                conversationRepository.sendAttachment(
                    ticketId = ticketId,
                    chatAttachment = it
                )
            }
    }

    /**
     * Flattens the uploads in order. For example, two uploads with 2 and 1 attachments give 3 chat
     * attachments, and the first two carry the first upload's token.
     */
    private fun toChatAttachments(comment: Comment): MutableList<ChatAttachment> {
        val chatAttachment = mutableListOf<ChatAttachment>()
        comment.uploads.forEach { uploadItem ->
            with(uploadItem) {
                chatAttachment.addAll(attachments.map { attachment ->
                    toChatAttachment(attachment, token)
                })
            }
        }
        return chatAttachment
    }

    private fun toChatAttachment(attachment: AttachmentContent.Attachment, token: String): ChatAttachment {
        with(attachment) {
            return ChatAttachment(
                id = remoteId,
                resource = resource,
                uploadToken = token,
                fileName = fileName,
                contentType = contentType,
                size = size
            )
        }
    }

}
