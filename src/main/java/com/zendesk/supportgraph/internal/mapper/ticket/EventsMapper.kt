/*
 * Converts one GraphQL ticket conversation event node into the matching variant of the app's
 * ConversationEvent model. mapToConversationEvent first asks findCandidate for the first non-null
 * type-specific fragment on the node. It then dispatches on that fragment's class to a private map
 * extension, passing in the node's shared id and originatedFrom. Each extension builds its model
 * variant positionally: it parses timestamps through InstantParser, wraps raw values into id,
 * filename, resource and size value types, and hands origin, user and hand-off user conversion to
 * the injected mappers. Public messages also derive their email CCs from the origin they have
 * already mapped, and the class holds no mutable state, so calls may come in any order.
 */
package com.zendesk.supportgraph.internal.mapper.ticket

import com.zendesk.graphql.fragment.TicketConversationEvent
import com.zendesk.graphql.fragment.TicketConversationEvent.OnAnswerBotSolution
import com.zendesk.graphql.fragment.TicketConversationEvent.OnAnswerBotSuggestionAddition
import com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationAttachment
import com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationDisplayNameChange
import com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationEmailChange
import com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationEnd
import com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationGroupTransfer
import com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationHistoryContextMessage
import com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationJoin
import com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationLeave
import com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationMessage
import com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationMessageStatus
import com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationSatisfactionCommentChange
import com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationSatisfactionScoreChange
import com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationSatisfactionScoreRequest
import com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationTriggerMessage
import com.zendesk.graphql.fragment.TicketConversationEvent.OnFacebookPost
import com.zendesk.graphql.fragment.TicketConversationEvent.OnFacebookPrivateMessage
import com.zendesk.graphql.fragment.TicketConversationEvent.OnInternalNote
import com.zendesk.graphql.fragment.TicketConversationEvent.OnKnowledgeLinkAccepted
import com.zendesk.graphql.fragment.TicketConversationEvent.OnNotImplementedChatConversationEvent
import com.zendesk.graphql.fragment.TicketConversationEvent.OnNotImplementedConversationEvent
import com.zendesk.graphql.fragment.TicketConversationEvent.OnNotImplementedMessage
import com.zendesk.graphql.fragment.TicketConversationEvent.OnPublicMessage
import com.zendesk.graphql.fragment.TicketConversationEvent.OnSideConversationCreation
import com.zendesk.graphql.fragment.TicketConversationEvent.OnSunshineConversationsFileUpload
import com.zendesk.graphql.fragment.TicketConversationEvent.OnSunshineConversationsTextMessage
import com.zendesk.graphql.fragment.TicketConversationEvent.OnTalkInternalCallSummary
import com.zendesk.graphql.fragment.TicketConversationEvent.OnTalkPublicCallSummary
import com.zendesk.graphql.fragment.TicketConversationEvent.OnTwitterDirectMessage
import com.zendesk.graphql.fragment.TicketConversationEvent.OnTwitterMention
import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.AttachmentResource
import com.zendesk.support.messagemodel.AttachmentSize
import com.zendesk.support.messagemodel.EventId
import com.zendesk.support.messagemodel.MessageId
import com.zendesk.supportgraph.internal.InstantParser
import com.zendesk.supportgraph.internal.mapper.map
import com.zendesk.supportgraph.model.EmailCc
import com.zendesk.supportgraph.model.ticket.OriginatedFrom
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.Article
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.Attachment
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.Call
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationEvent
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationEvent.AnswerBotSolution
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationEvent.AnswerBotSuggestionAddition
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationEvent.ChatConversationAttachment
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationEvent.ChatConversationDisplayNameChange
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationEvent.ChatConversationEmailChange
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationEvent.ChatConversationEnd
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationEvent.ChatConversationGroupTransfer
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationEvent.ChatConversationHistoryContextMessage
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationEvent.ChatConversationJoin
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationEvent.ChatConversationLeave
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationEvent.ChatConversationMessage
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationEvent.ChatConversationMessageStatus
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationEvent.ChatConversationSatisfactionCommentChange
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationEvent.ChatConversationSatisfactionScoreChange
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationEvent.ChatConversationSatisfactionScoreRequest
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationEvent.ChatConversationTriggerMessage
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationEvent.FacebookPost
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationEvent.FacebookPrivateMessage
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationEvent.InternalNote
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationEvent.KnowledgeLinkAccepted
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationEvent.PublicMessage
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationEvent.SideConversationCreation
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationEvent.SunshineConversationsFileUpload
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationEvent.SunshineConversationsTextMessage
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationEvent.TalkInternalCallSummary
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationEvent.TalkPublicCallSummary
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationEvent.UnknownChatConversationEvent
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationEvent.UnknownConversationEvent
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationEvent.UnknownMessage
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationEvent.XCorpDirectMessage
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationEvent.XCorpMention
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.ConversationGroup
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.FacebookAuthor
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.Recording
import com.zendesk.supportgraph.model.ticket.TicketWithConversationEventsResult.Suggestion

