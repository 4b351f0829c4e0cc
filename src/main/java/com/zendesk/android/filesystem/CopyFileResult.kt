/*
 * The outcome of copying an outgoing attachment. Both cases carry a MIME type. Success adds the
 * stored Uri, name and size, while failure has only a name, which may be null.
 */
package com.zendesk.android.filesystem

import android.net.Uri
import com.zendesk.support.messagemodel.AttachmentFilename

sealed class CopyFileResult {
    abstract val mimeType: String

    class Success(
        override val mimeType: String,
        val uri: Uri,
        val fileName: AttachmentFilename,
        val fileSize: Long
    ) : CopyFileResult()

    class Failure(
        override val mimeType: String,
        val name: AttachmentFilename?
    ) : CopyFileResult()
}
