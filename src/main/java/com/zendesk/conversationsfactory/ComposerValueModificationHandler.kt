/*
 * Computes the next composer state (text, selection and mention spans) from a change reported by
 * the composer. getNewComposerValue first turns a Change into an Event using the top-level helpers
 * below, which either diff the old and new text or ask MentionQueryMatcher for the active @ query.
 * It then applies that Event to the current ComposerValue. An edit that touches a mention removes
 * the whole mention, and mentions after the edit are shifted by the length change. A collapsed
 * cursor that lands inside a mention is snapped to one of the mention's edges.
 */
package com.zendesk.conversationsfactory

import com.zendesk.conversations.model.ComposerValue
import com.zendesk.conversations.model.MentionSpan
import com.zendesk.conversations.model.UserMention
import com.zendesk.richtext.model.SpannedText
import com.zendesk.richtext.model.length
import com.zendesk.richtext.model.lastIndex
import com.zendesk.richtext.model.subSequence
import com.zendesk.conversationsfactory.ComposerValueModificationHandler.Change
import javax.inject.Inject
import kotlin.math.abs

internal class ComposerValueModificationHandler @Inject constructor(
    private val mentionQueryMatcher: MentionQueryMatcher
) {

    /**
     * Each Event kind becomes exactly one edit. Unknown copies in the fallback text and selection
     * and leaves mentionSpans unchanged.
     */
    fun getNewComposerValue(currentComposerValue: ComposerValue, change: Change): ComposerValue {
        return when (val result = change.toEvent(currentComposerValue, mentionQueryMatcher)) {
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

    /**
     * A removal is a replacement with empty text, so any mention it touches is dropped in full.
     */
    private fun ComposerValue.remove(from: Int, to: Int, newSelection: IntRange): ComposerValue =
        replace(from, to, SpannedText(""), newSelection)

    // Take the adjacent mentions into account.
    private fun ComposerValue.replace(
        from: Int,
        to: Int,
        with: SpannedText,
        newSelection: IntRange
    ): ComposerValue {
        // A mention is touched when its inclusive range overlaps from..to. For example, with a
        // mention at 3..6, removing 6..6 widens the edit to 3..6 and deletes the whole "@name".
        val removedMentions = mentionSpans.filter { from <= it.end && to >= it.start }
        // from and to are always in the lists, so the ?: 0 fallbacks never apply.
        val replaceFrom = removedMentions.map { it.range.first }.plus(from).minOrNull() ?: 0
        val replaceTo = removedMentions.map { it.range.last }.plus(to).maxOrNull() ?: 0
        val newValue = spannedText.value.replace(replaceFrom, replaceTo, with)
        // Mentions that remain start after the widened range, so they move by the net length
        // change.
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
        // Finds the touched mention that contains the start of the edit, if there is one.
        val removedMention =
            removedMentions.firstOrNull { it.range.last >= replacedFrom && it.range.first <= replacedFrom }
        val newLength = replacedWith.length
        // Example: in "Hi @bob" with a mention at 3..6, deleting index 6 gives a cursor of 6. That
        // is at or past the mention start, so the cursor becomes 3 + 0 = 3, where the mention used
        // to begin.
        val newCursor = if (removedMention != null && newSelection.last >= removedMention.range.first) {
            removedMention.range.first + newLength
        } else {
            newSelection.last
        }
        // The result is always a collapsed cursor.
        return IntRange(newCursor, newCursor)
    }

    private fun ComposerValue.replace(
        from: Int,
        to: Int,
        with: UserMention
    ): ComposerValue {
        // Uses the same overlap rule as the text replace above, so a query that touches an
        // existing mention absorbs and removes that mention.
        val adjacentMentions = mentionSpans.filter { from <= it.end && to >= it.start }
        val rangeStart = adjacentMentions.map { it.range.first }.plus(from).minOrNull() ?: 0
        val rangeEnd = adjacentMentions.map { it.range.last }.plus(to).maxOrNull() ?: 0

        val newTextValue = SpannedText("@${with.name}")
        val newValue = spannedText.value.replace(rangeStart, rangeEnd, newTextValue)

        // The span covers "@name" inclusively; for example, a start of 3 with name "bob" gives
        // 3..6.
        val mentionSpan = MentionSpan(
            userMention = with,
            range = IntRange(rangeStart, rangeStart + newTextValue.lastIndex)
        )

        val newMentions = (mentionSpans - adjacentMentions)
            .shiftIfNeeded(newValue.length - spannedText.length, rangeEnd)
            .plus(mentionSpan)

        // The cursor goes right after the mention (7 in the example above), with no space added.
        val newSelection = rangeStart + newTextValue.length
        return ComposerValue(
            SpannedText(newValue),
            IntRange(newSelection, newSelection),
            newMentions
        )
    }

    /**
     * removeTo is inclusive, so "hello".replace(1, 3, "X") gives "hXo". The indices must satisfy 0
     * <= removeFrom <= removeTo + 1 <= length, or substring throws.
     */
    private fun String.replace(removeFrom: Int, removeTo: Int, with: SpannedText): String {
        val startOfString = substring(0, removeFrom)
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
        val charsAppended = newValue.length - spannedText.length

        // Mentions starting at or after the insertion point move right by the inserted length. For
        // example, inserting "X" at 3 moves a mention at 3..6 to 4..7; mentions starting earlier
        // keep their range.
        val shiftedMentions =
            mentionSpans.shiftIfNeeded(
                charsAppended = charsAppended,
                lastChangeIndex = at
            )
        return ComposerValue(SpannedText(newValue), newSelection, shiftedMentions)
    }

    private fun ComposerValue.changeSelection(newSelection: IntRange): ComposerValue {
        // A range selection is kept exactly as given; only a collapsed cursor is adjusted.
        if (newSelection.first != newSelection.last) {
            return copy(selection = newSelection)
        }

        val cursor = newSelection.first
        // A cursor inside a mention snaps to the nearer of the mention's start and the index one
        // past its end, and a tie goes to the end. For a mention at 3..6, a cursor at 4 goes to 3
        // and a cursor at 5 goes to 7.
        val newCursorPos = mentionSpans
            .firstOrNull { cursor in it.range }
            ?.let { mention -> cursor.coerceTo(mention.start, mention.end + 1) }
            ?: cursor
        return copy(selection = IntRange(newCursorPos, newCursorPos))
    }

    private fun Int.coerceTo(first: Int, second: Int): Int {
        val min = minOf(first, second)
        val max = maxOf(first, second)
        return if (abs(this - min) < abs(this - max)) {
            min
        } else {
            max
        }
    }

    /**
     * The result lists unshifted mentions first and shifted ones after. List subtraction compares
     * by equality, so equal duplicate spans are all moved together.
     */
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
        return (this - mentionsToShift) + shiftedMentions
    }

    private fun IntRange.shift(value: Int): IntRange {
        return IntRange(this.first + value, this.last + value)
    }

    private val MentionSpan.start: Int
        get() = range.first

    private val MentionSpan.end: Int
        get() = range.last

    /**
     * These are the inputs the handler accepts. AddMentionQuery inserts an @ trigger at the
     * selection, ComposerChange carries the complete new text and selection, and MentionUser turns
     * the active query into a mention.
     */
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

@Suppress("LongMethod")
private fun Change.toEvent(
    currentComposerValue: ComposerValue,
    mentionQueryMatcher: MentionQueryMatcher
): Event = when (this) {
    is Change.ComposerChange -> handleComposerChange(this, currentComposerValue)
    Change.AddMentionQuery -> prepareAddMentionQueryEvent(
        currentComposerValue.spannedText,
        currentComposerValue.selection
    )
    is Change.MentionUser -> handleUserMention(this, currentComposerValue, mentionQueryMatcher)
}

/**
 * The selection counts as a range only when first != last; i..i is treated as a cursor.
 */
private fun prepareAddMentionQueryEvent(text: SpannedText, selection: IntRange) =
    if (selection.first != selection.last) {
        prepareAddMentionQueryReplacementEvent(text, selection)
    } else {
        prepareAddMentionQueryInsertionEvent(text, selection.first)
    }


private fun prepareAddMentionQueryReplacementEvent(
    text: SpannedText,
    selection: IntRange
): Event.Replacement {
    // Only the text before the selection is passed on, so the space check looks at the character
    // at selection.first - 1.
    val beforeMentionChar = text.value.substring(startIndex = 0, endIndex = selection.first)
    val replacementText = prepareMentionQueryFor(SpannedText(beforeMentionChar), selection.first - 1)
    val selectionAfterMention = selection.first + replacementText.length
    // The selection end is treated as exclusive here. For example, "ab cd" with selection 3..5
    // replaces 3..4 with "@" (no space, because index 2 is ' ') and puts the cursor at 4.
    return Event.Replacement(
        selection.first,
        selection.last - 1,
        SpannedText(replacementText),
        selectionAfterMention..selectionAfterMention
    )
}

private fun prepareAddMentionQueryInsertionEvent(
    text: SpannedText,
    selectionPoint: Int
): Event.Insertion {
    // Example: in "hi" with the cursor at 2, the character at 1 is 'i', so " @" is inserted and
    // the cursor moves to 4. At position 0 there is no preceding character, so no space is added.
    return prepareMentionQueryFor(text, selectionPoint - 1).let {
        val newSelectionPoint = selectionPoint + it.length
        Event.Insertion(
            selectionPoint,
            SpannedText(it),
            newSelectionPoint..newSelectionPoint
        )
    }
}

private fun prepareMentionQueryFor(text: SpannedText, indexToAddMention: Int): String {
    val appendSpaceForMention = shouldAppendSpaceForMention(text.value, indexToAddMention)
    val spacePrefix = if (appendSpaceForMention) " " else ""
    return "${spacePrefix}@"
}

private fun handleUserMention(
    change: Change.MentionUser,
    currentComposerValue: ComposerValue,
    mentionQueryMatcher: MentionQueryMatcher
): Event {
    // The query range comes from the matcher; when no query is active, the value stays as it is.
    val mentionQueryByIndex = mentionQueryMatcher
        .matchMentionQueryInCurrentSelection(currentComposerValue)

    return if (mentionQueryByIndex == null) {
        Event.Unknown(currentComposerValue.spannedText, currentComposerValue.selection)
    } else {
        Event.MentionReplacement(
            mentionQueryByIndex.startIndex,
            mentionQueryByIndex.endIndexInclusive,
            change.userMention
        )
    }
}


private fun handleComposerChange(
    change: Change.ComposerChange,
    currentComposerValue: ComposerValue
): Event {
    val oldSpannedLength = currentComposerValue.spannedText.length
    val newSpannedLength = change.newText.length
    // The replacement check has to run first because a replacement can also change the length.
    // Same-length text with an unchanged selection falls through to Unknown, which takes the new
    // text.
    return when {
        change.newText.value.isReplacementOf(currentComposerValue.spannedText.value) ->
            replacement(change, currentComposerValue.spannedText)

        newSpannedLength - oldSpannedLength > 0 ->
            insertion(change, currentComposerValue.spannedText.value)
        newSpannedLength - oldSpannedLength < 0 ->
            removal(change, currentComposerValue.spannedText.value)
        currentComposerValue.selection != change.newSelection ->
            Event.SelectionChange(change.newSelection)
        else -> Event.Unknown(change.newText, change.newSelection)
    }
}

private fun replacement(
    change: Change.ComposerChange,
    currentText: SpannedText
): Event.Replacement {
    // Example: "cat" to "cut" gives a first difference at 1 and an end offset of 1. So endOfDiff
    // is 2 - 1 = 1, newEndOfDiff is 3 - 1 = 2, and the result is Replacement(1, 1, "u"). Identical
    // strings fall back to 0.
    val indexOfFirstDiff = currentText.value.indexOfFirstDifferentCharOrNull(change.newText.value)
        ?: 0
    val oldLengthAfterDiff = currentText.value.offsetOfLastDifferentCharOrNull(change.newText.value)
        ?: 0
    val endOfDiff = currentText.lastIndex - oldLengthAfterDiff
    val newEndOfDiff = change.newText.length - oldLengthAfterDiff

    return Event.Replacement(
        indexOfFirstDiff,
        endOfDiff,
        SpannedText(change.newText.value.substring(indexOfFirstDiff, newEndOfDiff)),
        change.newSelection
    )
}

private fun insertion(change: Change.ComposerChange, currentText: String): Event.Insertion {
    // When the old text is a prefix of the new one there is no difference, so the insertion goes
    // at the end. For example, "ab" to "abc" inserts "c" at 2, and "ab" to "axb" inserts "x" at 1
    // (insertTo = 3 - 2 + 1 = 2).
    val insertAt = change.newText.value.indexOfFirstDifferentCharOrNull(currentText)
        ?: currentText.length
    val insertTo = (change.newText.length - currentText.length + insertAt)
    val insertText = change.newText.subSequence(insertAt, insertTo)
    return Event.Insertion(insertAt, insertText, change.newSelection)
}

private fun removal(change: Change.ComposerChange, currentText: String): Event.Removal {
    // When the new text is a prefix of the old one, removal starts at the new length. For example,
    // "abc" to "ab" gives firstDifferent 2 and dropLast 0, so it is Removal(2, 2).
    val firstDifferent = change.newText.value.indexOfFirstDifferentCharOrNull(currentText)
        ?: change.newText.length
    val dropLast = currentText.offsetOfLastDifferentCharOrNull(change.newText.value)
        ?: change.newText.length
    // removeTo is inclusive. Repeated characters can make the prefix and suffix matches overlap,
    // so the coercion keeps the removed range at least as long as the length change. For example,
    // "aab" to "ab" removes only index 1.
    val removeTo = (currentText.lastIndex - dropLast)
        .coerceAtLeast(firstDifferent + currentText.length - change.newText.length - 1)

    return Event.Removal(
        firstDifferent,
        removeTo,
        change.newSelection
    )
}

// A change is a replacement when the tail of the shorter text after the first difference
// is not simply kept at the end of the longer text.
private fun String.isReplacementOf(other: String): Boolean {
    // The argument order does not matter because the strings are ordered by length; with equal
    // lengths, the receiver counts as the shorter one.
    val (shorterString, longerString) = if (length > other.length) other to this
    else this to other

    // Example: for "ab" and "axb", the tail "b" after index 1 ends the longer string, so this is
    // not a replacement. For "cat" and "cut", the tail "at" differs from "ut", so it is. If one
    // string is a prefix of the other, the result is false.
    return shorterString.indexOfFirstDifferentCharOrNull(longerString)?.let {
        val diff = shorterString.substring(it)
        longerString.takeLast(diff.length) != diff
    } ?: false
}

/**
 * The check is false when the index is outside the text, so nothing is prepended at the very
 * start.
 */
private fun shouldAppendSpaceForMention(text: String, indexToAddMention: Int): Boolean =
    text.getOrNull(indexToAddMention)?.let { it != ' ' } ?: false

/**
 * Returns null when the shorter string is a prefix of the longer one, including when both are
 * equal.
 */
private fun String.indexOfFirstDifferentCharOrNull(other: String): Int? {
    val shortestLength = minOf(this.length, other.length)
    (0 until shortestLength).forEach { i ->
        if (this[i] != other[i]) return i
    }
    return null
}

// Distance from the end of both strings to the last differing character.
private fun String.offsetOfLastDifferentCharOrNull(other: String): Int? {
    // Returns null when the shorter string is a suffix of the longer one. For example, "cat" and
    // "cut" give 1, because 't' matches and 'a' differs from 'u'.
    val shortestLength = minOf(this.length, other.length)
    (0 until shortestLength).forEach { i ->
        if (this[this.lastIndex - i] != other[other.lastIndex - i]) return i
    }
    return null
}
