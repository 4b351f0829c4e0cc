/*
 * Sign-in and sign-out calls; each sign-in call takes a client id and the device's name and id.
 * Most come in pairs: the plain form yields the parsed result, while the ...Response form wraps it
 * in a Retrofit Response, which also exposes the HTTP status code and headers so a caller can tell
 * why a sign-in failed.
 */
package com.zendesk.api2.provider;

import com.zendesk.api2.model.authentication.Authentication;
import com.zendesk.api2.model.internal.AuthenticationWrapper;
import com.zendesk.api2.task.ZendeskTask;
import retrofit2.Response;

public interface AuthenticationProvider {

    ZendeskTask<AuthenticationWrapper> authenticateWithZendeskCredentials(String clientId, String email, String password, String deviceName, String deviceId);

    ZendeskTask<Authentication> authenticateWithGoogleCredentials(String clientId, String email, String googleAuthenticationToken, String deviceName, String deviceId);

    /**
     * Has only the Response form, so callers always get the status and headers.
     */
    ZendeskTask<Response<Authentication>> authenticateWithPlayServices(String clientId, String email, String googleJwtToken, String deviceName, String deviceId);

    /**
     * Takes a user id where the first-step calls take an email.
     */
    ZendeskTask<Authentication> sendSecondFactorAuthentication(String clientId, String userId, String password, String deviceName, String deviceId);

    ZendeskTask<Response<AuthenticationWrapper>> authenticateWithZendeskCredentialsResponse(String clientId, String email, String password, String deviceName, String deviceId);

    ZendeskTask<Response<Authentication>> authenticateWithGoogleCredentialsResponse(String clientId, String email, String googleAuthenticationToken, String deviceName, String deviceId);

    ZendeskTask<Response<Authentication>> sendSecondFactorAuthenticationResponse(String clientId, String userId, String password, String deviceName, String deviceId);

    /**
     * The one call that needs a token for the user who is signing out.
     */
    ZendeskTask<Void> logout(String endUserToken);
}
