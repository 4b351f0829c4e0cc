/*
 * Dagger module that builds one Segment client from the application context and the injected write
 * key, logging at INFO, and also registers that client as Segment's global singleton instance.
 */
package com.zendesk.analytics

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class SegmentModule {
    @Provides
    @Singleton
    fun providesSegmentAnalytics(@ApplicationContext context: Context, segmentAnalyticsKey: SegmentAnalyticsKey): com.segment.analytics.Analytics =
        com.segment.analytics.Analytics.Builder(context.applicationContext, segmentAnalyticsKey.writeKey)
            .logLevel(com.segment.analytics.Analytics.LogLevel.INFO)
            .build()
            .apply {
                com.segment.analytics.Analytics.setSingletonInstance(this)
            }
}
