/*
 * Resolves a ParentDirectory to its folder; suspending, so implementations may touch the disk.
 */
package com.zendesk.android.filesystemimpl

import java.io.File

interface ParentDirectoryFileProvider {
    suspend fun getFile(parentDirectory: ParentDirectory): File
}
