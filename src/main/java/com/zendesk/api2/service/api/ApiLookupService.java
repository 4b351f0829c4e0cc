/*
 * Both calls GET the same lookup path and send no Authorization header. The Response form also
 * exposes the status code and headers along with the parsed body.
 */
package com.zendesk.api2.service.api;

import com.zendesk.api2.model.internal.AccountLookupWrapper;
import com.zendesk.api2.task.ZendeskTask;

import retrofit2.Response;
import retrofit2.http.GET;

/**
 * Retrofit bindings for the account lookup of a host.
 */
public interface ApiLookupService {

    @GET("/api/mobile/account/lookup.json")
    ZendeskTask<AccountLookupWrapper> lookupAccount();

    @GET("/api/mobile/account/lookup.json")
    ZendeskTask<Response<AccountLookupWrapper>> lookupAccountResponse();
}
