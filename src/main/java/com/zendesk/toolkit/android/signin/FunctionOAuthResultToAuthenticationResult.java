/*
 * Rx adapter that maps each OAuthResult through AuthenticationResultMapper.
 */
package com.zendesk.toolkit.android.signin;

import rx.functions.Func1;

class FunctionOAuthResultToAuthenticationResult implements Func1<OAuthResult, AuthenticationResult> {

    @Override
    public AuthenticationResult call(OAuthResult oAuthResult) {
        return AuthenticationResultMapper.mapFromOAuthResponse(oAuthResult);
    }
}
