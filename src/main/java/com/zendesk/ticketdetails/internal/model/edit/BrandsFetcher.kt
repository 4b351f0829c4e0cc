/*
 * Suspends to fetch the list of brands from the brands provider on EditTicketDataProvider.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.brand.Brand

internal class BrandsFetcher(private val provider: EditTicketDataProvider) {

    suspend fun fetch(): List<Brand> = provider.brandsProvider.getBrands()
}
