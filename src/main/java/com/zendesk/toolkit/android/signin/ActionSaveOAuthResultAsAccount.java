/*
 * RxJava action that maps an OAuthResult to a ZendeskAccount for the given subdomain and saves it
 * through SaveValidAccountAction.
 */
package com.zendesk.toolkit.android.signin;

import rx.functions.Action1;

class ActionSaveOAuthResultAsAccount implements Action1<OAuthResult> {

    private final SaveValidAccountAction saveValidAccountAction;
    private final String subdomain;

    ActionSaveOAuthResultAsAccount(ZendeskAccountStore accountStore, String subdomain) {
        this.saveValidAccountAction = new SaveValidAccountAction(accountStore);
        this.subdomain = subdomain;
    }

    @Override
    public void call(OAuthResult result) {
        // The subdomain is fixed at construction, so each emitted result is stored against that
        // same subdomain.
        saveValidAccountAction.call(ZendeskAccountMapper.mapFromOAuthResult(subdomain, result));
    }
}
