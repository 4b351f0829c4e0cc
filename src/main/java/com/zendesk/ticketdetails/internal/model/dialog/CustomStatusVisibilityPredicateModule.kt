/*
 * Dagger binding that supplies CustomStatusVisibilityPredicateImpl wherever
 * CustomStatusVisibilityPredicate is injected.
 */
package com.zendesk.ticketdetails.internal.model.dialog

import dagger.Binds
import dagger.Module

/**
 * Provides [CustomStatusVisibilityPredicate] instances.
 */
@Module
internal interface CustomStatusVisibilityPredicateModule {
    @Binds
    fun provideCustomStatusVisibilityPredicate(
        impl: CustomStatusVisibilityPredicateImpl
    ): CustomStatusVisibilityPredicate
}
