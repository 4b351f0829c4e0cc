/*
 * Suspends to load the account subscription through the subscription provider held by
 * EditTicketDataProvider, returning its result unchanged.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.account.AccountSubscription

internal class AccountSubscriptionFetcher(private val provider: EditTicketDataProvider) {

    suspend fun fetch(): AccountSubscription = provider.accountSubscriptionProvider.getAccountSubscription()
}
