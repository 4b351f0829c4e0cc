/*
 * Hilt entry point on the singleton component, so code that Hilt does not inject can still fetch
 * the resolver.
 */
package com.zendesk.android.ticketdetails.launcher

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface TicketDetailsDeepLinkIntentResolverEntryPoint {
    fun getTicketDetailsDeepLinkIntentResolver(): TicketDetailsDeepLinkIntentResolver
}
