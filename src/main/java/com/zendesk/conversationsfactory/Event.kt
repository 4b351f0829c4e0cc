/*
 * Models, as sealed data classes, the edits that can happen to a span of text: removal,
 * replacement, insertion, mention substitution, selection change and an unknown fallback. Every
 * case except MentionReplacement carries the selection range to use afterwards.
 */
package com.zendesk.conversationsfactory

import com.zendesk.conversations.model.UserMention
import com.zendesk.richtext.model.SpannedText
import kotlin.ranges.IntRange

@Suppress("SealedClassInApi")
internal sealed class Event {

    data class Removal(
        val removeFrom: Int,
        val removeTo: Int,
        val newSelection: IntRange
    ) : Event()

    data class Replacement(
        val replaceFrom: Int,
        val replaceTo: Int,
        val replacementText: SpannedText,
        val newSelection: IntRange
    ) : Event()

    data class Insertion(
        val insertAt: Int,
        val text: SpannedText,
        val newSelection: IntRange
    ) : Event()

    /**
     * Unlike the other edits, this carries no new selection range.
     */
    data class MentionReplacement(
        val replaceFrom: Int,
        val replaceTo: Int,
        val replacement: UserMention
    ) : Event()

    data class Unknown(
        val fallbackText: SpannedText,
        val fallbackSelection: IntRange
    ) : Event()

    data class SelectionChange(val newSelection: IntRange) : Event()
}
