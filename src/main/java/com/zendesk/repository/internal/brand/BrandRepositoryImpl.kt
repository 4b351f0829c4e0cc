/*
 * Fetches the brand list through CacheLoader.load, passing the BRANDS key, the cache-model mapper
 * and a block that calls the classic API. Inside the block, a successful response is mapped brand
 * by brand with BrandsMapper. An error response becomes an exception chosen by its HTTP status,
 * and either outcome is wrapped in MappingResult and handed to dispatchResult. Exceptions thrown
 * while calling or mapping are rethrown, either as they are or rewrapped.
 */
package com.zendesk.repository.internal.brand

import com.zendesk.repository.BrandRepository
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
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException

internal class BrandRepositoryImpl(
    private val classicApiClient: SupportClassicApiClient,
    private val cacheLoader: CacheLoader,
    private val brandsMapper: BrandsMapper,
    private val brandsCacheMapper: BrandsCacheModelMapper = BrandsCacheModelMapper
) : BrandRepository {

    override suspend fun getBrands(): List<Brand> {
        // BrandsCacheModelMapper converts between the public List<Brand> and its cache form for
        // this key.
        return cacheLoader.load(Keys.BRANDS, brandsCacheMapper) {
            val mappingResult: MappingResult<List<Brand>> =
                try {
                    when (val response = classicApiClient.brandApi.getBrands()) {
                        is ResponseOrError.Success -> MappingResult.Success(response.success.map { brandsMapper.map(it) })
                        is ResponseOrError.Error -> {
                            // Both the server message and the status code go into the text, so
                            // every exception type below carries the same details.
                            val errorMessage = "Failed to execute operation message=[${response.message}] statusCode=[${response.httpStatusCode}]"
                            MappingResult.Error(
                                when (response.httpStatusCode) {
                                    HttpURLConnection.HTTP_BAD_REQUEST -> BadRequest400Exception(errorMessage)
                                    HttpURLConnection.HTTP_UNAUTHORIZED -> Unauthorized401Exception(errorMessage)
                                    HttpURLConnection.HTTP_FORBIDDEN -> Forbidden403Exception(errorMessage)
                                    HttpURLConnection.HTTP_NOT_FOUND -> NotFound404Exception(errorMessage)
                                    HttpURLConnection.HTTP_INTERNAL_ERROR -> InternalServerError500Exception(errorMessage)
                                    // HttpURLConnection has no constant for 429, so the literal is
                                    // used; any unlisted status, such as 503, falls to
                                    // NetworkingOperationException.
                                    429 -> TooManyRequests429Exception(errorMessage)
                                    else -> NetworkingOperationException(errorMessage)
                                }
                            )
                        }
                    }
                } catch (exception: CancellationException) {
                    // Rethrown before the generic catch, which would otherwise turn coroutine
                    // cancellation into a networking error.
                    throw exception
                } catch (exception: Exception) {
                    // This also covers failures inside brandsMapper.map, since the mapping runs
                    // within the try; the original exception is kept as the cause.
                    throw NetworkingOperationException(exception.message, exception)
                }
            dispatchResult(mappingResult)
        }
    }
}
