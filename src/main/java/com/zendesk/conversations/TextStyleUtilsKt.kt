package com.zendesk.conversations

import kotlin.ranges.IntRange

/**
 * Range that [substring] occupies once it replaces the first "%1$s" placeholder, or null when there is none.
 */
fun String.getSubstringRange(substring: String): IntRange? =
    indexOf("%1\$s").takeIf { it != -1 }?.let { start ->
        IntRange(start, start + substring.length - 1)
    }
