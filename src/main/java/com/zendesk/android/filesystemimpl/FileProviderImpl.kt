/*
 * Turns a File into a content Uri through AndroidX FileProvider under one fixed authority.
 */
package com.zendesk.android.filesystemimpl

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider as AndroidFileProvider
import com.zendesk.android.filesystem.FileProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

internal class FileProviderImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : FileProvider {
    /**
     * AndroidX throws IllegalArgumentException when the file lies outside the paths configured for
     * that authority.
     */
    override fun getUriForFile(file: File): Uri =
        AndroidFileProvider.getUriForFile(context, "com.zendesk.android.fileprovider", file)
}
