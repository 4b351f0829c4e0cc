/*
 * Dagger module that injects ParentDirectoryFileProviderImpl wherever ParentDirectoryFileProvider
 * is requested.
 */
package com.zendesk.android.filesystemimpl

import dagger.Binds
import dagger.Module

@Module
internal interface ParentDirectoryFileProviderModule {

    @Binds
    fun parentDirectoryFileProvider(parentDirectoryFileProvider: ParentDirectoryFileProviderImpl): ParentDirectoryFileProvider
}
