/*
 * Supplies the domain suffixes that the subdomain extractor strips, trying them in list order.
 */
package com.zendesk.appextension.internal.command.context

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class ZendeskDomainsModule {
    @Provides
    @Named("zendesk_domains")
    fun providesZendeskDomains(): List<String> = listOf(".zendesk.com", ".zendesk-staging.com")
}
