/*
 * Supplies the brand list through a cache loader keyed by Keys.BRANDS, with BrandsCacheModelMapper
 * converting between cached and public models. When the loader runs its fetch block,
 * callMapBrandsAndDispatch calls the classic API. It either maps each network Brand through
 * BrandsMapper or turns an error response into an exception chosen by HTTP status. It then hands
 * the resulting MappingResult to dispatchResult, which yields the list.
 */
package com.zendesk.repository.internal.brand

import com.zendesk.repository.BrandsRepository
import com.zendesk.repository.cache.CacheLoader
import com.zendesk.repository.cache.Keys
import com.zendesk.repository.internal.MappingResult
import com.zendesk.repository.internal.dispatchResult
import com.zendesk.repository.model.brand.Brand
import com.zendesk.repository.model.exceptions.BadRequest400Exception
import com.zendesk.repository.model.exceptions.Forbidden403Exception
import com.zendesk.repository.model.exceptions.InternalServerError500Exception
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.repository.model.exceptions.NotFound404Exception
import com.zendesk.repository.model.exceptions.TooManyRequests429Exception
import com.zendesk.repository.model.exceptions.Unauthorized401Exception
import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.SupportClassicApiClient
import java.util.concurrent.CancellationException

internal class BrandsRepositoryImpl(
    private val classicApiClient: SupportClassicApiClient,
    private val cacheLoader: CacheLoader,
    private val brandsMapper: BrandsMapper,
    private val brandsCacheMapper: BrandsCacheModelMapper = BrandsCacheModelMapper
) : BrandsRepository {

    override suspend fun getBrands(): List<Brand> {
        // The trailing block is the network fetch; cacheLoader.load decides whether and when it
        // runs.
        return cacheLoader.load(cacheKey = Keys.BRANDS, mappers = brandsCacheMapper) {
            callMapBrandsAndDispatch(
                requestExecutor = {
                    classicApiClient.getBrandsApi().getBrands()
                }
            )
        }
    }

    /**
     * Inline, so the request lambda is expanded at the call site; any exception it throws, other
     * than cancellation, is rethrown as NetworkingOperationException with the original as cause.
     */
    private inline fun callMapBrandsAndDispatch(requestExecutor: () -> ResponseOrError<List<com.zendesk.supportclassic.model.Brand>>): List<Brand> {
        // dispatchResult is called on the value of this whole try expression, so anything it
        // throws is not caught by the handlers below.
        return try {
            val response = requestExecutor()
            when (response) {
                is ResponseOrError.Success -> {
                    MappingResult.Success(response.success.map(brandsMapper::map))
                }
                is ResponseOrError.Error -> {
                    // For example, message "x" with status 404 gives "Failed to execute operation
                    // message=[x] statusCode=[404]" wrapped in NotFound404Exception; a 502 falls
                    // to the else branch and gives a plain NetworkingOperationException.
                    val errorMessage = "Failed to execute operation message=[${response.message}] statusCode=[${response.httpStatusCode}]"
                    MappingResult.Error(
                        when (response.httpStatusCode) {
                            400 -> BadRequest400Exception(errorMessage)
                            401 -> Unauthorized401Exception(errorMessage)
                            403 -> Forbidden403Exception(errorMessage)
                            404 -> NotFound404Exception(errorMessage)
                            429 -> TooManyRequests429Exception(errorMessage)
                            500 -> InternalServerError500Exception(errorMessage)
                            else -> NetworkingOperationException(errorMessage)
                        }
                    )
                }
            }
        } catch (e: CancellationException) {
            // Rethrown unchanged so that coroutine cancellation propagates instead of being
            // wrapped by the generic handler below.
            throw e
        } catch (e: Exception) {
            throw NetworkingOperationException(e.message, e)
        }.dispatchResult()
    }
}
