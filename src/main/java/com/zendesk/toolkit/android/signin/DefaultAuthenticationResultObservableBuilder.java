/*
 * Rx function that turns an OAuthResult into the observable of its authentication outcome, for
 * flows that accept only complete results. A null, invalid or incomplete result goes to the error
 * observable. A complete one goes to a new OAuthAuthenticationObservableBuilder that shares this
 * instance's account store and listener manager and uses the subdomain given at construction.
 * Unlike the Google builder, an incomplete result is never exchanged for a token.
 */
package com.zendesk.toolkit.android.signin;

import com.zendesk.logger.Logger;

import rx.Observable;
import rx.functions.Func1;

class DefaultAuthenticationResultObservableBuilder implements Func1<OAuthResult, Observable<AuthenticationResult>> {

    private static final String TAG = "DefaultObservable";

    private final ZendeskAccountStore zendeskAccountStore;

    private final AuthenticationListenerManager authenticationListenerManager;

    private final String subdomain;

    DefaultAuthenticationResultObservableBuilder(String subdomain, ZendeskAccountStore zendeskAccountStore, AuthenticationListenerManager authenticationListenerManager) {
        this.subdomain = subdomain;
        this.zendeskAccountStore = zendeskAccountStore;
        this.authenticationListenerManager = authenticationListenerManager;
    }

    @Override
    public Observable<AuthenticationResult> call(OAuthResult oAuthResult) {

        Observable<AuthenticationResult> observableAuthenticationResult;

        if (oAuthResult == null || !oAuthResult.isValid() || !oAuthResult.isOAuthComplete()) {
            Logger.d(TAG, "Invalid oAuthResult");
            observableAuthenticationResult = AuthenticationErrorObservableBuilder.build();
        } else {
            Logger.d(TAG, "Received complete oAuthResult");
            observableAuthenticationResult = new OAuthAuthenticationObservableBuilder(zendeskAccountStore,
                    authenticationListenerManager).build(subdomain, oAuthResult);
        }

        return observableAuthenticationResult;
    }
}
