/*
 * Models formatting and link ranges over text as a sealed hierarchy whose members all expose start
 * and end offsets. Link, Mention, TicketLink, InlineImage and PhoneNumber also implement
 * ClickableSpan and derive its id from their URI, numeric id or uri string. The copy extension
 * dispatches on the concrete subtype to its data-class copy, so the result keeps its type and
 * payload with only the offsets replaced, which SpannedText's subSequence and trim use to shift
 * spans.
 */
package com.zendesk.richtext.model

import androidx.compose.ui.graphics.Color
import java.net.URI

sealed class Span {
    abstract val start: Int
    abstract val end: Int

    data class Link(
        override val start: Int,
        override val end: Int,
        val resource: URI
    ) : Span(), ClickableSpan {
        /**
         * The id is the URI's string form, so two links to the same resource share an id.
         */
        override val id: String = resource.toString()
    }

    /**
     * Unknown has fixed zero offsets, and copy returns it unchanged, so shifting offsets never
     * moves it.
     */
    data object Unknown : Span() {
        override val start: Int = 0
        override val end: Int = 0
    }

    data class Bold(override val start: Int, override val end: Int) : Span()

    data class Italic(override val start: Int, override val end: Int) : Span()

    data class Underline(override val start: Int, override val end: Int) : Span()

    data class BackgroundColor(
        override val start: Int,
        override val end: Int,
        val color: Color
    ) : Span()

    data class ForegroundColor(
        override val start: Int,
        override val end: Int,
        val color: Color
    ) : Span()

    data class Mention(
        override val start: Int,
        override val end: Int,
        val userId: Long
    ) : Span(), ClickableSpan {
        /**
         * The id is the decimal form of userId, so 42 becomes "42"; TicketLink does the same with
         * ticketId.
         */
        override val id: String = userId.toString()
    }

    data class TicketLink(
        override val start: Int,
        override val end: Int,
        val ticketId: Long
    ) : Span(), ClickableSpan {
        override val id: String = ticketId.toString()
    }

    data class InlineImage(
        override val start: Int,
        override val end: Int,
        val resource: URI,
        val width: Int,
        val height: Int
    ) : Span(), ClickableSpan {
        override val id: String = resource.toString()
    }

    /**
     * uri comes first in this constructor, so copy must pass start and end by name; passed by
     * position they would not reach those parameters.
     */
    data class PhoneNumber(
        val uri: String,
        override val start: Int,
        override val end: Int
    ) : Span(), ClickableSpan {
        override val id: String = uri
    }

    data class Heading(override val start: Int, override val end: Int, val level: Int) : Span()

    data class OrderedListItem(
        override val start: Int,
        override val end: Int,
        val number: Int,
        val level: Int
    ) : Span()

    data class UnorderedListItem(
        override val start: Int,
        override val end: Int,
        val level: Int
    ) : Span()

    data class ListItem(override val start: Int, override val end: Int, val level: Int) : Span()

    data class Code(override val start: Int, override val end: Int) : Span()

    data class Quote(override val start: Int, override val end: Int) : Span()

    data class Hr(
        override val start: Int,
        override val end: Int
    ) : Span() {
        /**
         * Hr does not implement ClickableSpan, and every instance carries the same constant id.
         */
        val id: String = "hr-tag"
    }
}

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
    // Because Span is sealed, this when must cover every subtype, so adding a subtype fails to
    // compile here until it gets a branch.
    Span.Unknown -> Span.Unknown
}
