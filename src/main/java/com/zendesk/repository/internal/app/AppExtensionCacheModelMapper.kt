/*
 * Converts lists of app extensions between the cache model and the public model, one element at a
 * time in the same order, using the extension functions that sit alongside it.
 */
package com.zendesk.repository.internal.app

import com.zendesk.repository.cache.CacheModelMapper
import com.zendesk.repository.model.app.AppExtension
import com.zendesk.repository.cache.model.AppExtension as CacheAppExtension

internal object AppExtensionCacheModelMapper : CacheModelMapper<List<CacheAppExtension>, List<AppExtension>> {
    override fun fromCacheModel(model: List<CacheAppExtension>): List<AppExtension> = model.map { it.toPublicModel() }

    override fun toCacheModel(model: List<AppExtension>): List<CacheAppExtension> = model.map { it.toCacheModel() }
}
