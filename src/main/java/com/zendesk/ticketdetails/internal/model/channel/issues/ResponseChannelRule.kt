package com.zendesk.ticketdetails.internal.model.channel.issues

/**
 * Each [com.zendesk.conversations.model.ResponseChannel] can have one or multiple rules.
 * They are checked against relevant [ResponseChannelIssueMatcher]
 */
internal enum class ResponseChannelRule {
    /**
     * A new value also needs a branch in ResponseChannelIssueMatchersFactory.createMatcher.
     */
    END_USER_NOT_IDLE,
    TICKET_ASSIGNED_TO_CURRENT_USER
}
