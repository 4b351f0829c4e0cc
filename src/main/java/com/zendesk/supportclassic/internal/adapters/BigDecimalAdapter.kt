/*
 * Converts BigDecimal values to and from JSON strings; NullSafeJsonAdapter handles JSON null, so
 * both extension methods see only non-null values.
 */
package com.zendesk.supportclassic.internal.adapters

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.math.BigDecimal

class BigDecimalAdapter : NullSafeJsonAdapter<BigDecimal>() {
    override fun JsonReader.readValue(): BigDecimal {
        val bigDecimalString = nextString()
        return BigDecimal(bigDecimalString)
    }

    override fun JsonWriter.writeValue(value: BigDecimal) {
        // toPlainString avoids exponent notation, so 1E+3 is written as "1000".
        val bigDecimalString = value.toPlainString()
        value(bigDecimalString)
    }
}
