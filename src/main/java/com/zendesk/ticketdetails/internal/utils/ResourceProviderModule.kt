/*
 * Dagger module that supplies ResourceProviderImpl wherever ResourceProvider is injected.
 */
package com.zendesk.ticketdetails.internal.utils

import com.zendesk.compose.utils.ResourceProvider
import dagger.Binds
import dagger.Module

@Module
internal interface ResourceProviderModule {

    @Binds
    fun bindResourceProvider(impl: ResourceProviderImpl): ResourceProvider
}
