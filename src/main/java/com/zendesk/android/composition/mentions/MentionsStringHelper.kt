package com.zendesk.android.composition.mentions

import kotlin.jvm.JvmStatic

private const val AT_SYMBOL = '@'
private const val HAS_WHITESPACE_PATTERN = "\\s"

class MentionsStringHelper {

  companion object {

    /**
     * @return true if the "@mention search" is still active
     */
    @JvmStatic
    fun isAtMentionActive(text: String, selectionStartIndex: Int): Boolean {
      // All four checks cut the text at selectionStartIndex, which must lie within 0..text.length
      // or substring throws. Example: "hi @an" with the cursor at 6 is active and its term is
      // "an".
      return doesAtSymbolExistBeforeCursor(text, selectionStartIndex) &&
        !doesTextBetweenAtSymbolAndCursorHaveWhitespace(text, selectionStartIndex) &&
        isCharactersBeforeAtSymbolEmptyOrWhitespace(text, selectionStartIndex) &&
        isCharactersAfterAtMentionTermEmptyOrWhitespace(text, selectionStartIndex)
    }

    @JvmStatic
    fun getAtMentionSearchTerm(text: String, selectionStartIndex: Int): String {
      // An inactive search and a cursor right after "@" both return "", so the result alone cannot
      // tell them apart.
      if (!isAtMentionActive(text, selectionStartIndex)) {
        return ""
      }
      return text.substring(0, selectionStartIndex).substringAfterLast(AT_SYMBOL)
    }

    fun doesAtSymbolExistBeforeCursor(text: String, selectionStartIndex: Int): Boolean {
      val substring = text.substring(0, selectionStartIndex)
      return substring.contains(AT_SYMBOL)
    }

    fun doesTextBetweenAtSymbolAndCursorHaveWhitespace(text: String, selectionStartIndex: Int): Boolean {
      // Without an "@" this would test the whole prefix; isAtMentionActive checks for an "@"
      // first.
      val substringFromClosestAtSymbol = text.substring(0, selectionStartIndex).substringAfterLast(AT_SYMBOL)
      return HAS_WHITESPACE_PATTERN.toRegex().containsMatchIn(substringFromClosestAtSymbol)
    }

    /**
     * @return true if there is whitespace found before the closest @ symbol, before the cursor location. This will evaluate true in the following scenarios ...
     *             1. The text before the @ symbol is empty or blank
     *             2. There is a whitespace immediately before the @ symbol
     *         It will evaluate false in the following case ...
     *             The character before the @ symbol is not whitespace
     */
    fun isCharactersBeforeAtSymbolEmptyOrWhitespace(text: String, selectionStartIndex: Int): Boolean {
      // remember this only looks for the last @ symbol, which would evaluate to only the one in focus.
      val substringBeforeAtSymbol = text.substring(0, selectionStartIndex).substringBeforeLast(AT_SYMBOL)
      // An "@" at the very start leaves an empty prefix, which counts as blank.
      return if (substringBeforeAtSymbol.isBlank()) {
        // nothing but whitespace precedes the @ symbol
        true
      } else {
        // the text before the @ symbol is not blank, so we can get the character directly before the @ symbol
        substringBeforeAtSymbol.last().isWhitespace()
      }
    }

    /**
     * @return true if there is whitespace found immediately after the cursor location, or if the cursor is in the last location of the [text].
     * This will only evaluate to false if there are more characters to the right of the cursor and the first of those characters is NOT whitespace.
     */
    fun isCharactersAfterAtMentionTermEmptyOrWhitespace(text: String, selectionStartIndex: Int): Boolean {
      val mentionTerm = text.substring(selectionStartIndex)
      // Text after the cursor that is empty or only whitespace counts as the end of the term.
      return if (mentionTerm.isBlank()) {
        true
      } else {
        mentionTerm.first().isWhitespace()
      }
    }
  }
}
