/*
 * Turns one OAuth result into a one-item authentication stream. The result is first saved as an
 * account for the host, then mapped to an AuthenticationResult, and listeners are told of a
 * successful login last. So the account is stored before anyone is notified.
 */
package com.zendesk.toolkit.android.signin;

import rx.Observable;

class OAuthAuthenticationObservableBuilder {

    private final ZendeskAccountStore zendeskAccountStore;
    private final AuthenticationListenerManager authenticationListenerManager;

    OAuthAuthenticationObservableBuilder(ZendeskAccountStore zendeskAccountStore, AuthenticationListenerManager authenticationListenerManager) {
        this.zendeskAccountStore = zendeskAccountStore;
        this.authenticationListenerManager = authenticationListenerManager;
    }

    Observable<AuthenticationResult> build(String host, OAuthResult oAuthResult) {
        return Observable.just(oAuthResult)
                .doOnNext(new ActionSaveOAuthResultAsAccount(zendeskAccountStore, host))
                .map(new FunctionOAuthResultToAuthenticationResult())
                .doOnNext(new NotifyLoginAction(authenticationListenerManager));
    }
}
