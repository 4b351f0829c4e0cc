package com.zendesk.ticketdetails.internal.model.channel.issues

import javax.inject.Inject

/**
 * We match a rule to a matcher, and doing this once
 * so avoid looping rules and matchers
 */
internal class ResponseChannelIssueMatchersFactory @Inject constructor() {

    fun create(): List<ResponseChannelIssueMatcher> {
        // This builds one matcher per rule, in enum declaration order.
        return ResponseChannelRule.values().map {
            createMatcher(it)
        }
    }

    // when should be exhaustive
    private fun createMatcher(rule: ResponseChannelRule): ResponseChannelIssueMatcher {
        // The when has no else branch, so a new ResponseChannelRule will not compile until it gets
        // a matcher here.
        return when (rule) {
            ResponseChannelRule.END_USER_NOT_IDLE -> NotIdleIssueMatcher
            ResponseChannelRule.TICKET_ASSIGNED_TO_CURRENT_USER -> TicketAssignedToCurrentUserMatcher
        }
    }
}
