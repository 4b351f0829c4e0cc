/*
 * Suspends to load account settings by delegating to the account settings provider reached through
 * EditTicketDataProvider.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.account.AccountSettings

internal class AccountSettingsFetcher(private val provider: EditTicketDataProvider) {

    suspend fun fetch(): AccountSettings = provider.accountSettingsProvider.getAccountSettings()
}
