package com.zendesk.conversationsfactory

import com.zendesk.conversations.model.ComposerValue
import com.zendesk.conversations.model.MentionSpan
import com.zendesk.conversations.model.UserMention
import com.zendesk.richtext.model.SpannedText
import com.zendesk.richtext.model.length
import com.zendesk.richtext.model.lastIndex
import javax.inject.Inject
import kotlin.math.abs

internal class ComposerValueModificationHandler @Inject constructor(
    private val mentionQueryMatcher: MentionQueryMatcher
) {

    fun getNewComposerValue(currentComposerValue: ComposerValue, change: Change): ComposerValue {
        return when (val result = toEvent(change, currentComposerValue, mentionQueryMatcher)) {
            is Event.Insertion -> currentComposerValue.append(
                result.insertAt,
                result.text,
                result.newSelection
            )

            is Event.Removal -> currentComposerValue.remove(
                result.removeFrom,
                result.removeTo,
                result.newSelection
            )

            is Event.Replacement -> currentComposerValue.replace(
                result.replaceFrom,
                result.replaceTo,
                result.replacementText,
                result.newSelection
            )

            is Event.MentionReplacement -> currentComposerValue.replace(
                result.replaceFrom,
                result.replaceTo,
                result.replacement
            )

            is Event.SelectionChange -> currentComposerValue.changeSelection(result.newSelection)

            is Event.Unknown -> currentComposerValue.copy(
                spannedText = result.fallbackText,
                selection = result.fallbackSelection
            )
        }
    }

    private fun ComposerValue.remove(from: Int, to: Int, newSelection: IntRange): ComposerValue =
        replace(from, to, SpannedText(""), newSelection)

    // Take the adjacent mentions into account.
    private fun ComposerValue.replace(
        from: Int,
        to: Int,
        with: SpannedText,
        newSelection: IntRange
    ): ComposerValue {
        // Ranges are inclusive, so any mention overlapping or touching from..to is removed whole.
        // Editing part of a mention deletes all of it.
        val removedMentions = mentionSpans.filter { from <= it.end && to >= it.start }
        // The replaced range widens to cover every removed mention. With "hi @ann x", where the
        // mention is 3..6, replacing 5..5 removes 3..6.
        val replaceFrom = removedMentions.map { it.range.first }.plus(from).minOrNull() ?: 0
        val replaceTo = removedMentions.map { it.range.last }.plus(to).maxOrNull() ?: 0
        val newValue = spannedText.value.replace(replaceFrom, replaceTo, with)
        // Mentions at or after replaceTo move by the length change. Those before it keep their
        // positions.
        val newMentions = (mentionSpans - removedMentions).shiftIfNeeded(
            newValue.length - spannedText.length,
            replaceTo
        )

        val updatedSelection = replaceSelection(from, with, newSelection, removedMentions)

        return ComposerValue(
            SpannedText(newValue),
            updatedSelection,
            newMentions
        )
    }

    /**
     * Calculate the new cursor position so that it's right after any last typed character.
     * For example:
     *  - ai|m = "I aim there"
     *  - press @ mention list pops up
     *  - ai@targe|t = "I @target there"
     *
     *  Another example (adjacent mentions):
     *   - Given the following: "Here is @adjac|" (<- cursor), where @adjacent would put this line
     *     into a situation where character was removed by removing some mention
     *   - press @ (mention list pops up)
     *   - Here is @target|
     */
    private fun replaceSelection(
        replacedFrom: Int,
        replacedWith: SpannedText,
        newSelection: IntRange,
        removedMentions: List<MentionSpan>
    ): IntRange {
        val removedMention =
            removedMentions.firstOrNull { it.range.last >= replacedFrom && it.range.first <= replacedFrom }
        val newLength = replacedWith.length
        // If the selection reaches into a removed mention, the cursor goes right after the new
        // text at the mention's start. Otherwise the requested cursor is kept.
        val newCursor = if (removedMention != null && newSelection.last >= removedMention.range.first) {
            removedMention.range.first + newLength
        } else {
            newSelection.last
        }
        return IntRange(newCursor, newCursor)
    }

    private fun ComposerValue.replace(
        from: Int,
        to: Int,
        with: UserMention
    ): ComposerValue {
        val adjacentMentions = mentionSpans.filter { from <= it.end && to >= it.start }
        val rangeStart = adjacentMentions.map { it.range.first }.plus(from).minOrNull() ?: 0
        val rangeEnd = adjacentMentions.map { it.range.last }.plus(to).maxOrNull() ?: 0

        // The mention text is "@" plus the name. For "ann" that is "@ann", with span
        // start..start+3 and the cursor at start+4.
        val newTextValue = SpannedText("@${with.name}")
        val newValue = spannedText.value.replace(rangeStart, rangeEnd, newTextValue)

        val mentionSpan = MentionSpan(
            userMention = with,
            range = IntRange(rangeStart, rangeStart + newTextValue.lastIndex)
        )

        val newMentions = (mentionSpans - adjacentMentions)
            .shiftIfNeeded(newValue.length - spannedText.length, rangeEnd)
            .plus(mentionSpan)

        val newSelection = rangeStart + newTextValue.length
        return ComposerValue(
            SpannedText(newValue),
            IntRange(newSelection, newSelection),
            newMentions
        )
    }

    private fun String.replace(removeFrom: Int, removeTo: Int, with: SpannedText): String {
        val startOfString = substring(0, removeFrom)
        // removeTo is inclusive, so from == to still removes one character. Indices outside the
        // string throw.
        val endOfString = substring(removeTo + 1, length)
        return startOfString + with.value + endOfString
    }

    private fun ComposerValue.append(
        at: Int,
        textToAppend: SpannedText,
        newSelection: IntRange
    ): ComposerValue {
        val startOfString = spannedText.value.substring(0, at)
        val newText = textToAppend.value
        val endOfString = spannedText.value.substring(at, spannedText.length)
        val newValue = startOfString + newText + endOfString
        // A mention starting exactly at the insertion point is shifted, because the text lands
        // before it.
        val charsAppended = newValue.length - spannedText.length

        val shiftedMentions =
            mentionSpans.shiftIfNeeded(
                charsAppended = charsAppended,
                lastChangeIndex = at
            )
        return ComposerValue(SpannedText(newValue), newSelection, shiftedMentions)
    }

    private fun ComposerValue.changeSelection(newSelection: IntRange): ComposerValue {
        // Only a collapsed cursor is adjusted; a range selection is kept as given.
        if (newSelection.first != newSelection.last) {
            return copy(selection = newSelection)
        }

        val cursor = newSelection.first
        // A cursor inside a mention snaps to its nearest edge: the start, or just past the end.
        // With mention 4..8, cursor 5 goes to 4 and cursor 7 goes to 9.
        val newCursorPos = mentionSpans
            .firstOrNull { cursor in it.range }
            ?.let { mention -> cursor.coerceTo(mention.start, mention.end + 1) }
            ?: cursor
        return copy(selection = IntRange(newCursorPos, newCursorPos))
    }

    private fun Int.coerceTo(first: Int, second: Int): Int {
        val min = minOf(first, second)
        val max = maxOf(first, second)
        // On a tie the later position wins, placing the cursor after the mention.
        return if (abs(this - min) < abs(this - max)) {
            min
        } else {
            max
        }
    }

    private fun List<MentionSpan>.shiftIfNeeded(
        charsAppended: Int,
        lastChangeIndex: Int
    ): List<MentionSpan> {
        val mentionsToShift = filter { it.start >= lastChangeIndex }
        val shiftedMentions = mentionsToShift.map {
            it.copy(
                range = it.range.shift(charsAppended)
            )
        }
        // Shifted mentions are moved to the end, so list order is not preserved.
        return (this - mentionsToShift) + shiftedMentions
    }

    private fun IntRange.shift(value: Int): IntRange {
        return IntRange(this.first + value, this.last + value)
    }

    private val MentionSpan.start: Int
        get() = range.first

    private val MentionSpan.end: Int
        get() = range.last

    sealed class Change {
        data object AddMentionQuery : Change()

        data class ComposerChange(
            val newText: SpannedText,
            val newSelection: IntRange
        ) : Change()

        data class MentionUser(
            val userMention: UserMention
        ) : Change()
    }
}
