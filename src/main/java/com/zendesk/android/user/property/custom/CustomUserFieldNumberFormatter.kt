/*
 * Normalizes numeric input to plain decimal text: "1.500" becomes "1.5" and "1E+3" becomes "1000".
 * Null or non-numeric input gives null.
 */
package com.zendesk.android.user.property.custom

import javax.inject.Inject
import kotlin.text.toBigDecimalOrNull

class CustomUserFieldNumberFormatter @Inject constructor() {
    fun format(input: Any?): String? =
        if (input == null) {
            null
        } else {
            input
                .toString()
                .toBigDecimalOrNull()
                ?.stripTrailingZeros()
                ?.toPlainString()
        }
}
