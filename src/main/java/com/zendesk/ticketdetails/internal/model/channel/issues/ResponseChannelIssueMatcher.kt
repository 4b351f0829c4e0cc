package com.zendesk.ticketdetails.internal.model.channel.issues

import com.zendesk.conversations.model.ResponseChannel

/**
 * A logic block that will check if we can add an issue. Null returned if no issues.
 */
internal interface ResponseChannelIssueMatcher {

    /**
     * The resolver takes the first matcher whose canMatch is true for a rule, so a later
     * overlapping matcher is never used.
     */
    fun canMatch(responseChannelRule: ResponseChannelRule): Boolean

    fun match(responseChannel: ResponseChannel, issuesParams: IssuesParams): ResponseChannelIssue?
}
