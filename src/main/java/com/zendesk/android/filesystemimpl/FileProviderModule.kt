/*
 * Binds FileProviderImpl as the FileProvider implementation for injection.
 */
package com.zendesk.android.filesystemimpl

import com.zendesk.android.filesystem.FileProvider
import dagger.Binds
import dagger.Module

@Module
internal interface FileProviderModule {
    @Binds
    fun fileProvider(fileProvider: FileProviderImpl): FileProvider
}
