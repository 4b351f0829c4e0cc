/*
 * Provides the app cache directory and the app-specific external pictures directory as File
 * bindings, told apart by the AndroidDirectory qualifier type.
 */
package com.zendesk.android.filesystemimpl

import android.content.Context
import android.os.Environment
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File

@Module
internal class CacheDirectoryModule {

    @Provides
    @AndroidDirectory(type = AndroidDirectory.Type.Cache)
    fun cacheDirectory(@ApplicationContext context: Context): File = context.cacheDir

    @Provides
    @AndroidDirectory(type = AndroidDirectory.Type.ExternalPictures)
    fun externalPicturesDirectory(@ApplicationContext context: Context): File =
        checkNotNull(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
}