/**
 * Holds only the four collaborators it delegates to and keeps no per-call state, so one instance
 * can map any number of events. instantParser turns every timestamp field into the model's time
 * type, and originatedFromMapper handles the origin block passed to every extension. userMapper
 * converts author and actor fragments, and handOffActionUserMapper is used only for chat history
 * context messages.
 */
internal class EventsMapper(
    private val instantParser: InstantParser,
    private val originatedFromMapper: OriginatedFromMapper,
    private val userMapper: UserMapper,
    private val handOffActionUserMapper: HandOffActionUserMapper,
) {
    /**
     * Returns null when the node carries no listed fragment, and otherwise the mapped event. It
     * throws IllegalStateException through error() if findCandidate yields an object whose class
     * has no branch here. The id and originatedFrom are read from the outer node, not the
     * fragment, because every extension receives them as parameters.
     */
    fun mapToConversationEvent(node: TicketConversationEvent): ConversationEvent? {
        // The smart cast in each branch selects the matching private map overload. Because
        // candidate is typed Any?, adding a fragment to findCandidate without adding a branch here
        // still compiles, but that fragment falls into the else branch at run time and throws. For
        // example, a node whose only non-null fragment is onInternalNote takes the OnInternalNote
        // branch and becomes an InternalNote.
        return when (val candidate = findCandidate(node)) {
            // No fragment present: the event is reported as absent rather than as an error, and
            // the caller decides what to do with the null.
            null -> null
            is TicketConversationEvent.OnAnswerBotSolution -> candidate.map(node.id, node.originatedFrom)
            is TicketConversationEvent.OnAnswerBotSuggestionAddition -> candidate.map(node.id, node.originatedFrom)
            is TicketConversationEvent.OnChatConversationAttachment -> candidate.map(node.id, node.originatedFrom)
            is TicketConversationEvent.OnChatConversationDisplayNameChange -> candidate.map(
                node.id,
                node.originatedFrom,
            )
            is TicketConversationEvent.OnChatConversationEmailChange -> candidate.map(node.id, node.originatedFrom)
            is TicketConversationEvent.OnChatConversationEnd -> candidate.map(node.id, node.originatedFrom)
            is TicketConversationEvent.OnChatConversationGroupTransfer -> candidate.map(
                node.id,
                node.originatedFrom,
            )

            is TicketConversationEvent.OnChatConversationHistoryContextMessage -> candidate.map(
                node.id,
                node.originatedFrom,
            )
            is TicketConversationEvent.OnChatConversationJoin -> candidate.map(node.id, node.originatedFrom)
            is TicketConversationEvent.OnChatConversationLeave -> candidate.map(node.id, node.originatedFrom)
            is TicketConversationEvent.OnChatConversationMessage -> candidate.map(node.id, node.originatedFrom)
            is TicketConversationEvent.OnChatConversationMessageStatus -> candidate.map(
                node.id,
                node.originatedFrom,
            )
            is TicketConversationEvent.OnChatConversationSatisfactionCommentChange -> candidate.map(
                node.id,
                node.originatedFrom,
            )
            is TicketConversationEvent.OnChatConversationSatisfactionScoreChange -> candidate.map(
                node.id,
                node.originatedFrom,
            )
            is TicketConversationEvent.OnChatConversationSatisfactionScoreRequest -> candidate.map(
                node.id,
                node.originatedFrom,
            )
            is TicketConversationEvent.OnChatConversationTriggerMessage -> candidate.map(
                node.id,
                node.originatedFrom,
            )
            is TicketConversationEvent.OnFacebookPost -> candidate.map(node.id, node.originatedFrom)
            is TicketConversationEvent.OnFacebookPrivateMessage -> candidate.map(node.id, node.originatedFrom)
            is TicketConversationEvent.OnInternalNote -> candidate.map(node.id, node.originatedFrom)
            is TicketConversationEvent.OnKnowledgeLinkAccepted -> candidate.map(node.id, node.originatedFrom)
            is TicketConversationEvent.OnNotImplementedChatConversationEvent -> candidate.map(
                node.id,
                node.originatedFrom,
            )
            is TicketConversationEvent.OnNotImplementedConversationEvent -> candidate.map(
                node.id,
                node.originatedFrom,
            )
            is TicketConversationEvent.OnNotImplementedMessage -> candidate.map(node.id, node.originatedFrom)
            is TicketConversationEvent.OnPublicMessage -> candidate.map(node.id, node.originatedFrom)
            is TicketConversationEvent.OnSideConversationCreation -> candidate.map(node.id, node.originatedFrom)
            is TicketConversationEvent.OnTalkInternalCallSummary -> candidate.map(node.id, node.originatedFrom)
            is TicketConversationEvent.OnTalkPublicCallSummary -> candidate.map(node.id, node.originatedFrom)
            is TicketConversationEvent.OnTwitterDirectMessage -> candidate.map(node.id, node.originatedFrom)
            is TicketConversationEvent.OnTwitterMention -> candidate.map(node.id, node.originatedFrom)
            is TicketConversationEvent.OnSunshineConversationsTextMessage -> candidate.map(
                node.id,
                node.originatedFrom,
            )
            is TicketConversationEvent.OnSunshineConversationsFileUpload -> candidate.map(
                node.id,
                node.originatedFrom,
            )
            else -> error("Not supported event type ${node.__typename}")
        }
    }

    /**
     * Builds an AnswerBotSolution from the single article on the fragment. The article fragment is
     * unwrapped one level (article.article), and its id is converted with toLong() to the Long the
     * Article model takes.
     */
    private fun OnAnswerBotSolution.map(
        id: String,
        originatedFrom: TicketConversationEvent.OriginatedFrom,
    ): AnswerBotSolution {
        // Arguments are positional, so their order must match the AnswerBotSolution constructor:
        // time, id, origin, then article.
        return AnswerBotSolution(
            instantParser.parse(timestamp),
            EventId(id),
            originatedFromMapper.mapToOriginatedFrom(originatedFrom.originatedFrom),
            article.article.let { Article(it.id.toLong(), it.title, it.url) },
        )
    }

    /**
     * Maps each entry of suggestions to a Suggestion, keeping the fragment's order; an empty
     * suggestions list gives an event with an empty list.
     */
    private fun OnAnswerBotSuggestionAddition.map(
        id: String,
        originatedFrom: TicketConversationEvent.OriginatedFrom,
    ): AnswerBotSuggestionAddition {
        // Same leading trio as the other variants: parsed timestamp, wrapped EventId, mapped
        // origin.
        return AnswerBotSuggestionAddition(
            instantParser.parse(timestamp),
            EventId(id),
            originatedFromMapper.mapToOriginatedFrom(originatedFrom.originatedFrom),
            suggestions.map {
                // The inner it shadows the outer lambda's it. Outside let, it is the suggestion
                // entry; inside, it is the unwrapped article fragment whose id, title and url fill
                // the Article.
                it.article.article.let { Suggestion(Article(it.id.toLong(), it.title, it.url)) }
            },
        )
    }

    /**
     * Only attachmentId is optional here; filename, url and size are always wrapped, and the actor
     * goes through userMapper.
     */
    private fun OnChatConversationAttachment.map(
        id: String,
        originatedFrom: TicketConversationEvent.OriginatedFrom,
    ): ConversationEvent.ChatConversationAttachment {
        // attachmentId stays null in the model when missing. size is widened with toLong() before
        // wrapping, so a size of 2048 becomes AttachmentSize(2048L).
        return ChatConversationAttachment(
            instantParser.parse(timestamp),
            EventId(id),
            originatedFromMapper.mapToOriginatedFrom(originatedFrom.originatedFrom),
            attachmentId?.let { AttachmentId(it) },
            AttachmentFilename(filename),
            AttachmentResource(url),
            mimeType,
            userMapper.map(actor.author),
            AttachmentSize(size.toLong()),
        )
    }

    /**
     * Passes the previous and current display names through unchanged, together with the mapped
     * acting user.
     */
    private fun OnChatConversationDisplayNameChange.map(
        id: String,
        originatedFrom: TicketConversationEvent.OriginatedFrom,
    ): ConversationEvent.ChatConversationDisplayNameChange {
        // The previous name comes before the current name in the constructor; swapping them would
        // still compile if both share a type, so keep this order.
        return ChatConversationDisplayNameChange(
            instantParser.parse(timestamp),
            EventId(id),
            originatedFromMapper.mapToOriginatedFrom(originatedFrom.originatedFrom),
            previousDisplayName,
            currentDisplayName,
            userMapper.map(actor.author),
        )
    }

    /**
     * Same shape as the display name change, but carries the previous and current email values.
     */
    private fun OnChatConversationEmailChange.map(
        id: String,
        originatedFrom: TicketConversationEvent.OriginatedFrom,
    ): ConversationEvent.ChatConversationEmailChange {
        // As with the name change, previousEmail must stay ahead of currentEmail in this
        // positional call.
        return ChatConversationEmailChange(
            instantParser.parse(timestamp),
            EventId(id),
            originatedFromMapper.mapToOriginatedFrom(originatedFrom.originatedFrom),
            previousEmail,
            currentEmail,
            userMapper.map(actor.author),
        )
    }

    /**
     * Carries only the common fields: time, id and origin.
     */
    private fun OnChatConversationEnd.map(
        id: String,
        originatedFrom: TicketConversationEvent.OriginatedFrom,
    ): ConversationEvent.ChatConversationEnd {
        // No actor or payload is read from the fragment for this variant.
        return ChatConversationEnd(
            instantParser.parse(timestamp),
            EventId(id),
            originatedFromMapper.mapToOriginatedFrom(originatedFrom.originatedFrom),
        )
    }

    /**
     * Keeps the optional previous group and the current group, each reduced to its name.
     */
    private fun OnChatConversationGroupTransfer.map(
        id: String,
        originatedFrom: TicketConversationEvent.OriginatedFrom,
    ): ConversationEvent.ChatConversationGroupTransfer {
        // previousGroup is nullable and maps to a null ConversationGroup when absent. currentGroup
        // is read without a null check, so let here only wraps its name.
        return ChatConversationGroupTransfer(
            instantParser.parse(timestamp),
            EventId(id),
            originatedFromMapper.mapToOriginatedFrom(originatedFrom.originatedFrom),
            previousGroup?.let { ConversationGroup(it.name) },
            currentGroup.let { ConversationGroup(it.name) },
        )
    }

    /**
     * Carries the original message type and content, and uses the hand-off user shape instead of
     * the ordinary author.
     */
    private fun OnChatConversationHistoryContextMessage.map(
        id: String,
        originatedFrom: TicketConversationEvent.OriginatedFrom,
    ): ConversationEvent.ChatConversationHistoryContextMessage {
        // author.handoffActionUser goes to handOffActionUserMapper, not userMapper; this is the
        // only variant in the class that uses that mapper.
        return ChatConversationHistoryContextMessage(
            instantParser.parse(timestamp),
            EventId(id),
            originatedFromMapper.mapToOriginatedFrom(originatedFrom.originatedFrom),
            originalMessageType,
            content,
            handOffActionUserMapper.map(author.handoffActionUser),
        )
    }

    /**
     * Records the joining user, converted through userMapper.
     */
    private fun OnChatConversationJoin.map(
        id: String,
        originatedFrom: TicketConversationEvent.OriginatedFrom,
    ): ConversationEvent.ChatConversationJoin {
        // Common trio followed by the mapped actor.
        return ChatConversationJoin(
            instantParser.parse(timestamp),
            EventId(id),
            originatedFromMapper.mapToOriginatedFrom(originatedFrom.originatedFrom),
            userMapper.map(actor.author),
        )
    }

    /**
     * Mirrors the join variant: the common trio plus the mapped actor.
     */
    private fun OnChatConversationLeave.map(
        id: String,
        originatedFrom: TicketConversationEvent.OriginatedFrom,
    ): ConversationEvent.ChatConversationLeave {
        // Takes the same four positional values as ChatConversationJoin.
        return ChatConversationLeave(
            instantParser.parse(timestamp),
            EventId(id),
            originatedFromMapper.mapToOriginatedFrom(originatedFrom.originatedFrom),
            userMapper.map(actor.author),
        )
    }

    /**
     * Keeps the raw message content and the mapped actor.
     */
    private fun OnChatConversationMessage.map(
        id: String,
        originatedFrom: TicketConversationEvent.OriginatedFrom,
    ): ConversationEvent.ChatConversationMessage {
        // content is passed through as is; this fragment supplies no sanitized HTML field.
        return ChatConversationMessage(
            instantParser.parse(timestamp),
            EventId(id),
            originatedFromMapper.mapToOriginatedFrom(originatedFrom.originatedFrom),
            content,
            userMapper.map(actor.author),
        )
    }

    /**
     * Has two times: the event's own timestamp and statusTimestamp, both parsed by instantParser.
     */
    private fun OnChatConversationMessageStatus.map(
        id: String,
        originatedFrom: TicketConversationEvent.OriginatedFrom,
    ): ConversationEvent.ChatConversationMessageStatus {
        // Argument order is event time, id, origin, then status time, then parentMessageId as a
        // plain value. messageStatus comes last and is converted by a map() extension defined
        // outside this class.
        return ChatConversationMessageStatus(
            instantParser.parse(timestamp),
            EventId(id),
            originatedFromMapper.mapToOriginatedFrom(originatedFrom.originatedFrom),
            instantParser.parse(statusTimestamp),
            parentMessageId,
            messageStatus.map(),
        )
    }

    /**
     * Carries the previous and current satisfaction comments alongside the common fields.
     */
    private fun OnChatConversationSatisfactionCommentChange.map(
        id: String,
        originatedFrom: TicketConversationEvent.OriginatedFrom,
    ): ConversationEvent.ChatConversationSatisfactionCommentChange {
        // Here the origin comes last, after the two comments, unlike most variants. Positional
        // order must follow this constructor, not the pattern of the others.
        return ChatConversationSatisfactionCommentChange(
            instantParser.parse(timestamp),
            EventId(id),
            previousComment,
            currentComment,
            originatedFromMapper.mapToOriginatedFrom(originatedFrom.originatedFrom),
        )
    }

    /**
     * Each score goes through map() only when present via ?.; a missing previous or current score
     * stays null in the model.
     */
    private fun OnChatConversationSatisfactionScoreChange.map(
        id: String,
        originatedFrom: TicketConversationEvent.OriginatedFrom,
    ): ConversationEvent.ChatConversationSatisfactionScoreChange {
        // As with the comment change, origin is the final argument here.
        return ChatConversationSatisfactionScoreChange(
            instantParser.parse(timestamp),
            EventId(id),
            previousScore?.map(),
            currentScore?.map(),
            originatedFromMapper.mapToOriginatedFrom(originatedFrom.originatedFrom),
        )
    }

    /**
     * Records the actor behind the satisfaction score request.
     */
    private fun OnChatConversationSatisfactionScoreRequest.map(
        id: String,
        originatedFrom: TicketConversationEvent.OriginatedFrom,
    ): ConversationEvent.ChatConversationSatisfactionScoreRequest {
        // Common trio followed by the mapped actor.
        return ChatConversationSatisfactionScoreRequest(
            instantParser.parse(timestamp),
            EventId(id),
            originatedFromMapper.mapToOriginatedFrom(originatedFrom.originatedFrom),
            userMapper.map(actor.author),
        )
    }

    /**
     * Carries actorName as a plain value rather than a mapped user, plus an optional message id
     * and the content.
     */
    private fun OnChatConversationTriggerMessage.map(
        id: String,
        originatedFrom: TicketConversationEvent.OriginatedFrom,
    ): ConversationEvent.ChatConversationTriggerMessage {
        // messageId is wrapped in MessageId only when non-null; content follows it as the last
        // argument.
        return ChatConversationTriggerMessage(
            instantParser.parse(timestamp),
            EventId(id),
            originatedFromMapper.mapToOriginatedFrom(originatedFrom.originatedFrom),
            actorName,
            messageId?.let { MessageId(it) },
            content,
        )
    }

    /**
     * Keeps both raw content and sanitizedHTMLContent, plus the author mapped through userMapper.
     */
    private fun OnFacebookPost.map(
        id: String,
        originatedFrom: TicketConversationEvent.OriginatedFrom,
    ): ConversationEvent.FacebookPost {
        // Content, then sanitized HTML, then author: the same order used by the other message-like
        // variants.
        return FacebookPost(
            instantParser.parse(timestamp),
            EventId(id),
            originatedFromMapper.mapToOriginatedFrom(originatedFrom.originatedFrom),
            content,
            sanitizedHTMLContent,
            userMapper.map(author.author),
        )
    }

    /**
     * Carries two author views: the ticket user from author.author, and a FacebookAuthor built
     * from the fragment's facebookAuthor fields.
     */
    private fun OnFacebookPrivateMessage.map(
        id: String,
        originatedFrom: TicketConversationEvent.OriginatedFrom,
    ): ConversationEvent.FacebookPrivateMessage {
        // FacebookAuthor takes id, name, profileUrl and avatarUrl in that order, copied field by
        // field.
        return FacebookPrivateMessage(
            instantParser.parse(timestamp),
            EventId(id),
            originatedFromMapper.mapToOriginatedFrom(originatedFrom.originatedFrom),
            content,
            sanitizedHTMLContent,
            userMapper.map(author.author),
            FacebookAuthor(
                facebookAuthor.id,
                facebookAuthor.name,
                facebookAuthor.profileUrl,
                facebookAuthor.avatarUrl,
            ),
        )
    }

    /**
     * Keeps content, sanitized HTML, the author and every attachment, in the order the fragment
     * lists them; an empty attachments list gives an empty list.
     */
    private fun OnInternalNote.map(
        id: String,
        originatedFrom: TicketConversationEvent.OriginatedFrom,
    ): ConversationEvent.InternalNote {
        // Common trio, then content, sanitized HTML, author and the converted attachments.
        return InternalNote(
            instantParser.parse(timestamp),
            EventId(id),
            originatedFromMapper.mapToOriginatedFrom(originatedFrom.originatedFrom),
            content,
            sanitizedHTMLContent,
            userMapper.map(author.author),
            attachments.map {
                // Each attachment fragment is unwrapped (it.attachment) and converted field by
                // field. id, filename, size and content URL are wrapped; height and width pass
                // through; malwareScanResult goes through map(); malwareAccessOverride is copied.
                // The same construction appears in the public message mapper, so a change to the
                // Attachment constructor must be made in both places.
                Attachment(
                    AttachmentId(it.attachment.id),
                    it.attachment.contentType,
                    AttachmentFilename(it.attachment.fileName),
                    AttachmentSize(it.attachment.size.toLong()),
                    AttachmentResource(it.attachment.contentUrl),
                    it.attachment.height,
                    it.attachment.width,
                    it.attachment.malwareScanResult.map(),
                    it.attachment.malwareAccessOverride,
                )
            },
        )
    }

    /**
     * Records the public flag, the author and the linked article.
     */
    private fun OnKnowledgeLinkAccepted.map(
        id: String,
        originatedFrom: TicketConversationEvent.OriginatedFrom,
    ): ConversationEvent.KnowledgeLinkAccepted {
        // isPublic comes before the author and the article; the article id goes through toLong()
        // just as in the answer bot variants.
        return KnowledgeLinkAccepted(
            instantParser.parse(timestamp),
            EventId(id),
            originatedFromMapper.mapToOriginatedFrom(originatedFrom.originatedFrom),
            isPublic,
            userMapper.map(author.author),
            article.article.let { Article(it.id.toLong(), it.title, it.url) },
        )
    }

    /**
     * Fallback for chat events with no dedicated model: only the common trio and rawType are kept.
     */
    private fun OnNotImplementedChatConversationEvent.map(
        id: String,
        originatedFrom: TicketConversationEvent.OriginatedFrom,
    ): ConversationEvent.UnknownChatConversationEvent {
        // rawType is forwarded as received, so the caller can still see which type arrived.
        return UnknownChatConversationEvent(
            instantParser.parse(timestamp),
            EventId(id),
            originatedFromMapper.mapToOriginatedFrom(originatedFrom.originatedFrom),
            rawType,
        )
    }

    /**
     * Fallback for conversation events with no dedicated model, built the same way as the unknown
     * chat event.
     */
    private fun OnNotImplementedConversationEvent.map(
        id: String,
        originatedFrom: TicketConversationEvent.OriginatedFrom,
    ): ConversationEvent.UnknownConversationEvent {
        // Keeps rawType alongside the common fields.
        return UnknownConversationEvent(
            instantParser.parse(timestamp),
            EventId(id),
            originatedFromMapper.mapToOriginatedFrom(originatedFrom.originatedFrom),
            rawType,
        )
    }

    /**
     * Fallback for messages with no dedicated model. Unlike the two other fallbacks, it keeps the
     * content, sanitized HTML and author instead of a raw type.
     */
    private fun OnNotImplementedMessage.map(
        id: String,
        originatedFrom: TicketConversationEvent.OriginatedFrom,
    ): ConversationEvent.UnknownMessage {
        // Same argument order as the other message-like variants.
        return UnknownMessage(
            instantParser.parse(timestamp),
            EventId(id),
            originatedFromMapper.mapToOriginatedFrom(originatedFrom.originatedFrom),
            content,
            sanitizedHTMLContent,
            userMapper.map(author.author),
        )
    }

    /**
     * This is the only variant that reads data back out of its mapped origin, to fill in email
     * CCs.
     */
    private fun OnPublicMessage.map(
        id: String,
        originatedFrom: TicketConversationEvent.OriginatedFrom,
    ): ConversationEvent.PublicMessage {
        // The origin is mapped once into a local, so the same value is stored on the event and
        // inspected for CCs without calling the mapper twice.
        val originatedFromValue = originatedFromMapper.mapToOriginatedFrom(originatedFrom.originatedFrom)

        // Only API, email, follow-up and web origins carry CCs; every other origin gives an empty
        // list. For example, a message whose origin maps to ChatInteraction ends up with no CCs.
        val emailCcs = originatedFromValue.getEmailCcs()

        // Argument order: time, id, origin, content, sanitized HTML, author, CCs, attachments.
        return PublicMessage(
            instantParser.parse(timestamp),
            EventId(id),
            originatedFromValue,
            content,
            sanitizedHTMLContent,
            userMapper.map(author.author),
            emailCcs,
            attachments.map {
                // Same attachment conversion as in the internal note mapper; keep both in step.
                Attachment(
                    AttachmentId(it.attachment.id),
                    it.attachment.contentType,
                    AttachmentFilename(it.attachment.fileName),
                    AttachmentSize(it.attachment.size.toLong()),
                    AttachmentResource(it.attachment.contentUrl),
                    it.attachment.height,
                    it.attachment.width,
                    it.attachment.malwareScanResult.map(),
                    it.attachment.malwareAccessOverride,
                )
            },
        )
    }

    /**
     * Reads emailCcs from the four origin variants that carry them and returns emptyList() for all
     * others.
     */
    private fun OriginatedFrom.getEmailCcs(): List<EmailCc> {
        // The when names every other variant explicitly and has no else branch. Since it is used
        // as an expression, it must be exhaustive, so adding a new OriginatedFrom subtype fails to
        // compile here until it is placed in one group or the other.
        return when (this) {
            is OriginatedFrom.ApiInteraction -> this.emailCcs
            is OriginatedFrom.EmailInteraction -> this.emailCcs
            is OriginatedFrom.TicketFollowUp -> this.emailCcs
            is OriginatedFrom.WebInteraction -> this.emailCcs
            is OriginatedFrom.AdminSetting,
            is OriginatedFrom.AnotherZendeskAccount,
            is OriginatedFrom.AppleBusinessChatInteraction,
            is OriginatedFrom.Automation,
            is OriginatedFrom.BusinessMessagingSlackConnectInteraction,
            is OriginatedFrom.ChangedGroupSLAPolicy,
            is OriginatedFrom.ChangedSLAPolicy,
            is OriginatedFrom.ChannelAnyInteraction,
            is OriginatedFrom.ChannelFacebookInteraction,
            is OriginatedFrom.ChannelTwitterInteraction,
            is OriginatedFrom.ChatInteraction,
            is OriginatedFrom.ChatTranscriptInteraction,
            is OriginatedFrom.FacebookMessengerInteraction,
            is OriginatedFrom.GoogleBusinessMessagesInteraction,
            is OriginatedFrom.GoogleRichCommunicationServicesInteraction,
            is OriginatedFrom.HelpCenterFormSubmission,
            is OriginatedFrom.HelpCenterInteraction,
            is OriginatedFrom.InstagramDirectMessageInteraction,
            is OriginatedFrom.KakaoTalkInteraction,
            is OriginatedFrom.LineInteraction,
            is OriginatedFrom.Macro,
            is OriginatedFrom.MailgunInteraction,
            is OriginatedFrom.MessageBirdSmsInteraction,
            is OriginatedFrom.MobileSdkInteraction,
            is OriginatedFrom.NativeMessagingInteraction,
            is OriginatedFrom.NotImplementedOriginatedFrom,
            is OriginatedFrom.SampleTicket,
            is OriginatedFrom.SideConversationInteraction,
            is OriginatedFrom.SmsInteraction,
            is OriginatedFrom.SunshineConversationsApiInteraction,
            is OriginatedFrom.SunshineConversationsTwitterDirectMessageInteraction,
            is OriginatedFrom.SystemInteraction,
            is OriginatedFrom.TalkInteraction,
            is OriginatedFrom.TalkPartnerInteraction,
            is OriginatedFrom.TelegramInteraction,
            is OriginatedFrom.ThinAutomation,
            is OriginatedFrom.ThinChannelAnyInteraction,
            is OriginatedFrom.ThinChannelFacebookInteraction,
            is OriginatedFrom.ThinChannelTwitterInteraction,
            is OriginatedFrom.ThinMacro,
            is OriginatedFrom.ThinTicketFollowUp,
            is OriginatedFrom.ThinTicketProblem,
            is OriginatedFrom.ThinTrigger,
            is OriginatedFrom.TicketMerge,
            is OriginatedFrom.TicketProblem,
            is OriginatedFrom.Trigger,
            is OriginatedFrom.TwilioSmsInteraction,
            is OriginatedFrom.ViberInteraction,
            is OriginatedFrom.WeChatInteraction,
            is OriginatedFrom.WebWidgetInteraction,
            is OriginatedFrom.WhatsAppInteraction,
            -> emptyList()
        }
    }

    /**
     * Keeps the subject and the mapped author alongside the common fields.
     */
    private fun OnSideConversationCreation.map(
        id: String,
        originatedFrom: TicketConversationEvent.OriginatedFrom,
    ): ConversationEvent.SideConversationCreation {
        // subject comes before the author in this constructor.
        return SideConversationCreation(
            instantParser.parse(timestamp),
            EventId(id),
            originatedFromMapper.mapToOriginatedFrom(originatedFrom.originatedFrom),
            subject,
            userMapper.map(author.author),
        )
    }

    /**
     * Carries the trust flag, summary text, recording, transcription visibility and the call
     * details.
     */
    private fun OnTalkInternalCallSummary.map(
        id: String,
        originatedFrom: TicketConversationEvent.OriginatedFrom,
    ): ConversationEvent.TalkInternalCallSummary {
        // The recording's url is wrapped in AttachmentResource and its type converted by map();
        // the call fragment is unwrapped one level (call.call).
        return TalkInternalCallSummary(
            instantParser.parse(timestamp),
            EventId(id),
            originatedFromMapper.mapToOriginatedFrom(originatedFrom.originatedFrom),
            isTrusted,
            summary,
            recording.let { Recording(AttachmentResource(it.url), it.type.map()) },
            isTranscriptionVisible,
            call.call.let {
                // author and answeredBy are optional and mapped through userMapper only when
                // present, so a missing one stays null. startedAt is parsed, while from, to,
                // duration and location pass through unchanged.
                Call(
                    it.from,
                    it.to,
                    it.author?.let { user -> userMapper.map(user.author) },
                    it.answeredBy?.let { user -> userMapper.map(user.author) },
                    instantParser.parse(it.startedAt),
                    it.duration,
                    it.location,
                )
            },
        )
    }

    /**
     * Built exactly as the internal call summary, apart from the target type.
     */
    private fun OnTalkPublicCallSummary.map(
        id: String,
        originatedFrom: TicketConversationEvent.OriginatedFrom,
    ): ConversationEvent.TalkPublicCallSummary {
        // Same arguments and order as TalkInternalCallSummary, so a change to one usually needs
        // the same change in the other.
        return TalkPublicCallSummary(
            instantParser.parse(timestamp),
            EventId(id),
            originatedFromMapper.mapToOriginatedFrom(originatedFrom.originatedFrom),
            isTrusted,
            summary,
            recording.let { Recording(AttachmentResource(it.url), it.type.map()) },
            isTranscriptionVisible,
            call.call.let {
                // Same Call construction as the internal summary: the optional users are mapped
                // only when present, and startedAt is parsed.
                Call(
                    it.from,
                    it.to,
                    it.author?.let { user -> userMapper.map(user.author) },
                    it.answeredBy?.let { user -> userMapper.map(user.author) },
                    instantParser.parse(it.startedAt),
                    it.duration,
                    it.location,
                )
            },
        )
    }

    /**
     * The OnTwitterDirectMessage fragment becomes the XCorpDirectMessage model, with its fields
     * carried over unchanged.
     */
    private fun OnTwitterDirectMessage.map(
        id: String,
        originatedFrom: TicketConversationEvent.OriginatedFrom,
    ): ConversationEvent.XCorpDirectMessage {
        // content, sanitized HTML and the mapped author follow the common trio.
        return XCorpDirectMessage(
            instantParser.parse(timestamp),
            EventId(id),
            originatedFromMapper.mapToOriginatedFrom(originatedFrom.originatedFrom),
            content,
            sanitizedHTMLContent,
            userMapper.map(author.author),
        )
    }

    /**
     * The OnTwitterMention fragment becomes the XCorpMention model, with the same fields as the
     * direct message.
     */
    private fun OnTwitterMention.map(
        id: String,
        originatedFrom: TicketConversationEvent.OriginatedFrom,
    ): ConversationEvent.XCorpMention {
        // Same argument order as XCorpDirectMessage.
        return XCorpMention(
            instantParser.parse(timestamp),
            EventId(id),
            originatedFromMapper.mapToOriginatedFrom(originatedFrom.originatedFrom),
            content,
            sanitizedHTMLContent,
            userMapper.map(author.author),
        )
    }

    /**
     * Takes the user from ocbActor.actor rather than from an author field, and keeps the message
     * text.
     */
    private fun OnSunshineConversationsTextMessage.map(
        id: String,
        originatedFrom: TicketConversationEvent.OriginatedFrom,
    ): ConversationEvent.SunshineConversationsTextMessage {
        // clientMessageId is optional and wrapped in MessageId only when present.
        return SunshineConversationsTextMessage(
            instantParser.parse(timestamp),
            EventId(id),
            originatedFromMapper.mapToOriginatedFrom(originatedFrom.originatedFrom),
            text,
            userMapper.map(ocbActor.actor),
            clientMessageId?.let { MessageId(it) },
        )
    }

    /**
     * Maps the actor, the optional client message and external attachment ids, and the file's
     * name, type, location and size.
     */
    private fun OnSunshineConversationsFileUpload.map(
        id: String,
        originatedFrom: TicketConversationEvent.OriginatedFrom,
    ): ConversationEvent.SunshineConversationsFileUpload {
        // Both ids stay null when missing. The file name, url and size are always wrapped, with
        // the size widened by toLong().
        return SunshineConversationsFileUpload(
            instantParser.parse(timestamp),
            EventId(id),
            originatedFromMapper.mapToOriginatedFrom(originatedFrom.originatedFrom),
            userMapper.map(ocbActor.actor),
            clientMessageId?.let { MessageId(it) },
            externalAttachmentId?.let { AttachmentId(it) },
            AttachmentFilename(fileName),
            mimeType,
            AttachmentResource(url),
            AttachmentSize(size.toLong()),
        )
    }

    // Picks the first fragment variant present on the event node.
    private fun findCandidate(event: TicketConversationEvent): Any? {
        // listOfNotNull drops absent fragments and firstOrNull takes the earliest one left. The
        // order of this list is therefore the priority when more than one fragment is present, and
        // a node with none gives null.
        return listOfNotNull(
            event.onAnswerBotSolution,
            event.onAnswerBotSuggestionAddition,
            event.onChatConversationAttachment,
            event.onChatConversationDisplayNameChange,
            event.onChatConversationEmailChange,
            event.onChatConversationEnd,
            event.onChatConversationGroupTransfer,
            event.onChatConversationHistoryContextMessage,
            event.onChatConversationJoin,
            event.onChatConversationLeave,
            event.onChatConversationMessage,
            event.onChatConversationMessageStatus,
            event.onChatConversationSatisfactionCommentChange,
            event.onChatConversationSatisfactionScoreChange,
            event.onChatConversationSatisfactionScoreRequest,
            event.onChatConversationTriggerMessage,
            event.onFacebookPost,
            event.onFacebookPrivateMessage,
            event.onInternalNote,
            event.onKnowledgeLinkAccepted,
            event.onNotImplementedChatConversationEvent,
            event.onNotImplementedConversationEvent,
            event.onNotImplementedMessage,
            event.onPublicMessage,
            event.onSideConversationCreation,
            event.onTalkInternalCallSummary,
            event.onTalkPublicCallSummary,
            event.onTwitterDirectMessage,
            event.onTwitterMention,
            event.onSunshineConversationsTextMessage,
            event.onSunshineConversationsFileUpload,
        ).firstOrNull()
    }
}
