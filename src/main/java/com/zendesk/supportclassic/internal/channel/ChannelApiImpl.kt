/*
 * Fetches the monitored handles through a Retrofit service and unwraps them: success yields the
 * wrapper's handle list, while an error is rebuilt with its status code, message and error result
 * unchanged.
 */
package com.zendesk.supportclassic.internal.channel

import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.api.ChannelApi
import com.zendesk.supportclassic.internal.toResponse
import com.zendesk.supportclassic.model.MonitoredXCorpHandle
import retrofit2.Retrofit

internal class ChannelApiImpl(retrofit: Retrofit) : ChannelApi {
    /**
     * Created lazily, so the Retrofit proxy is built only when the first request is made.
     */
    private val channelService: ChannelService by lazy { retrofit.create(ChannelService::class.java) }

    override suspend fun getMonitoredXCorpHandles(): ResponseOrError<List<MonitoredXCorpHandle>, Unit> =
        when (
            val response = channelService
                .getMonitoredXCorpHandles()
                .toResponse()
        ) {
            is ResponseOrError.Error -> ResponseOrError.Error(
                response.httpStatusCode,
                response.message,
                response.errorResult,
            )
            is ResponseOrError.Success -> ResponseOrError.Success(response.success.monitoredXCorpHandles)
        }
}
