/*
 * Fetches the account subscription by delegating to the account repository reached through the
 * injected support repository provider, passing the result through unchanged.
 */
package com.zendesk.ticketdetails.internal.data.providers

import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.account.AccountSubscription
import javax.inject.Inject

internal class AccountSubscriptionProvider @Inject constructor(
    private val supportRepositoryProvider: SupportRepositoryProvider
) {
    suspend fun getAccountSubscription(): AccountSubscription {
        return supportRepositoryProvider.get().accountRepository.getAccountSubscription()
    }
}
