/*
 * Reads a BigDecimal from a JSON string or number token and writes it back as a JSON string.
 */
package com.zendesk.jsonadapters

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.math.BigDecimal

internal class BigDecimalAdapter : NullSafeJsonAdapter<BigDecimal>() {

    override fun JsonReader.readValue(): BigDecimal = BigDecimal(nextString())

    override fun JsonWriter.writeValue(value: BigDecimal) {
        // toPlainString avoids exponent notation, so 1E+3 is written as "1000".
        value(value.toPlainString())
    }
}
