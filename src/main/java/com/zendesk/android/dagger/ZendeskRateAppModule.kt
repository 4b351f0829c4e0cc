/*
 * Exposes the rate-app helper, obtained from the library's getInstance factory with the
 * application context.
 */
package com.zendesk.android.dagger

import android.content.Context
import com.zendesk.toolkit.android.rateapp.ZendeskRateApp
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ZendeskRateAppModule {
    /**
     * Reusable lets Dagger cache the returned instance where convenient, but it does not guarantee
     * a single instance across the graph.
     */
    @Reusable
    @Provides
    fun provideZendeskRateApp(
        @ApplicationContext context: Context,
    ): ZendeskRateApp = ZendeskRateApp.getInstance(context)
}
