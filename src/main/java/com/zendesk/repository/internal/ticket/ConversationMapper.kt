/*
 * Converts a ticket's conversation events from the supportgraph result model into the repository's
 * TicketConversation entries. The public map function sends each event through one exhaustive
 * when, and each branch copies the timestamp and id, sets a public flag and builds the matching
 * TicketConversation subtype. Nested values such as articles, attachments, groups, calls,
 * recordings, satisfaction scores, email CCs and the event's origin go to overloaded private
 * toNetworkingModel helpers and to asViaChannel, and the injected ActorMapper converts actors. The
 * class keeps no mutable state, so its methods can be called in any order and repeated calls on
 * the same input give equal output.
 */
package com.zendesk.repository.internal.ticket

import com.zendesk.repository.model.ticket.ChatConversationSatisfactionScore
import com.zendesk.repository.model.ticket.MessageStatus
import com.zendesk.repository.model.ticket.RecordingType
import com.zendesk.repository.model.ticket.TicketConversation
import com.zendesk.repository.model.ticket.ViaChannel
import com.zendesk.support.messagemodel.EventId
import com.zendesk.support.messagemodel.MalwareMetadata
import com.zendesk.support.messagemodel.MalwareScanResult
import com.zendesk.support.messagemodel.MessageAttachment
import com.zendesk.support.messagemodel.asAttachmentId
import com.zendesk.supportgraph.model.EmailCc
import com.zendesk.supportgraph.model.ticket.ChatConversationMessageStatusType
import com.zendesk.supportgraph.model.ticket.OriginatedFrom
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.Article
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.Attachment
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.Call
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationEvent
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationEvent.*
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationGroup
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.FacebookAuthor
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.Recording
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.Suggestion

/**
 * Its only dependency is actorMapper, which is used wherever an event carries an actor, author,
 * user or chat-history actor. Every other conversion happens in this class. Because these whens
 * are expressions with no else branch, adding a new upstream event subtype or enum constant stops
 * compilation until a matching branch is written here.
 */
