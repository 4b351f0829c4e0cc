/*
 * Looks up MIME types by file extension through Android's MimeTypeMap and tells image types apart
 * by their prefix.
 */
package com.zendesk.ticketdetails.internal.model.attachements

import android.webkit.MimeTypeMap
import javax.inject.Inject

internal class MimeTypeResolver @Inject constructor() {

    fun getFromExtension(extension: String) = MimeTypeMap.getSingleton()
        .getMimeTypeFromExtension(extension)

    /**
     * The prefix check is case-sensitive, so "Image/png" is not treated as an image.
     */
    fun isImageMimeType(mimeType: String) = mimeType.startsWith(prefix = "image/")
}
