/*
 * A Moshi adapter that writes BigInteger values as JSON strings rather than numbers and reads them
 * back.
 */
package com.zendesk.chatgraph.internal.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.math.BigInteger

class BigIntegerAdapter {
    /**
     * Moshi's nextString also accepts a numeric token, so both quoted and bare numbers parse here.
     */
    @FromJson fun fromJson(reader: JsonReader): BigInteger = BigInteger(reader.nextString())
    @ToJson fun toJson(writer: JsonWriter, value: BigInteger?) {
        if (value == null) return
        writer.value(value.toString())
    }
}
