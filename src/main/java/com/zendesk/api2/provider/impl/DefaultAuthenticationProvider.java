/*
 * Signs users in and out through an ApiAuthenticationService created once from the adapter. The
 * plain variants either return the service task or return a task that executes the request and
 * unwraps the Authentication from its AuthenticationWrapper. The Response variants execute the
 * request and then rebuild a Retrofit Response around the raw HTTP response. Callers therefore
 * keep the status code and headers, and they see the error body on failure instead of only a
 * value. None of these methods reads the stored authentication token; logout takes the token to
 * end as an argument.
 */
package com.zendesk.api2.provider.impl;

import com.zendesk.api2.adapter.ApiAdapter;
import com.zendesk.api2.model.authentication.Authentication;
import com.zendesk.api2.model.authentication.Device;
import com.zendesk.api2.model.internal.AuthenticationWrapper;
import com.zendesk.api2.model.internal.GoogleAuthenticationRequest;
import com.zendesk.api2.model.internal.ZendeskAuthenticationRequest;
import com.zendesk.api2.provider.AuthenticationProvider;
import com.zendesk.api2.provider.BaseProvider;
import com.zendesk.api2.service.api.ApiAuthenticationService;
import com.zendesk.api2.task.CancellationSignal;
import com.zendesk.api2.task.Task;
import com.zendesk.api2.task.ZendeskTask;

import javax.annotation.Nonnull;

import retrofit2.Response;

public class DefaultAuthenticationProvider extends BaseProvider implements AuthenticationProvider {

    private final ApiAuthenticationService service;

    public DefaultAuthenticationProvider(ApiAdapter adapter) {
        service = adapter.create(ApiAuthenticationService.class);
    }

    @Override
    public ZendeskTask<AuthenticationWrapper> authenticateWithZendeskCredentials(String clientId, String email,
                                                                                 String password, String deviceName, String deviceId) {
        // Returns the service task directly, so the caller gets the whole AuthenticationWrapper
        // rather than the unwrapped Authentication that the Google variant yields.
        ZendeskAuthenticationRequest body = new ZendeskAuthenticationRequest(clientId, email, password, deviceName, deviceId);
        return service.loginWithZendeskCredentials(body);
    }

    @Override
    public ZendeskTask<Authentication> authenticateWithGoogleCredentials(final String clientId, final String email,
                                                                         final String googleAuthenticationToken, final String deviceName, final String deviceId) {
        return ZendeskTask.from(new Task<Authentication>() {
            @Override
            public Authentication call(@Nonnull CancellationSignal signal) throws Exception {
                // Built inside call, so the captured arguments are turned into a request only when
                // the task runs.
                GoogleAuthenticationRequest body = new GoogleAuthenticationRequest(clientId, email,
                        googleAuthenticationToken, deviceName, deviceId);
                return service.loginWithGoogleCredentials(body)
                        .execute(signal)
                        .getAuthentication();
            }
        });
    }

    @Override
    public ZendeskTask<Response<Authentication>> authenticateWithPlayServices(final String clientId, final String email,
                                                                              final String googleJwtToken, final String deviceName, final String deviceId) {
        return ZendeskTask.from(new Task<Response<Authentication>>() {
            @Override
            public Response<Authentication> call(@Nonnull CancellationSignal signal) throws Exception {
                GoogleAuthenticationRequest body = new GoogleAuthenticationRequest(clientId, email,
                        googleJwtToken, deviceName, deviceId);
                Response<AuthenticationWrapper> response = service.loginWithPlayServices(body)
                        .execute(signal);
                // Only a successful response is unwrapped. A failed one keeps its error body and
                // raw response, and it is re-created so that its type matches
                // Response<Authentication>.
                if (response.isSuccessful()){
                    // Passing response.raw() carries the original status code and headers into the
                    // new Response unchanged.
                    return Response.success(response.body().getAuthentication(), response.raw());
                } else {
                    return Response.error(response.errorBody(), response.raw());
                }
            }
        });
    }

