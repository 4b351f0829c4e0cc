/*
 * Exchanges client credentials for an access token. It builds a Retrofit service for the caller's
 * base URL with the injected OkHttpClient and Gson. It then sends a client_credentials grant with
 * a Basic authorization header and returns access_token. A non-success status, a null body or a
 * blank token each throw NorautoAuthenticationRequestFailure, so callers get either a non-blank
 * token or an exception.
 */
package com.zendesk.android.norauto

import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NorautoWebPageAuthenticationProvider @Inject constructor(
    private val okHttpClient: OkHttpClient
) {

    suspend fun getToken(
        authorizationToken: String,
        clientId: String,
        baseUrl: String
    ): String {
        // A new Retrofit instance is built on each call because the base URL is a parameter.
        val service = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(NorautoWebPageAuthenticationService::class.java)

        val response = service.token(
            authToken = "Basic $authorizationToken",
            grantType = "client_credentials",
            scope = "wss/write",
            clientId = clientId
        )
        verifyNorautoResponse(response)

        val token = response.body()
            ?: throw NorautoAuthenticationRequestFailure(
                "Request to norauto (RedK) authentication service returned null body."
            )
        // ifBlank returns the token unchanged when it holds any non-whitespace character.
        return token.accessToken.ifBlank {
            throw NorautoAuthenticationRequestFailure(
                "Request to norauto (RedK) authentication service returned blank token."
            )
        }
    }

    private fun verifyNorautoResponse(response: Response<NorautoWebPageAuthorisationResponse>) {
        if (!response.isSuccessful) {
            throw NorautoAuthenticationRequestFailure(
                "Request to norauto (RedK) authentication service failed. Response code: ${response.code()}, message: ${response.message()}."
            )
        }
    }
}
