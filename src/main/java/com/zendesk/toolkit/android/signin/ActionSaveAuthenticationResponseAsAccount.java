/*
 * RxJava action that turns a Retrofit Authentication response into a ZendeskAccount for the given
 * subdomain and hands it to SaveValidAccountAction for storage.
 */
package com.zendesk.toolkit.android.signin;

import com.zendesk.api2.model.authentication.Authentication;

import retrofit2.Response;

import rx.functions.Action1;

class ActionSaveAuthenticationResponseAsAccount implements Action1<Response<Authentication>> {

    private final SaveValidAccountAction saveValidAccountAction;
    private final String subdomain;

    ActionSaveAuthenticationResponseAsAccount(ZendeskAccountStore accountStore, String subdomain) {
        this.saveValidAccountAction = new SaveValidAccountAction(accountStore);
        this.subdomain = subdomain;
    }

    @Override
    public void call(Response<Authentication> response) {
        // The mapping gets the whole Response, so it is left to the mapper to handle an
        // unsuccessful HTTP result or an empty body.
        saveValidAccountAction.call(ZendeskAccountMapper.mapFromAuthentication(subdomain, response));
    }
}
