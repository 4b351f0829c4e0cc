/*
 * Process-wide singleton that stores a single ZendeskAccount in Android's AccountManager under one
 * fixed account type. On save, the account is encrypted with the app's certificate signature as
 * the key input, and on load the payload is decrypted the same way. An in-memory cache serves
 * repeat loads. The store also registers as the authenticator's status listener, so a removal made
 * by the system clears that cache and reaches the AccountRemovedListener.
 */
package com.zendesk.toolkit.android.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;

final class AccountManagerStore implements ZendeskAccountStore, AccountAuthenticator.AccountStatusListener {
    private static AccountManagerStore instance;
    private final AccountManager accountManager;
    private final String certificateSignature;
    private final AccountAuthenticator authenticator;
    private ZendeskAccountStore.AccountRemovedListener accountRemovedListener;
    /**
     * Kept in step with save, load and clear, and reset when the system removes the account; it is
     * null whenever nothing has been loaded or saved yet.
     */
    private ZendeskAccount cachedAccount;

    private AccountManagerStore(Context context) {
        this.accountManager = AccountManager.get(context);
        this.authenticator = new AccountAuthenticator(context);
        this.authenticator.setAccountStatusListener(this);
        this.certificateSignature = SignatureReader.getCertificateSignature(context);
    }

    /**
     * Only the context from the first call is used, and later contexts are ignored once the
     * instance exists.
     */
    static AccountManagerStore getInstance(Context context) {
        // synchronized with class to guarantee this creation will only occur once!
        synchronized (AccountManagerStore.class) {
            if (instance == null) {
                instance = new AccountManagerStore(context);
            }
        }

        // Reading instance outside the lock is fine here because once set it is never reset.
        return instance;
    }

    private Account loadAccountFromAccountManager() {
        Account[] accounts = accountManager.getAccountsByType("com.zendesk.account");
        // With no account of this type, load returns null and clear does nothing.
        if (accounts.length == 0) {
            return null;
        }

        // Only the first account of the type is used; any further ones are ignored.
        return accounts[0];
    }

    @Override
    public void clear() {
        // The cache is dropped first, so even when no account exists, later loads return null
        // instead of a stale value.
        this.cachedAccount = null;
        Account account = loadAccountFromAccountManager();
        if (account == null) {
            return;
        }

        // Removal is asynchronous and has a null callback, so clear returns before it finishes and
        // its outcome is not observed.
        accountManager.removeAccount(account, null, null);
    }

    IBinder getIBinder() {
        return authenticator.getIBinder();
    }

    @Override
    public ZendeskAccount load() {
        if (cachedAccount != null) {
            // The cached account is returned without checking that AccountManager still holds it.
            return cachedAccount;
        }

        Account account = loadAccountFromAccountManager();
        if (account == null) {
            return null;
        }

        String encryptedPayload = accountManager.getUserData(account, "com.zendesk.toolkit.android.signin.accountOptions.keys.accountPayload");
        // Decrypts with the same certificate signature that save used; a null result leaves the
        // cache empty, so the next load tries AccountManager again.
        ZendeskAccount validAccount = EncryptedAccountDataBuilder.extractFromEncryptedPayload(certificateSignature, encryptedPayload);
        this.cachedAccount = validAccount;
        return validAccount;
    }

    @Override
    public void onAccountRemovedFromSystem() {
        if (accountRemovedListener != null) {
            // The listener gets the cached account, which is null if nothing was loaded or saved
            // in this process.
            accountRemovedListener.onAccountRemoved(cachedAccount);
        }

        cachedAccount = null;
    }

    @Override
    public void save(ZendeskAccount account) {
        // A null account is ignored and leaves any existing stored account in place.
        if (account == null) {
            return;
        }

        // The cache is updated before the asynchronous addAccount, so load returns this account at
        // once whether or not the add later succeeds.
        cachedAccount = account;
        String email = account.getEmail();
        String subdomain = account.getSubdomain();
        String encryptedPayload = EncryptedAccountDataBuilder.buildEncryptedPayload(certificateSignature, account);
        Bundle accountOptions = BundleBuilder.build();
        accountOptions.putString("com.zendesk.toolkit.android.signin.accountOptions.keys.accountName", AccountDataBuilder.buildAccountName(email, subdomain));
        accountOptions.putString("com.zendesk.toolkit.android.signin.accountOptions.keys.accountPayload", encryptedPayload);

        // There is no activity, callback or handler, so the result is not observed here.
        accountManager.addAccount("com.zendesk.account", "com.zendesk.token", null, accountOptions, null, null, null);
    }

    @Override
    public void setAccountRemovedListener(ZendeskAccountStore.AccountRemovedListener listener) {
        this.accountRemovedListener = listener;
    }
}
