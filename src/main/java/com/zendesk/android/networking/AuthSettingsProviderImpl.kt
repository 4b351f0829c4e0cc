/*
 * Builds AuthSettings from the account currently signed in through ZendeskAuth. It returns null
 * when that account is not valid. Otherwise it pairs the cleaned-up subdomain with the account's
 * token.
 */
package com.zendesk.android.networking

import com.zendesk.api2.util.SubdomainUtil
import com.zendesk.repository.AuthSettings
import com.zendesk.repository.AuthSettingsProvider
import com.zendesk.toolkit.android.signin.ZendeskAuth
import javax.inject.Inject

class AuthSettingsProviderImpl @Inject constructor() : AuthSettingsProvider {
    override suspend fun getAuthSettings(): AuthSettings? {
        val account = ZendeskAuth.getInstance().authenticatedAccount.takeIf { it.isValid }
        return if (account == null) {
            null
        } else {
            AuthSettings(
                subdomain = SubdomainUtil.cleanupSubdomainString(account.subdomain),
                authToken = account.authenticationToken
            )
        }
    }
}