    @Override
    public ZendeskTask<Authentication> sendSecondFactorAuthentication(final String clientId, final String userId,
                                                                      final String password, final String deviceName, final String deviceId) {
        return ZendeskTask.from(new Task<Authentication>() {
            @Override
            public Authentication call(@Nonnull CancellationSignal signal) throws Exception {
                // The device name and id travel together as one Device object.
                Device device = new Device(deviceName, deviceId);
                // The service takes userId, password, clientId and device in that order, which
                // differs from this method's parameter order; keep them matched when editing.
                return service.sendSecondFactorAuthentication(userId, password, clientId, device)
                        .execute(signal)
                        .getAuthentication();
            }
        });
    }

    @Override
    public ZendeskTask<Response<AuthenticationWrapper>> authenticateWithZendeskCredentialsResponse(final String clientId,
                                                                                                   final String email, final String password, final String deviceName, final String deviceId) {

        // Built when this method is called rather than when the task runs, and captured by the
        // task as a final local.
        final ZendeskAuthenticationRequest authenticationRequest = new ZendeskAuthenticationRequest(clientId, email,
                password, deviceName, deviceId);

        return ZendeskTask.from(new Task<Response<AuthenticationWrapper>>() {
            @Override
            public Response<AuthenticationWrapper> call(CancellationSignal signal) throws Exception {
                Response<AuthenticationWrapper> response = service.loginWithZendeskCredentialsResponse(
                        authenticationRequest).execute(signal);
                if (response.isSuccessful()) {
                    // Success keeps the wrapper whole, unlike the other Response variants, which
                    // unwrap the Authentication from it.
                    return Response.success(response.body(), response.raw());
                } else {
                    return Response.error(response.errorBody(), response.raw());
                }
            }
        });
    }

    @Override
    public ZendeskTask<Response<Authentication>> authenticateWithGoogleCredentialsResponse(final String clientId,
                                                                                           final String email, final String googleAuthenticationToken, final String deviceName,
                                                                                           final String deviceId) {

        final GoogleAuthenticationRequest googleAuthenticationRequest = new GoogleAuthenticationRequest(clientId,
                email, googleAuthenticationToken, deviceName, deviceId);

        return ZendeskTask.from(new Task<Response<Authentication>>() {
            @Override
            public Response<Authentication> call(CancellationSignal signal) throws Exception {
                Response<AuthenticationWrapper> response = service.loginWithGoogleCredentialsResponse(
                        googleAuthenticationRequest).execute(signal);
                if (response.isSuccessful()) {
                    // The Authentication is unwrapped from the successful body; a failure is
                    // rebuilt from its error body and raw response.
                    return Response.success(response.body().getAuthentication(), response.raw());
                } else {
                    return Response.error(response.errorBody(), response.raw());
                }
            }
        });
    }

    @Override
    public ZendeskTask<Response<Authentication>> sendSecondFactorAuthenticationResponse(final String clientId,
                                                                                        final String userId, final String password, final String deviceName, final String deviceId) {

        // The Device is created at call time and captured by the task, as the request object is in
        // the other Response variants.
        final Device device = new Device(deviceName, deviceId);

        return ZendeskTask.from(new Task<Response<Authentication>>() {
            @Override
            public Response<Authentication> call(CancellationSignal signal) throws Exception {
                Response<AuthenticationWrapper> response = service.sendSecondFactorAuthenticationResponse(
                        userId, password, clientId, device).execute(signal);
                if (response.isSuccessful()) {
                    // Same success and error handling as the Google Response variant, applied to
                    // the second-factor reply.
                    return Response.success(response.body().getAuthentication(), response.raw());
                } else {
                    return Response.error(response.errorBody(), response.raw());
                }
            }
        });
    }

    @Override
    public ZendeskTask<Void> logout(String endUserToken) {
        // Sends the token given by the caller rather than the provider's stored token, and returns
        // the service task directly.
        return service.logout(endUserToken);
    }
}
