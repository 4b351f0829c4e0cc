/*
 * Loads the full organization list through a cache loader keyed by Keys.ORGANIZATIONS, supplying a
 * network loader that walks the pages of the classic organization API. Each page response becomes
 * either paged data of public Organization models, built by OrganizationsMapper, or a
 * status-specific exception, and is handed to dispatchResult. The flow returned by
 * flattenPagesData is collected into one list with toList. OrganizationsCacheModelMapper lets the
 * cache loader convert between stored and public models.
 */
package com.zendesk.repository.internal.organization

import com.zendesk.repository.OrganizationRepository
import com.zendesk.repository.cache.CacheLoader
import com.zendesk.repository.cache.Keys
import com.zendesk.repository.internal.MappingResult
import com.zendesk.repository.internal.dispatchResult
import com.zendesk.repository.model.exceptions.BadRequest400Exception
import com.zendesk.repository.model.exceptions.Forbidden403Exception
import com.zendesk.repository.model.exceptions.InternalServerError500Exception
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.repository.model.exceptions.NotFound404Exception
import com.zendesk.repository.model.exceptions.TooManyRequests429Exception
import com.zendesk.repository.model.exceptions.Unauthorized401Exception
import com.zendesk.repository.model.flattenPagesData
import com.zendesk.repository.model.organization.Organization
import com.zendesk.repository.model.toPagedData
import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.SupportClassicApiClient
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.toList

/**
 * organizationsCacheMapper defaults to the shared OrganizationsCacheModelMapper object, so callers
 * normally supply only the client, the cache loader and the network mapper.
 */
internal class OrganizationRepositoryImpl(
    internal val classicApiClient: SupportClassicApiClient,
    private val cacheLoader: CacheLoader,
    internal val organizationsMapper: OrganizationsMapper,
    private val organizationsCacheMapper: OrganizationsCacheModelMapper = OrganizationsCacheModelMapper,
) : OrganizationRepository {

    /**
     * This method fetches nothing itself. It hands the key, the mapper and the loader lambda to
     * cacheLoader.load and returns whatever list that call yields.
     */
    override suspend fun getOrganizations(): List<Organization> =
        cacheLoader.load(
            key = Keys.ORGANIZATIONS,
            mapper = organizationsCacheMapper,
            loader = {
                flattenPagesData { page ->
                    val result = try {
                        // The page number comes from flattenPagesData for each request. Any
                        // non-cancellation exception from the call is wrapped in
                        // NetworkingOperationException.
                        classicApiClient.organizationApi.getOrganizations(
                            page = page
                        )
                    } catch (e: CancellationException) {
                        // Rethrown before the generic branch so that coroutine cancellation keeps
                        // propagating instead of turning into a networking error.
                        throw e
                    } catch (e: Exception) {
                        throw NetworkingOperationException(e.message, e)
                    }

                    // This second try also covers toPagedData and organizationsMapper.map, so an
                    // exception raised while converting a page is reported as
                    // NetworkingOperationException.
                    val mappingResult = try {
                        when (result) {
                            is ResponseOrError.Success -> MappingResult.Success(
                                result.success.toPagedData { organizations ->
                                    organizations.map { organizationsMapper.map(it) }
                                }
                            )
                            is ResponseOrError.Error -> {
                                // For example, status 429 gives a TooManyRequests429Exception,
                                // while 502 falls back to NetworkingOperationException. In both
                                // cases the message holds the server text and the code.
                                val message = "Failed to execute operation message=[${result.message}] " +
                                    "statusCode=[${result.httpStatusCode}]"
                                // Map the HTTP status code to its dedicated exception type
                                MappingResult.Error(
                                    when (result.httpStatusCode) {
                                        400 -> BadRequest400Exception(message)
                                        401 -> Unauthorized401Exception(message)
                                        403 -> Forbidden403Exception(message)
                                        404 -> NotFound404Exception(message)
                                        429 -> TooManyRequests429Exception(message)
                                        500 -> InternalServerError500Exception(message)
                                        else -> NetworkingOperationException(message)
                                    }
                                )
                            }
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        throw NetworkingOperationException(e.message, e)
                    }
                    // This call is outside the try, so its outcome is not wrapped again. Its value
                    // is what the lambda returns to flattenPagesData for this page.
                    mappingResult.dispatchResult()
                }.toList()
            }
        )
}
