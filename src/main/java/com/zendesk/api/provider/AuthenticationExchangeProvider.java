/*
 * Declares the contract for requesting a JweToken for a given clientId, returned as an Rx
 * Observable.
 */
package com.zendesk.api.provider;

import com.zendesk.api.model.JweToken;

import rx.Observable;

public interface AuthenticationExchangeProvider {
    String TAG = AuthenticationExchangeProvider.class.getSimpleName();

    Observable<JweToken> requestJweToken(String clientId);
}
