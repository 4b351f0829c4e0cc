/*
 * Suspending check for whether a file of a given size fits in a ParentDirectory.
 */
package com.zendesk.android.filesystemimpl

internal interface MemorySizeChecker {
    suspend fun isEnoughSpaceForFile(parentDirectory: ParentDirectory, size: Long): Boolean
}