internal class ConversationMapper(
    private val actorMapper: ActorMapper
) {

    /**
     * Converts the events in input order and drops only the ones whose conversion returns null.
     * For example, [PublicMessage, ChatConversationMessageStatus, InternalNote] becomes two
     * entries, the public message and then the note. An empty list gives an empty list.
     */
    fun map(events: List<ConversationEvent>): List<TicketConversation> {
        // mapNotNull keeps the relative order of the surviving events, so callers get the same
        // order the events had upstream.
        return events.mapNotNull(::toNetworkingModel)
    }

    /**
     * Returns null only for ChatConversationMessageStatus, which map then filters out. The public
     * flag is fixed per type: false for InternalNote and TalkInternalCallSummary, copied from
     * event.isPublic for KnowledgeLinkAccepted, and true for every other branch. Chat and
     * file-upload messages that take a messageStatus get UNKNOWN_MESSAGE_DELIVERY_STATUS, because
     * status events are dropped here instead of being merged into the message they describe.
     */
    private fun toNetworkingModel(event: ConversationEvent): TicketConversation? {
        // Inside the branches, each toNetworkingModel call picks its overload by the argument's
        // static type, so event.article goes to the Article overload, event.call to the Call
        // overload, and so on. ChatConversationAttachment and SunshineConversationsFileUpload
        // build their MessageAttachment inline. When the event's own attachment id is null they
        // fall back to event.id.asAttachmentId(), and they leave the thumbnail, height and width
        // null and set the malware scan to Unknown with no access override. PublicMessage and
        // InternalNote instead pass each listed attachment through the Attachment overload, which
        // keeps the real dimensions and scan result.
        return when (event) {
            is AnswerBotSolution -> TicketConversation.AnswerBotSolution(
                timestamp = event.timestamp,
                id = event.id,
                `public` = true,
                article = toNetworkingModel(event.article)
            )

            is AnswerBotSuggestionAddition -> TicketConversation.AnswerBotSuggestionAddition(
                timestamp = event.timestamp,
                id = event.id,
                `public` = true,
                suggestions = toNetworkingModel(event.suggestions)
            )

            is ChatConversationAttachment -> TicketConversation.ChatConversationAttachment(
                timestamp = event.timestamp,
                id = event.id,
                `public` = true,
                viaChannel = asViaChannel(event.originatedFrom),
                attachment = MessageAttachment(
                    id = event.attachmentId ?: event.id.asAttachmentId(),
                    eventId = event.id,
                    contentType = event.mimeType,
                    filename = event.fileName,
                    size = event.size,
                    contentResource = event.resource,
                    thumbnailResource = null,
                    heightPx = null,
                    widthPx = null,
                    malwareMetadata = MalwareMetadata(
                        scanResult = MalwareScanResult.Unknown,
                        accessOverride = false
                    )
                ),
                actor = actorMapper.map(event.actor),
                messageStatus = MessageStatus.UNKNOWN_MESSAGE_DELIVERY_STATUS
            )

            is ChatConversationDisplayNameChange -> TicketConversation.ChatConversationDisplayNameChange(
                timestamp = event.timestamp,
                id = event.id,
                `public` = true,
                previousDisplayName = event.previousDisplayName,
                currentDisplayName = event.currentDisplayName,
                actor = actorMapper.map(event.actor)
            )

            is ChatConversationEmailChange -> TicketConversation.ChatConversationEmailChange(
                timestamp = event.timestamp,
                id = event.id,
                `public` = true,
                previousEmail = event.previousEmail,
                currentEmail = event.currentEmail,
                actor = actorMapper.map(event.actor)
            )

            is ChatConversationEnd -> TicketConversation.ChatConversationEnd(
                timestamp = event.timestamp,
                id = event.id,
                `public` = true
            )

            is ChatConversationGroupTransfer -> TicketConversation.ChatConversationGroupTransfer(
                timestamp = event.timestamp,
                id = event.id,
                `public` = true,
                previousGroup = event.previousGroup?.let { toNetworkingModel(it) },
                currentGroup = toNetworkingModel(event.currentGroup)
            )

            is ChatConversationHistoryContextMessage -> TicketConversation.ChatConversationHistoryContextMessage(
                timestamp = event.timestamp,
                id = event.id,
                `public` = true,
                viaChannel = asViaChannel(originatedFrom = event.originatedFrom),
                originalMessageType = event.originalMessageType,
                content = event.content,
                actor = actorMapper.map(event.chatConversationHistoryActor)
            )

            is ChatConversationJoin -> TicketConversation.ChatConversationJoin(
                timestamp = event.timestamp,
                id = event.id,
                `public` = true,
                actor = actorMapper.map(event.actor)
            )

            is ChatConversationLeave -> TicketConversation.ChatConversationLeave(
                timestamp = event.timestamp,
                id = event.id,
                `public` = true,
                actor = actorMapper.map(event.actor)
            )

            is ChatConversationMessage -> TicketConversation.ChatConversationMessage(
                timestamp = event.timestamp,
                id = event.id,
                `public` = true,
                viaChannel = asViaChannel(originatedFrom = event.originatedFrom),
                content = event.content,
                actor = actorMapper.map(event.actor),
                messageStatus = MessageStatus.UNKNOWN_MESSAGE_DELIVERY_STATUS,
                messageId = null
            )

            // status events produce no conversation entry
            is ChatConversationMessageStatus -> null

            is ChatConversationSatisfactionCommentChange -> TicketConversation.ChatConversationSatisfactionCommentChange(
                timestamp = event.timestamp,
                id = event.id,
                `public` = true,
                previousComment = event.previousComment,
                currentComment = event.currentComment
            )

            is ChatConversationSatisfactionScoreChange -> TicketConversation.ChatConversationSatisfactionScoreChange(
                timestamp = event.timestamp,
                id = event.id,
                `public` = true,
                previousScore = event.previousScore?.let(::toNetworkingModel),
                currentScore = event.currentScore?.let(::toNetworkingModel)
            )

            is ChatConversationSatisfactionScoreRequest -> TicketConversation.ChatConversationSatisfactionScoreRequest(
                timestamp = event.timestamp,
                id = event.id,
                `public` = true,
                actor = actorMapper.map(event.actor)
            )

            is ChatConversationTriggerMessage -> TicketConversation.ChatConversationTriggerMessage(
                timestamp = event.timestamp,
                id = event.id,
                `public` = true,
                viaChannel = asViaChannel(originatedFrom = event.originatedFrom),
                actorName = event.actorName,
                messageId = event.messageId,
                message = event.message
            )

            is FacebookPost -> TicketConversation.FacebookPost(
                timestamp = event.timestamp,
                id = event.id,
                `public` = true,
                viaChannel = asViaChannel(originatedFrom = event.originatedFrom),
                content = event.content,
                htmlContent = event.htmlContent,
                actor = actorMapper.map(event.author)
            )

            is FacebookPrivateMessage -> TicketConversation.FacebookPrivateMessage(
                timestamp = event.timestamp,
                id = event.id,
                `public` = true,
                viaChannel = asViaChannel(originatedFrom = event.originatedFrom),
                content = event.content,
                htmlContent = event.htmlContent,
                actor = actorMapper.map(event.author),
                facebookAuthor = toNetworkingModel(event.facebookAuthor)
            )

            is InternalNote -> TicketConversation.InternalNote(
                timestamp = event.timestamp,
                id = event.id,
                `public` = false,
                viaChannel = asViaChannel(originatedFrom = event.originatedFrom),
                content = event.content,
                htmlContent = event.htmlContent,
                actor = actorMapper.map(event.author),
                attachments = event.attachments.map { toNetworkingModel(it, event.id) }
            )

            is KnowledgeLinkAccepted -> TicketConversation.KnowledgeLinkAccepted(
                timestamp = event.timestamp,
                id = event.id,
                `public` = event.isPublic,
                actor = actorMapper.map(event.author),
                article = toNetworkingModel(event.article)
            )

            is PublicMessage -> TicketConversation.PublicMessage(
                timestamp = event.timestamp,
                id = event.id,
                `public` = true,
                viaChannel = asViaChannel(originatedFrom = event.originatedFrom),
                content = event.content,
                htmlContent = event.htmlContent,
                actor = actorMapper.map(event.author),
                emailCcs = event.emailCcs.map(::toNetworkingModel),
                attachments = event.attachments.map { toNetworkingModel(it, event.id) }
            )

            is SideConversationCreation -> TicketConversation.SideConversationCreation(
                timestamp = event.timestamp,
                id = event.id,
                `public` = true,
                subject = event.subject,
                actor = actorMapper.map(event.author)
            )

            is TalkInternalCallSummary -> TicketConversation.TalkInternalCallSummary(
                timestamp = event.timestamp,
                id = event.id,
                `public` = false,
                viaChannel = asViaChannel(originatedFrom = event.originatedFrom),
                isTrusted = event.isTrusted,
                summary = event.summary,
                recording = toNetworkingModel(event.recording),
                isTranscriptionVisible = event.isTranscriptionVisible,
                call = toNetworkingModel(event.call)
            )

            is TalkPublicCallSummary -> TicketConversation.TalkPublicCallSummary(
                timestamp = event.timestamp,
                id = event.id,
                `public` = true,
                viaChannel = asViaChannel(originatedFrom = event.originatedFrom),
                isTrusted = event.isTrusted,
                summary = event.summary,
                recording = toNetworkingModel(event.recording),
                isTranscriptionVisible = event.isTranscriptionVisible,
                call = toNetworkingModel(event.call)
            )

            is UnknownChatConversationEvent -> TicketConversation.UnknownChatConversationEvent(
                timestamp = event.timestamp,
                id = event.id,
                `public` = true,
                rawType = event.rawType
            )

            is UnknownConversationEvent -> TicketConversation.UnknownConversationEvent(
                timestamp = event.timestamp,
                id = event.id,
                `public` = true,
                rawType = event.rawType
            )

            is UnknownMessage -> TicketConversation.UnknownMessage(
                timestamp = event.timestamp,
                id = event.id,
                `public` = true,
                content = event.content,
                htmlContent = event.htmlContent,
                actor = actorMapper.map(event.author)
            )

            is XCorpDirectMessage -> TicketConversation.XCorpDirectMessage(
                timestamp = event.timestamp,
                id = event.id,
                `public` = true,
                viaChannel = asViaChannel(originatedFrom = event.originatedFrom),
                content = event.content,
                htmlContent = event.htmlContent,
                actor = actorMapper.map(event.author)
            )

            is XCorpMention -> TicketConversation.XCorpMention(
                timestamp = event.timestamp,
                id = event.id,
                `public` = true,
                viaChannel = asViaChannel(originatedFrom = event.originatedFrom),
                content = event.content,
                htmlContent = event.htmlContent,
                actor = actorMapper.map(event.author)
            )

            is SunshineConversationsFileUpload -> TicketConversation.SunshineConversationsFileUpload(
                timestamp = event.timestamp,
                id = event.id,
                `public` = true,
                viaChannel = asViaChannel(event.originatedFrom),
                actor = actorMapper.map(event.user),
                messageId = event.messageId,
                attachment = MessageAttachment(
                    id = event.externalAttachmentId ?: event.id.asAttachmentId(),
                    eventId = event.id,
                    contentType = event.mimeType,
                    filename = event.fileName,
                    size = event.size,
                    contentResource = event.resource,
                    thumbnailResource = null,
                    heightPx = null,
                    widthPx = null,
                    malwareMetadata = MalwareMetadata(
                        scanResult = MalwareScanResult.Unknown,
                        accessOverride = false
                    )
                )
            )

            is SunshineConversationsTextMessage -> TicketConversation.SunshineConversationsTextMessage(
                timestamp = event.timestamp,
                id = event.id,
                `public` = true,
                viaChannel = asViaChannel(event.originatedFrom),
                content = event.content,
                actor = actorMapper.map(event.user),
                messageId = event.messageId
            )
        }
    }

    /**
     * Builds a MessageAttachment for an attachment listed on a PublicMessage or InternalNote. The
     * caller passes the owning event's id, so every attachment of one event shares that eventId.
     * Id, content type, filename, size, content resource and pixel dimensions are copied as they
     * are. The upstream scan result goes through the malware overload, and malwareAccessOverride
     * is copied into accessOverride. thumbnailResource is set to null, the same as in the inline
     * attachments built for chat and file-upload events.
     */
    private fun toNetworkingModel(
        it: Attachment,
        eventId: EventId
    ) = MessageAttachment(
        id = it.id,
        eventId = eventId,
        contentType = it.contentType,
        filename = it.filename,
        size = it.size,
        contentResource = it.contentResource,
        heightPx = it.heightPx,
        widthPx = it.widthPx,
        malwareMetadata = MalwareMetadata(
            scanResult = toNetworkingModel(malwareScanResult = it.malwareScanResult),
            accessOverride = it.malwareAccessOverride
        ),
        thumbnailResource = null
    )

    /**
     * Copies id, title and url one to one. It is shared by AnswerBotSolution, by every Suggestion
     * in AnswerBotSuggestionAddition and by KnowledgeLinkAccepted, so a change to Article mapping
     * affects all three.
     */
    private fun toNetworkingModel(article: Article) =
        TicketConversation.Article(id = article.id, title = article.title, url = article.url)

    /**
     * Each upstream scan constant maps to the repository constant of the matching meaning, with no
     * merging of states. UNKNOWN maps to Unknown, the same value the inline chat and file-upload
     * attachments get by default.
     */
    private fun toNetworkingModel(malwareScanResult: TicketWithConversationEventsResult.MalwareScanResult) = when (malwareScanResult) {
        // NOT_SCANNED stays separate from UNKNOWN and FAILED_TO_SCAN, so consumers can tell a file
        // that was never scanned from one whose scan failed.
        TicketWithConversationEventsResult.MalwareScanResult.NOT_SCANNED -> MalwareScanResult.NotScanned
        TicketWithConversationEventsResult.MalwareScanResult.MALWARE_FOUND -> MalwareScanResult.MalwareFound
        TicketWithConversationEventsResult.MalwareScanResult.MALWARE_NOT_FOUND -> MalwareScanResult.MalwareNotFound
        TicketWithConversationEventsResult.MalwareScanResult.FAILED_TO_SCAN -> MalwareScanResult.FailedToScan
        TicketWithConversationEventsResult.MalwareScanResult.UNKNOWN -> MalwareScanResult.Unknown
    }

    /**
     * Each suggestion keeps only its article and drops everything else on Suggestion. Order is
     * preserved, and an empty suggestion list gives an empty list.
     */
    private fun toNetworkingModel(suggestions: List<Suggestion>) =
        suggestions.map { TicketConversation.Suggestion(toNetworkingModel(it.article)) }

    /**
     * Only the group's name is carried over. previousGroup is nullable and goes through ?.let at
     * the call site, so a transfer with no previous group gets null there, while currentGroup is
     * always converted.
     */
    private fun toNetworkingModel(group: ConversationGroup) =
        TicketConversation.ConversationGroup(group.name)

    /**
     * Converts a chat delivery status one to one onto MessageStatus, where every constant has a
     * same-named counterpart. In this class, message branches set UNKNOWN_MESSAGE_DELIVERY_STATUS
     * directly instead of calling this.
     */
    private fun toNetworkingModel(messageStatus: ChatConversationMessageStatusType): MessageStatus =
        when (messageStatus) {
            // Failure states stay split by phase (DELIVERY_FAILURE versus SEND_FAILURE), so the
            // two cannot be told apart only if this mapping is changed.
            ChatConversationMessageStatusType.DELIVERY_FAILURE -> MessageStatus.DELIVERY_FAILURE
            ChatConversationMessageStatusType.DELIVERY_SUCCESS -> MessageStatus.DELIVERY_SUCCESS
            ChatConversationMessageStatusType.READ -> MessageStatus.READ
            ChatConversationMessageStatusType.SEND_FAILURE -> MessageStatus.SEND_FAILURE
            ChatConversationMessageStatusType.SEND_SUCCESS -> MessageStatus.SEND_SUCCESS
            ChatConversationMessageStatusType.UNKNOWN_MESSAGE_DELIVERY_STATUS -> MessageStatus.UNKNOWN_MESSAGE_DELIVERY_STATUS
        }

    /**
     * Converts the upstream two-value satisfaction score into the repository enum of the same
     * name, using the fully qualified type because both enums share the simple name
     * ChatConversationSatisfactionScore. Null scores never reach this function: the call site uses
     * ?.let, so a missing previous or current score stays null.
     */
    private fun toNetworkingModel(
        score: com.zendesk.supportgraph.model.ticket.ChatConversationSatisfactionScore
    ) = when (score) {
        // GOOD and BAD are the only two constants, so there is no neutral or unknown case to
        // handle here.
        com.zendesk.supportgraph.model.ticket.ChatConversationSatisfactionScore.GOOD -> ChatConversationSatisfactionScore.GOOD
        com.zendesk.supportgraph.model.ticket.ChatConversationSatisfactionScore.BAD -> ChatConversationSatisfactionScore.BAD
    }

    /**
     * Copies the author's id, name, profileUrl and avatarUrl unchanged. It is used only for
     * FacebookPrivateMessage, and FacebookPost relies on the actor mapping alone.
     */
    private fun toNetworkingModel(author: FacebookAuthor) =
        TicketConversation.FacebookAuthor(
            id = author.id,
            name = author.name,
            profileUrl = author.profileUrl,
            avatarUrl = author.avatarUrl
        )

    /**
     * Builds the call-summary recording. The upstream field is named resource, and its value is
     * stored in the repository field url without any change.
     */
    private fun toNetworkingModel(recording: Recording): TicketConversation.Recording {
        // The type goes through the RecordingType overload by the named argument type, not through
        // the enum's name, so renaming a constant on either side needs an edit below.
        return TicketConversation.Recording(
            url = recording.resource,
            type = toNetworkingModel(type = recording.type)
        )
    }

    /**
     * Converts the three upstream recording kinds onto the same-named repository constants. Both
     * internal and public call summaries use it.
     */
    private fun toNetworkingModel(type: com.zendesk.supportgraph.model.ticket.RecordingType): RecordingType {
        return when (type) {
            // CALL and VOICEMAIL are the two concrete kinds, and an upstream UNKNOWN passes
            // through as UNKNOWN rather than being folded into either.
            com.zendesk.supportgraph.model.ticket.RecordingType.CALL -> RecordingType.CALL
            com.zendesk.supportgraph.model.ticket.RecordingType.VOICEMAIL -> RecordingType.VOICEMAIL
            com.zendesk.supportgraph.model.ticket.RecordingType.UNKNOWN -> RecordingType.UNKNOWN
        }
    }

    /**
     * Flattens a call for the repository model. The author and answeredBy objects shrink to their
     * ids, and each is null when the upstream object is null. from, to, startedAt, duration and
     * location are copied unchanged.
     */
    private fun toNetworkingModel(call: Call): TicketConversation.Call {
        // Both TalkInternalCallSummary and TalkPublicCallSummary use this, so they always describe
        // calls in the same shape and differ only in their public flag.
        return TicketConversation.Call(
            from = call.from,
            to = call.to,
            authorId = call.author?.id,
            answeredById = call.answeredBy?.id,
            startedAt = call.startedAt,
            duration = call.duration,
            location = call.location,
        )
    }

    /**
     * Collapses the many origin subtypes into fewer ViaChannel values, so the mapping cannot be
     * reversed. Admin settings, SLA policy changes, macros, ticket merges and problem links become
     * SYSTEM. Automations and triggers become RULE. Help center form submissions, follow-ups, web
     * and web widget interactions become WEB. Another-account, API and talk-partner interactions
     * become API. Every Thin variant maps to the same channel as its non-Thin counterpart, for
     * example ThinTrigger and Trigger both give RULE. NotImplementedOriginatedFrom is the only
     * path to UNKNOWN, so an unrecognised upstream origin still yields a channel.
     */
    private fun asViaChannel(originatedFrom: OriginatedFrom) = when (originatedFrom) {
        is OriginatedFrom.AdminSetting -> ViaChannel.SYSTEM
        is OriginatedFrom.AnotherZendeskAccount -> ViaChannel.API
        is OriginatedFrom.ApiInteraction -> ViaChannel.API
        is OriginatedFrom.AppleBusinessChatInteraction -> ViaChannel.APPLE_BUSINESS_CHAT
        is OriginatedFrom.Automation -> ViaChannel.RULE
        is OriginatedFrom.BusinessMessagingSlackConnectInteraction -> ViaChannel.BUSINESS_MESSAGING_SLACK_CONNECT
        is OriginatedFrom.ChangedGroupSLAPolicy -> ViaChannel.SYSTEM
        is OriginatedFrom.ChangedSLAPolicy -> ViaChannel.SYSTEM
        is OriginatedFrom.ChannelAnyInteraction -> ViaChannel.ANY_CHANNEL
        is OriginatedFrom.ChannelFacebookInteraction -> ViaChannel.FACEBOOK
        is OriginatedFrom.ChannelTwitterInteraction -> ViaChannel.X_CORP
        is OriginatedFrom.ChatInteraction -> ViaChannel.CHAT
        is OriginatedFrom.ChatTranscriptInteraction -> ViaChannel.CHAT_TRANSCRIPT
        is OriginatedFrom.EmailInteraction -> ViaChannel.EMAIL
        is OriginatedFrom.FacebookMessengerInteraction -> ViaChannel.SUNSHINE_CONVERSATIONS_FACEBOOK_MESSENGER
        is OriginatedFrom.GoogleBusinessMessagesInteraction -> ViaChannel.GOOGLE_BUSINESS_MESSAGES
        is OriginatedFrom.GoogleRichCommunicationServicesInteraction -> ViaChannel.GOOGLE_RCS
        is OriginatedFrom.HelpCenterFormSubmission -> ViaChannel.WEB
        is OriginatedFrom.HelpCenterInteraction -> ViaChannel.HELP_CENTER
        is OriginatedFrom.InstagramDirectMessageInteraction -> ViaChannel.INSTAGRAM_DM
        is OriginatedFrom.KakaoTalkInteraction -> ViaChannel.KAKAOTALK
        is OriginatedFrom.LineInteraction -> ViaChannel.LINE
        is OriginatedFrom.Macro -> ViaChannel.SYSTEM
        is OriginatedFrom.MailgunInteraction -> ViaChannel.MAILGUN
        is OriginatedFrom.MessageBirdSmsInteraction -> ViaChannel.MESSAGE_BIRD_SMS
        is OriginatedFrom.MobileSdkInteraction -> ViaChannel.MOBILE_SDK
        is OriginatedFrom.NativeMessagingInteraction -> ViaChannel.NATIVE_MESSAGING
        is OriginatedFrom.NotImplementedOriginatedFrom -> ViaChannel.UNKNOWN
        is OriginatedFrom.SampleTicket -> ViaChannel.SAMPLE_TICKET
        is OriginatedFrom.SideConversationInteraction -> ViaChannel.SIDE_CONVERSATIONS
        is OriginatedFrom.SmsInteraction -> ViaChannel.SMS
        is OriginatedFrom.SunshineConversationsApiInteraction -> ViaChannel.SUNSHINE_CONVERSATIONS_API
        is OriginatedFrom.SunshineConversationsTwitterDirectMessageInteraction -> ViaChannel.SUNSHINE_CONVERSATIONS_X_CORP_DM
        is OriginatedFrom.SystemInteraction -> ViaChannel.SYSTEM
        is OriginatedFrom.TalkInteraction -> ViaChannel.VOICE
        is OriginatedFrom.TalkPartnerInteraction -> ViaChannel.API
        is OriginatedFrom.TelegramInteraction -> ViaChannel.TELEGRAM
        is OriginatedFrom.ThinAutomation -> ViaChannel.RULE
        is OriginatedFrom.ThinChannelAnyInteraction -> ViaChannel.ANY_CHANNEL
        is OriginatedFrom.ThinChannelFacebookInteraction -> ViaChannel.FACEBOOK
        is OriginatedFrom.ThinChannelTwitterInteraction -> ViaChannel.X_CORP
        is OriginatedFrom.ThinMacro -> ViaChannel.SYSTEM
        is OriginatedFrom.ThinTicketFollowUp -> ViaChannel.WEB
        is OriginatedFrom.ThinTicketProblem -> ViaChannel.SYSTEM
        is OriginatedFrom.ThinTrigger -> ViaChannel.RULE
        is OriginatedFrom.TicketFollowUp -> ViaChannel.WEB
        is OriginatedFrom.TicketMerge -> ViaChannel.SYSTEM
        is OriginatedFrom.TicketProblem -> ViaChannel.SYSTEM
        is OriginatedFrom.Trigger -> ViaChannel.RULE
        is OriginatedFrom.TwilioSmsInteraction -> ViaChannel.TWILIO_SMS
        is OriginatedFrom.ViberInteraction -> ViaChannel.VIBER
        is OriginatedFrom.WeChatInteraction -> ViaChannel.WECHAT
        is OriginatedFrom.WebInteraction -> ViaChannel.WEB
        is OriginatedFrom.WebWidgetInteraction -> ViaChannel.WEB
        is OriginatedFrom.WhatsAppInteraction -> ViaChannel.WHATSAPP
    }

    /**
     * Keeps the CC in the same variant: an email address stays an Email and a user id stays a
     * UserId, with no lookup between the two. The repository type is written fully qualified
     * because the imported upstream type is also named EmailCc.
     */
    private fun toNetworkingModel(cc: EmailCc) = when (cc) {
        is EmailCc.Email -> com.zendesk.repository.model.ticket.EmailCc.Email(email = cc.email)
        is EmailCc.UserId -> com.zendesk.repository.model.ticket.EmailCc.UserId(id = cc.id)
    }
}
