/*
 * Suspends to load account features by delegating to the account features provider on the given
 * EditTicketDataProvider.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.account.AccountFeatures

internal class AccountFeaturesFetcher(private val provider: EditTicketDataProvider) {

    suspend fun fetch(): AccountFeatures = provider.accountFeaturesProvider.getAccountFeatures()
}
