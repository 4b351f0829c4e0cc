/*
 * Sends an HttpRequest through OkHttp with an OAuth authentication interceptor and turns the reply
 * into a Result holding a JSONObject. The request is mapped to an OkHttp request and run on a
 * lazily built authenticated client, and an IOException during the call becomes ConnectionFailure.
 * A successful Response is mapped on the IO dispatcher inside use, so it is closed once mapping
 * finishes, and the mapped body is then parsed. A missing body gives Success(null), and a parse
 * failure gives ResponseParsingError.
 */
package com.zendesk.appextension.internal.http

import com.zendesk.android.base.api.interceptors.authentication.AuthenticationCredentials
import com.zendesk.android.base.api.interceptors.authentication.AuthenticationInterceptor
import com.zendesk.appextension.internal.mapper.http.HttpRequestMapper
import com.zendesk.appextension.internal.mapper.http.HttpResponseMapper
import com.zendesk.appextension.internal.model.error.CommandInvocationError
import com.zendesk.appextension.internal.model.http.HttpRequest
import com.zendesk.base.AuthenticationTokenProvider
import com.zendesk.base.coroutines.Dispatcher
import com.zendesk.base.networking.await
import com.zendesk.base.result.Result

import java.io.IOException

import javax.inject.Inject
import javax.inject.Provider

import kotlin.io.use

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Response

import org.json.JSONObject

/**
 * Implementation of [HttpRequestExecutor] that executes HTTP requests.
 *
 * This class is responsible for executing HTTP requests on the provided endpoint.
 * It uses [okHttpClient] with [AuthenticationInterceptor] to execute requests authenticated with OAuth.
 *
 * @param authenticationTokenProvider Provides the authentication token.
 * @param okHttpClient The OkHttpClient instance.
 * @param ioDispatcher The coroutine dispatcher for IO operations.
 */
internal class HttpRequestExecutorImpl @Inject constructor(
    private val authenticationTokenProvider: AuthenticationTokenProvider,
    private val okHttpClient: Provider<OkHttpClient>,
    @Dispatcher(Dispatcher.Type.Io) private val ioDispatcher: CoroutineDispatcher
) : HttpRequestExecutor {

    /**
     * Built on first use from the injected client, so the token is read only once, at that moment,
     * with a null token turned into an empty string by orEmpty. Every later request from this
     * instance carries that same token.
     */
    private val authenticatedOkHttpClient: OkHttpClient by lazy {
        okHttpClient.get().newBuilder()
            .addInterceptor(
                AuthenticationInterceptor(
                    AuthenticationCredentials.OAuth(authenticationTokenProvider.authenticationToken.orEmpty())
                )
            )
            .build()
    }

    /**
     * Executes an HTTP request on external endpoint using the provided [httpRequest].
     */
    override suspend fun execute(httpRequest: HttpRequest): Result<JSONObject?, CommandInvocationError> {

        val okHttpRequest = HttpRequestMapper.map(httpRequest)

        val okHttpCall = authenticatedOkHttpClient.newCall(okHttpRequest)

        // A connection failure skips response mapping and is passed on unchanged as the error
        // result.
        val result = when (val callResult = okHttpCall.awaitAsResult()) {
            is Result.Success -> callResult.data
                .use { response ->
                    Result.Success(
                        withContext(ioDispatcher) {
                            // Mapping has to happen inside use, while the response is still open.
                            // withContext moves the body read off the caller's dispatcher.
                            HttpResponseMapper.map(response)
                        }
                    )
                }
            is Result.Error -> callResult
        }

        return when (result) {
            is Result.Success -> try {
                Result.Success(
                    result.data.body?.let {
                        JSONObject(it)
                    }
                )
            } catch (throwable: Throwable) {
                // Any throwable from JSONObject, such as a body that is not a JSON object, is
                // reported as ResponseParsingError instead of propagating.
                Result.Error(CommandInvocationError.ResponseParsingError)
            }
            is Result.Error -> result
        }
    }

    /**
     * Only IOException is converted to ConnectionFailure; any other exception from await
     * propagates to the caller.
     */
    private suspend fun Call.awaitAsResult(): Result<Response, CommandInvocationError.ConnectionFailure> {
        return try {
            Result.Success(await())
        } catch (e: IOException) {
            Result.Error(CommandInvocationError.ConnectionFailure)
        }
    }
}
