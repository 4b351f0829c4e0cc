/*
 * Remembers the last non-null subdomain from the account provider, so callers still get it after
 * the provider starts returning null.
 */
package com.zendesk.android.perf

import com.zendesk.base.account.AccountSubdomainProvider
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CachingAccountSubdomainProvider @Inject constructor(
    private val accountSubdomainProvider: AccountSubdomainProvider,
) {

    private val cachedSubdomain: AtomicReference<String> = AtomicReference()

    /**
     * Each call asks the provider again and keeps the old cached value when the answer is null, so
     * this returns null only until a subdomain is first seen.
     */
    fun getLastNotNullSubdomain() =
        cachedSubdomain
            .updateAndGet { accountSubdomainProvider.subdomain ?: it }
}
