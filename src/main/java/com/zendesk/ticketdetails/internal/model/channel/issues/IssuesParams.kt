/*
 * Carries the end user idle result, current user id and optional assignee id to issue matchers.
 */
package com.zendesk.ticketdetails.internal.model.channel.issues

import com.zendesk.ticketdetails.internal.model.edit.idle.IdleTimeResult

internal data class IssuesParams(
    val idleTimeResult: IdleTimeResult,
    val currentUserId: Long,
    val currentAssigneeAgentId: Long?
)
