/*
 * Produces an EndUserIdle issue for the END_USER_NOT_IDLE rule only when the idle result refers to
 * the channel being checked.
 */
package com.zendesk.ticketdetails.internal.model.channel.issues

import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.ticketdetails.internal.model.edit.idle.IdleTimeResult

/**
 * Reports an [ResponseChannelIssue.EndUserIdle] issue when the end user is idle
 * on the given response channel.
 */
internal object NotIdleIssueMatcher : ResponseChannelIssueMatcher {

    override fun canMatch(responseChannelRule: ResponseChannelRule): Boolean {
        return responseChannelRule == ResponseChannelRule.END_USER_NOT_IDLE
    }

    override fun match(
        responseChannel: ResponseChannel,
        issuesParams: IssuesParams
    ): ResponseChannelIssue? {
        // A NotIdle result never yields an issue, whatever the channel.
        return when (val idle = issuesParams.idleTimeResult) {
            IdleTimeResult.NotIdle -> null
            is IdleTimeResult.Idle -> idle.toIssueOrNull(responseChannel)
        }
    }

    private fun IdleTimeResult.Idle.toIssueOrNull(
        responseChannel: ResponseChannel
    ): ResponseChannelIssue? {
        // Idle on another channel gives null, e.g. idle on channel A while channel B is checked,
        // so only the idle channel carries the hours limit.
        return if (responseChannel == channel) ResponseChannelIssue.EndUserIdle(limitInHours) else null
    }
}
