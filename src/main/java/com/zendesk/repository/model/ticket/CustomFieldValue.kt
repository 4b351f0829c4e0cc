/*
 * Models a ticket custom field's value as one of six typed variants, so callers match them
 * exhaustively with when.
 */
package com.zendesk.repository.model.ticket

import java.math.BigDecimal
import java.math.BigInteger
import java.time.LocalDate

sealed class CustomFieldValue {
    data class BooleanValue(val value: Boolean) : CustomFieldValue()

    data class StringValue(val value: String) : CustomFieldValue()

    data class StringListValue(val value: List<String>) : CustomFieldValue()

    data class DateValue(val value: LocalDate) : CustomFieldValue()

    /**
     * Arbitrary-precision types here and below hold large or fractional numbers without overflow
     * or rounding.
     */
    data class BigIntegerValue(val value: BigInteger) : CustomFieldValue()

    data class BigDecimalValue(val value: BigDecimal) : CustomFieldValue()
}
