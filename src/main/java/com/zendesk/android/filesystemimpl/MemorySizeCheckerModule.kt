/*
 * Dagger module that injects MemorySizeCheckerImpl wherever MemorySizeChecker is requested.
 */
package com.zendesk.android.filesystemimpl

import dagger.Binds
import dagger.Module

@Module
internal interface MemorySizeCheckerModule {

    @Binds
    fun memorySizeChecker(memorySizeChecker: MemorySizeCheckerImpl): MemorySizeChecker
}
