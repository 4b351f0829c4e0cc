/*
 * Adapts OffsetCalculator's map to Compose's OffsetMapping; where several original offsets share a
 * transformed offset, associate keeps the last, so reverse lookups return it.
 */
package com.zendesk.ticketdetails.internal

import androidx.compose.ui.text.input.OffsetMapping

internal class ParsedHtmlOffsetMapping(
    private val mapping: Map<Int, Int>,
) : OffsetMapping {

    private val reverseMapping = mapping.entries.associate { (source, target) ->
        target to source
    }

    override fun originalToTransformed(offset: Int): Int {
        return mapping[offset]!!
    }

    override fun transformedToOriginal(offset: Int): Int {
        return reverseMapping[offset]!!
    }
}
