package com.zendesk.richtext.model

/**
 * Copies the span in the given type, updating start and end index.
 */
fun Span.copy(start: Int, end: Int) = when (this) {
    is Span.Bold -> copy(start, end)
    is Span.Italic -> copy(start, end)
    is Span.Link -> copy(start, end)
    is Span.Hr -> copy(start, end)
    is Span.ForegroundColor -> copy(start, end)
    is Span.BackgroundColor -> copy(start, end)
    is Span.Underline -> copy(start, end)
    is Span.UnorderedListItem -> copy(start, end)
    is Span.OrderedListItem -> copy(start, end)
    is Span.ListItem -> copy(start, end)
    is Span.Heading -> copy(start, end)
    is Span.Code -> copy(start, end)
    is Span.Quote -> copy(start, end)
    is Span.Mention -> copy(start, end)
    is Span.TicketLink -> copy(start, end)
    is Span.InlineImage -> copy(start, end)
    is Span.PhoneNumber -> copy(start = start, end = end)
    // Unknown is matched by equality, not type, and returned unchanged, so the given start and end
    // are ignored for it.
    Span.Unknown -> Span.Unknown
}
