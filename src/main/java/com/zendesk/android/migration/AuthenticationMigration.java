/*
 * Reads a legacy authentication settings object stored under one preferences key and, if it is
 * present with a token, subdomain and username, turns it into a ZendeskAccount. That account is
 * set as the authenticated account on the ZendeskAuth singleton, and only then is the legacy entry
 * deleted. Absent or incomplete settings end the migration early and leave the stored entry as it
 * was. It reports target version 7.
 */
package com.zendesk.android.migration;

import com.zendesk.android.prefs.AuthenticationSettings;
import com.zendesk.android.prefs.Preferences;
import com.zendesk.toolkit.android.signin.ZendeskAccount;
import com.zendesk.toolkit.android.signin.ZendeskAuth;
import com.zendesk.util.StringUtils;

/**
 * Migrates the existing authentication preferences to {@link ZendeskAccount} instance.
 * The new {@link ZendeskAccount} instance is then set on the {@link ZendeskAuth} singleton.
 */
public class AuthenticationMigration implements Migration {
    private static final String AUTHENTICATION_STORAGE_KEY = "AUTHENTICATION";

    @Override
    public void migrate() {
        AuthenticationSettings authenticationSettings = Preferences.loadPreferences(AUTHENTICATION_STORAGE_KEY,
                AuthenticationSettings.class);
        // Returning here keeps a null or partly filled settings object from ever becoming an
        // account.
        if (!isValidAuthenticationSettings(authenticationSettings)) {
            return;
        }
        ZendeskAccount account = mapToZendeskAccount(authenticationSettings);
        ZendeskAuth.getInstance().setAuthenticatedAccount(account);
        // Removal comes last, so an exception while building or setting the account leaves the
        // legacy settings stored.
        Preferences.removePreferences(AUTHENTICATION_STORAGE_KEY);
    }

    private boolean isValidAuthenticationSettings(AuthenticationSettings authenticationSettings) {
        // Only the three string fields are checked, each through StringUtils.hasLength; account
        // id, user id and role pass through to the account unchecked.
        return authenticationSettings != null
                && StringUtils.hasLength(authenticationSettings.getAuthorizationToken())
                && StringUtils.hasLength(authenticationSettings.getSubdomain())
                && StringUtils.hasLength(authenticationSettings.getUsername());
    }

    private ZendeskAccount mapToZendeskAccount(AuthenticationSettings authenticationSettings) {
        return ZendeskAccount.build(
                authenticationSettings.getAccountId(),
                authenticationSettings.getUserId(),
                authenticationSettings.getUsername(),
                authenticationSettings.getSubdomain(),
                authenticationSettings.getUserRole(),
                authenticationSettings.getAuthorizationToken());
    }

    @Override
    public int getTargetVersion() {
        return 7;
    }
}
