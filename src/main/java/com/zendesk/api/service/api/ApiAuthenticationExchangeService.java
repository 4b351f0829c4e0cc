/*
 * Declares the POST to /auth/api/mobile/sso that returns a JweToken, carrying the authorization
 * header and sending cid as the client_id query parameter.
 */
package com.zendesk.api.service.api;

import com.zendesk.api.model.JweToken;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiAuthenticationExchangeService {

    @POST("/auth/api/mobile/sso")
    Observable<JweToken> requestJweToken(@Header("Authorization") String authorization, @Query("client_id") String cid);

}
