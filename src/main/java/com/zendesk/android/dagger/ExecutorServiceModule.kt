/*
 * Supplies one app-wide executor service that builds its threads with the injected thread factory.
 */
package com.zendesk.android.dagger

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ExecutorServiceModule {
    /**
     * Singleton scope keeps one cached pool, which creates threads on demand and reuses idle ones,
     * with no upper limit on the thread count.
     */
    @Singleton
    @Provides
    fun provideExecutorService(threadFactory: ThreadFactory): ExecutorService =
        Executors.newCachedThreadPool(threadFactory)
}
