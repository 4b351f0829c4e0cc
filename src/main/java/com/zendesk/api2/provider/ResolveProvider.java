/*
 * Both calls take a ready Authorization header value; the Response form also exposes the HTTP
 * status and headers.
 */
package com.zendesk.api2.provider;

import com.zendesk.api2.model.lookup.AccountLookup;
import com.zendesk.api2.task.ZendeskTask;

import retrofit2.Response;

/**
 * Finds the account of a host and how its agents sign in.
 */
public interface ResolveProvider {

    ZendeskTask<AccountLookup> lookupAccount(String authorizationHeader);

    ZendeskTask<Response<AccountLookup>> lookupAccountResponse(String authorizationHeader);
}
