/*
 * Reads and changes tickets through the Support Classic ticket API and turns each response into
 * repository models. Every call follows the same path: the API call returns a ResponseOrError,
 * toMappingResult maps a success with one of the mappers or turns an error into a status-specific
 * NetworkingOperationException, and dispatchResult turns that MappingResult into the returned
 * value. Any other exception thrown during a call is wrapped in NetworkingOperationException,
 * while CancellationException is rethrown unchanged so coroutine cancellation still works. Ticket
 * forms, ticket fields and custom ticket statuses go through cacheLoader under fixed keys, with
 * the network request as the loading block.
 */
package com.zendesk.repository.internal.ticket

import com.zendesk.conversations.model.CustomTicketStatus
import com.zendesk.repository.TicketRepository
import com.zendesk.repository.cache.CacheLoader
import com.zendesk.repository.cache.Keys
import com.zendesk.repository.internal.MappingResult
import com.zendesk.repository.internal.dispatchResult
import com.zendesk.repository.model.PagedData
import com.zendesk.repository.model.toPagedData
import com.zendesk.repository.model.exceptions.BadRequest400Exception
import com.zendesk.repository.model.exceptions.Forbidden403Exception
import com.zendesk.repository.model.exceptions.InternalServerError500Exception
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.repository.model.exceptions.NotFound404Exception
import com.zendesk.repository.model.exceptions.TooManyRequests429Exception
import com.zendesk.repository.model.exceptions.Unauthorized401Exception
import com.zendesk.repository.model.ticket.CreateTicketModel
import com.zendesk.repository.model.ticket.CreatedTicket
import com.zendesk.repository.model.ticket.SuspendedTicket
import com.zendesk.repository.model.ticket.TicketAudit
import com.zendesk.repository.model.ticket.TicketAuditType
import com.zendesk.repository.model.ticket.TicketField
import com.zendesk.repository.model.ticket.TicketForm
import com.zendesk.repository.model.ticket.TicketPatch
import com.zendesk.repository.model.ticket.TicketUpdateResult
import com.zendesk.repository.model.ticket.TicketWithRelations
import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.SupportClassicApiClient
import com.zendesk.supportclassic.model.UpdateTicketError

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Implements [TicketRepository], encapsulating logic for fetching ticket-related data and
 * interacting with the Support Classic API.
 *
 * @param classicApiClient [SupportClassicApiClient] used to perform API requests to fetch the
 * ticket related data
 * @param ticketMapper [TicketMapper] that maps API responses to repository models
 * @param ticketFieldMapper [TicketFieldMapper] that maps API responses to repository models
 * @param ticketAuditsMapper [TicketAuditMapper] that maps API responses to repository models
 * @param customTicketStatusMapper [CustomTicketStatusMapper]  that maps API responses to repository models
 * @param cacheLoader cache used to load ticket forms, ticket fields and custom ticket statuses
 */
