/*
 * Opens a readable stream for a URI through the application content resolver.
 */
package com.zendesk.android.filesystemimpl

import android.content.Context
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.InputStream
import javax.inject.Inject

internal class UriDataProvider @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * A null result from the resolver becomes IllegalStateException, so callers get either a
     * stream or an exception, never null. The caller owns the returned stream and must close it.
     */
    fun openInputStream(uri: Uri): InputStream =
        context.contentResolver.openInputStream(uri) ?: throw IllegalStateException(
            "According to documentation (https://developer.android.com/reference/android/content/ContentResolver#openInputStream%28android.net.Uri%29) " +
                "contentResolver.openInputStream returns null only if provider recently crashed. " +
                "This should not take place here."
        )
}
