/*
 * Converts app requirement lists between domain and cache models in both directions, copying
 * requirementId and identifier field by field so order and length are kept.
 */
package com.zendesk.repository.internal.app

import com.zendesk.repository.cache.CacheModelMapper
import com.zendesk.repository.model.app.AppRequirement
import com.zendesk.repository.cache.model.AppRequirement as CacheAppRequirement

internal object AppRequirementsCacheModelMapper :
    CacheModelMapper<List<CacheAppRequirement>, List<AppRequirement>> {
    override fun toCacheModel(
        model: List<AppRequirement>
    ): List<CacheAppRequirement> = model.map {
        // Empty lists map to empty lists, and duplicates are kept as they are.
        CacheAppRequirement(
            requirementId = it.requirementId,
            identifier = it.identifier
        )
    }

    override fun fromCacheModel(
        model: List<CacheAppRequirement>
    ): List<AppRequirement> = model.map {
        AppRequirement(
            requirementId = it.requirementId,
            identifier = it.identifier
        )
    }
}
