/*
 * Reads the OAuth token from Preferences for API authentication and refuses to hand out an empty
 * one. Before the check throws, a diagnostic line recording the sign-in state is written through
 * CrashInfo, so the log explains the failure that the IllegalStateException then reports.
 */
package com.zendesk.android.user

import com.zendesk.android.prefs.Preferences
import com.zendesk.android.util.CrashInfo
import com.zendesk.base.AuthenticationTokenProvider
import com.zendesk.toolkit.android.signin.ZendeskAuth
import javax.inject.Inject

/**
 * [AuthenticationTokenProvider] implementation that returns the authentication token
 * stored in the preferences.
 */
class OAuthTokenProviderImpl @Inject constructor(
    private val crashInfo: CrashInfo
) : AuthenticationTokenProvider {
    /**
     * Returns the stored authentication token.
     *
     * @return Stored access token.
     */
    override val authenticationToken: String
        get() {
            val authenticationToken = Preferences.authenticationSettings.authorizationToken
            if (authenticationToken.isEmpty()) {
                // Logging must come before check, since check throws and nothing after it would
                // run.
                reportCrashLogs()
            }
            check(authenticationToken.isNotEmpty()) { "Authorization token cannot be empty" }
            return authenticationToken
        }

    private fun reportCrashLogs() {
        crashInfo.log(
            buildString {
                append("OAuthTokenProviderImpl: token from preferences is empty ")
                append("isLoggedIn: ")
                append(ZendeskAuth.getInstance().isLoggedIn)
                append(" authenticationToken is empty or null: ")
                // Records only whether the sign-in library's token is null or empty, never the
                // token itself.
                append(ZendeskAuth.getInstance().authenticatedAccount.authenticationToken.isNullOrEmpty())
                append(" ")
            }
        )
    }
}
