/*
 * Rx adapter that maps each plain Authentication response through AuthenticationResultMapper, so a
 * 202 gets no channel name.
 */
package com.zendesk.toolkit.android.signin;

import com.zendesk.api2.model.authentication.Authentication;

import retrofit2.Response;

import rx.functions.Func1;

class FunctionResponseAuthenticationToAuthenticationResult implements Func1<Response<Authentication>, AuthenticationResult> {

    @Override
    public AuthenticationResult call(Response<Authentication> authenticationResponse) {
        return AuthenticationResultMapper.mapFromAuthenticationResponse(authenticationResponse);
    }
}
