/*
 * Declares the three authenticated GET endpoints that Retrofit implements for AccountApiImpl, each
 * returning the raw Response around a JSON envelope. The leading slashes resolve the paths against
 * the host root, not against the base URL's path.
 */
package com.zendesk.supportclassic.internal.account

import com.zendesk.base.network.RequiresAuthentication
import retrofit2.Response
import retrofit2.http.GET

internal interface AccountService {

    @RequiresAuthentication
    @GET("/api/v2/account/features.json")
    suspend fun getAccountFeatures(): Response<AccountFeaturesWrapper>

    @RequiresAuthentication
    @GET("/api/v2/account/settings.json")
    suspend fun getAccountSettings(): Response<AccountSettingsWrapper>

    @RequiresAuthentication
    @GET("/api/v2/account.json?include=subscription")
    suspend fun getAccountSubscription(): Response<AccountSubscriptionWrapper>
}
