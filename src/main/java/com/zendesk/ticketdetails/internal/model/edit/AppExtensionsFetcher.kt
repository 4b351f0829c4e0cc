/*
 * Suspends to fetch the list of app extensions from the extensions provider on
 * EditTicketDataProvider.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.app.AppExtension

internal class AppExtensionsFetcher(private val provider: EditTicketDataProvider) {

    suspend fun fetch(): List<AppExtension> = provider.appExtensionsProvider.getAppExtensions()
}
