package com.zendesk.android.filesystemimpl

import com.zendesk.base.coroutines.CoroutineDispatchers
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * Provides a coroutines based API over File IO.
 */
internal class FileManager @Inject constructor(
    private val parentDirectoryFileProvider: ParentDirectoryFileProvider,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val filenameSanitizer: FilenameSanitizer,
) {
    /**
     * One lock per parent directory, so that work on the same directory never runs at the same time.
     * Each operation releases its lock when it finishes.
     */
    private val locks = ParentDirectory.values().associateWith { Mutex() }

    /**
     * Save to exactly the sanitized [filename] regardless if it already exists
     */
    suspend fun saveToFileOfExactName(
        parentDirectory: ParentDirectory,
        filename: String,
        block: suspend (OutputStream) -> Unit,
    ): File {
        val lock = getLock(parentDirectory)
        // The lock is held while block runs, and Mutex is not reentrant, so block must not
        // call back into this class for the same directory.
        lock.lock()
        try {
            // FileOutputStream truncates an existing file, so earlier content is replaced.
            return File(parentDirectoryFileProvider.getFile(parentDirectory), filenameSanitizer.sanitizeFilename(filename))
                .let { saveData(it, block) }
        } finally {
            lock.unlock()
        }
    }

    /**
     * Save to a newly created file with a unique name within [parentDirectory]
     */
    suspend fun saveToNewFile(
        parentDirectory: ParentDirectory,
        prefixFileName: String,
        suffix: String?,
        block: suspend (OutputStream) -> Unit,
    ): File {
        val lock = getLock(parentDirectory)
        lock.lock()
        try {
            return createNewFile(prefixFileName, suffix, parentDirectoryFileProvider.getFile(parentDirectory))
                .let { saveData(it, block) }
        } finally {
            lock.unlock()
        }
    }

    /**
     * Deletes all files within [parentDirectory]
     */
    suspend fun clearDirectory(parentDirectory: ParentDirectory) {
        val lock = getLock(parentDirectory)
        lock.lock()
        try {
            withContext(coroutineDispatchers.io) {
                // listFiles() returns null when the directory can't be listed, which makes this
                // throw; failed deletes are ignored.
                parentDirectoryFileProvider
                    .getFile(parentDirectory)
                    .listFiles()!!
                    .forEach { it.delete() }
            }
        } finally {
            lock.unlock()
        }
    }

    private suspend fun saveData(thisSaveData: File, getData: suspend (OutputStream) -> Unit): File {
        return withContext(coroutineDispatchers.io) {
            try {
                // use closes the stream before the catch runs, so the delete below acts on a
                // closed file.
                FileOutputStream(thisSaveData).use { getData(it) }
            } catch (e: Exception) {
                // Don't leave a partially written file behind
                thisSaveData.delete()
                // Cancellation also lands here, so a cancelled write removes its file too before
                // the exception propagates.
                throw e
            }
            thisSaveData
        }
    }

    private suspend fun createNewFile(prefix: String, suffix: String?, parentDirectoryFile: File): File {
        return withContext(coroutineDispatchers.io) {
            // createTempFile requires a prefix of at least 3 characters
            File.createTempFile(prefix.padEnd(3, '_'), suffix, parentDirectoryFile)
        }
    }

    private fun getLock(parentDirectory: ParentDirectory): Mutex {
        // getValue can't fail here, as locks holds every ParentDirectory value.
        return locks.getValue(parentDirectory)
    }
}
