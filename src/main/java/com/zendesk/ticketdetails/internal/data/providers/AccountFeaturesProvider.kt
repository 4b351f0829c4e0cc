/*
 * Fetches the account's features by delegating to the account repository reached through the
 * injected support repository provider.
 */
package com.zendesk.ticketdetails.internal.data.providers

import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.account.AccountFeatures
import javax.inject.Inject

class AccountFeaturesProvider @Inject constructor(
    private val supportRepositoryProvider: SupportRepositoryProvider
) {
    suspend fun getAccountFeatures(): AccountFeatures {
        // get() is called each time, so the repository is never cached in this class.
        return supportRepositoryProvider.get().accountRepository.getAccountFeatures()
    }
}
