/*
 * Declares the authenticated GET of the brands endpoint, with the JSON body read into a
 * BrandsWrapper.
 */
package com.zendesk.supportclassic.internal.brand

import com.zendesk.base.network.RequiresAuthentication
import retrofit2.Response
import retrofit2.http.GET

internal interface BrandService {
    @RequiresAuthentication
    @GET("/api/v2/brands.json")
    suspend fun getBrands(): Response<BrandsWrapper>
}
