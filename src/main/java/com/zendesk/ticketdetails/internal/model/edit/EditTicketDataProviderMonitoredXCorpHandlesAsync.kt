/*
 * Suspends on monitoredXCorpHandlesProvider's get and returns the monitored handle list without
 * filtering.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.channel.MonitoredXCorpHandle

internal suspend fun EditTicketDataProvider.monitoredXCorpHandlesAsync(): List<MonitoredXCorpHandle> {
    return monitoredXCorpHandlesProvider.get()
}
