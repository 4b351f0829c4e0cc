/*
 * Dagger module that gives one MemoryCache per component, because of its Singleton scope.
 */
package com.zendesk.android.storage

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal object MemoryCacheModule {

    @Provides
    @Singleton
    fun provideMemoryCache(): MemoryCache {
        return MemoryCache.getDefault()
    }
}
