/*
 * Declares one suspending call that fetches all brands as a list.
 */
package com.zendesk.supportclassic.api

import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.model.Brand

interface BrandsApi {
    suspend fun getBrands(): ResponseOrError<List<Brand>, Unit>
}
