package com.zendesk.android.norauto

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * OAuth client-credentials token endpoint of the proactive message page, relative to the base URL
 * of its configuration.
 */
interface NorautoWebPageAuthenticationService {

    @FormUrlEncoded
    @POST("oauth2/token")
    suspend fun token(
        @Header("Authorization") authToken: String,
        @Field("grant_type") grantType: String,
        @Field("scope") scope: String,
        @Field("client_id") clientId: String,
    ): Response<NorautoWebPageAuthorisationResponse>
}
