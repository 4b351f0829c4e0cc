/*
 * Converts lists of monitored X Corp handles between the repository model and the cache entity
 * type, in both directions. Each conversion copies id and screen name one element at a time and
 * keeps the list's order and size. ChannelRepositoryImpl passes this mapper to the cache loader so
 * handles can be written to the cache and read back.
 */
package com.zendesk.repository.internal.channel

import com.zendesk.repository.cache.CacheModelMapper
import com.zendesk.repository.model.channel.MonitoredXCorpHandle
import com.zendesk.repository.cache.model.MonitoredXCorpHandle as MonitoredXCorpHandleEntity

internal object MonitoredXCorpHandleCacheModelMapper : CacheModelMapper<List<MonitoredXCorpHandleEntity>, List<MonitoredXCorpHandle>> {

    override fun toCacheModel(model: List<MonitoredXCorpHandle>): List<MonitoredXCorpHandleEntity> {
        return model.map { monitoredXCorpHandle ->
            MonitoredXCorpHandleEntity(
                id = monitoredXCorpHandle.id,
                screenName = monitoredXCorpHandle.screenName
            )
        }
    }

    override fun fromCacheModel(model: List<MonitoredXCorpHandleEntity>): List<MonitoredXCorpHandle> {
        return model.map { monitoredXCorpHandleEntity ->
            MonitoredXCorpHandle(
                monitoredXCorpHandleEntity.id,
                monitoredXCorpHandleEntity.screenName
            )
        }
    }

}
