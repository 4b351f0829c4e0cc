/*
 * Builds the single bottom sheet the ticket screen should show from a TicketInternalState, or null
 * when none applies. create picks one case in a fixed priority: a malware warning for admins, then
 * a details preview of one conversation event, then the attachment-type picker. The preview path
 * finds the event by id, maps each TicketConversation subtype to the fields it carries (actor,
 * channel, delivery status, CCs, attachments), and messageDetailsPreviewState assembles the
 * sender, delivery-info rows and message contents using the injected resolver, formatter and
 * factories. CCs given as user ids are resolved against the account's user list. No state is kept
 * between calls, so each result depends only on the state passed in.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.compose.utils.ResourceProvider
import com.zendesk.conversations.model.MalwareScanResult
import com.zendesk.conversationsfactory.ActorResolver
import com.zendesk.conversationsfactory.AvatarDataFactory
import com.zendesk.conversationsfactory.RichMessageTextFactory
import com.zendesk.conversationsfactory.getDescriptionResourceId
import com.zendesk.conversationsfactory.model.getEmail
import com.zendesk.conversationsfactory.model.getName
import com.zendesk.conversationsfactory.toConversationMessageStatus
import com.zendesk.repository.model.ticket.EmailCc
import com.zendesk.repository.model.ticket.MessageStatus
import com.zendesk.repository.model.ticket.TicketConversation
import com.zendesk.repository.model.ticket.ViaChannel
import com.zendesk.repository.model.user.Role
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.EventId
import java.time.Instant
import javax.inject.Inject

internal class BottomSheetStateFactory @Inject constructor(
    private val avatarDataFactory: AvatarDataFactory,
    private val conversationTimeFormatter: ConversationTimeFormatter,
    private val actorResolver: ActorResolver,
    private val resourceProvider: ResourceProvider,
    private val richMessageTextFactory: RichMessageTextFactory
) {
    /**
     * Order of the when branches sets priority: if an admin has a malware attachment selected
     * while a message is also previewed, the warning wins and the preview is not built. Returns
     * null when no branch matches, which means no sheet is shown.
     */
    fun create(internalState: TicketInternalState): BottomSheetState? {
        val previewedMessageId = internalState.previewedMessageId
        val malwareAttachmentId =
            selectedMalwareAttachment(internalState.currentUserRole, internalState.malwareState)
        // Computed on every call even when no warning is produced; it is only read by the warning
        // branch.
        val malwareAccessGranted = internalState.malwareState.malwareAccessGranted()

        return when {
            malwareAttachmentId != null -> BottomSheetState.MalwareAttachmentWarning(
                malwareAttachmentId = malwareAttachmentId,
                accessGranted = malwareAccessGranted
            )

            // Once this branch is taken its result is final, so if the id matches no event or the
            // event is an unknown type, create returns null and the attachment picker is not
            // considered even when it is flagged open.
            previewedMessageId != null -> buildMessageDetailsState(
                accountConfig = internalState.accountConfig,
                messageId = previewedMessageId,
                conversationEvents = internalState.conversationEvents.events
            )

            internalState.isAttachmentPickerModalOpened -> BottomSheetState.SelectAttachmentType
            else -> null
        }
    }

    /**
     * Only ADMIN receives the attachment id; every other role gets null, so non-admins never see
     * the warning sheet even when malwareState names an attachment.
     */
    private fun selectedMalwareAttachment(currentUserRole: Role, malwareState: MalwareState): AttachmentId? {
        return when (currentUserRole) {
            Role.ADMIN -> malwareState.malwareAttachmentId
            else -> null
        }
    }

    /**
     * Access counts as granted only for MalwareFound with its accessOverride set; every other scan
     * result is false. The when has no else, so a new MalwareScanResult case will not compile
     * until it gets a branch here.
     */
    private fun MalwareState.malwareAccessGranted(): Boolean {
        return when (val scanResult = scanResult) {
            is MalwareScanResult.MalwareFound -> scanResult.accessOverride
            MalwareScanResult.MalwareNotFound,
            MalwareScanResult.FailedToScan,
            MalwareScanResult.Unknown,
            MalwareScanResult.NotScanned -> false
        }
    }

    private fun buildMessageDetailsState(
        accountConfig: AccountConfig,
        messageId: EventId,
        conversationEvents: List<TicketConversation>
    ): BottomSheetState? {
        // Takes the first event whose id matches, so with duplicate ids the earliest in the list
        // is used; no match yields null.
        return conversationEvents.firstOrNull { it.id == messageId }
            ?.toMessagePreviewState(accountConfig)
    }

    /**
     * Each subtype passes only the fields it actually has. Bot, chat-system and call-summary
     * events pass a null actor, which leaves the avatar, the FROM row and the name empty. Only
     * PublicMessage supplies CCs, and only PublicMessage, InternalNote and
     * ChatConversationAttachment supply attachments. The three unknown event types return null, so
     * no preview sheet is shown for them.
     */
    private fun TicketConversation.toMessagePreviewState(accountConfig: AccountConfig): BottomSheetState? {
        return when (this) {
            is TicketConversation.AnswerBotSolution -> messageDetailsPreviewState(
                conversation = this,
                accountConfig = accountConfig,
                ticketActor = null
            )

            is TicketConversation.AnswerBotSuggestionAddition -> messageDetailsPreviewState(
                conversation = this,
                accountConfig = accountConfig,
                ticketActor = null
            )

            is TicketConversation.ChatConversationEnd -> messageDetailsPreviewState(
                conversation = this,
                accountConfig = accountConfig,
                ticketActor = null
            )

            is TicketConversation.ChatConversationGroupTransfer -> messageDetailsPreviewState(
                conversation = this,
                accountConfig = accountConfig,
                ticketActor = null
            )

            is TicketConversation.ChatConversationSatisfactionCommentChange -> messageDetailsPreviewState(
                conversation = this,
                accountConfig = accountConfig,
                ticketActor = null
            )

            is TicketConversation.ChatConversationSatisfactionScoreChange -> messageDetailsPreviewState(
                conversation = this,
                accountConfig = accountConfig,
                ticketActor = null
            )

            is TicketConversation.ChatConversationTriggerMessage -> messageDetailsPreviewState(
                conversation = this,
                accountConfig = accountConfig,
                ticketActor = null,
                viaChannel = viaChannel
            )

            is TicketConversation.TalkInternalCallSummary -> messageDetailsPreviewState(
                conversation = this,
                accountConfig = accountConfig,
                ticketActor = null,
                viaChannel = viaChannel
            )

            is TicketConversation.TalkPublicCallSummary -> messageDetailsPreviewState(
                conversation = this,
                accountConfig = accountConfig,
                ticketActor = null,
                viaChannel = viaChannel
            )

            is TicketConversation.ChatConversationAttachment -> messageDetailsPreviewState(
                conversation = this,
                ticketActor = actor,
                accountConfig = accountConfig,
                viaChannel = viaChannel,
                messageStatus = messageStatus,
                attachments = listOf(attachment)
            )

            is TicketConversation.ChatConversationDisplayNameChange -> messageDetailsPreviewState(
                conversation = this,
                ticketActor = actor,
                accountConfig = accountConfig
            )

            is TicketConversation.ChatConversationEmailChange -> messageDetailsPreviewState(
                conversation = this,
                ticketActor = actor,
                accountConfig = accountConfig
            )

            is TicketConversation.ChatConversationHistoryContextMessage -> messageDetailsPreviewState(
                conversation = this,
                ticketActor = actor,
                accountConfig = accountConfig,
                viaChannel = viaChannel
            )

            is TicketConversation.ChatConversationJoin -> messageDetailsPreviewState(
                conversation = this,
                ticketActor = actor,
                accountConfig = accountConfig
            )

            is TicketConversation.ChatConversationLeave -> messageDetailsPreviewState(
                conversation = this,
                ticketActor = actor,
                accountConfig = accountConfig
            )

            is TicketConversation.ChatConversationMessage -> messageDetailsPreviewState(
                conversation = this,
                ticketActor = actor,
                accountConfig = accountConfig,
                viaChannel = viaChannel,
                messageStatus = messageStatus
            )

            is TicketConversation.ChatConversationSatisfactionScoreRequest -> messageDetailsPreviewState(
                conversation = this,
                ticketActor = actor,
                accountConfig = accountConfig
            )

            is TicketConversation.FacebookPost -> messageDetailsPreviewState(
                conversation = this,
                ticketActor = actor,
                accountConfig = accountConfig,
                viaChannel = viaChannel
            )

            is TicketConversation.FacebookPrivateMessage -> messageDetailsPreviewState(
                conversation = this,
                ticketActor = actor,
                accountConfig = accountConfig,
                viaChannel = viaChannel
            )

            is TicketConversation.KnowledgeLinkAccepted -> messageDetailsPreviewState(
                conversation = this,
                ticketActor = actor,
                accountConfig = accountConfig,
            )

            is TicketConversation.SideConversationCreation -> messageDetailsPreviewState(
                conversation = this,
                ticketActor = actor,
                accountConfig = accountConfig
            )

            is TicketConversation.SunshineConversationsTextMessage -> messageDetailsPreviewState(
                conversation = this,
                ticketActor = actor,
                accountConfig = accountConfig,
                viaChannel = viaChannel
            )

            is TicketConversation.SunshineConversationsFileUpload -> messageDetailsPreviewState(
                conversation = this,
                ticketActor = actor,
                accountConfig = accountConfig,
                viaChannel = viaChannel
            )

            is TicketConversation.XCorpDirectMessage -> messageDetailsPreviewState(
                conversation = this,
                ticketActor = actor,
                accountConfig = accountConfig,
                viaChannel = viaChannel,
            )

            is TicketConversation.XCorpMention -> messageDetailsPreviewState(
                conversation = this,
                ticketActor = actor,
                accountConfig = accountConfig,
                viaChannel = viaChannel,
            )

            is TicketConversation.PublicMessage -> messageDetailsPreviewState(
                conversation = this,
                ticketActor = actor,
                accountConfig = accountConfig,
                ccs = toHumanReadableCc(emailCcs, accountConfig),
                viaChannel = viaChannel,
                attachments = attachments
            )

            is TicketConversation.InternalNote -> messageDetailsPreviewState(
                conversation = this,
                ticketActor = actor,
                accountConfig = accountConfig,
                viaChannel = viaChannel,
                attachments = attachments
            )

            is TicketConversation.UnknownChatConversationEvent,
            is TicketConversation.UnknownConversationEvent,
            is TicketConversation.UnknownMessage -> null
        }
    }

    /**
     * Rows are added in a fixed order (FROM, CC, SEND_DATE, VIA, SENDING_STATUS), and only
     * SEND_DATE is always present. The defaults mean that a caller passing nothing extra gets just
     * the date row plus a FROM row when the actor has an email.
     */
    private fun messageDetailsPreviewState(
        conversation: TicketConversation,
        ticketActor: TicketConversation.Actor?,
        accountConfig: AccountConfig,
        ccs: List<String> = emptyList(),
        viaChannel: ViaChannel? = null,
        messageStatus: MessageStatus = MessageStatus.UNKNOWN_MESSAGE_DELIVERY_STATUS,
        attachments: List<TicketConversation.Attachment> = emptyList()
    ): BottomSheetState {
        // The actor is resolved against the account's users before use. A null ticketActor makes
        // both the resolved actor and the avatar null.
        val actor = ticketActor?.let { actorResolver.resolve(it, accountConfig.users) }
        val avatarData = actor?.let { avatarDataFactory.create(it) }
        val messageDetails = buildList {
            // The FROM row is added only when the resolved actor has a non-blank email; blank or
            // missing emails add nothing.
            actor?.getEmail()
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    add(
                        MessageDeliveryInfoState(
                            type = MessageDeliveryInfoState.Type.FROM,
                            value = MessageDeliveryInfoState.Value.Text(it)
                        )
                    )
                }

            if (ccs.isNotEmpty())
                add(
                    MessageDeliveryInfoState(
                        type = MessageDeliveryInfoState.Type.CC,
                        value = MessageDeliveryInfoState.Value.Text(ccs.joinToString(",\n"))
                    )
                )

            add(
                MessageDeliveryInfoState(
                    type = MessageDeliveryInfoState.Type.SEND_DATE,
                    value = MessageDeliveryInfoState.Value.Text(formatted(conversation.timestamp))
                )
            )

            // The VIA row appears only when a channel was passed and it maps to a description
            // resource id; the resource is then looked up as display text.
            viaChannel?.getDescriptionResourceId()
                ?.let {
                    add(
                        MessageDeliveryInfoState(
                            type = MessageDeliveryInfoState.Type.VIA,
                            value = MessageDeliveryInfoState.Value.Text(resourceProvider.getString(it))
                        )
                    )
                }

            // The status row is skipped whenever the converted status is UNKNOWN, so events that
            // keep the default delivery status show no sending-status row.
            messageStatus.toConversationMessageStatus()
                .takeIf { it != com.zendesk.conversations.model.MessageStatus.UNKNOWN }
                ?.let {
                    add(
                        MessageDeliveryInfoState(
                            type = MessageDeliveryInfoState.Type.SENDING_STATUS,
                            value = MessageDeliveryInfoState.Value.SendingStatus(it)
                        )
                    )
                }
        }
        // Contents become null when there is no rich body and no attachments, letting the sheet
        // omit the contents section instead of rendering an empty one.
        val previewMessageContents = richMessageTextFactory.getRichMessageText(conversation).let {
            BottomSheetMessageContents(
                body = it,
                attachments = attachments.map { attachment -> attachment.toBottomSheetAttachment() }
            )
        }.takeIf {
            it.body != null || it.attachments.isNotEmpty()
        }

        // With no resolved actor the name falls back to an empty string while the avatar stays
        // null.
        return BottomSheetState.MessageDetailsPreview(
            avatarData = avatarData,
            name = actor?.getName() ?: "",
            messageDetails = messageDetails,
            previewMessageContents = previewMessageContents
        )
    }

    private fun formatted(time: Instant) = conversationTimeFormatter.formatTimeForMessageDetails(time)

    /**
     * Keeps the order of the incoming CC list, one display string per entry.
     */
    private fun toHumanReadableCc(ccs: List<EmailCc>, accountConfig: AccountConfig): List<String> =
        ccs.map { cc -> toHumanReadableCc(cc, accountConfig) }

    /**
     * An Email CC is shown as is. A UserId CC is looked up in the account's users, and first
     * throws NoSuchElementException when no user has that id. A found user shows its email, or its
     * name when the email is null.
     */
    private fun toHumanReadableCc(cc: EmailCc, accountConfig: AccountConfig): String = when (cc) {
        is EmailCc.Email -> cc.email
        is EmailCc.UserId ->
            accountConfig.users.map { it.user }.first { it.id == cc.id }.let { user ->
                user.email ?: user.name
            }
    }
}
