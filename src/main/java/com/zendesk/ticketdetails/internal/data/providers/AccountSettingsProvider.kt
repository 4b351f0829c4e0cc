/*
 * Fetches account settings by delegating to the account repository of the injected support
 * repository provider.
 */
package com.zendesk.ticketdetails.internal.data.providers

import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.account.AccountSettings
import javax.inject.Inject

internal class AccountSettingsProvider @Inject constructor(
    private val supportRepositoryProvider: SupportRepositoryProvider
) {
    /**
     * This is a suspend function, so callers must invoke it from a coroutine.
     */
    suspend fun getAccountSettings(): AccountSettings {
        return supportRepositoryProvider.get().accountRepository.getAccountSettings()
    }
}
