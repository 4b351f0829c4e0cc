/*
 * Declares the authenticated GET of the monitored handles endpoint, with the JSON body read into
 * MonitoredXCorpHandlesWrapper.
 */
package com.zendesk.supportclassic.internal.channel

import com.zendesk.base.network.RequiresAuthentication
import retrofit2.Response
import retrofit2.http.GET

internal interface ChannelService {
    @RequiresAuthentication
    @GET("/api/v2/channels/twitter/monitored_twitter_handles.json")
    suspend fun getMonitoredXCorpHandles(): Response<MonitoredXCorpHandlesWrapper>
}
