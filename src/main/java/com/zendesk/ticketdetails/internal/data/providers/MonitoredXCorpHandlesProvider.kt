/*
 * Supplies the monitored XCorp handles by delegating to the support repository's channel
 * repository, passing the list through unchanged.
 */
package com.zendesk.ticketdetails.internal.data.providers

import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.channel.MonitoredXCorpHandle
import javax.inject.Inject

internal class MonitoredXCorpHandlesProvider @Inject constructor(
    private val supportRepositoryProvider: SupportRepositoryProvider
) {
    suspend fun get(): List<MonitoredXCorpHandle> {
        // Obtained anew from the provider on each call, not cached here.
        val supportRepository = supportRepositoryProvider.get()
        return supportRepository.channelRepository.getMonitoredXCorpHandles()
    }
}
