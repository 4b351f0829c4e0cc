/*
 * Declares the authenticated GET of the brands endpoint, returning the raw Retrofit response that
 * holds the brand list.
 */
package com.zendesk.supportclassic.internal.brands

import com.zendesk.base.network.RequiresAuthentication
import retrofit2.Response
import retrofit2.http.GET

internal interface BrandsService {
    @RequiresAuthentication
    @GET("/api/v2/brands.json")
    suspend fun getBrands(): Response<BrandsWrapper>
}
