/*
 * Rx function that turns a Google OAuthResult into the observable of its authentication outcome. A
 * null or invalid result goes to the error observable. A complete result follows the same path as
 * the default builder. A valid but incomplete result has its email and access token exchanged with
 * the Zendesk API, together with the client id, device name and device id. That response is then
 * saved, mapped and announced by AuthenticationResponseObservableBuilder, which uses the subdomain
 * as the account identifier.
 */
package com.zendesk.toolkit.android.signin;

import com.zendesk.api2.model.authentication.Authentication;
import com.zendesk.logger.Logger;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

class GoogleOAuthObservableBuilder implements Func1<OAuthResult, Observable<? extends AuthenticationResult>> {

    private static final String TAG = "GoogleObservable";

    private final ZendeskAccountStore zendeskAccountStore;

    private final AuthenticationListenerManager authenticationListenerManager;

    private final ZendeskApi zendeskApi;

    private final String clientId;

    private final String deviceName;

    private final String deviceId;

    private final String subdomain;

    GoogleOAuthObservableBuilder(ZendeskAccountStore zendeskAccountStore, AuthenticationListenerManager authenticationListenerManager, ZendeskApi zendeskApi, String subdomain, String clientId, String deviceName, String deviceId) {
        this.zendeskAccountStore = zendeskAccountStore;
        this.authenticationListenerManager = authenticationListenerManager;
        this.zendeskApi = zendeskApi;
        this.subdomain = subdomain;
        this.clientId = clientId;
        this.deviceName = deviceName;
        this.deviceId = deviceId;
    }

    @Override
    public Observable<? extends AuthenticationResult> call(OAuthResult oAuthResult) {

        Observable<? extends AuthenticationResult> observableAuthenticationResult;

        // Validity is checked before completeness, so an invalid result is an error even when it
        // is complete.
        if (oAuthResult == null || !oAuthResult.isValid()) {
            Logger.d(TAG, "Invalid oAuthResult: Google");
            observableAuthenticationResult = AuthenticationErrorObservableBuilder.build();

        } else if (oAuthResult.isOAuthComplete()) {
            Logger.d(TAG, "Received complete oAuthResult: Google");
            observableAuthenticationResult = new OAuthAuthenticationObservableBuilder(zendeskAccountStore, authenticationListenerManager).build(subdomain, oAuthResult);

        } else {
            Logger.d(TAG, "Exchanging incomplete Google oAuthResult by ZendeskAccount");
            Observable<Response<Authentication>> authenticationResponse = zendeskApi.exchangeGoogleTokenForZendesk(subdomain,
                    clientId, oAuthResult.getEmail(), oAuthResult.getAccessToken(), deviceName, deviceId);

            observableAuthenticationResult = new AuthenticationResponseObservableBuilder(zendeskAccountStore,
                    authenticationListenerManager).build(subdomain, authenticationResponse);
        }

        return observableAuthenticationResult;
    }
}
