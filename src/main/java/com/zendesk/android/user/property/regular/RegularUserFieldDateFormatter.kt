/*
 * Formats a date for a regular user field using AndroidDateFormatUtil's user event timestamp
 * style.
 */
package com.zendesk.android.user.property.regular

import com.zendesk.android.util.AndroidDateFormatUtil
import java.util.Date
import javax.inject.Inject

class RegularUserFieldDateFormatter @Inject constructor() {

    fun format(input: Date): String {
        return AndroidDateFormatUtil.getUserEventTimeStamp(input)
    }
}
