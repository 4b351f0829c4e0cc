package com.zendesk.supportgraph.model.ticket

import com.zendesk.support.messagemodel.AttachmentResource
import java.net.URI

/**
 * Sealed, so a `when` over the result is exhaustive: callers must handle Success and both Failure
 * kinds.
 */
internal sealed class TicketWithConversationEventsResult {

    sealed class Failure : TicketWithConversationEventsResult() {
        /**
         * The message may be null, and the cause defaults to null when no throwable is attached.
         */
        data class ClientError(val message: String?, val cause: Throwable? = null) : Failure()
        data class QueryError(val errors: List<com.zendesk.supportgraph.model.QueryError>) : Failure()
    }

    data class Success(val ticket: Ticket) : TicketWithConversationEventsResult()

    data class Ticket(val conversationEvents: ConversationEvents)

    data class Suggestion(
        val article: Article
    )

    data class FacebookAuthor(
        val id: String,
        val name: String,
        val profileUrl: String,
        val avatarUrl: String
    )

    /**
     * Unlike User, the id is a String rather than a Long, and the avatar may be absent.
     */
    data class OcbUser(
        val id: String,
        val name: String,
        val userRole: UserRole,
        val avatarResource: URI?
    )

    data class User(
        val id: Long,
        val userRole: UserRole,
        val name: String,
        val email: String?
    )

    data class Recording(
        val resource: AttachmentResource,
        val type: RecordingType,
    )

    enum class UserRole {
        END_USER,
        AGENT,
        ADMIN,
        BOT,
    }

    enum class MalwareScanResult {
        NOT_SCANNED,
        MALWARE_FOUND,
        MALWARE_NOT_FOUND,
        FAILED_TO_SCAN,
        UNKNOWN,
    }
}
