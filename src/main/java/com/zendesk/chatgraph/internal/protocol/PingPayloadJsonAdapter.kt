/*
 * Moshi adapter that maps PingPayload to an object with the single key __pingId. It hands the
 * number to whatever BigInteger adapter the Moshi instance supplies, such as the BigIntegerAdapter
 * the factory registers. Unknown keys are skipped, and a missing or null id throws.
 */
package com.zendesk.chatgraph.internal.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigInteger

internal class PingPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PingPayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("__pingId")

  /**
   * The third argument names the property only in error messages; the JSON key comes from options.
   */
  private val bigIntegerAdapter: JsonAdapter<BigInteger> = moshi.adapter(BigInteger::class.java,
      emptySet(), "pingId")

  override fun fromJson(reader: JsonReader): PingPayload {
    var pingId: BigInteger? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          pingId = bigIntegerAdapter.fromJson(reader)
          if (pingId == null) {
            throw Util.unexpectedNull("pingId", "__pingId", reader)
          }
        }
      }
    }
    reader.endObject()
    // A missing key and an explicit null fail differently: absence reports missingProperty here,
    // while null reports unexpectedNull inside the loop. With duplicate keys, the last value wins.
    if (pingId == null) {
      throw Util.missingProperty("pingId", "__pingId", reader)
    }
    return PingPayload(
        pingId = pingId
    )
  }

  override fun toJson(writer: JsonWriter, value: PingPayload?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("__pingId")
    bigIntegerAdapter.toJson(writer, value.pingId)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PingPayload").append(')')
  }
}
