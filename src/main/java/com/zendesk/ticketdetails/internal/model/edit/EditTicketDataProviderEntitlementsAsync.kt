/*
 * Suspends on entitlementsProvider and returns its Entitlements directly, adding no caching.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.user.Entitlements

internal suspend fun EditTicketDataProvider.entitlementsAsync(): Entitlements {
    return entitlementsProvider.getEntitlements()
}
