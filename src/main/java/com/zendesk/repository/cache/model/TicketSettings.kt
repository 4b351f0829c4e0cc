/*
 * Holds ten required boolean ticket flags; Moshi pairs it with TicketSettingsJsonAdapter, which
 * rejects JSON that lacks any flag or holds null for one.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketSettings(
    val allowGroupReset: Boolean,
    val collaboration: Boolean,
    val commentsPublicByDefault: Boolean,
    val isFirstCommentPrivateEnabled: Boolean,
    val followerAndEmailCcCollaborations: Boolean,
    val commentEmailCcsAllowed: Boolean,
    val ticketFollowersAllowed: Boolean,
    val agentCanChangeRequester: Boolean,
    val agentEmailCcsBecomeFollowers: Boolean,
    val lightAgentEmailCcsAllowed: Boolean
)
