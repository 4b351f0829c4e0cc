/*
 * Converts a PongPayload to and from a JSON object with the single key __pingId, and hands the
 * number itself to Moshi's BigInteger adapter in both directions; fromJson matches keys through
 * the prebuilt options.
 */
package com.zendesk.chatgraph.internal.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigInteger

internal class PongPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PongPayload>() {
    /**
     * Index 0 is what selectName returns for __pingId, which the first branch below relies on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("__pingId")
    private val bigIntegerAdapter: JsonAdapter<BigInteger> =
            moshi.adapter(BigInteger::class.java, emptySet(), "pingId")
    public override fun toString(): String = buildString {
            append("GeneratedJsonAdapter(").append("PongPayload").append(')')
    }

    public override fun fromJson(reader: JsonReader): PongPayload {
        var pingId: BigInteger? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null __pingId fails here, and if the key repeats, the last
                    // value wins.
                    pingId = bigIntegerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pingId", "__pingId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Any other key is dropped with its value, so {"__pingId":5,"x":1} still reads
                    // as pingId 5.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, pingId is still null and this throws.
        return PongPayload(
            pingId = pingId ?: throw Util.missingProperty("pingId", "__pingId", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PongPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("__pingId")
        bigIntegerAdapter.toJson(writer, value_.pingId)
        writer.endObject()
    }
}
