package com.zendesk.repository.internal.group

import com.zendesk.repository.cache.CacheModelMapper
import com.zendesk.repository.model.group.Group
import com.zendesk.repository.cache.model.Group as GroupCacheModel

/**
 * Maps group lists element by element in both directions; size and order are kept, and an empty
 * list maps to an empty list.
 */
internal object GroupsCacheModelMapper : CacheModelMapper<List<Group>, List<GroupCacheModel>> {

    override fun toCacheModel(model: List<Group>): List<GroupCacheModel> {
        return model.map { group -> group.toCacheModel() }
    }

    override fun fromCacheModel(model: List<GroupCacheModel>): List<Group> {
        return model.map { cacheModel -> cacheModel.toPublicModel() }
    }
}
