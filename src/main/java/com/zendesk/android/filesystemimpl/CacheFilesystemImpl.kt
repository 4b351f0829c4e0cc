/*
 * Implements CacheFilesystem over one networking cache directory. Writes go to FileManager, while
 * reads, deletes and clearing get that directory from ParentDirectoryFileProvider and run on the
 * IO dispatcher. Reads and deletes pass the key through FilenameSanitizer first.
 */
package com.zendesk.android.filesystemimpl

import com.zendesk.android.filesystem.CacheFilesystem
import com.zendesk.base.coroutines.CoroutineDispatchers
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class CacheFilesystemImpl @Inject constructor(
    private val fileManager: FileManager,
    private val parentDirectoryFileProvider: ParentDirectoryFileProvider,
    private val dispatchers: CoroutineDispatchers,
    private val filenameSanitizer: FilenameSanitizer,
) : CacheFilesystem {

    private suspend fun getRepositoryCacheDir(): File =
        parentDirectoryFileProvider.getFile(ParentDirectory.NetworkingCache)

    override suspend fun saveToFile(
        filename: String,
        saveData: suspend (outputStream: OutputStream) -> Unit,
    ) {
        fileManager.saveToFileOfExactName(ParentDirectory.NetworkingCache, filename, saveData)
    }

    override suspend fun <T> load(
        filename: String,
        getData: suspend (inputStream: InputStream) -> T,
    ): T? = withContext(dispatchers.io) {
        val file = File(getRepositoryCacheDir(), filenameSanitizer.sanitizeFilename(filename))
        // A missing file gives null instead of an exception, so callers can treat it as a cache
        // miss.
        if (!file.exists()) return@withContext null

        // use closes the stream even when getData throws.
        file.inputStream().use {
            getData(it)
        }
    }

    override suspend fun delete(filename: String) {
        withContext(dispatchers.io) {
            // The Boolean result of delete is dropped, so deleting an absent file does nothing.
            File(getRepositoryCacheDir(), filenameSanitizer.sanitizeFilename(filename)).delete()
        }
    }

    override suspend fun clear() {
        withContext(dispatchers.io) {
            // Removes the directory itself as well as its contents.
            getRepositoryCacheDir().deleteRecursively()
        }
    }
}
