/*
 * Holds the composer's styled text, its selection range and its mention spans together as one
 * value.
 */
package com.zendesk.conversations.model

import com.zendesk.richtext.model.SpannedText

data class ComposerValue(
    val spannedText: SpannedText,
    val selection: IntRange,
    val mentionSpans: List<MentionSpan>
) {
    companion object {
        /**
         * Starting state: empty text, no mentions, selection range 0..0.
         */
        val EMPTY = ComposerValue(
            spannedText = SpannedText(""),
            selection = IntRange(0, 0),
            mentionSpans = emptyList()
        )
    }
}
