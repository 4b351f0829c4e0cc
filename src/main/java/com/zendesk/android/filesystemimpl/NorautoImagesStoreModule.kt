/*
 * Dagger module that supplies NorautoImagesStoreImpl whenever NorautoImagesStore is injected, so
 * callers see only the interface.
 */
package com.zendesk.android.filesystemimpl

import com.zendesk.android.filesystem.NorautoImagesStore
import dagger.Binds
import dagger.Module

@Module
internal interface NorautoImagesStoreModule {
    @Binds
    fun norautoImagesStore(norautoImagesStore: NorautoImagesStoreImpl): NorautoImagesStore
}
