/*
 * Dagger module that satisfies AccountSubdomainProvider injections with
 * AccountSubdomainProviderImpl, so callers depend only on the interface.
 */
package com.zendesk.android.login

import com.zendesk.base.account.AccountSubdomainProvider

import dagger.Binds
import dagger.Module

@Module
interface AccountSubdomainProviderModule {
    @Binds
    fun providesAccountSubdomainProvider(accountSubdomainProviderImpl: AccountSubdomainProviderImpl): AccountSubdomainProvider
}
