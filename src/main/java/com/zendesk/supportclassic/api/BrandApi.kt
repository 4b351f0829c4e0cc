/*
 * Suspending fetch of brands as a single unpaged list; errors carry Unit.
 */
package com.zendesk.supportclassic.api

import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.model.Brand

interface BrandApi {
    suspend fun getBrands(): ResponseOrError<List<Brand>, Unit>
}
