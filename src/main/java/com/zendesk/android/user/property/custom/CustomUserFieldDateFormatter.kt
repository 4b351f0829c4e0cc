/*
 * Converts an API short-format date string into the app's ticket property date text, returning
 * null for null input.
 */
package com.zendesk.android.user.property.custom

import com.zendesk.android.clientextension.util.DateFormatUtil
import com.zendesk.android.util.AndroidDateFormatUtil
import java.text.ParseException
import javax.inject.Inject

class CustomUserFieldDateFormatter @Inject constructor() {
    fun parseDateToHumanReadableFormat(input: String?): String? =
        if (input == null) {
            null
        } else {
            // Input the parser rejects with ParseException yields null instead of throwing.
            try {
                val apiFormattedDate = DateFormatUtil.apiShortDateFormatter().parse(input)
                AndroidDateFormatUtil.getTicketPropertyDate(apiFormattedDate)
            } catch (e: ParseException) {
                null
            }
        }
}
