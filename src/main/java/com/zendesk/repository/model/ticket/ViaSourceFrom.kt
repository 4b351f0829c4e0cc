/*
 * Holds nullable fields for the sending side of a ticket's via source: record identity, ticket and
 * topic links, contact handles, post details and nested service info. It has no logic of its own.
 */
package com.zendesk.repository.model.ticket

/**
 * None of the 25 parameters has a default, so callers must pass every argument, using null where a
 * value is absent; equals and copy cover all of them.
 */
data class ViaSourceFrom (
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
        val serviceInfo: ViaServiceInfo?,
        val organizationMergeId: String?
)
