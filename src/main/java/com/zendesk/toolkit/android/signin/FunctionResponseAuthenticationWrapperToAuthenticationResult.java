/*
 * Rx adapter that maps each AuthenticationWrapper response through AuthenticationResultMapper,
 * keeping its two-factor channel.
 */
package com.zendesk.toolkit.android.signin;

import com.zendesk.api2.model.internal.AuthenticationWrapper;

import retrofit2.Response;

import rx.functions.Func1;

class FunctionResponseAuthenticationWrapperToAuthenticationResult implements Func1<Response<AuthenticationWrapper>, AuthenticationResult> {

    @Override
    public AuthenticationResult call(Response<AuthenticationWrapper> authenticationWrapperResponse) {
        return AuthenticationResultMapper.mapFromAuthenticationWrapperResponse(authenticationWrapperResponse);
    }
}
