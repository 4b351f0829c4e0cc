/*
 * Decides which bottom sheet the ticket conversation screen shows: a malware warning, a preview of
 * one conversation item, the attachment-type picker, or nothing. create picks among these in a
 * fixed priority order. For the preview, each TicketConversation subtype chooses which of actor,
 * via channel, delivery status, attachments and CCs it passes to one shared helper. That helper
 * turns them into display values through the injected resolver and factories, then hands
 * everything to messageDetailsPreviewFactory. The class keeps no state besides its four
 * collaborators, so calls are independent and can come in any order.
 */
package com.zendesk.conversationsfactory.internal

import com.zendesk.conversations.model.BottomSheetState
import com.zendesk.conversationsfactory.TicketConversationBottomSheetStateFactory
import com.zendesk.conversationsfactory.state.MalwareState
import com.zendesk.repository.model.ticket.MessageStatus
import com.zendesk.repository.model.ticket.TicketConversation
import com.zendesk.repository.model.ticket.ViaChannel
import com.zendesk.repository.model.user.Role
import com.zendesk.repository.model.user.UserWithRoles
import com.zendesk.support.messagemodel.MessageAttachment
import javax.inject.Inject

internal class TicketConversationBottomSheetStateFactoryImpl @Inject constructor(
    private val actorResolver: ActorResolver,
    private val bottomSheetAttachmentFactory: BottomSheetAttachmentFactory,
    private val messageDetailsPreviewFactory: MessageDetailsPreviewFactory,
    private val richMessageTextFactory: RichMessageTextFactory
) : TicketConversationBottomSheetStateFactory {

    @Suppress("CyclomaticComplexMethod")
    override fun create(
        ticketConversation: TicketConversation?,
        currentUserRole: Role,
        malwareState: MalwareState,
        isAttachmentPickerModalOpened: Boolean,
        users: Set<UserWithRoles>
    ): BottomSheetState? {
        // This is non-null only when the current role is ADMIN and malwareState holds a selected
        // attachment. For every other role it is null, so no warning can appear.
        val malwareAttachmentId = selectedMalwareAttachment(currentUserRole, malwareState)
        // This is computed on every call, but only the malware warning uses it.
        val accessGranted = malwareAccessGranted(malwareState.malwareMetadata)

        // Branch order sets priority. For example, an admin with a flagged attachment who also has
        // a conversation item selected sees the malware warning, not the preview.
        return when {
            malwareAttachmentId != null ->
                BottomSheetState.MalwareAttachmentWarning(malwareAttachmentId, accessGranted)
            ticketConversation != null ->
                ticketConversation.toMessagePreviewState(users)
            // The picker appears only when there is no malware warning and no conversation item is
            // selected. The else branch returns null, meaning no sheet is shown.
            isAttachmentPickerModalOpened ->
                BottomSheetState.SelectAttachmentType
            else -> null
        }
    }

    /**
     * This when is an expression with no else branch, so it must cover every TicketConversation
     * subtype. A new subtype will not compile until it gets a branch here. Subtypes that pass no
     * ticketActor get a preview with no actor. Only ChatConversationAttachment and
     * ChatConversationMessage pass a real delivery status, and only PublicMessage passes CCs.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod", "ThrowsCount")
    private fun TicketConversation.toMessagePreviewState(
        users: Set<UserWithRoles>
    ): BottomSheetState? = when (this) {
        // Unknown types have no preview.
        is TicketConversation.UnknownChatConversationEvent,
        is TicketConversation.UnknownConversationEvent,
        is TicketConversation.UnknownMessage -> null

        is TicketConversation.AnswerBotSolution -> messageDetailsPreviewState(users = users)
        is TicketConversation.AnswerBotSuggestionAddition -> messageDetailsPreviewState(users = users)
        is TicketConversation.ChatConversationEnd -> messageDetailsPreviewState(users = users)
        is TicketConversation.ChatConversationGroupTransfer -> messageDetailsPreviewState(users = users)
        is TicketConversation.ChatConversationSatisfactionCommentChange -> messageDetailsPreviewState(users = users)
        is TicketConversation.ChatConversationSatisfactionScoreChange -> messageDetailsPreviewState(users = users)

        is TicketConversation.ChatConversationTriggerMessage ->
            messageDetailsPreviewState(users = users, viaChannel = viaChannel)

        is TicketConversation.TalkInternalCallSummary -> messageDetailsPreviewState(users = users, viaChannel = viaChannel)

        is TicketConversation.TalkPublicCallSummary -> messageDetailsPreviewState(users = users, viaChannel = viaChannel)

        is TicketConversation.ChatConversationAttachment -> messageDetailsPreviewState(
            ticketActor = actor,
            users = users,
            viaChannel = viaChannel,
            messageStatus = messageStatus,
            attachments = listOf(attachment)
        )
        is TicketConversation.ChatConversationDisplayNameChange -> messageDetailsPreviewState(ticketActor = actor, users = users)
        is TicketConversation.ChatConversationEmailChange -> messageDetailsPreviewState(ticketActor = actor, users = users)
        is TicketConversation.ChatConversationHistoryContextMessage -> messageDetailsPreviewState(
            ticketActor = actor,
            users = users,
            viaChannel = viaChannel
        )
        is TicketConversation.ChatConversationJoin -> messageDetailsPreviewState(ticketActor = actor, users = users)
        is TicketConversation.ChatConversationLeave -> messageDetailsPreviewState(ticketActor = actor, users = users)
        is TicketConversation.ChatConversationMessage -> messageDetailsPreviewState(
            ticketActor = actor,
            users = users,
            viaChannel = viaChannel,
            messageStatus = messageStatus
        )
        is TicketConversation.ChatConversationSatisfactionScoreRequest -> messageDetailsPreviewState(ticketActor = actor, users = users)
        is TicketConversation.FacebookPost -> messageDetailsPreviewState(
            ticketActor = actor,
            users = users,
            viaChannel = viaChannel
        )
        is TicketConversation.FacebookPrivateMessage -> messageDetailsPreviewState(
            ticketActor = actor,
            users = users,
            viaChannel = viaChannel
        )
        is TicketConversation.KnowledgeLinkAccepted -> messageDetailsPreviewState(ticketActor = actor, users = users)
        is TicketConversation.SideConversationCreation -> messageDetailsPreviewState(ticketActor = actor, users = users)
        is TicketConversation.SunshineConversationsTextMessage -> messageDetailsPreviewState(
            ticketActor = actor,
            users = users,
            viaChannel = viaChannel
        )
        is TicketConversation.SunshineConversationsFileUpload -> messageDetailsPreviewState(
            ticketActor = actor,
            users = users,
            viaChannel = viaChannel,
            attachments = listOf(this.attachment)
        )
        is TicketConversation.XCorpDirectMessage -> messageDetailsPreviewState(
            ticketActor = actor,
            users = users,
            viaChannel = viaChannel
        )
        is TicketConversation.XCorpMention -> messageDetailsPreviewState(
            ticketActor = actor,
            users = users,
            viaChannel = viaChannel
        )
        is TicketConversation.PublicMessage -> messageDetailsPreviewState(
            ticketActor = actor,
            users = users,
            ccs = emailCcs.toHumanReadableCc(users),
            viaChannel = viaChannel,
            attachments = attachments
        )
        is TicketConversation.InternalNote -> messageDetailsPreviewState(
            ticketActor = actor,
            users = users,
            viaChannel = viaChannel,
            attachments = attachments
        )
    }

    /**
     * The defaults stand for "not present": a null actor, no CCs, no channel, an unknown delivery
     * status and no attachments. Callers override only the fields their subtype has.
     */
    private fun TicketConversation.messageDetailsPreviewState(
        ticketActor: TicketConversation.Actor? = null,
        users: Set<UserWithRoles>,
        ccs: List<String> = emptyList(),
        viaChannel: ViaChannel? = null,
        messageStatus: MessageStatus = MessageStatus.UNKNOWN_MESSAGE_DELIVERY_STATUS,
        attachments: List<MessageAttachment> = emptyList()
    ): BottomSheetState {
        // The text comes from the whole conversation item, whatever arguments the caller passed.
        val richMessageText = richMessageTextFactory.getRichMessageText(this)
        val timestamp = this.timestamp
        // The resolver is called only when an actor was given. It receives the users set so it can
        // match the actor to a known user.
        val actor = ticketActor?.let { actorResolver.resolve(ticketActor, users) }
        // Attachments map one-to-one and keep their order, so the sheet lists them as the message
        // did.
        val bottomSheetAttachments = attachments.map(bottomSheetAttachmentFactory::create)
        // The arguments are positional and must follow messageDetailsPreviewFactory.create's
        // parameter order. The fifth argument is always an empty list here.
        return messageDetailsPreviewFactory.create(
            richMessageText,
            timestamp,
            actor,
            bottomSheetAttachments,
            emptyList(),
            ccs,
            viaChannel,
            messageStatus
        )
    }
}
