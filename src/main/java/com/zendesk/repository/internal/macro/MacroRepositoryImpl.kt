/*
 * Fetches and applies macros through the support-classic macro API, converting each successful
 * response with MacroMapper. Every method follows the same path: it calls the API and wraps a
 * success as MappingResult.Success with the mapped data. An error response becomes
 * MappingResult.Error, holding an exception chosen by HTTP status code, and the result is then
 * handed to dispatchResult outside the try block. Exceptions thrown by the call or the mapping
 * become NetworkingOperationException, except cancellation, which is rethrown; active macros are
 * read page by page through flattenPagesData and gathered into one list.
 */
package com.zendesk.repository.internal.macro

import com.zendesk.repository.MacroRepository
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
import com.zendesk.repository.model.macro.ApplyMacroResult
import com.zendesk.repository.model.macro.Macro
import com.zendesk.repository.model.toPagedData
import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.SupportClassicApiClient
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.toList

internal class MacroRepositoryImpl(
    private val classicApiClient: SupportClassicApiClient,
    private val macroMapper: MacroMapper
) : MacroRepository {

    /**
     * The block runs for each page that flattenPagesData asks for, and toList collects the
     * resulting flow, suspending until it completes.
     */
    override suspend fun getActiveMacros(): List<Macro> = flattenPagesData { page ->
        val result = try {
            when (val response = classicApiClient.macroApi.getActiveMacros(page)) {
                is ResponseOrError.Success -> MappingResult.Success(
                    response.success.toPagedData { macros ->
                        macros.map { macroMapper.map(it) }
                    }
                )
                is ResponseOrError.Error -> {
                    // The text carries both the server message and the status, so message "Not
                    // found" with code 404 gives "Failed to execute operation message=[Not found]
                    // statusCode=[404]".
                    val message = "Failed to execute operation message=[${response.message}] statusCode=[${response.httpStatusCode}]"
                    // Map the HTTP status code to the matching exception type
                    MappingResult.Error(
                        when (response.httpStatusCode) {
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
            // Rethrown untouched so coroutine cancellation keeps working, since the broader catch
            // below would otherwise wrap it as a networking failure.
            throw e
        } catch (e: Exception) {
            // Wraps unexpected failures from the API call or from mapping, keeping the original as
            // the cause; the HTTP-status exceptions above are not thrown here, only stored in the
            // result.
            throw NetworkingOperationException(e.message, e)
        }
        // Runs outside the try, so whatever dispatchResult throws is not rewrapped as
        // NetworkingOperationException.
        result.dispatchResult()
    }.toList()


    override suspend fun applyMacro(macroId: Long): ApplyMacroResult {
        val result = try {
            // Applies the macro without a ticket, and error handling matches getActiveMacros.
            when (val response = classicApiClient.macroApi.applyMacro(macroId)) {
                is ResponseOrError.Success -> MappingResult.Success(macroMapper.map(response.success))
                is ResponseOrError.Error -> {
                    val message = "Failed to execute operation message=[${response.message}] statusCode=[${response.httpStatusCode}]"
                    // Map the HTTP status code to the matching exception type
                    MappingResult.Error(
                        when (response.httpStatusCode) {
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
        return result.dispatchResult()
    }

    override suspend fun applyMacro(macroId: Long, ticketId: Long): ApplyMacroResult {
        val result = try {
            // Same flow as the single-argument overload, but the API call also receives the ticket
            // id.
            when (val response = classicApiClient.macroApi.applyMacro(macroId, ticketId)) {
                is ResponseOrError.Success -> MappingResult.Success(macroMapper.map(response.success))
                is ResponseOrError.Error -> {
                    val message = "Failed to execute operation message=[${response.message}] statusCode=[${response.httpStatusCode}]"
                    // Map the HTTP status code to the matching exception type
                    MappingResult.Error(
                        when (response.httpStatusCode) {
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
        return result.dispatchResult()
    }
}
