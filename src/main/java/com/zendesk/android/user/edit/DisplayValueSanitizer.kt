/*
 * Maps a lone "-" display value to an empty string; any other value passes through unchanged.
 */
package com.zendesk.android.user.edit

import javax.inject.Inject

class DisplayValueSanitizer @Inject constructor() {

    fun sanitizeDisplayValue(displayValue: String): String {
        return if (displayValue == "-") "" else displayValue
    }
}
