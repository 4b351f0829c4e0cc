/*
 * RxJava action that turns a Retrofit AuthenticationWrapper response into a ZendeskAccount for the
 * given subdomain and passes it to SaveValidAccountAction.
 */
package com.zendesk.toolkit.android.signin;

import com.zendesk.api2.model.internal.AuthenticationWrapper;

import retrofit2.Response;

import rx.functions.Action1;

class ActionSaveAuthenticationWrapperResponseAsAccount implements Action1<Response<AuthenticationWrapper>> {

    private final SaveValidAccountAction saveValidAccountAction;
    private final String subdomain;

    ActionSaveAuthenticationWrapperResponseAsAccount(ZendeskAccountStore accountStore, String subdomain) {
        this.saveValidAccountAction = new SaveValidAccountAction(accountStore);
        this.subdomain = subdomain;
    }

    @Override
    public void call(Response<AuthenticationWrapper> response) {
        // The full Response is handed to the mapper, with the subdomain given on construction, so
        // the same action instance can be reused for each emission.
        saveValidAccountAction.call(ZendeskAccountMapper.mapFromAuthenticationWrapper(subdomain, response));
    }
}
