/*
 * Serves app extensions and app requirements through CacheLoader, giving it a cache key, a
 * cache-model mapper and a block that fetches from the Support Classic API. Each block maps a
 * successful response to public models, turns an HTTP error response into a typed networking
 * exception, and hands the resulting MappingResult to dispatchResult. Failures thrown during the
 * call or the mapping are wrapped in NetworkingOperationException, while coroutine cancellation is
 * rethrown unchanged.
 */
package com.zendesk.repository.internal.app

import com.zendesk.repository.AppRepository
import com.zendesk.repository.cache.CacheLoader
import com.zendesk.repository.cache.Keys
import com.zendesk.repository.internal.MappingResult
import com.zendesk.repository.internal.dispatchResult
import com.zendesk.repository.model.app.AppExtension
import com.zendesk.repository.model.app.AppRequirement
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

/**
 * Only the API client and the cache loader must be supplied; each mapper defaults to its singleton
 * object.
 */
internal class AppRepositoryImpl(
    private val classicApiClient: SupportClassicApiClient,
    private val appExtensionMapper: AppExtensionMapper = AppExtensionMapper,
    private val appRequirementsMapper: AppRequirementsMapper = AppRequirementsMapper,
    private val cacheLoader: CacheLoader,
    private val appExtensionCacheModelMapper: AppExtensionCacheModelMapper = AppExtensionCacheModelMapper,
    private val appRequirementCacheModelMapper: AppRequirementsCacheModelMapper = AppRequirementsCacheModelMapper
) : AppRepository {

    override suspend fun getAppExtensions(): List<AppExtension> = cacheLoader.load(
        key = Keys.APP_EXTENSIONS,
        mapper = appExtensionCacheModelMapper
    ) {
        // An HTTP error response becomes MappingResult.Error rather than an exception, so it keeps
        // its status-specific type; only exceptions thrown by the call or the mapper reach the
        // catch blocks below.
        val response = try {
            when (val it = classicApiClient.appApi.getInstalledApps(classicApiClient.baseUrl)) {
                is ResponseOrError.Success -> {
                    val mappedValue = appExtensionMapper.map(it.success)
                    MappingResult.Success(mappedValue)
                }

                is ResponseOrError.Error -> {
                    MappingResult.Error(it.toNetworkingException())
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Wraps anything else, including an IllegalStateException from AppExtensionMapper, and
            // keeps the original as the cause.
            throw NetworkingOperationException(e.message, e)
        }
        response.dispatchResult()
    }

    override suspend fun getAppRequirements(): List<AppRequirement> = cacheLoader.load(
        key = Keys.APP_REQUIREMENTS,
        mapper = appRequirementCacheModelMapper
    ) {
        val response = try {
            when (val it = classicApiClient.appApi.getAppRequirements()) {
                is ResponseOrError.Success -> {
                    // Each requirements DTO is mapped on its own, so the result keeps the
                    // response's order and size.
                    val mappedValue = it.success.map { appRequirementsDto ->
                        appRequirementsMapper.map(appRequirementsDto)
                    }
                    MappingResult.Success(mappedValue)
                }

                is ResponseOrError.Error -> {
                    MappingResult.Error(it.toNetworkingException())
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw NetworkingOperationException(e.message, e)
        }
        response.dispatchResult()
    }

    // Maps an HTTP status code to the matching networking exception
    @Suppress("NOTHING_TO_INLINE")
    private inline fun ResponseOrError.Error<*>.toNetworkingException(): NetworkingOperationException {
        val message = "Failed to execute operation message=[$message] statusCode=[$httpStatusCode]"
        // Example: 404 gives NotFound404Exception, while a code not listed here, such as 502,
        // falls back to the base NetworkingOperationException with the same message.
        return when (httpStatusCode) {
            400 -> BadRequest400Exception(message)
            401 -> Unauthorized401Exception(message)
            403 -> Forbidden403Exception(message)
            404 -> NotFound404Exception(message)
            429 -> TooManyRequests429Exception(message)
            500 -> InternalServerError500Exception(message)
            else -> NetworkingOperationException(message)
        }
    }
}
