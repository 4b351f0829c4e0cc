/*
 * Converts a support classic MonitoredXCorpHandle into the repository model of the same name,
 * copying its id and screen name.
 */
package com.zendesk.repository.internal.channel

import com.zendesk.supportclassic.model.MonitoredXCorpHandle

internal object ChannelMapper {

    fun map(monitoredXCorpHandle: MonitoredXCorpHandle) = monitoredXCorpHandle.toNetworkingModel()

    private fun MonitoredXCorpHandle.toNetworkingModel(): com.zendesk.repository.model.channel.MonitoredXCorpHandle {
        return com.zendesk.repository.model.channel.MonitoredXCorpHandle(id, screenName)
    }

}
