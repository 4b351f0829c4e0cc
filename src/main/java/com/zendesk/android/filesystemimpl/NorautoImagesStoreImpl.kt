/*
 * Creates an empty JPEG file in the external pictures directory and returns the URI that the
 * injected FileProvider gives for it.
 */
package com.zendesk.android.filesystemimpl

import android.net.Uri
import com.zendesk.android.filesystem.FileProvider
import com.zendesk.android.filesystem.NorautoImagesStore
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

internal class NorautoImagesStoreImpl @Inject constructor(
    @AndroidDirectory(AndroidDirectory.Type.ExternalPictures) private val storageDir: File,
    private val fileProvider: FileProvider
) : NorautoImagesStore {
    override fun getNewImageFileUri(): Uri {
        // Locale.US keeps the yyyyMMdd_HHmmss prefix in ASCII digits on any device locale.
        // createTempFile adds random characters after the prefix, so two calls in the same second
        // get distinct names.
        val file = File.createTempFile(
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()),
            /* suffix = */ ".jpg",
            /* directory = */ storageDir
        )

        return fileProvider.getUriForFile(file)
    }
}
