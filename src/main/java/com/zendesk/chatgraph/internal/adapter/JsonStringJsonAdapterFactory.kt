/*
 * Supplies a Moshi adapter only for String types qualified with JsonString. The adapter keeps JSON
 * as raw text in both directions. Reading `{"a":1}` yields that exact text, and writing the text
 * back emits it unquoted.
 */
package com.zendesk.chatgraph.internal.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

internal class JsonStringJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (type != String::class.java) return null
        // nextAnnotations gives null when JsonString is absent, so unqualified Strings fall
        // through to Moshi's other adapters.
        if (Types.nextAnnotations(annotations, JsonString::class.java) != null) {
            // nullSafe handles JSON null and Kotlin null before this adapter runs, so checkNotNull
            // below only sees non-null values.
            return JsonStringJsonAdapter().nullSafe()
        }
        return null
    }

    private class JsonStringJsonAdapter : JsonAdapter<String>() {
        override fun fromJson(reader: JsonReader): String {
            // nextSource streams the whole next value, including nested structures, as its source
            // text.
            return reader.nextSource().use {
                it.readUtf8()
            }
        }

        override fun toJson(writer: JsonWriter, value: String?) {
            writer.valueSink().use {
                checkNotNull(value)
                it.writeUtf8(value)
            }
        }
    }
}
