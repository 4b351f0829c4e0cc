package com.zendesk.ticketdetails.internal.model.channel.issues

import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Used for stable ordering. Issues are not in order no matter of the the order of [ResponseChannelRule]
 */
internal class ResponseChannelIssueSorter @Inject constructor() {

    /**
     * A class missing from ISSUES_ORDER gets index -1 and sorts first. sortedBy is stable, so
     * issues of the same kind keep their input order.
     */
    fun sort(issues: List<ResponseChannelIssue>): List<ResponseChannelIssue> {
        @Suppress("UNCHECKED_CAST")
        return issues.sortedBy { ISSUES_ORDER.indexOf(it::class as KClass<ResponseChannelIssue>) }
    }

    private companion object {

        val ISSUES_ORDER: List<KClass<out ResponseChannelIssue>> = listOf(
            ResponseChannelIssue.TicketNotAssignedToCurrentUser::class,
            ResponseChannelIssue.EndUserIdle::class
        )
    }
}
