/*
 * Maps each ParentDirectory to a fixed subfolder of the app cache directory. It creates that
 * folder on the IO dispatcher if it is missing, then returns it, so callers get a path that has
 * been set up before use.
 */
package com.zendesk.android.filesystemimpl

import com.zendesk.base.coroutines.Dispatcher
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class ParentDirectoryFileProviderImpl @Inject constructor(
    @AndroidDirectory(AndroidDirectory.Type.Cache) private val cacheDirectory: File,
    @Dispatcher(Dispatcher.Type.Io) private val ioDispatcher: CoroutineDispatcher
) : ParentDirectoryFileProvider {

    override suspend fun getFile(parentDirectory: ParentDirectory): File {
        return createIfDoesNotExist(File(cacheDirectory, getDirectoryName(parentDirectory)))
    }

    /**
     * Folder names differ from the enum names; for example, OutgoingAttachments maps to
     * "downloads". Renaming a string leaves files already written under the old folder behind.
     */
    private fun getDirectoryName(parentDirectory: ParentDirectory): String = when (parentDirectory) {
        ParentDirectory.CameraCaptures -> "attachments_photos"
        ParentDirectory.CallRecordings -> "recordings"
        ParentDirectory.IncomingAttachments -> "attachments"
        ParentDirectory.OutgoingAttachments -> "downloads"
        ParentDirectory.NetworkingCache -> "repository"
    }

    /**
     * The existence check and mkdirs run on the IO dispatcher, so callers on the main thread don't
     * block on disk access.
     */
    private suspend fun createIfDoesNotExist(directory: File): File {
        withContext(ioDispatcher) {
            if (!directory.exists()) {
                directory.mkdirs()
            }
        }
        return directory
    }
}
