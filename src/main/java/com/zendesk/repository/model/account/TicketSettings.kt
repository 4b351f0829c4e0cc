/*
 * Holds ticket options as read-only boolean flags with generated value equality and copy.
 */
package com.zendesk.repository.model.account

/**
 * All ten flags are required constructor arguments without defaults.
 */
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
    val lightAgentEmailCcsAllowed: Boolean,
)
