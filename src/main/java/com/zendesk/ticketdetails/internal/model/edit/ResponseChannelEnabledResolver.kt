/*
 * A response channel counts as enabled only when its issue list is empty.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.ticketdetails.internal.model.channel.issues.ResponseChannelIssue
import javax.inject.Inject

internal class ResponseChannelEnabledResolver @Inject constructor() {
    fun isEnabled(issues: List<ResponseChannelIssue>) = issues.isEmpty()
}
