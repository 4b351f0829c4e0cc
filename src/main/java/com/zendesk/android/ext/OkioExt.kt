/*
 * Writes and reads Gson JSON through Okio sinks and sources by wrapping their Java streams.
 */
package com.zendesk.android.ext

import com.google.gson.Gson
import java.lang.reflect.Type
import okio.BufferedSink
import okio.BufferedSource

fun BufferedSink.writeJson(gson: Gson, data: Any) {
    val writer = outputStream().bufferedWriter()
    gson.toJson(data, writer)
    // Buffered writer output must reach the sink
    writer.flush()
}

fun <T> BufferedSource.readJson(gson: Gson, type: Type): T {
    // The reader is not closed here, so closing the source stays with the caller.
    return gson.fromJson(inputStream().bufferedReader(), type)
}
