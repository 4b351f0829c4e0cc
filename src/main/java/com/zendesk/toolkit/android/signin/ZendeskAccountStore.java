/*
 * Contract for keeping the signed-in account. provideAuthenticationHandler treats a null from load
 * as no account, and a registered listener may be told of removals.
 */
package com.zendesk.toolkit.android.signin;

/**
 * Keeps the signed-in account across launches.
 */
public interface ZendeskAccountStore {

    void clear();

    ZendeskAccount load();

    void save(ZendeskAccount account);

    void setAccountRemovedListener(AccountRemovedListener listener);

    interface AccountRemovedListener {
        void onAccountRemoved(ZendeskAccount account);
    }
}
