/*
 * Reads a BigInteger from a JSON string or number token and writes it back as a decimal JSON
 * string, keeping every digit.
 */
package com.zendesk.jsonadapters

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.math.BigInteger

internal class BigIntegerAdapter : NullSafeJsonAdapter<BigInteger>() {

    override fun JsonReader.readValue(): BigInteger = BigInteger(nextString())

    override fun JsonWriter.writeValue(value: BigInteger) {
        value(value.toString())
    }
}
