/*
 * Sign-in posts a request body to an access endpoint and sends no Authorization header; logout is
 * the only call here that sends a token.
 */
package com.zendesk.api2.service.api;

import com.zendesk.api2.model.authentication.Device;
import com.zendesk.api2.model.internal.AuthenticationWrapper;
import com.zendesk.api2.model.internal.GoogleAuthenticationRequest;
import com.zendesk.api2.model.internal.ZendeskAuthenticationRequest;
import com.zendesk.api2.task.ZendeskTask;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit bindings for the mobile sign-in and sign-out.
 */
public interface ApiAuthenticationService {

    /**
     * Shares its endpoint with the next method; only the return type differs, with the Response
     * form also exposing the status and headers.
     */
    @POST("/access/oauth_mobile")
    ZendeskTask<AuthenticationWrapper> loginWithZendeskCredentials(@Body ZendeskAuthenticationRequest request);

    @POST("/access/oauth_mobile")
    ZendeskTask<Response<AuthenticationWrapper>> loginWithZendeskCredentialsResponse(@Body ZendeskAuthenticationRequest request);

    @POST("/access/oauth_google")
    ZendeskTask<AuthenticationWrapper> loginWithGoogleCredentials(@Body GoogleAuthenticationRequest request);

    @POST("/access/oauth_google")
    ZendeskTask<Response<AuthenticationWrapper>> loginWithGoogleCredentialsResponse(@Body GoogleAuthenticationRequest request);

    /**
     * Posts the same GoogleAuthenticationRequest type as the Google sign-in, but to a different
     * endpoint, and returns only the Response form.
     */
    @POST("/access/google_play")
    ZendeskTask<Response<AuthenticationWrapper>> loginWithPlayServices(@Body GoogleAuthenticationRequest request);

    /**
     * The user id, password and client id go as query parameters, and only the Device goes in the
     * body.
     */
    @POST("/access/oauth_mobile/second_factor")
    ZendeskTask<AuthenticationWrapper> sendSecondFactorAuthentication(@Query("user_id") String userId, @Query("password") String password,
            @Query("client_id") String clientId, @Body Device device);

    @POST("/access/oauth_mobile/second_factor")
    ZendeskTask<Response<AuthenticationWrapper>> sendSecondFactorAuthenticationResponse(@Query("user_id") String userId, @Query("password") String password,
            @Query("client_id") String clientId, @Body Device device);

    /**
     * Uses DELETE, with the end user's token as the Authorization header.
     */
    @DELETE("/api/mobile/logout")
    ZendeskTask<Void> logout(@Header("Authorization") String endUserToken);
}
