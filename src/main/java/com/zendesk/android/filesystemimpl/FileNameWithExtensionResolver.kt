/*
 * Splits a file name into a base name and the text after its last dot. A leading dot counts as
 * part of the name, not as an extension separator.
 */
package com.zendesk.android.filesystemimpl

import javax.inject.Inject

internal class FileNameWithExtensionResolver @Inject constructor() {

    data class FileNameWithExtension(val fileName: String, val extension: String?)

    fun resolve(originalFileName: String): FileNameWithExtension {
        if (setOf(".", "..").contains(originalFileName)) {
            return FileNameWithExtension(originalFileName, null)
        }

        var fileName = originalFileName
        /**
         * For example, ".env.local" gives (".env", "local"), and ".bashrc" gives (".bashrc",
         * null).
         */
        val isHiddenFile = originalFileName.startsWith(".")
        if (isHiddenFile) {
            fileName = fileName.drop(1)
        }

        // Remove the extension from the name
        var name = fileName.substringBeforeLast(".")
        /**
         * "name." gives an empty extension, not null.
         */
        val extension = if (fileName.contains(".")) {
            fileName.substringAfterLast(".")
        } else {
            null
        }

        if (isHiddenFile) {
            name = ".$name"
        }

        return FileNameWithExtension(name, extension)
    }
}
