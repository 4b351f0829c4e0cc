package com.zendesk.android.login

import com.zendesk.base.account.AccountSubdomainProvider
import com.zendesk.toolkit.android.signin.ZendeskAuth

import javax.inject.Inject

class AccountSubdomainProviderImpl @Inject constructor() : AccountSubdomainProvider {
    /**
     * Throws if the subdomain is null; a blank subdomain is returned as null.
     */
    override fun getSubdomain(): String? =
        ZendeskAuth.getInstance().authenticatedAccount.subdomain!!.ifBlank { null }
}
