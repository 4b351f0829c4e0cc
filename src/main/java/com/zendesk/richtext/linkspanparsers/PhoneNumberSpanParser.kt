package com.zendesk.richtext.linkspanparsers

import com.zendesk.richtext.model.Span
import javax.inject.Inject

class PhoneNumberSpanParser @Inject constructor() : LinkSpanParser {
    override fun parse(url: String, start: Int, end: Int): Span? {
        // Keeps the whole url, "tel:" prefix included, as uri; the prefix check is
        // case-sensitive.
        return if(url.startsWith("tel:")) Span.PhoneNumber(
            uri = url,
            start = start,
            end = end
        ) else null
    }
}
