/*
 * Suspending fetch of MonitoredXCorpHandle values as one unpaged list; errors carry Unit.
 */
package com.zendesk.supportclassic.api

import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.model.MonitoredXCorpHandle

interface ChannelApi {
    suspend fun getMonitoredXCorpHandles(): ResponseOrError<List<MonitoredXCorpHandle>, Unit>
}
