/*
 * Models each kind of change to the composer text as a closed set of cases, so an exhaustive when
 * can handle every one.
 */
package com.zendesk.ticketdetails.internal.model.edit

import androidx.compose.ui.text.AnnotatedString
import kotlin.ranges.IntRange

internal sealed class Event {
    data class Insertion(val insertAt: Int, val text: AnnotatedString, val newSelection: IntRange) : Event()
    data class Removal(val removeFrom: Int, val removeTo: Int, val newSelection: IntRange) : Event()
    /**
     * Unlike Insertion, Removal and Replacement, this case carries no new selection.
     */
    data class MentionReplacement(val replaceFrom: Int, val replaceTo: Int, val replacement: UserMention) : Event()
    data class Replacement(val replaceFrom: Int, val replaceTo: Int, val replacementText: AnnotatedString, val newSelection: IntRange): Event()
    data class SelectionChange(val newSelection: IntRange) : Event()
    /**
     * Carries a complete text and selection instead of a positional change.
     */
    data class Unknown(val fallbackText: AnnotatedString, val fallbackSelection: IntRange) : Event()
}
