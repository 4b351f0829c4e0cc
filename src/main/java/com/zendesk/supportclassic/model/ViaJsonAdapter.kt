/*
 * Reads and writes Via as a JSON object with required channel and source keys, handing each value
 * to the adapter Moshi supplies for ViaChannel or ViaSource. fromJson collects both values while
 * scanning the object, skips any other key, and builds Via only after the object is closed. toJson
 * writes both keys in a fixed order and rejects a null Via.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ViaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Via>() {
    private val options: JsonReader.Options = JsonReader.Options.of("channel", "source")

    private val viaChannelAdapter: JsonAdapter<ViaChannel> = moshi.adapter(ViaChannel::class.java, emptySet(),
        "channel")

    private val viaSourceAdapter: JsonAdapter<ViaSource> = moshi.adapter(ViaSource::class.java, emptySet(), "source")

    override fun fromJson(reader: JsonReader): Via {
        // Null marks a key not seen yet; a key repeated in the input overwrites the earlier value.
        var channel: ViaChannel? = null
        var source: ViaSource? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for channel throws unexpectedNull here, while an absent
                    // channel key throws missingProperty below, so the two cases report different
                    // errors.
                    channel = viaChannelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel", "channel", reader)
                }
                1 -> {
                    source = viaSourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
                }
            }
        }
        reader.endObject()
        // The checks run after endObject, so the whole object is consumed first. channel is
        // checked before source, so when both are missing the error names channel.
        return Via(
            channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
            source = source ?: throw Util.missingProperty("source", "source", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Via?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channel")
        viaChannelAdapter.toJson(writer, value_.channel)
        writer.name("source")
        viaSourceAdapter.toJson(writer, value_.source)
        writer.endObject()
    }

    /**
     * Capacity 25 is the exact length: 21 characters for the prefix, 3 for Via and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = StringBuilder(25)
        .append("GeneratedJsonAdapter(").append("Via").append(')')
        .toString()
}
