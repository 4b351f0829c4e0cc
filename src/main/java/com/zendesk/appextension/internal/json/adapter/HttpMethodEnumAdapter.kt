/*
 * Converts HttpMethod to and from JSON strings by enum name, ignoring case on read, writing
 * uppercase, and passing JSON null through.
 */
package com.zendesk.appextension.internal.json.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.zendesk.appextension.internal.model.http.HttpMethod

internal class HttpMethodEnumAdapter : JsonAdapter<HttpMethod>() {
    /**
     * Reading "post" or "Post" finds the entry whose uppercased name is "POST"; an unmatched
     * string yields null, not an error.
     */
    override fun fromJson(reader: JsonReader): HttpMethod? =
        if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<HttpMethod>()
        else reader.nextString().let { serializedName ->
            HttpMethod.entries.find { it.name.uppercase() == serializedName.uppercase() }
        }

    override fun toJson(writer: JsonWriter, httpMethod: HttpMethod?) {
        if (httpMethod == null) {
            writer.nullValue()
        } else {
            writer.value(httpMethod.name.uppercase())
        }
    }
}
