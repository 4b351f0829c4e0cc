/*
 * Looks up a channel's rules by its class, pairs each rule with a matcher and runs those matchers
 * with the shared params. Rules and matchers are built once at construction, and the found issues
 * are returned sorted.
 */
package com.zendesk.ticketdetails.internal.model.channel.issues

import com.zendesk.conversations.model.ResponseChannel
import javax.inject.Inject

/**
 * Returns the [ResponseChannelIssue]s for a given [com.zendesk.conversations.model.ResponseChannel]
 * to be consumed as an indication of why can't use the channel.
 */
internal class ResponseChannelIssuesResolver @Inject constructor(
    responseChannelRulesFactory: ResponseChannelRulesFactory,
    matchersFactory: ResponseChannelIssueMatchersFactory,
    private val sorter: ResponseChannelIssueSorter
) {

    private val rules = responseChannelRulesFactory.create()

    private val matchers = matchersFactory.create()

    fun find(
        channel: ResponseChannel,
        issuesParams: IssuesParams
    ): List<ResponseChannelIssue> {
        // A channel class with no rules yields an empty list.
        val applicableRules = rules[channel::class] ?: return emptyList()
        // Rules no matcher accepts are dropped, and only the first accepting matcher is used.
        val applicableMatchers = applicableRules.mapNotNull { rule ->
            matchers.find { matcher ->
                matcher.canMatch(rule)
            }
        }
        val issues = applicableMatchers.mapNotNull { matcher ->
            matcher.match(channel, issuesParams)
        }
        return sorter.sort(issues)
    }
}
