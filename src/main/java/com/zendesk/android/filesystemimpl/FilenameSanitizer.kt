/*
 * Maps any name to a file name. The name is split into a prefix and an extension, and each part is
 * checked for length and forbidden characters. A failing part is replaced by a SHA256 digest
 * encoded through Base64Encoder.
 */
package com.zendesk.android.filesystemimpl

import java.security.MessageDigest
import javax.inject.Inject

internal class FilenameSanitizer @Inject constructor(
    private val base64Encoder: Base64Encoder,
    private val fileNameWithExtensionResolver: FileNameWithExtensionResolver,
) {

    /**
     * One MessageDigest is reused for every call, and digest() resets it after each hash.
     */
    private val messageDigest = MessageDigest.getInstance("SHA256")

    fun sanitizeFilename(filename: String): String {
        val (filenamePrefix, extension) = fileNameWithExtensionResolver.resolve(filename)
        return when (extension) {
            null -> {
                when (isValidFilename(filenamePrefix)) {
                    true -> filenamePrefix
                    // Hashing is deterministic, so the same invalid input always maps to the same
                    // file.
                    false -> calculateDigest(filenamePrefix)
                }
            }

            else -> {
                when {
                    // For example, "report.pdf" stays as it is. A 200-character prefix with "pdf"
                    // becomes digest plus ".pdf". An extension over 20 characters hashes the whole
                    // "prefix.extension" and keeps no extension.
                    isValidFilename(filenamePrefix) && isValidExtension(extension) -> "$filenamePrefix.$extension"
                    isValidExtension(extension) -> "${calculateDigest(filenamePrefix)}.$extension"
                    else -> "${calculateDigest("$filenamePrefix.$extension")}"
                }
            }
        }
    }

    private fun calculateDigest(input: String): String {
        val digestBytes = messageDigest.digest(input.toByteArray(Charsets.UTF_8))
        return base64Encoder.encode(digestBytes)
    }

    private fun isValidFilename(value: String): Boolean = value.hasShortName() &&
        value.isNotEmpty() &&
        !value.containsInvalidCharacters() &&
        !value.isCurrentOrParentDirectory()

    private fun isValidExtension(value: String): Boolean = value.length <= EXTENSION_MAX_LENGTH &&
        !value.containsInvalidCharacters()

    private fun String.hasShortName(): Boolean = this.length <= FILENAME_PREFIX_MAX_LENGTH

    private fun String.isCurrentOrParentDirectory(): Boolean = setOf(".", "..").contains(this)

    private fun String.containsInvalidCharacters() = any { it in setOf('/', '\u0000', '\udb6e', '\udc00') }

    companion object {
        const val EXTENSION_MAX_LENGTH = 20
        const val FILENAME_PREFIX_MAX_LENGTH = 128
    }
}
