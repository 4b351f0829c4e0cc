/*
 * Dagger supplies UuidProviderImpl wherever UuidProvider is injected, so each uuid read returns a
 * new random UUID string.
 */
package com.zendesk.ticketdetails.internal.model.edit.update

import com.zendesk.base.uuid.UuidProvider

import dagger.Binds
import dagger.Module

@Module
internal interface UuidProviderModule {
    @Binds
    fun uuidProvider(impl: UuidProviderImpl): UuidProvider
}
