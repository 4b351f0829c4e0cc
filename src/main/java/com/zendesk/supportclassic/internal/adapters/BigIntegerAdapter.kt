/*
 * Reads and writes BigInteger values as decimal JSON strings, leaving JSON null to
 * NullSafeJsonAdapter.
 */
package com.zendesk.supportclassic.internal.adapters

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.math.BigInteger

class BigIntegerAdapter : NullSafeJsonAdapter<BigInteger>() {
    override fun JsonReader.readValue(): BigInteger {
        // A non-numeric string makes the BigInteger constructor throw NumberFormatException.
        val bigIntegerString = nextString()
        return BigInteger(bigIntegerString)
    }

    override fun JsonWriter.writeValue(value: BigInteger) {
        val bigIntegerString = value.toString()
        value(bigIntegerString)
    }
}
