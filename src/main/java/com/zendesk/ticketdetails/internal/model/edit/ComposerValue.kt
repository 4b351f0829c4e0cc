/*
 * Bundles styled text with its selection range and mention spans as one immutable value.
 */
package com.zendesk.ticketdetails.internal.model.edit

import androidx.compose.ui.text.AnnotatedString
import kotlin.ranges.IntRange

internal data class ComposerValue(val annotatedString: AnnotatedString, val selection: IntRange, val mentionSpans: List<MentionSpan>) {

    companion object {
        /**
         * Shared start state: empty text, selection IntRange(0,0) and no spans.
         */
        val EMPTY = ComposerValue(AnnotatedString(""), IntRange(0,0), emptyList())
    }
}
