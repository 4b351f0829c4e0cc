/*
 * Converts group lists to and from their cache form for the cache loader, element by element
 * through the Group and CacheGroup extension functions, keeping order and size.
 */
package com.zendesk.repository.internal.groups

import com.zendesk.repository.cache.CacheModelMapper
import com.zendesk.repository.model.groups.Group
import com.zendesk.repository.cache.model.Group as CacheGroup

internal object GroupsCacheModelMapper : CacheModelMapper<List<Group>, List<CacheGroup>> {

    override fun toCacheModel(model: List<Group>): List<CacheGroup> {
        return model.map(Group::toCacheModel)
    }

    override fun fromCacheModel(model: List<CacheGroup>): List<Group> {
        return model.map(CacheGroup::toPublicModel)
    }
}
