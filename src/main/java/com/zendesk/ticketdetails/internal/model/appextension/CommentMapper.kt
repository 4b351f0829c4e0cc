/*
 * Turns the composer's draft into the extension's Ticket.Comment, carrying the text, the
 * ready-to-send attachments, the reply type and a rich-text flag. Attachments are collected in the
 * sequence of the order list, read from the by-id map, keeping only ReadyToSend entries and
 * flattening each one's attachments. A channel overload maps every ResponseChannel to the type
 * string the extension model takes.
 */
package com.zendesk.ticketdetails.internal.model.appextension

import com.zendesk.appextension.model.Ticket
import com.zendesk.conversations.model.AttachmentContent
import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.support.messagemodel.toUriOrNull
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState

internal object CommentMapper {
    /**
     * Builds the draft comment from the composer state. An internal note is marked only by the
     * channel string in type; the text counts as rich when the composer holds formatting spans.
     */
    fun map(ticketInternalState: TicketInternalState): Ticket.Comment {
        val commentAttachments = getCommentAttachments(ticketInternalState)
        return Ticket.Comment(
            attachments = commentAttachments.map { attachment -> map(attachment) },
            text = ticketInternalState.composerValue.spannedText.value,
            type = map(ticketInternalState.currentChannel.channel),
            useRichText = ticketInternalState.composerValue.spannedText.spans.isNotEmpty(),
        )
    }

    private fun getCommentAttachments(ticketInternalState: TicketInternalState): List<AttachmentContent.Attachment> {
        // getValue throws if the order list holds a key that is absent from attachmentsById, so
        // the two must stay in step. Entries in any other state are skipped. For example, order
        // [a, b] with a as ReadyToSend holding two files and b still uploading yields a's two
        // files.
        val commentAttachments = ticketInternalState.attachmentsState.order.map { key ->
            ticketInternalState.attachmentsState.attachmentsById.getValue(key)
        }.filterIsInstance<AttachmentContent.ReadyToSend>()
            .map { readyToSend ->
                readyToSend.attachments
            }.flatten()

        return commentAttachments
    }

    /**
     * This mirrors AttachmentMapper for composer attachments. A resource that yields no URI
     * becomes the string "null", while a missing thumbnail leaves thumbnailUrl null.
     */
    private fun map(attachment: AttachmentContent.Attachment): Ticket.CommentAttachment {
        return Ticket.CommentAttachment(
            contentType = attachment.contentType,
            contentUrl = attachment.resource.toUriOrNull().toString(),
            thumbnailUrl = attachment.thumbnail?.let { thumbnail -> thumbnail.toUriOrNull()?.toString() },
            filename = attachment.fileName.filename,
        )
    }

    /**
     * There is no else branch, so a new ResponseChannel subtype fails compilation here until it is
     * given a string. Most channels map to publicReply. The exceptions are the internal note, the
     * Facebook private message and wall post, the XCorp and SunshineXCorp direct messages, XCorp
     * favorites and mentions, and AnyChannel, which each get their own string.
     */
    private fun map(responseChannel: ResponseChannel): String {
        return when (responseChannel) {
            is ResponseChannel.BusinessMessagingSlackConnect -> "publicReply"
            is ResponseChannel.WeChat -> "publicReply"
            is ResponseChannel.Whatsapp -> "publicReply"
            is ResponseChannel.AppleBusinessChat -> "publicReply"
            is ResponseChannel.GoogleBusinessMessages -> "publicReply"
            is ResponseChannel.MessageBirdSms -> "publicReply"
            is ResponseChannel.TwilioSms -> "publicReply"
            is ResponseChannel.Email -> "publicReply"
            is ResponseChannel.InstagramDirectMessage -> "publicReply"
            is ResponseChannel.FacebookPrivateMessage -> "facebookPrivateMessage"
            is ResponseChannel.FacebookWallPost -> "facebookWallReply"
            is ResponseChannel.GooglePlay -> "publicReply"
            is ResponseChannel.KakaoTalk -> "publicReply"
            is ResponseChannel.Public -> "publicReply"
            is ResponseChannel.InternalNote -> "internalNote"
            is ResponseChannel.GoogleRcs -> "publicReply"
            is ResponseChannel.Line -> "publicReply"
            is ResponseChannel.Viber -> "publicReply"
            is ResponseChannel.Telegram -> "publicReply"
            is ResponseChannel.Mailgun -> "publicReply"
            is ResponseChannel.SunshineXCorpDirectMessage -> "twitterDirectMessage"
            is ResponseChannel.SunshineConversationsApi -> "publicReply"
            is ResponseChannel.XCorpDirectMessage -> "twitterDirectMessage"
            is ResponseChannel.XCorpFavorite -> "twitterReply"
            is ResponseChannel.XCorpMention -> "twitterReply"
            is ResponseChannel.NativeMessaging -> "publicReply"
            is ResponseChannel.FacebookMessenger -> "publicReply"
            is ResponseChannel.AnyChannel -> "anyChannelReply"
        }
    }
}
