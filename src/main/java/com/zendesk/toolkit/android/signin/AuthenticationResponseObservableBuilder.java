/*
 * Builds the Rx chain for a Zendesk authentication response. Each response is first handed to
 * ActionSaveAuthenticationResponseAsAccount under accountIdentifier, then mapped to an
 * AuthenticationResult, and only then passed to NotifyLoginAction, so listeners receive the mapped
 * result rather than the raw response.
 */
package com.zendesk.toolkit.android.signin;

import com.zendesk.api2.model.authentication.Authentication;

import retrofit2.Response;

import rx.Observable;

class AuthenticationResponseObservableBuilder {

    private final ZendeskAccountStore zendeskAccountStore;

    private final NotifyLoginAction notifyLoginAction;

    AuthenticationResponseObservableBuilder(ZendeskAccountStore zendeskAccountStore, AuthenticationListenerManager authenticationListenerManager) {
        this.zendeskAccountStore = zendeskAccountStore;
        this.notifyLoginAction = new NotifyLoginAction(authenticationListenerManager);
    }

    Observable<AuthenticationResult> build(final String accountIdentifier, Observable<Response<Authentication>> authenticationResponse) {
        return authenticationResponse
                .doOnNext(new ActionSaveAuthenticationResponseAsAccount(zendeskAccountStore, accountIdentifier))
                .map(new FunctionResponseAuthenticationToAuthenticationResult())
                .doOnNext(notifyLoginAction);
    }
}
