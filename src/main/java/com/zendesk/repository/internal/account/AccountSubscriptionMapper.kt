/*
 * Maps an SDK account subscription to the repository model by copying only its suspended flag
 * through a private extension.
 */
package com.zendesk.repository.internal.account

import com.zendesk.repository.model.account.AccountSubscription
import com.zendesk.supportclassic.model.AccountSubscription as ZDKAccountSubscription

internal object AccountSubscriptionMapper {
    fun map(subscription: ZDKAccountSubscription): AccountSubscription = subscription.toNetworkingModel()

    private fun ZDKAccountSubscription.toNetworkingModel() = AccountSubscription(suspended)
}
