package com.zendesk.ticketdetails.internal.model.edit.mentions

import com.zendesk.ticketdetails.internal.model.edit.ComposerValue
import com.zendesk.ticketdetails.internal.model.edit.MentionSpan
import javax.inject.Inject

/**
 * Used to detect if user is typing a mention
 **/
internal class MentionQueryMatcher @Inject constructor() {

    /**
     * @param composerValue is the actual state of the composer
     *
     * @return a match if the last word that the user is actually typing is matching a mention regex,
     * when the user is not selecting a mention for an already typed one. Otherwise null
     **/
    fun matchMentionQueryInCurrentSelection(composerValue: ComposerValue): MatchResult? {
        // The selection's end is used as the caret, so a ranged selection is matched where it
        // ends.
        val currentSelectionEnd = composerValue.selection.last
        val previousCharIndex = currentSelectionEnd - 1
        // A caret at position 0 has no typed character before it, so there is no query.
        if (previousCharIndex < 0) {
            return null
        }
        // The word is found around the character before the caret and may run past the caret. For
        // "hi @jo" with the caret at 6: start 3, end 5, word "@jo".
        val startIndex = composerValue.annotatedString.text.getStartIndexOfTheWordThatEndsAt(
            previousCharIndex,
        )
        // Despite the name, this is the inclusive index of the word's last character.
        val previousWordEndExclusive = composerValue.annotatedString.text.getEndIndexOfTheWordThatStartsAt(
            previousCharIndex,
        )
        val currentlyTypedWordRange = IntRange(startIndex, previousWordEndExclusive)
        val mentionRanges = composerValue.mentionSpans.map { it.range }
        // Only a word whose range equals a mention span exactly is skipped. Partial overlaps are
        // still matched.
        if (!mentionRanges.contains(currentlyTypedWordRange)) {
            // this is ensuring the user is not selecting a mention for an already typed one
            val currentlyTypedWord =
                composerValue.annotatedString.text.substring(currentlyTypedWordRange)
            // The whole word must be "@" plus word characters. "@" alone matches, but "a@b" and
            // "@jo!" do not.
            return if (MENTIONS_REGEX.matches(currentlyTypedWord)) {
                MatchResult(currentlyTypedWord, startIndex, previousWordEndExclusive)
            } else {
                null
            }
        } else {
            return null
        }
    }

    /**
     * @param wordSeparator is any char that is splitting words
     * @param endIndex is position of the last character of a word
     *
     * @return the position of the first character of a word
     *
     * @sample
     *
     * If input string is:
     *        "Hello World!"
     *  index  ^^^^^        <-- getStartIndexOfTheWordThatEndsAt(endIndex = 4) will be 0
     *  index        ^^^^^^ <-- getStartIndexOfTheWordThatEndsAt(endIndex = 11) will be 6
     */
    private fun String.getStartIndexOfTheWordThatEndsAt(
        endIndex: Int,
        wordSeparator: Char = ' ',
    ): Int {
        var currentWordStart = endIndex
        var currentPosition = endIndex
        // A space at endIndex makes endIndex itself the result.
        while (currentPosition > -1 && this[currentPosition] != wordSeparator) {
            currentWordStart = currentPosition
            currentPosition -= 1
        }
        return currentWordStart
    }

    /**
     * @param wordSeparator is any char that is splitting words
     * @param startIndex is position of the first character of a word
     *
     * @return the position of the last character of a word
     *
     * @sample
     *
     * If input string is:
     *        "Hello World!"
     *  index  ^^^^^        <-- getEndIndexOfTheWordThatStartsAt(startIndex = 0) will be 4
     *  index        ^^^^^^ <-- getEndIndexOfTheWordThatStartsAt(startIndex = 6) will be 11
     */
    private fun String.getEndIndexOfTheWordThatStartsAt(
        startIndex: Int,
        wordSeparator: Char = ' ',
    ): Int {
        var currentWordEnd = startIndex
        var currentIndex = startIndex
        val lastIndex = this.lastIndex
        // Stops on the last non-space character. A space at startIndex returns startIndex.
        while (currentIndex <= lastIndex && this[currentIndex] != wordSeparator) {
            currentWordEnd = currentIndex
            if (currentWordEnd == lastIndex) {
                return currentWordEnd
            }
            currentIndex++
        }
        return currentWordEnd
    }

    data class MatchResult(
        val value: String,
        val startIndex: Int,
        val endIndexInclusive: Int,
    )

    private companion object {
        val MENTIONS_REGEX = "\\B@\\w*".toRegex()
    }
}
