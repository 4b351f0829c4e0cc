/*
 * Fetches brands as a list from the brand repository of the injected support repository provider;
 * the class is visible only inside this module.
 */
package com.zendesk.ticketdetails.internal.data.providers

import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.brand.Brand
import javax.inject.Inject

internal class BrandsProvider @Inject constructor(
    private val supportRepositoryProvider: SupportRepositoryProvider
) {
    suspend fun getBrands(): List<Brand> {
        return supportRepositoryProvider.get().brandRepository.getBrands()
    }
}
