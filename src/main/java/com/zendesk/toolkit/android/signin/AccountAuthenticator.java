/*
 * Android account authenticator that supports only two operations: adding an account and approving
 * its removal. Every other authenticator operation throws UnsupportedOperationException.
 * addAccount reads the account name and payload from the options bundle and registers the account
 * directly with AccountManager, with no password and the payload as user data. It then reports the
 * name and type, or an error message, in the result bundle. When removal is requested it notifies
 * the optional status listener and always allows the removal.
 */
package com.zendesk.toolkit.android.signin;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.Bundle;

import com.zendesk.logger.Logger;

class AccountAuthenticator extends AbstractAccountAuthenticator {
    private static final String TAG = "AccountAuthenticator";
    /**
     * Optional. It stays null until setAccountStatusListener runs, and while it is null, removal
     * requests only log.
     */
    private AccountStatusListener accountStatusListener;
    private final AccountManager accountManager;

    interface AccountStatusListener {
        void onAccountRemovedFromSystem();
    }

    AccountAuthenticator(Context context) {
        super(context);
        this.accountManager = AccountManager.get(context);
    }

    /**
     * Registers the account with a null password and only the payload as user data. Returns null
     * when addAccountExplicitly refuses, for example when an account with the same name and type
     * already exists.
     */
    private Account addAccountSynchronously(String accountType, Bundle options) {
        Account account = buildAccount(accountType, options);
        Bundle userdata = buildUserData(options);
        boolean accountAdded = accountManager.addAccountExplicitly(
                account,
                null,
                userdata
        );

        if (!accountAdded) {
            return null;
        }

        return account;
    }

    private Account buildAccount(String accountType, Bundle accountOptions) {
        Logger.d(TAG, "Building account " + accountType);
        // Account's constructor rejects a null or empty name with IllegalArgumentException, so the
        // options must carry this key with a non-empty value.
        String accountName = accountOptions.getString("com.zendesk.toolkit.android.signin.accountOptions.keys.accountName");
        return new Account(accountName, accountType);
    }

    /**
     * Follows AccountManager's result contract: an error message key on failure, or the account
     * name and type keys on success.
     */
    private Bundle buildResultBundle(Account account) {
        Bundle result = BundleBuilder.build();
        if (account == null) {
            Logger.d(TAG, "Error adding account to AccountManager");
            result.putString(AccountManager.KEY_ERROR_MESSAGE, "Couldn't add account");
        } else {
            Logger.d(TAG, "Success adding account to AccountManager");
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
        }

        return result;
    }

    private Bundle buildUserData(Bundle accountOptions) {
        Bundle userdata = BundleBuilder.build();
        // The payload is copied unchanged under the same key it was read from;
        // AccountManagerStore.load later reads it back from user data with this key.
        String payload = accountOptions.getString("com.zendesk.toolkit.android.signin.accountOptions.keys.accountPayload");
        Logger.d(TAG, "Adding payload to account");
        userdata.putString("com.zendesk.toolkit.android.signin.accountOptions.keys.accountPayload", payload);
        return userdata;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response,
                             String accountType,
                             String authTokenType,
                             String[] features,
                             Bundle options)
            throws NetworkErrorException {

        // Works synchronously and returns the bundle directly without using response, so no
        // user-facing intent is ever launched.
        Account account = addAccountSynchronously(accountType, options);

        return buildResultBundle(account);
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options)
            throws NetworkErrorException {
        // Each unsupported operation throws instead of returning an error bundle, so a caller
        // reaching any of them gets an exception.
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle getAccountRemovalAllowed(AccountAuthenticatorResponse response, Account account)
            throws NetworkErrorException {
        Logger.d(TAG, "Account Removed: " + account.toString());
        // The listener is told before the removal is approved, so it runs while the account still
        // exists in AccountManager.
        if (accountStatusListener != null) {
            accountStatusListener.onAccountRemovedFromSystem();
        }
        Bundle result = BundleBuilder.build();
        // Removal is approved unconditionally; no account state is checked.
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, true);
        return result;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, String s, Bundle bundle)
            throws NetworkErrorException {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getAuthTokenLabel(String s) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, String[] strings)
            throws NetworkErrorException {
        throw new UnsupportedOperationException();
    }

    /**
     * Holds only one listener, and a later call replaces the earlier one.
     */
    void setAccountStatusListener(AccountStatusListener accountStatusListener) {
        this.accountStatusListener = accountStatusListener;
    }


    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, String s, Bundle bundle)
            throws NetworkErrorException {
        throw new UnsupportedOperationException();
    }
}
