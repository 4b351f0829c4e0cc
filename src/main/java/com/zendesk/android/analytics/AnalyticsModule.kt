package com.zendesk.android.analytics

import com.zendesk.analytics.Analytics
import com.zendesk.analytics.AnalyticsImpl
import com.zendesk.analytics.SegmentAnalyticsKey
import com.zendesk.android.BuildConfig
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * The app's analytics: events go to Segment through AnalyticsImpl, with the write key of this build type.
 */
@Module
abstract class AnalyticsModule {

    @Binds
    abstract fun bindAnalytics(analytics: AnalyticsImpl): Analytics

    companion object {
        @Provides
        fun segmentAnalyticsKey(): SegmentAnalyticsKey =
            SegmentAnalyticsKey(if (BuildConfig.DEBUG) DEBUG_WRITE_KEY else RELEASE_WRITE_KEY)
    }
}
