/*
 * Fetches the brand list through a Retrofit service and unwraps it: success yields the wrapper's
 * brand list, while an error is rebuilt with its status code, message and error result.
 */
package com.zendesk.supportclassic.internal.brand

import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.api.BrandApi
import com.zendesk.supportclassic.internal.toResponse
import com.zendesk.supportclassic.model.Brand
import retrofit2.Retrofit

internal class BrandApiImpl(retrofit: Retrofit) : BrandApi {
    /**
     * Created lazily, so the Retrofit proxy is built on the first request rather than at
     * construction.
     */
    private val brandService: BrandService by lazy { retrofit.create(BrandService::class.java) }

    override suspend fun getBrands(): ResponseOrError<List<Brand>, Unit> =
        when (
            val response = brandService
                .getBrands()
                .toResponse()
        ) {
            is ResponseOrError.Error -> ResponseOrError.Error(
                response.httpStatusCode,
                response.message,
                response.errorResult,
            )
            is ResponseOrError.Success -> ResponseOrError.Success(response.success.brands)
        }
}
