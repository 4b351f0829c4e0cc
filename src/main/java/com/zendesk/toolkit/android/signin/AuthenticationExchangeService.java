/*
 * Retrofit service for one POST call that exchanges a token, sent in the Authorization header
 * along with a client_id query parameter, for a JweToken.
 */
package com.zendesk.toolkit.android.signin;

import com.zendesk.api.model.JweToken;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

interface AuthenticationExchangeService {

    /**
     * The path starts with a slash, so under Retrofit's URL rules it resolves against the host of
     * the base URL and drops any path the base URL has.
     */
    @POST("/auth/api/mobile/sso")
    Observable<JweToken> exchangeZendeskTokenByApplicationToken(@Header("Authorization") String token,
                                                                @Query("client_id") String clientId);

}
