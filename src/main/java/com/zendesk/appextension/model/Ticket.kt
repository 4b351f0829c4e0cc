/*
 * Immutable data model of a support ticket, with its status, assignee, brand, comments,
 * conversations and channel origin held in nested data classes. Each class is a plain Kotlin data
 * class, so equality, hashing, toString and copy are generated and nothing here parses or
 * validates input. Nullability marks which parts may be absent: priority, assignee, comment, the
 * timestamps and every list are required, while most scalar fields and references are nullable.
 */
package com.zendesk.appextension.model

import java.time.Instant
import java.time.OffsetDateTime

/**
 * customFields maps field keys to untyped values, so callers must cast each value themselves, and
 * a key that is present may still map to null.
 */
data class Ticket(
    val id: Long,
    val externalId: String?,
    val subject: String?,
    val description: String?,
    val creationDateTime: OffsetDateTime,
    val updateDateTime: OffsetDateTime,
    val type: String?,
    val customStatus: CustomStatus?,
    val status: String?,
    val statusCategory: String?,
    val priority: String,
    val recipient: String?,
    val requester: User?,
    val via: Via?,
    val assignee: Assignee,
    val brand: Brand?,
    val organization: Organization?,
    val collaborators: List<User>,
    val comment: Comment,
    val comments: List<CommentEvent>,
    val conversations: List<Conversation>,
    val tags: List<String>,
    val customFields: Map<String, Any?>
) {
    data class CustomStatus(val id: Long, val name: String)

    /**
     * Both members are nullable, so a ticket with no assignee still carries an Assignee whose
     * group and user are both null.
     */
    data class Assignee(val group: Group?, val user: User?)

    data class Brand(
        val id: Long,
        val name: String,
        val subdomain: String,
        val url: String,
        val hasHelpCenter: Boolean,
        val isActive: Boolean,
        val isDefault: Boolean,
        val logo: Logo?
    ) {
        /**
         * Only contentType may be missing; contentUrl and filename are always set.
         */
        data class Logo(val contentType: String?, val contentUrl: String, val filename: String)
    }

    data class Comment(
        val attachments: List<CommentAttachment>,
        val text: String,
        val type: String,
        val useRichText: Boolean
    )

    /**
     * Attachments are split into image and non-image lists, so a caller that needs every
     * attachment must read both.
     */
    data class CommentEvent(
        val id: Long?,
        val value: String?,
        val author: User?,
        val via: Via?,
        val imageAttachments: List<CommentAttachment>,
        val nonImageAttachments: List<CommentAttachment>
    )

    /**
     * The timestamp is an Instant, unlike the ticket's OffsetDateTime fields, so no zone offset is
     * kept here.
     */
    data class Conversation(
        val timestamp: Instant,
        val author: User?,
        val channel: String?,
        val message: Message,
        val attachments: List<CommentAttachment>
    )

    /**
     * content may be null while contentType is always present.
     */
    data class Message(val content: String?, val contentType: String)

    data class CommentAttachment(
        val contentType: String,
        val contentUrl: String,
        val thumbnailUrl: String?,
        val filename: String
    )

    /**
     * channel may be null, but a Source is always present.
     */
    data class Via(
        val channel: String?,
        val source: Source
    ) {
        data class Source(
            val from: From,
            val to: To,
            // rel field is optional
            val rel: String?
        ) {
            /**
             * Every field is nullable, so a source sets only the fields it has and leaves the rest
             * null.
             */
            data class From(
                val id: Long?,
                val deleted: Boolean?,
                val revisionId: String?,
                val title: String?,
                val subject: String?,
                val channel: String?,
                val ticketId: Long?,
                val ticketIds: List<Long>?,
                val topicId: Long?,
                val topicName: String?,
                val brandId: Long?,
                val name: String?,
                val username: String?,
                val phone: String?,
                val formattedPhone: String?,
                val profileUrl: String?,
                val facebookId: String?,
                val twitterId: String?,
                val address: String?,
                val originalRecipients: List<String>?,
                val postId: Long?,
                val postName: String?,
                val postUrl: String?,
                val serviceInfo: ServiceInfo?,
                val organizationMergeId: String?,
            ) {
                /**
                 * Flags are Boolean?, so a missing flag reads as null rather than false.
                 */
                data class ServiceInfo(
                    val supportsChannelback: Boolean?,
                    val supportsClickthrough: Boolean?,
                    val registeredIntegrationServiceName: String?,
                    val registeredIntegrationServiceExternalId: String?,
                    val integrationServiceInstanceName: String?,
                )
            }

            /**
             * emailCcs is nullable, so a missing list is null and stays distinct from an empty
             * one.
             */
            data class To(
                val name: String?,
                val username: String?,
                val phone: String?,
                val formattedPhone: String?,
                val profileUrl: String?,
                val facebookId: String?,
                val twitterId: String?,
                val brandId: Long?,
                val address: String?,
                val emailCcs: List<String>?,
            )
        }
    }
}
