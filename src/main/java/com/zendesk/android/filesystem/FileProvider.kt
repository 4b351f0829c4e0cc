/*
 * Turns local files into Uris, and the companion constant holds the authority string for the
 * provider.
 */
package com.zendesk.android.filesystem

import android.net.Uri
import java.io.File

interface FileProvider {
    fun getUriForFile(file: File): Uri

    companion object {
        const val FILE_PROVIDER_AUTHORITY: String = "com.zendesk.android.fileprovider"
    }
}
