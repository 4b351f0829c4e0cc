/*
 * Decides whether a file of a given size fits in a parent directory. It resolves the directory
 * through ParentDirectoryFileProvider, then compares the size with the usable space minus a 64 MiB
 * margin, read on the IO dispatcher.
 */
package com.zendesk.android.filesystemimpl

import com.zendesk.base.coroutines.CoroutineDispatchers
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class MemorySizeCheckerImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val parentDirectoryFileProvider: ParentDirectoryFileProvider
) : MemorySizeChecker {
    override suspend fun isEnoughSpaceForFile(parentDirectory: ParentDirectory, size: Long): Boolean {
        val file = parentDirectoryFileProvider.getFile(parentDirectory)
        val usableSpace = getUsableSpaceWithMargin(file)
        // The comparison is strict: with 200 MiB usable the limit is 136 MiB, so 136 MiB is
        // refused.
        return size < usableSpace
    }

    private suspend fun getUsableSpaceWithMargin(destinationDirectory: File): Long {
        return withContext(dispatchers.io) {
            destinationDirectory.usableSpace
        } - SPACE_MARGIN_IN_BYTES
    }

    private companion object {
        @Deprecated("To be removed after dataStorage release")
        const val SPACE_MARGIN_IN_BYTES = 64L * 1024 * 1024
    }
}
