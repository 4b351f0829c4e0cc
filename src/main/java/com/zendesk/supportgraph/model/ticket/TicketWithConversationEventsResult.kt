package com.zendesk.supportgraph.model.ticket

import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.AttachmentResource
import com.zendesk.support.messagemodel.AttachmentSize
import com.zendesk.support.messagemodel.EventId
import java.net.URI
import java.time.Instant

sealed class TicketWithConversationEventsResult {

    enum class MalwareScanResult {
        NOT_SCANNED,
        MALWARE_FOUND,
        MALWARE_NOT_FOUND,
        FAILED_TO_SCAN,
        UNKNOWN
    }

    enum class UserRole {
        END_USER,
        AGENT,
        ADMIN,
        BOT
    }

    /**
     * url is a plain String, not a URI like avatarUrl, so it is not parsed here.
     */
    data class Article(
        val id: Long,
        val title: String,
        val url: String
    )

    data class ChatConversationHistoryActor(
        val name: String,
        val avatarUrl: URI?,
        val userRole: UserRole
    )

    /**
     * The scan result and malwareAccessOverride are separate fields, so the scan result alone does
     * not record whether access was overridden.
     */
    data class Attachment(
        val id: AttachmentId,
        val contentType: String,
        val filename: AttachmentFilename,
        val size: AttachmentSize,
        val contentResource: AttachmentResource,
        val heightPx: Int,
        val widthPx: Int,
        val malwareScanResult: MalwareScanResult,
        val malwareAccessOverride: Boolean
    )

    /**
     * author and answeredBy may both be null.
     */
    data class Call(
        val from: String,
        val to: String,
        val author: User?,
        val answeredBy: User?,
        val startedAt: Instant,
        val duration: Int,
        val location: String?
    )

    /**
     * Sealed, so an exhaustive when over events must change whenever a subclass is added; each
     * subclass must supply timestamp, id and originatedFrom.
     */
    sealed class ConversationEvent {

        abstract val timestamp: Instant

        /**
         * A unique identifier of this event.
         */
        abstract val id: EventId

        abstract val originatedFrom: OriginatedFrom

        data class AnswerBotSolution(
            override val timestamp: Instant,
            override val id: EventId,
            override val originatedFrom: OriginatedFrom,
            val article: Article
        ) : ConversationEvent()

    }
}
