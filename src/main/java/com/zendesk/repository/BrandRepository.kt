/*
 * Suspending lookup of all brands as one list.
 */
package com.zendesk.repository

import com.zendesk.repository.model.brand.Brand

interface BrandRepository {
    suspend fun getBrands(): List<Brand>
}
