/*
 * Declares a single suspending call that loads the list of brands.
 */
package com.zendesk.repository

import com.zendesk.repository.model.brand.Brand

public interface BrandsRepository {
    public suspend fun getBrands(): List<Brand>
}
