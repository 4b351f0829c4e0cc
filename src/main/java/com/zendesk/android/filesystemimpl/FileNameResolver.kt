/*
 * Turns a Uri into an attachment name with the extension stripped. It tries the content provider's
 * display name first, then the last path segment, and uses the fixed name "attachment" when both
 * give null.
 */
package com.zendesk.android.filesystemimpl

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.zendesk.support.messagemodel.AttachmentFilename
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

internal class FileNameResolver @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    fun getFileName(uri: Uri): AttachmentFilename {
        val contentResolver = context.contentResolver
        return getFileName(contentResolver, uri)
    }

    private fun getFileName(contentResolver: ContentResolver, uri: Uri): AttachmentFilename =
        tryGetNameFromContentUri(contentResolver, uri) ?: tryGetNameFromPath(uri) ?: AttachmentFilename("attachment")

    /**
     * Takes the text after the last slash and before the last dot. For example,
     * "/docs/report.final.pdf" gives "report.final", and a segment with no dot is kept whole.
     */
    private fun tryGetNameFromPath(uri: Uri): AttachmentFilename? = uri.path
        ?.substringAfterLast("/")
        ?.substringBeforeLast(".")
        ?.let { AttachmentFilename(it) }

    private fun tryGetNameFromContentUri(
        contentResolver: ContentResolver,
        uri: Uri,
    ): AttachmentFilename? =
        when (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            // The cursor is closed by use. A null cursor, an empty cursor, a missing DISPLAY_NAME
            // column or a null value each give null, which lets the path fallback run.
            true -> contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { it != -1 }
                    nameIndex?.let { cursor.getString(it)?.substringBeforeLast(".")?.let(::AttachmentFilename) }
                } else {
                    null
                }
            }

            false -> null
        }
}
