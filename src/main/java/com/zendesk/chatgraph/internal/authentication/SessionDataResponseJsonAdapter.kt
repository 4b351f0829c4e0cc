/*
 * Moshi adapter that reads and writes SessionDataResponse by hand, with one sub-adapter per value
 * type. fromJson matches each key against a fixed name table, decodes the value with the
 * sub-adapter for that type, and builds the object once the JSON object ends. toJson writes the
 * same four keys in the same order.
 */
package com.zendesk.chatgraph.internal.authentication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NAME_SHADOWING", "DEPRECATION")
internal class SessionDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SessionDataResponse>() {
    /**
     * The order sets the index that selectName returns in fromJson. For example "wsid" is 2, so
     * reordering these names breaks the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("account_id", "is_voltron",
            "wsid", "message")

    /**
     * Boxed Long, so an explicit JSON null decodes to null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
          emptySet(), "accountId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVoltron")

    /**
     * Shared by wsid and message, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
          emptySet(), "wsid")

    /**
     * The capacity 41 is the exact length of "GeneratedJsonAdapter(SessionDataResponse)": 21 + 19
     * + 1.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SessionDataResponse").append(')') }

    public override fun fromJson(reader: JsonReader): SessionDataResponse {
        var _reader: JsonReader = reader

        // A key absent from the JSON leaves its field null. If a key repeats, the last value wins.
        var accountId: Long? = null
        var isVoltron: Boolean? = null
        var wsid: String? = null
        var message: String? = null

        _reader.beginObject()
        while (_reader.hasNext()) {
            // selectName returns -1 for any name not in options.
            when (_reader.selectName(options)) {
                0 -> accountId = nullableLongAdapter.fromJson(_reader)
                1 -> isVoltron = nullableBooleanAdapter.fromJson(_reader)
                2 -> wsid = nullableStringAdapter.fromJson(_reader)
                3 -> message = nullableStringAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // Fields are passed through unchecked; required values are enforced later by
        // toSessionDataOrNull.
        return SessionDataResponse(
            accountId = accountId,
            isVoltron = isVoltron,
            wsid = wsid,
            message = message
        )
    }

    public override fun toJson(writer: JsonWriter, value: SessionDataResponse?) {
        var writer: JsonWriter = writer
        // A null top-level value is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All four names are written even when their values are null. Whether a null field appears
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("account_id")
        this@SessionDataResponseJsonAdapter.nullableLongAdapter.toJson(writer, value.accountId)
        writer.name("is_voltron")
        this@SessionDataResponseJsonAdapter.nullableBooleanAdapter.toJson(writer,
              value.isVoltron)
        writer.name("wsid")
        this@SessionDataResponseJsonAdapter.nullableStringAdapter.toJson(writer, value.wsid)
        writer.name("message")
        this@SessionDataResponseJsonAdapter.nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
