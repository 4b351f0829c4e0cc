/*
 * Converts whole brand lists between public and cache models one element at a time, keeping order
 * and size and delegating each brand to its toCacheModel or toPublicModel extension.
 */
package com.zendesk.repository.internal.brand

import com.zendesk.repository.cache.CacheModelMapper
import com.zendesk.repository.model.brand.Brand
import com.zendesk.repository.cache.model.Brand as CacheBrand

internal object BrandsCacheModelMapper : CacheModelMapper<List<CacheBrand>, List<Brand>> {

    override fun toCacheModel(model: List<Brand>): List<CacheBrand> {
        return model.map { it.toCacheModel() }
    }

    override fun fromCacheModel(model: List<CacheBrand>): List<Brand> {
        return model.map { it.toPublicModel() }
    }
}
