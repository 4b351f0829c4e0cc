/*
 * Implements the token exchange by obtaining the service from ApiAdapter.create once at
 * construction. Each request then passes the authentication token from BaseProvider as the
 * Authorization header together with cid.
 */
package com.zendesk.api.provider.impl;

import com.zendesk.api.model.JweToken;
import com.zendesk.api.provider.AuthenticationExchangeProvider;
import com.zendesk.api.service.api.ApiAuthenticationExchangeService;
import com.zendesk.api2.adapter.ApiAdapter;
import com.zendesk.api2.provider.BaseProvider;
import com.zendesk.logger.Logger;

import rx.Observable;

public class DefaultAuthenticationExchangeProvider extends BaseProvider implements AuthenticationExchangeProvider {
    private ApiAuthenticationExchangeService service;

    public DefaultAuthenticationExchangeProvider(ApiAdapter apiAdapter) {
        service = apiAdapter.create(ApiAuthenticationExchangeService.class);
    }

    @Override
    public Observable<JweToken> requestJweToken(String cid) {
        Logger.i(TAG, "Exchanging for JWE Token");
        // Read on every call rather than stored in a field.
        String authorizationHeader = getAuthenticationToken();
        return service.requestJweToken(authorizationHeader, cid);
    }
}
