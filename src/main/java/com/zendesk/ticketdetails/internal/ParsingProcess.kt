package com.zendesk.ticketdetails.internal

internal class ParsingProcess(
    private val input: String,
) {
    /*
     * Mapping between the original and transformed offsets,
     * initialised with known boundary condition.
     */
    val result = mutableMapOf<Int, Int>(0 to 0)

    /*
     * Current position in the transformed offset in the first (non-parsed) character.
     */
    private var currentTransformedOffset = 0

    /*
     * Current position in the input to parse.
     */
    private var nextToParse = 0

    /*
     * Add the next character to the output (current character will
     * be at nextToParse - 1).
     */
    fun addCharToOutput(predicate: (Char) -> Boolean) {
        // Incremented before next() so the offset recorded after this character already counts it.
        currentTransformedOffset += 1
        next(predicate)
    }

    /*
     * Skip the next character, as it is part of a tag or entity.
     */
    fun skipChar(predicate: (Char) -> Boolean) = next(predicate)

    /*
     * Peek at the character that will be processed next.
     */
    fun peek() = input[nextToParse]

    /*
     * Check if parsing has finished.
     */
    fun parsingFinished() = nextToParse == input.length

    private fun next(predicate: (Char) -> Boolean) {
        // Fails with IllegalStateException when the character is not the kind the caller expects.
        check(predicate(input[nextToParse]))
        nextToParse += 1
        // Keyed by the position after each consumed character, so with the initial 0 entry every
        // offset from 0 to input length is present.
        result[nextToParse] = currentTransformedOffset
    }
}
