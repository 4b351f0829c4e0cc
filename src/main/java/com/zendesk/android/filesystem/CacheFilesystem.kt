/*
 * A cache keyed by file name, where load and save pass the stream to a caller lambda. The result
 * of load is nullable.
 */
package com.zendesk.android.filesystem

import java.io.InputStream
import java.io.OutputStream

interface CacheFilesystem {
    suspend fun <T> load(filename: String, getData: suspend (InputStream) -> T): T?
    suspend fun delete(filename: String)
    suspend fun saveToFile(filename: String, saveData: suspend (OutputStream) -> Unit)
    suspend fun clear()
}
