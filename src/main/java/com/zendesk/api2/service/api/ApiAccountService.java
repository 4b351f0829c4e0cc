/*
 * Declares three account GET endpoints in Retrofit. Each takes the Authorization header value
 * explicitly, in the form BaseProvider.getAuthenticationToken returns.
 */
package com.zendesk.api2.service.api;

import com.zendesk.api2.model.internal.UserWrapper;
import com.zendesk.api2.model.settings.AccountConfig;
import com.zendesk.api2.model.settings.AccountFeatures;
import com.zendesk.api2.task.ZendeskTask;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface ApiAccountService {

    /**
     * Retrofit leaves a null include out of the query string.
     */
    @GET("/api/mobile/account/config.json")
    ZendeskTask<AccountConfig> getAccountConfiguration(@Header("Authorization") String authentication, @Query("include") String include);

    @GET("/api/v2/account/features.json")
    ZendeskTask<AccountFeatures> getAccountFeatures(@Header("Authorization") String authentication);

    /**
     * Returns the UserWrapper envelope rather than the User that AccountProvider exposes.
     */
    @GET("/api/v2/users/me.json")
    ZendeskTask<UserWrapper> getCurrentUser(@Header("Authorization") String authentication, @Query("include") String include);
}
