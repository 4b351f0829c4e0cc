/*
 * Returns a content URI's MIME type from the application content resolver, and maps a MIME type to
 * an extension through MimeTypeMap.
 */
package com.zendesk.android.filesystemimpl

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class MimeProvider @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Throws NullPointerException when the resolver reports no type.
     */
    fun getMimeType(uri: Uri): String = context.contentResolver.getType(uri)!!

    fun getExtension(mimeType: String): String? =
        MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
}
