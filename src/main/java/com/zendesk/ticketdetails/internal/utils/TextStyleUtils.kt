package com.zendesk.ticketdetails.internal.utils

/** Returns the range [substring] covers when it starts at the "%1$s" placeholder, or null if there is no placeholder */
internal fun String.getSubstringRange(substring: String): IntRange? {
    val start = this.indexOf("%1\$s")
    // "Hi %1$s" with "Bob" gives 3..5; empty substring gives empty range.
    return if (start != -1) IntRange(start, start + substring.length - 1) else null
}
