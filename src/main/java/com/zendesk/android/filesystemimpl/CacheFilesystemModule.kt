/*
 * Binds CacheFilesystemImpl as the CacheFilesystem implementation, so injecting the interface
 * yields that class.
 */
package com.zendesk.android.filesystemimpl

import com.zendesk.android.filesystem.CacheFilesystem
import dagger.Binds
import dagger.Module

@Module
internal interface CacheFilesystemModule {
    @Binds
    fun cacheFilesystem(cacheFilesystem: CacheFilesystemImpl): CacheFilesystem
}
