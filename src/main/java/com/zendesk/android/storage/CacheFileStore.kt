/*
 * A two-level key-value cache that holds values in a MemoryCache and also keeps each one in its
 * own file under a directory. Callers supply the okio code that reads a value from, or writes it
 * to, the file's bytes. Reads try memory first, then fall back to the file and put any decoded
 * value back into memory. Writes update memory and then the file. Every keyed operation and clear
 * holds this instance's monitor, so calls never interleave, whatever their key.
 */
package com.zendesk.android.storage

import android.content.Context
import java.io.File
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock
import okio.BufferedSink
import okio.BufferedSource
import okio.ByteString.Companion.encodeUtf8
import okio.buffer
import okio.sink
import okio.source

private const val CACHE_FOLDER = "cache-file-store"

class CacheFileStore(private val cacheDir: File, private val memoryCache: MemoryCache) {

    /**
     * Gains one entry for each distinct key ever used; neither remove nor clear takes entries out.
     */
    private val locks = HashMap<String, ReadWriteLock>()

    fun <T> get(key: String, readBlock: (BufferedSource) -> T?): T? {
        return inWriteLock(key) {
            var data = memoryCache.get<T>(key)
            if (data != null) return data
            if (fileExistsForKey(key)) {
                // An exception from readBlock or from opening the file gives null, which is
                // handled like a miss.
                data = try {
                    readBlock(getFileForKey(key).source().buffer())
                } catch (e: Exception) {
                    null
                }
                // Only non-null results go into memory, so a failed parse is tried again on the
                // next get.
                data?.also { memoryCache.put(key, data) }
            }
            return data
        }
    }

    /**
     * Falls back to default on a miss and also when reading fails.
     */
    fun <T> getOrDefault(key: String, default: T, readBlock: (BufferedSource) -> T?): T {
        val getResult = get(key, readBlock)
        return if (getResult != null) {
            getResult
        } else {
            default
        }
    }

    fun <T> put(key: String, data: T, writeBlock: (BufferedSink) -> T) {
        inWriteLock(key) {
            // Memory is updated before the file, so get returns the value even if the write below
            // throws.
            memoryCache.put(key, data)
            try {
                getFileForKey(key).sink().buffer().use { writeBlock(it) }
            } catch (e: Exception) {
                return
            }
        }
    }

    fun clear() {
        synchronized(this) {
            memoryCache.clear()
            // Deletes every file in the directory, not only the ones put wrote.
            cacheDir.listFiles().forEach { it.delete() }
        }
    }

    fun remove(key: String) {
        inWriteLock(key) {
            memoryCache.remove(key)
            // getFileForKey creates the file if it is missing, and it is then deleted right away.
            getFileForKey(key).delete()
        }
    }

    /**
     * Checks without taking the lock, so the answer can change before the caller acts on it.
     */
    fun contains(key: String): Boolean = memoryCache.contains(key) || fileExistsForKey(key)

    private inline fun <T> inWriteLock(key: String, inLock: () -> T): T {
        return synchronized(this) {
            // One lock per key, created on first use
            val lock = locks.getOrPut(key) { ReentrantReadWriteLock() }.writeLock()
            try {
                lock.lock()
                inLock()
            } finally {
                lock.unlock()
            }
        }
    }

    private fun getFileForKey(key: String): File {
        // The key becomes a Base64 file name, so "ab" maps to "YWI=".
        val encodedKey = key.encodeUtf8().base64()
        val cacheFile = File(cacheDir, encodedKey)
        // This creates an empty file as a side effect, and fileExistsForKey reports that file as
        // present from then on.
        if (!cacheFile.exists()) cacheFile.createNewFile()
        return cacheFile
    }

    private fun fileExistsForKey(key: String): Boolean {
        val encodedKey = key.encodeUtf8().base64()
        val cacheFile = File(cacheDir, encodedKey)
        return cacheFile.exists()
    }

    companion object {
        @JvmStatic
        fun get(context: Context, memoryCache: MemoryCache): CacheFileStore {
            // Uses a fixed subfolder of the app cache directory and creates it if it is absent.
            return File(context.cacheDir, CACHE_FOLDER).apply { mkdirs() }.let { dir ->
                CacheFileStore(dir, memoryCache)
            }
        }
    }
}
