package com.zendesk.richtext.model

import kotlin.ranges.IntRange
import kotlin.ranges.until

/**
 * An internal representation of a text with formatting information
 * Notes:
 * - Pay attention to never have spans starting or ending with spaces
 * - Pay attention to not split emoji bytes alone when creating substrings of the text
 */
data class SpannedText(
    val value: String,
    val spans: Set<Span> = emptySet()
) {
    override fun toString(): String = "Text: $value, span count: ${spans.size}"
}

val SpannedText.length: Int get() = value.length
val SpannedText.lastIndex: Int get() = value.lastIndex

fun SpannedText.subSequence(startIndex: Int, endIndex: Int): SpannedText {
    require(startIndex <= endIndex) { "start ($startIndex) should be less or equal to end ($endIndex)" }
    // The whole range returns this unfiltered, so no span is dropped here.
    if (startIndex == 0 && endIndex == length) {
        return this
    }
    val subString = value.substring(startIndex = startIndex, endIndex = endIndex)

    val indices = startIndex until endIndex
    return SpannedText(
        value = subString,
        spans = spans.filter {
            // Keeps only spans lying wholly within startIndex..endIndex-1. Spans crossing either
            // edge are dropped, not clipped.
            inRange(it, indices)
        }.map { it.copy(start = it.start - startIndex, end = it.end - startIndex) }.toSet()
    )
}

/**
 * Trims the SpannedText's value and shifts the start and end positions of its spans by the number of
 * leading whitespace characters removed.
 *
 * @param removeTrimmedSpans decides what happens to spans that fall outside the trimmed range after shifting.
 * - if true, such spans are removed
 * - if false, they are kept, with their start clamped to 0 and their end clamped to the last index of the trimmed text
 */
fun SpannedText.trim(removeTrimmedSpans: Boolean): SpannedText {
    val trimmed = value.trim()
    if (trimmed == value) {
        return this
    }

    // The number of leading whitespace characters removed, e.g. 2 for "  ab". It is -1 when the
    // value is all whitespace.
    val spannedIndex = this.value.indexOfFirst { !it.isWhitespace() }
    val trimmedRange = trimmed.indices
    return SpannedText(
        value = trimmed,
        spans = spans.mapNotNull { span ->
            span.trim(trimmedRange, spannedIndex, removeTrimmedSpans)
        }.toSet()
    )
}

private fun Span.trim(
    trimmedRange: IntRange,
    spannedIndex: Int,
    removeTrimmedSpans: Boolean
): Span? {
    // Shift by the removed prefix: with "  ab", a span 2..3 becomes 0..1.
    val start = start - spannedIndex
    val end = end - spannedIndex

    return if (removeTrimmedSpans) {
        val span = copy(start = start, end = end)
        span.takeIf { inRange(span, trimmedRange) }
    } else {
        copy(
            start = start.coerceAtLeast(0),
            end = end.coerceAtMost(trimmedRange.last)
        )
    }
}

/**
 * Both ends are inclusive, so an end equal to range.last still counts as inside.
 */
private fun inRange(span: Span, range: IntRange) =
    range.first <= span.start && span.start <= range.last && range.first <= span.end && span.end <= range.last
