package com.zendesk.conversationsfactory

import com.zendesk.conversations.model.ComposerValue
import com.zendesk.conversationsfactory.ComposerValueModificationHandler.Change
import com.zendesk.richtext.model.SpannedText
import com.zendesk.richtext.model.lastIndex
import com.zendesk.richtext.model.length
import com.zendesk.richtext.model.subSequence
import kotlin.ranges.IntRange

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
    val beforeMentionChar = text.value.substring(startIndex = 0, endIndex = selection.first)
    // The space check looks only at the character just before the selection, so only the text
    // before it is passed in.
    val replacementText = prepareMentionQueryFor(SpannedText(beforeMentionChar), selection.first - 1)
    val selectionAfterMention = selection.first + replacementText.length
    // The selection end is exclusive, so the inclusive replaceTo is last - 1. The caret lands
    // after the inserted "@" or " @".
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
    // Example: "hi" with the caret at 2 inserts " @" and moves the caret to 4.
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
    val mentionQueryByIndex = mentionQueryMatcher
        .matchMentionQueryInCurrentSelection(currentComposerValue)

    // With no mention query at the current selection, the current text and selection are passed
    // through unchanged.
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
    return when {
        // Checked before the length tests. A same-length edit is always a replacement here, and so
        // is a length change that does not keep the old tail.
        change.newText.value.isReplacementOf(currentComposerValue.spannedText.value) ->
            replacement(change, currentComposerValue.spannedText)

        newSpannedLength - oldSpannedLength > 0 ->
            insertion(change, currentComposerValue.spannedText.value)
        newSpannedLength - oldSpannedLength < 0 ->
            removal(change, currentComposerValue.spannedText.value)
        // Reached only when the text is unchanged, since equal-length differing text is a
        // replacement.
        currentComposerValue.selection != change.newSelection ->
            Event.SelectionChange(change.newSelection)
        else -> Event.Unknown(change.newText, change.newSelection)
    }
}

private fun replacement(
    change: Change.ComposerChange,
    currentText: SpannedText
): Event.Replacement {
    val indexOfFirstDiff = currentText.value.indexOfFirstDifferentCharOrNull(change.newText.value)
        ?: 0
    val oldLengthAfterDiff = currentText.value.offsetOfLastDifferentCharOrNull(change.newText.value)
        ?: 0
    // Example: "abc" to "aXc" gives first diff 1 and offset 1, so endOfDiff is 1 (inclusive) and
    // newEndOfDiff is 2 (exclusive), and "X" replaces index 1.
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
    // With no difference in the common prefix, the text was appended at the old end. Example:
    // "abc" to "abXYc" gives insertAt 2, insertTo 4 and text "XY".
    val insertAt = change.newText.value.indexOfFirstDifferentCharOrNull(currentText)
        ?: currentText.length
    val insertTo = (change.newText.length - currentText.length + insertAt)
    val insertText = change.newText.subSequence(insertAt, insertTo)
    return Event.Insertion(insertAt, insertText, change.newSelection)
}

private fun removal(change: Change.ComposerChange, currentText: String): Event.Removal {
    val firstDifferent = change.newText.value.indexOfFirstDifferentCharOrNull(currentText)
        ?: change.newText.length
    val dropLast = currentText.offsetOfLastDifferentCharOrNull(change.newText.value)
        ?: change.newText.length
    // removeTo is inclusive. Repeated characters can make the prefix and suffix matches overlap,
    // so the coercion keeps it at or after firstDifferent. For example, "aab" to "ab" removes only
    // index 1.
    val removeTo = (currentText.lastIndex - dropLast).coerceAtLeast(firstDifferent)

    return Event.Removal(
        firstDifferent,
        removeTo,
        change.newSelection
    )
}

// A change is a replacement when the tail of the shorter text after the first difference
// is not simply kept at the end of the longer text.
private fun String.isReplacementOf(other: String): Boolean {
    val (shorterString, longerString) = if (length > other.length) other to this
    else this to other

    // No difference in the common prefix means a pure append or truncation at the end, which is
    // not a replacement.
    return shorterString.indexOfFirstDifferentCharOrNull(longerString)?.let {
        val diff = shorterString.substring(it)
        longerString.takeLast(diff.length) != diff
    } ?: false
}

/**
 * An out-of-range index gives false, so a mention at the very start of the text gets no leading
 * space.
 */
private fun shouldAppendSpaceForMention(text: String, indexToAddMention: Int): Boolean =
    text.getOrNull(indexToAddMention)?.let { it != ' ' } ?: false

private fun String.indexOfFirstDifferentCharOrNull(other: String): Int? {
    val shortestLength = minOf(this.length, other.length)
    (0 until shortestLength).forEach { i ->
        if (this[i] != other[i]) return i
    }
    return null
}

// Distance from the end of both strings to the last differing character.
private fun String.offsetOfLastDifferentCharOrNull(other: String): Int? {
    // Example: "abXYc" against "abc" returns 1, since the last characters match and the next pair
    // differs. The result is null when one string ends with the other.
    val shortestLength = minOf(this.length, other.length)
    (0 until shortestLength).forEach { i ->
        if (this[this.lastIndex - i] != other[other.lastIndex - i]) return i
    }
    return null
}
