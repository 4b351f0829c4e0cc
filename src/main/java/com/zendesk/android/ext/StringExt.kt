package com.zendesk.android.ext

/**
 * Converts a string to a nullable string, returning null if the string is blank
 * @return this string or null if blank
 */
fun String?.orNullWhenBlank(): String? {
    // Whitespace-only strings such as "  " also become null, along with empty and null strings.
    return takeUnless { it.isNullOrBlank() }
}
