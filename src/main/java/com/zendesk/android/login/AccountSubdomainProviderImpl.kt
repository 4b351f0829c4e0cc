/*
 * Supplies the subdomain of the account currently signed in through ZendeskAuth, read fresh on
 * each access rather than cached.
 */
package com.zendesk.android.login

import com.zendesk.base.account.AccountSubdomainProvider
import com.zendesk.toolkit.android.signin.ZendeskAuth

import javax.inject.Inject

class AccountSubdomainProviderImpl @Inject constructor() : AccountSubdomainProvider {
    /**
     * Throws if the subdomain is null.
     */
    override val subdomain: String
        get() = ZendeskAuth.getInstance().authenticatedAccount.subdomain!!
}
