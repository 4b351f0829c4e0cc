/*
 * Converts between a channel string and ViaChannel, with ViaChannel.from doing the lookup on read
 * and apiString supplying the text on write.
 */
package com.zendesk.supportclassic.internal.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.zendesk.supportclassic.model.ViaChannel

/**
 * Deserializes the `"channel"` string of a `"via"` object to a [ViaChannel];
 * a JSON null becomes `ViaChannel.UNKNOWN`.
 */
internal class ViaChannelAdapter : JsonAdapter<ViaChannel?>() {
    /**
     * The return type is non-null, so this adapter never hands back null; a JSON null read and
     * then written comes out as UNKNOWN's apiString.
     */
    override fun fromJson(reader: JsonReader): ViaChannel {
        return if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
            ViaChannel.UNKNOWN
        } else {
            val channel: String = reader.nextString()

            ViaChannel.from(channel)
        }
    }

    override fun toJson(writer: JsonWriter, value: ViaChannel?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.value(value.apiString)
        }
    }
}
