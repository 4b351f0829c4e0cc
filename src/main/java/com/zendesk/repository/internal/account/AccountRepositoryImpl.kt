/*
 * Serves account features, settings and subscription by handing CacheLoader.load a cache key, a
 * cache-model mapper and a lambda that fetches the value from the Support Classic account API.
 * Each method follows the same path: the API call runs, a success is mapped to the domain model by
 * its mapper, and an error status becomes a typed exception wrapped in MappingResult.Error.
 * dispatchResult then turns that MappingResult into the lambda's value. The cache-model mappers
 * convert between the domain form and the cached form of each entry.
 */
package com.zendesk.repository.internal.account

import com.zendesk.repository.AccountRepository
import com.zendesk.repository.cache.CacheLoader
import com.zendesk.repository.cache.Keys
import com.zendesk.repository.internal.MappingResult
import com.zendesk.repository.internal.dispatchResult
import com.zendesk.repository.model.account.AccountFeatures
import com.zendesk.repository.model.account.AccountSettings
import com.zendesk.repository.model.account.AccountSubscription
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
 * Only the API client and the cache loader have no default; each mapper defaults to its singleton
 * object, so callers can replace a single conversion without supplying the rest.
 */
internal class AccountRepositoryImpl(
    private val classicApiClient: SupportClassicApiClient,
    private val accountFeaturesMapper: AccountFeaturesMapper = AccountFeaturesMapper,
    private val accountSettingsMapper: AccountSettingsMapper = AccountSettingsMapper,
    private val accountSubscriptionMapper: AccountSubscriptionMapper = AccountSubscriptionMapper,
    private val cacheLoader: CacheLoader,
    private val accountFeaturesCacheModelMapper: AccountFeaturesCacheModelMapper = AccountFeaturesCacheModelMapper,
    private val accountSettingsCacheModelMapper: AccountSettingsCacheModelMapper = AccountSettingsCacheModelMapper,
    private val accountSubscriptionCacheModelMapper: AccountSubscriptionCacheModelMapper = AccountSubscriptionCacheModelMapper
) : AccountRepository {
    /**
     * The key and the cache-model mapper identify and convert this entry, and the trailing lambda
     * is the network fetch passed to the cache loader.
     */
    override suspend fun getAccountFeatures(): AccountFeatures = cacheLoader.load(
        Keys.ACCOUNT_FEATURES,
        accountFeaturesCacheModelMapper
    ) {
        // The try covers both the API call and the success mapping, so an exception thrown by
        // accountFeaturesMapper.map is also wrapped as a NetworkingOperationException below.
        val result = try {
            // An error response does not throw here; it becomes a MappingResult.Error value, so
            // the typed exceptions built below leave this try without being rewrapped by the
            // catch-all.
            when (val accountFeatures = classicApiClient.accountApi.getAccountFeatures()) {
                is ResponseOrError.Success -> {
                    MappingResult.Success(accountFeaturesMapper.map(accountFeatures.success))
                }
                is ResponseOrError.Error -> {
                    // For example, a 429 reply puts statusCode=[429] into this message next to the
                    // server's message text.
                    val errorMessage = "Failed to execute operation message=[${accountFeatures.message}] statusCode=[${accountFeatures.httpStatusCode}]"
                    // Only these six codes get a dedicated exception; any other status, such as
                    // 502 or 503, falls to the generic NetworkingOperationException with the same
                    // message.
                    val exception = when (accountFeatures.httpStatusCode) {
                        400 -> BadRequest400Exception(errorMessage)
                        401 -> Unauthorized401Exception(errorMessage)
                        403 -> Forbidden403Exception(errorMessage)
                        404 -> NotFound404Exception(errorMessage)
                        429 -> TooManyRequests429Exception(errorMessage)
                        500 -> InternalServerError500Exception(errorMessage)
                        else -> NetworkingOperationException(errorMessage)
                    }

                    MappingResult.Error(exception)
                }
            }
        } catch (ce: CancellationException) {
            // Cancellation is rethrown unchanged so that a cancelled coroutine is not reported as
            // a networking failure by the catch-all below.
            throw ce
        } catch (ex: Exception) {
            // Keeps the original exception as the cause and reuses its message, which may be null.
            throw NetworkingOperationException(ex.message, ex)
        }
        // This call sits outside the try, so anything dispatchResult throws for an error result
        // propagates as is instead of being wrapped again.
        dispatchResult(result)
    }

    /**
     * Same flow as getAccountFeatures, using the settings key and AccountSettingsCacheModelMapper.
     */
    override suspend fun getAccountSettings(): AccountSettings = cacheLoader.load(
        Keys.ACCOUNT_SETTINGS,
        accountSettingsCacheModelMapper
    ) {
        val result = try {
            when (val accountSettings = classicApiClient.accountApi.getAccountSettings()) {
                is ResponseOrError.Success -> {
                    MappingResult.Success(accountSettingsMapper.map(accountSettings.success))
                }
                is ResponseOrError.Error -> {
                    val errorMessage = "Failed to execute operation message=[${accountSettings.message}] statusCode=[${accountSettings.httpStatusCode}]"
                    val exception = when (accountSettings.httpStatusCode) {
                        400 -> BadRequest400Exception(errorMessage)
                        401 -> Unauthorized401Exception(errorMessage)
                        403 -> Forbidden403Exception(errorMessage)
                        404 -> NotFound404Exception(errorMessage)
                        429 -> TooManyRequests429Exception(errorMessage)
                        500 -> InternalServerError500Exception(errorMessage)
                        else -> NetworkingOperationException(errorMessage)
                    }

                    MappingResult.Error(exception)
                }
            }
        } catch (ce: CancellationException) {
            throw ce
        } catch (ex: Exception) {
            throw NetworkingOperationException(ex.message, ex)
        }
        dispatchResult(result)
    }

    /**
     * Same flow again for the subscription; only the key, the API call and the mappers differ, so
     * a change to error handling has to be repeated in all three methods.
     */
    override suspend fun getAccountSubscription(): AccountSubscription = cacheLoader.load(
        Keys.ACCOUNT_SUBSCRIPTION,
        accountSubscriptionCacheModelMapper
    ) {
        val result = try {
            when (val accountSettings = classicApiClient.accountApi.getAccountSubscription()) {
                is ResponseOrError.Success -> {
                    MappingResult.Success(accountSubscriptionMapper.map(accountSettings.success))
                }
                is ResponseOrError.Error -> {
                    val errorMessage = "Failed to execute operation message=[${accountSettings.message}] statusCode=[${accountSettings.httpStatusCode}]"
                    val exception = when (accountSettings.httpStatusCode) {
                        400 -> BadRequest400Exception(errorMessage)
                        401 -> Unauthorized401Exception(errorMessage)
                        403 -> Forbidden403Exception(errorMessage)
                        404 -> NotFound404Exception(errorMessage)
                        429 -> TooManyRequests429Exception(errorMessage)
                        500 -> InternalServerError500Exception(errorMessage)
                        else -> NetworkingOperationException(errorMessage)
                    }

                    MappingResult.Error(exception)
                }
            }
        } catch (ce: CancellationException) {
            throw ce
        } catch (ex: Exception) {
            throw NetworkingOperationException(ex.message, ex)
        }
        dispatchResult(result)
    }
}