internal class TicketRepositoryImpl(
    private val classicApiClient: SupportClassicApiClient,
    private val ticketMapper: TicketMapper,
    private val ticketFieldMapper: TicketFieldMapper,
    private val ticketAuditsMapper: TicketAuditMapper,
    private val customTicketStatusMapper: CustomTicketStatusMapper,
    private val cacheLoader: CacheLoader,
    private val ticketFieldsCacheModelMapper: TicketFieldsCacheModelMapper = TicketFieldsCacheModelMapper,
    private val ticketFormsCacheModelMapper: TicketFormsCacheModelMapper = TicketFormsCacheModelMapper,
    private val customTicketStatusCacheModelMapper: CustomTicketStatusCacheModelMapper = CustomTicketStatusCacheModelMapper,
) : TicketRepository {

    /**
     * Polls the ticket: each iteration fetches, maps and emits the ticket, then waits ten seconds,
     * for up to Int.MAX_VALUE iterations. A NetworkingOperationException fails the flow only when
     * count is 0. On later iterations it is dropped, so the collector keeps the last ticket it
     * received and polling resumes after the delay.
     */
    override fun getTicketById(ticketId: Long): Flow<TicketWithRelations> = flow {
        repeat(Int.MAX_VALUE) { count ->
            try {
                val result = try {
                    classicApiClient.ticketApi.getTicketById(ticketId)
                        .toMappingResult { ticketMapper.map(it) }
                } catch (error: CancellationException) {
                    // CancellationException must be rethrown before the generic catch. Otherwise
                    // it would be wrapped as a networking failure, swallowed after the first
                    // iteration, and the loop would keep polling after cancellation.
                    throw error
                } catch (error: Exception) {
                    // Wrapping any failure in NetworkingOperationException lets the outer catch
                    // apply the first-iteration rule to it.
                    throw NetworkingOperationException(error.message, error)
                }

                emit(result.dispatchResult())
            } catch (error: NetworkingOperationException) {
                // We only throw error if it is the first loop
                if (count == 0) throw error
            }

            // The delay is outside the try, so it runs after both a success and a swallowed
            // failure. A collector therefore sees the first ticket at once and the next one about
            // ten seconds plus request time later.
            delay(10.seconds)
        }
    }

    /**
     * Unlike getTicketById, this flow makes one request and emits at most once, with no polling or
     * retry.
     */
    override fun getSuspendedTicketById(suspendedTicketId: Long): Flow<SuspendedTicket> = flow {
        val result = try {
            classicApiClient.ticketApi.getSuspendedTicketById(suspendedTicketId)
                .toMappingResult { ticketMapper.map(it) }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            throw NetworkingOperationException(error.message, error)
        }
        emit(result.dispatchResult())
    }

    /**
     * All returned tickets are mapped one by one in the order the response lists them.
     */
    override suspend fun getTicketsByIds(ticketIds: LongArray): List<TicketWithRelations> {
        val result = try {
            // All ids go in one call. An empty array sends no ids.
            classicApiClient.ticketApi.getTicketsByIds(ticketIds)
                .toMappingResult { it.map { ticketMapper.map(it) } }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            throw NetworkingOperationException(error.message, error)
        }
        return result.dispatchResult()
    }

    /**
     * The trailing block is the loader that cacheLoader runs to fetch forms from the network.
     * ticketFormsCacheModelMapper converts between the cached model and the returned list.
     */
    override suspend fun getTicketForms(): List<TicketForm> = cacheLoader.load(
        key = Keys.TICKET_FORMS,
        mapper = ticketFormsCacheModelMapper,
    ) {
        val result = try {
            classicApiClient.ticketApi.getTicketForms()
                .toMappingResult { it.map { ticketMapper.map(it) } }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            throw NetworkingOperationException(error.message, error)
        }
        result.dispatchResult()
    }

    override suspend fun deleteTicket(ticketId: Long) {
        // The success body is discarded through toMappingResult { Unit }, so only an error status
        // changes the outcome. The same pattern is used for the other delete, recover and spam
        // calls.
        val result = try {
            classicApiClient.ticketApi.deleteTicket(ticketId)
                .toMappingResult { Unit }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            throw NetworkingOperationException(error.message, error)
        }
        result.dispatchResult()
    }

    override suspend fun deleteSuspendedTicket(ticketId: Long) {
        val result = try {
            classicApiClient.ticketApi.deleteSuspendedTicket(ticketId)
                .toMappingResult { Unit }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            throw NetworkingOperationException(error.message, error)
        }
        result.dispatchResult()
    }

    override suspend fun recoverSuspendedTicket(ticketId: Long) {
        val result = try {
            classicApiClient.ticketApi.recoverSuspendedTicket(ticketId)
                .toMappingResult { Unit }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            throw NetworkingOperationException(error.message, error)
        }
        result.dispatchResult()
    }

    override suspend fun markTicketAsSpam(ticketId: Long) {
        val result = try {
            classicApiClient.ticketApi.markTicketAsSpam(ticketId)
                .toMappingResult { Unit }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            throw NetworkingOperationException(error.message, error)
        }
        result.dispatchResult()
    }

    override suspend fun createTicket(createTicketModel: CreateTicketModel): CreatedTicket {
        // The patch-free create model is mapped to the request type inside the try. A mapping
        // failure is therefore also wrapped as NetworkingOperationException.
        val result = try {
            classicApiClient.ticketApi
                .createTicket(ticketMapper.map(createTicketModel))
                .toMappingResult { ticketMapper.map(it) }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            throw NetworkingOperationException(error.message, error)
        }
        return result.dispatchResult()
    }

    override suspend fun updateTicket(
        ticketId: Long,
        ticketPatch: TicketPatch,
    ): TicketUpdateResult {
        // Built by hand instead of with toMappingResult because one error kind must become a
        // normal result. A RequiredFieldsMissing error comes back as
        // TicketUpdateResult.MissingRequiredFields carrying its field ids, not as a thrown error.
        val result: MappingResult<TicketUpdateResult> = try {
            when (
                val response = classicApiClient.ticketApi
                    .updateTicket(ticketId, ticketMapper.map(ticketPatch))
            ) {
                is ResponseOrError.Success -> MappingResult.Success<TicketUpdateResult>(
                    TicketUpdateResult.Success(ticketMapper.map(response.success)),
                )
                is ResponseOrError.Error -> when (val error = response.errorResult) {
                    // Missing required fields is reported as a result, not as a failure
                    is UpdateTicketError.RequiredFieldsMissing -> MappingResult.Success<TicketUpdateResult>(
                        TicketUpdateResult.MissingRequiredFields(error.fieldsIds),
                    )
                    // The unknown error uses the same status-to-exception mapping as
                    // toMappingResult. For example, status 403 becomes Forbidden403Exception.
                    UpdateTicketError.UnknownUpdateTicketError -> MappingResult.Error(
                        networkingOperationException(response.message, response.httpStatusCode),
                    )
                }
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            throw NetworkingOperationException(error.message, error)
        }
        return result.dispatchResult()
    }

    /**
     * Field entries in the response may be null. The ?.let keeps a null element null, and a null
     * result from the mapper is kept as well. filterNotNull then drops both kinds after dispatch,
     * so [a, null, b] yields [A, B].
     */
    override suspend fun getTicketFields(): List<TicketField> = cacheLoader.load(
        key = Keys.TICKET_FIELDS,
        mapper = ticketFieldsCacheModelMapper,
    ) {
        val result = try {
            classicApiClient.ticketApi.getTicketFields()
                .toMappingResult { fields -> fields.map { it?.let { ticketFieldMapper.map(it) } } }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            throw NetworkingOperationException(error.message, error)
        }
        result.dispatchResult()
            .filterNotNull()
    }

    /**
     * page is passed through unchanged. The audit type is converted with toClassicModel, and
     * toPagedData maps only the audit list while keeping the paging data from the response.
     */
    override suspend fun getTicketAuditsByType(
        id: Long,
        page: Int,
        filterEventType: TicketAuditType,
    ): PagedData<List<TicketAudit>> {
        val result = try {
            classicApiClient
                .ticketApi
                .getTicketAuditsByType(id, page, filterEventType.toClassicModel())
                .toMappingResult {
                    it.toPagedData { audits -> audits.map { audit -> ticketAuditsMapper.map(audit) } }
                }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            throw NetworkingOperationException(error.message, error)
        }
        return result.dispatchResult()
    }

    override suspend fun getCustomTicketStatuses(ticketFormsEnabled: Boolean): List<CustomTicketStatus> = cacheLoader.load(
        key = Keys.CUSTOM_TICKET_STATUSES,
        mapper = customTicketStatusCacheModelMapper,
    ) {
        // The form connections are fetched first, outside the try because that function wraps its
        // own failures. If that request fails, the statuses request is never made. Each status is
        // then mapped together with these connections.
        val connections = getFormsWithStatusesConnections(ticketFormsEnabled)
        val result = try {
            classicApiClient.ticketApi.getCustomTicketStatuses()
                .toMappingResult { element -> element.map { customTicketStatusMapper.map(it, connections) } }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            throw NetworkingOperationException(error.message, error)
        }
        result.dispatchResult()
    }

    /**
     * When ticket forms are disabled, FormsDisabled is returned without any network call.
     */
    private suspend fun getFormsWithStatusesConnections(ticketFormsEnabled: Boolean): FormsWithStatusesConnections {
        if (!ticketFormsEnabled) {
            return FormsWithStatusesConnections.FormsDisabled
        }

        val result = try {
            classicApiClient.ticketApi.getFormsCustomStatusesConnections()
                .toMappingResult { customTicketStatusFormConnections ->
                    val mapOfConnectionsPerStatus = mutableMapOf<Long, MutableList<Long>>()

                    // Groups connections by status id. For example, (s1,f1), (s1,f2) and (s2,f1)
                    // become {s1=[f1,f2], s2=[f1]}. Statuses with no connection do not appear in
                    // the map.
                    customTicketStatusFormConnections.forEach { customTicketStatusFormConnection ->
                        val ticketFormsForStatus =
                            mapOfConnectionsPerStatus.getOrPut(customTicketStatusFormConnection.customStatusId) { mutableListOf() }

                        ticketFormsForStatus.add(customTicketStatusFormConnection.ticketFormId)
                    }
                    // toSet removes repeated form ids for a status, so (s1,f1) sent twice gives
                    // {s1={f1}}.
                    mapOfConnectionsPerStatus.mapValues { entry -> entry.value.toSet() }
                }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            throw NetworkingOperationException(error.message, error)
        }
        return FormsWithStatusesConnections.Connections(result.dispatchResult())
    }
}

/**
 * Maps a successful response with [transform] and turns an error response into the
 * [NetworkingOperationException] matching its HTTP status code.
 */
private inline fun <T, R> ResponseOrError<T, *>.toMappingResult(transform: (T) -> R): MappingResult<R> =
    when (this) {
        is ResponseOrError.Success -> MappingResult.Success(transform(success))
        is ResponseOrError.Error -> MappingResult.Error(networkingOperationException(message, httpStatusCode))
    }

/**
 * Only statuses 400, 401, 403, 404, 429 and 500 get a dedicated subclass. Any other status, such
 * as 502, gets a plain NetworkingOperationException. A null message is printed as "null". For
 * example, 404 with message "gone" gives NotFound404Exception("Failed to execute operation
 * message=[gone] statusCode=[404]").
 */
private fun networkingOperationException(message: String?, httpStatusCode: Int): NetworkingOperationException {
    val errorMessage = "Failed to execute operation message=[$message] statusCode=[$httpStatusCode]"
    return when (httpStatusCode) {
        400 -> BadRequest400Exception(errorMessage)
        401 -> Unauthorized401Exception(errorMessage)
        403 -> Forbidden403Exception(errorMessage)
        404 -> NotFound404Exception(errorMessage)
        429 -> TooManyRequests429Exception(errorMessage)
        500 -> InternalServerError500Exception(errorMessage)
        else -> NetworkingOperationException(errorMessage)
    }
}
