/*
 * Converts an account subscription between its repository model and its cache model through the
 * CacheModelMapper contract, with no state.
 */
package com.zendesk.repository.internal.account

import com.zendesk.repository.cache.CacheModelMapper
import com.zendesk.repository.model.account.AccountSubscription
import com.zendesk.repository.cache.model.AccountSubscription as CacheAccountSubscription

internal object AccountSubscriptionCacheModelMapper :
    CacheModelMapper<CacheAccountSubscription, AccountSubscription> {

    /**
     * Only the suspended flag exists on either side, so a round trip returns an equal value.
     */
    override fun toCacheModel(model: AccountSubscription) = CacheAccountSubscription(model.suspended)

    override fun fromCacheModel(model: CacheAccountSubscription) = AccountSubscription(model.suspended)
}
