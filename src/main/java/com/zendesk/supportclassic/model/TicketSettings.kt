/*
 * Holds ten boolean ticket options stored in JSON under snake_case keys, each defaulting to false
 * when its key is missing; TicketSettingsJsonAdapter does the mapping.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The adapter looks up this class's defaults constructor by its ten boolean parameter types, so
 * any change to the parameter list needs a matching change there.
 */
@JsonClass(generateAdapter = true)
data class TicketSettings(
    @Json(name = "allow_group_reset")
    val allowGroupReset: Boolean = false,

    @Json(name = "collaboration")
    val collaboration: Boolean = false,

    @Json(name = "comments_public_by_default")
    val commentsPublicByDefault: Boolean = false,

    @Json(name = "is_first_comment_private_enabled")
    val isFirstCommentPrivateEnabled: Boolean = false,

    @Json(name = "follower_and_email_cc_collaborations")
    val followerAndEmailCcCollaborations: Boolean = false,

    @Json(name = "comment_email_ccs_allowed")
    val commentEmailCcsAllowed: Boolean = false,

    @Json(name = "ticket_followers_allowed")
    val ticketFollowersAllowed: Boolean = false,

    @Json(name = "agent_can_change_requester")
    val agentCanChangeRequester: Boolean = false,

    @Json(name = "agent_email_ccs_become_followers")
    val agentEmailCcsBecomeFollowers: Boolean = false,

    @Json(name = "light_agent_email_ccs_allowed")
    val lightAgentEmailCcsAllowed: Boolean = false
)
