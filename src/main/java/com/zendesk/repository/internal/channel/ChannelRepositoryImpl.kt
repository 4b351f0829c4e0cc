/*
 * Loads the monitored X Corp handles through the cache loader under a fixed key, passing it a
 * block that fetches them from the support classic channel API. A successful response is mapped to
 * repository models. An error response becomes a MappingResult.Error whose exception type is
 * chosen by HTTP status. Unexpected exceptions are rethrown as NetworkingOperationException. The
 * cache model mapper converts the list between its repository and cache forms.
 */
package com.zendesk.repository.internal.channel

import com.zendesk.repository.ChannelRepository
import com.zendesk.repository.cache.CacheLoader
import com.zendesk.repository.cache.Keys
import com.zendesk.repository.internal.MappingResult
import com.zendesk.repository.internal.dispatchResult
import com.zendesk.repository.model.channel.MonitoredXCorpHandle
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

internal class ChannelRepositoryImpl(
    private val classicApiClient: SupportClassicApiClient,
    private val channelMapper: ChannelMapper,
    private val cacheLoader: CacheLoader,
    private val monitoredXCorpHandleCacheModelMapper: MonitoredXCorpHandleCacheModelMapper = MonitoredXCorpHandleCacheModelMapper
) : ChannelRepository {

    override suspend fun getMonitoredXCorpHandles(): List<MonitoredXCorpHandle> {
        // The cache model mapper lets the loader store the list and restore it in cached form; it
        // defaults to the shared object.
        return cacheLoader.load(Keys.MONITORED_X_CORP_HANDLES, monitoredXCorpHandleCacheModelMapper) {
            val result = try {
                when (val response = classicApiClient.channelApi.getMonitoredXCorpHandles()) {
                    is ResponseOrError.Success -> {
                        val monitoredXCorpHandles = response.success.map { channelMapper.map(it) }
                        MappingResult.Success(monitoredXCorpHandles)
                    }
                    is ResponseOrError.Error -> {
                        // For example, a 404 yields NotFound404Exception with statusCode=[404] in
                        // its text, while a code with no dedicated type, such as 502, falls to
                        // NetworkingOperationException.
                        val msg = "Failed to execute operation message=[${response.message}] statusCode=[${response.httpStatusCode}]"
                        val exception = when (response.httpStatusCode) {
                            400 -> BadRequest400Exception(msg)
                            401 -> Unauthorized401Exception(msg)
                            403 -> Forbidden403Exception(msg)
                            404 -> NotFound404Exception(msg)
                            429 -> TooManyRequests429Exception(msg)
                            500 -> InternalServerError500Exception(msg)
                            else -> NetworkingOperationException(msg)
                        }
                        MappingResult.Error(exception)
                    }
                }
            } catch (ex: CancellationException) {
                // Cancellation is rethrown unchanged, so the generic catch below does not turn
                // coroutine cancellation into a networking failure.
                throw ex
            } catch (ex: Exception) {
                // Translate generic exceptions to NetworkingOperationException
                throw NetworkingOperationException(ex.message, ex)
            }
            // dispatchResult runs outside the try, so anything it throws is not wrapped in
            // NetworkingOperationException.
            dispatchResult(result)
        }
    }
}
