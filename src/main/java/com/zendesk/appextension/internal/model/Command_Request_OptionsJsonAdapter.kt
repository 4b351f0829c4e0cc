/*
 * Converts Command.Request.Options to and from JSON with six fields, each handed to a Moshi
 * adapter chosen by its type, and for headers by the NullAsEmptyMap qualifier. url and type must
 * be present and non-null. data, accepts and contentType may be absent or null. When headers is
 * absent, the constructor's default applies. Unknown keys are skipped, and writing emits all six
 * names in a fixed order.
 */
package com.zendesk.appextension.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zendesk.appextension.internal.json.adapter.MapOrListOrString
import com.zendesk.appextension.internal.json.adapter.MapOrString
import com.zendesk.appextension.internal.model.http.HttpMethod
import com.zendesk.jsonadapters.BooleanOrString
import com.zendesk.jsonadapters.NullAsEmptyMap

internal class Command_Request_OptionsJsonAdapter(moshi: Moshi) : JsonAdapter<Command.Request.Options>() {
    /**
     * Each name's position here is the index selectName returns, so the when branches 0 to 5 below
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "type", "data", "headers", "accepts",
        "contentType")

    /**
     * The last argument names the property Moshi reports if no adapter can be found for the type.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "url")

    private val httpMethodAdapter: JsonAdapter<HttpMethod?> =
        moshi.adapter<HttpMethod?>(HttpMethod::class.java, emptySet(), "type")

    private val nullableMapOrListOrStringAdapter: JsonAdapter<MapOrListOrString?> =
        moshi.adapter<MapOrListOrString?>(MapOrListOrString::class.java, emptySet(), "data")

    /**
     * The NullAsEmptyMap qualifier is part of the lookup, so the adapter registered for that
     * qualifier decides how headers are read and written.
     */
    private val mapOfStringNullableAnyAtNullAsEmptyMapAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter<Map<String, Any?>?>(Types.newParameterizedType(Map::class.java, String::class.java,
        Any::class.java), setOf(NullAsEmptyMap()), "headers")

    private val nullableMapOrStringAdapter: JsonAdapter<MapOrString?> =
        moshi.adapter<MapOrString?>(MapOrString::class.java, emptySet(), "accepts")

    private val nullableBooleanOrStringAdapter: JsonAdapter<BooleanOrString?> =
        moshi.adapter<BooleanOrString?>(BooleanOrString::class.java, emptySet(), "contentType")

    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter").append('(').append("Command.Request.Options").append(')')
    }

    public override fun fromJson(reader: JsonReader): Command.Request.Options {
        var url: String? = null
        var type: HttpMethod? = null
        var data: MapOrListOrString? = null
        var headers: Map<String, Any?>? = null
        var accepts: MapOrString? = null
        var contentType: BooleanOrString? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                }
                1 -> {
                    type = httpMethodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                2 -> {
                    // data, accepts and contentType take null results as they are, so an explicit
                    // JSON null and a missing key both leave them null.
                    data = nullableMapOrListOrStringAdapter.fromJson(reader)
                }
                3 -> {
                    // A null result from the qualified headers adapter still fails here rather
                    // than falling back to the constructor default.
                    headers = mapOfStringNullableAnyAtNullAsEmptyMapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headers", "headers", reader)
                }
                4 -> {
                    accepts = nullableMapOrStringAdapter.fromJson(reader)
                }
                5 -> {
                    contentType = nullableBooleanOrStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Without "headers" in the JSON the constructor's default value is used.
        return if (headers == null) {
            // Both branches check url before type, so {"type":"GET"} fails on the missing url, and
            // {} also reports url first.
            Command.Request.Options(
                url = url ?: throw Util.missingProperty("url", "url", reader), 
                type = type ?: throw Util.missingProperty("type", "type", reader), 
                data = data, 
                accepts = accepts, 
                contentType = contentType,
            )
        } else Command.Request.Options(
            url = url ?: throw Util.missingProperty("url", "url", reader), 
            type = type ?: throw Util.missingProperty("type", "type", reader), 
            data = data, 
            headers = headers as Map<String, Any>, 
            accepts = accepts, 
            contentType = contentType,
        )
    }

    public override fun toJson(writer: JsonWriter, value: Command.Request.Options?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("type")
        httpMethodAdapter.toJson(writer, value.type)
        writer.name("data")
        nullableMapOrListOrStringAdapter.toJson(writer, value.data)
        writer.name("headers")
        // Headers are written with the same qualified adapter used for reading, so both directions
        // share that qualifier's handling.
        mapOfStringNullableAnyAtNullAsEmptyMapAdapter.toJson(writer, value.headers)
        writer.name("accepts")
        nullableMapOrStringAdapter.toJson(writer, value.accepts)
        writer.name("contentType")
        nullableBooleanOrStringAdapter.toJson(writer, value.contentType)
        writer.endObject()
    }
}
