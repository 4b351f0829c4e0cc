/*
 * Builds an Observable that emits exactly one ERROR AuthenticationResult and then completes.
 */
package com.zendesk.toolkit.android.signin;

import rx.Observable;

final class AuthenticationErrorObservableBuilder {

    private AuthenticationErrorObservableBuilder() { }

    static Observable<AuthenticationResult> build() {
        AuthenticationResult errorAuthenticationResult = AuthenticationResult.build(AuthenticationResultType.ERROR);
        // Each call builds a new result and Observable; nothing is shared between calls.
        return Observable.just(errorAuthenticationResult);
    }
}
