/*
 * Sends a logout request to a Zendesk host for an access token and discards the outcome. logout
 * builds an authentication provider for the host and token, turns its logout call, which carries
 * the token as a bearer header, into an observable and subscribes an empty subscriber.
 */
package com.zendesk.toolkit.android.signin;

import com.zendesk.task.ZendeskRxJavaAdapter;
import com.zendesk.toolkit.android.values.HttpHeaderFieldsFactory;

import rx.Observable;
import rx.functions.Func1;
import rx.observers.Subscribers;

/**
 * Responsible for removing the current session, if it exists, from a Zendesk account.
 */
final class LogoutManager {

    private LogoutManager() {

    }

    private static com.zendesk.api2.provider.AuthenticationProvider buildAuthenticationProvider(String zendeskHost, String accessToken) {
        return LogoutManagerDependencyProvider.provideAuthenticationProvider(zendeskHost, accessToken);
    }

    static void logout(String host, String accessToken) {
        final Observable<Void> logoutObservable = ZendeskRxJavaAdapter.toObservable(buildAuthenticationProvider(host, accessToken)
                .logout(HttpHeaderFieldsFactory.provideAuthenticationBearer(accessToken)));

        // Errors are replaced by a null item, so a failed logout never reaches the empty
        // subscriber as an error.
        logoutObservable.onErrorReturn(new Func1<Throwable, Void>() {
            @Override
            public Void call(Throwable throwable) {
                return null;
            }
        }).subscribe(Subscribers.<Void>empty());
    }
}
