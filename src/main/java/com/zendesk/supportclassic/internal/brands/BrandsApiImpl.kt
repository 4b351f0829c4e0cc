/*
 * Fetches brands through a Retrofit service and unwraps them: a success yields the wrapper's brand
 * list, while an error is rebuilt with the same status code, message and error result.
 */
package com.zendesk.supportclassic.internal.brands

import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.api.BrandsApi
import com.zendesk.supportclassic.internal.toResponse
import com.zendesk.supportclassic.model.Brand
import retrofit2.Retrofit

internal class BrandsApiImpl(retrofit: Retrofit) : BrandsApi {
    /**
     * Built on first access, so the Retrofit proxy is created once per instance.
     */
    private val brandsService: BrandsService by lazy {
        retrofit.create(BrandsService::class.java)
    }

    override suspend fun getBrands(): ResponseOrError<List<Brand>, Unit> =
        when (val response = brandsService.getBrands().toResponse()) {
            is ResponseOrError.Error -> ResponseOrError.Error(
                response.httpStatusCode,
                response.message,
                response.errorResult
            )
            is ResponseOrError.Success -> ResponseOrError.Success(response.success.brands)
        }

}
