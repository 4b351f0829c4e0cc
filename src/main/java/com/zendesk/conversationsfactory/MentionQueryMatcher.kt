/*
 * Finds an in-progress @mention query at the composer's cursor. It takes the character just before
 * the selection end and widens to the space-delimited word containing it. It skips words whose
 * range already equals a mention span, and accepts the rest only if the whole word is @ followed
 * by word characters.
 */
package com.zendesk.conversationsfactory

import com.zendesk.conversations.model.ComposerValue
import javax.inject.Inject

internal class MentionQueryMatcher @Inject constructor() {

    data class MatchResult(val value: String, val startIndex: Int, val endIndexInclusive: Int)

    fun matchMentionQueryInCurrentSelection(composerValue: ComposerValue): MatchResult? {
        /**
         * Index of the character before the selection end; a selection ending at position 0 has no
         * such character, so there is no query.
         */
        val selectionEnd: Int = composerValue.selection.last - 1
        if (selectionEnd < 0) return null

        val startWordIndex = getStartIndexOfTheWordThatEndsAt(composerValue.spannedText.value, selectionEnd)
        val endWordIndex = getEndIndexOfTheWordThatStartsAt(composerValue.spannedText.value, selectionEnd)
        val currentInlineQueryRange = startWordIndex..endWordIndex
        val isCurrentWordAlreadyAMention = currentInlineQueryRange in composerValue.mentionSpans.map { it.range }
        if (isCurrentWordAlreadyAMention) return null

        val wordCandidate = composerValue.spannedText.value.substring(currentInlineQueryRange)
        return if (MENTIONS_REGEX.matches(wordCandidate)) MatchResult(wordCandidate, startWordIndex, endWordIndex) else null
    }

    private fun getStartIndexOfTheWordThatEndsAt(string: String, endIndex: Int, wordSeparator: Char = ' '): Int {
        var currentIndex = endIndex
        var lastValidMatchIndex = endIndex
        while (currentIndex > -1) {
            if (string[currentIndex] == wordSeparator) break
            lastValidMatchIndex = currentIndex
            currentIndex--
        }

        return lastValidMatchIndex
    }

    private fun getEndIndexOfTheWordThatStartsAt(string: String, startIndex: Int, wordSeparator: Char = ' '): Int {
        var currentIndex = startIndex
        var lastValidMatchIndex = startIndex
        while (currentIndex <= string.lastIndex) {
            if (string[currentIndex] == wordSeparator) break
            if (currentIndex == string.lastIndex) {
                return currentIndex
            }
            lastValidMatchIndex = currentIndex
            currentIndex++
        }

        return lastValidMatchIndex
    }

    private companion object {
        private val MENTIONS_REGEX = "\\B@\\w*".toRegex()
    }
}
