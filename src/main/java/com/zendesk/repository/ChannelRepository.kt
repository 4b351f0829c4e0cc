/*
 * Lists MonitoredXCorpHandle entries for the account's channels.
 */
package com.zendesk.repository

import com.zendesk.repository.model.channel.MonitoredXCorpHandle

interface ChannelRepository {
    suspend fun getMonitoredXCorpHandles(): List<MonitoredXCorpHandle>
}
