package com.zendesk.ticketdetails.internal

import androidx.compose.ui.text.input.OffsetMapping
import javax.inject.Inject
import kotlin.math.absoluteValue

internal class SelectionCorrector @Inject constructor() {

    /**
     * Both ranges are in original offsets; each end is corrected on its own.
     */
    fun correctSelectionRanges(
        textLength: Int,
        originalSelection: IntRange,
        updatedSelection: IntRange,
        offsetMapping: OffsetMapping,
    ): IntRange {
        return IntRange(
            start = correctPosition(
                originalSelection.first,
                updatedSelection.first,
                textLength,
                offsetMapping
            ),
            endInclusive = correctPosition(
                originalSelection.last,
                updatedSelection.last,
                textLength,
                offsetMapping
            ),
        )
    }

    /*
     * Transform the selection into the transformed text.
     * If the selection has changed by more than 1 character, assume
     * that the user has deliberately moved/expanded the selection,
     * so just return that. Otherwise apply the change in the
     * transformed text and map it back to the original text.
     */
    @Suppress("ReturnCount")
    private fun correctPosition(
        originalPosition: Int,
        updatedPosition: Int,
        textLength: Int,
        offsetMapping: OffsetMapping,
    ): Int {
        val transformedStart = offsetMapping.originalToTransformed(originalPosition)
        val diff = updatedPosition - originalPosition
        if (diff.absoluteValue > 1) return updatedPosition

        // Cursor at 1 in "a<b>c" moving right: updated 2, diff 1, visible 1 becomes 2, which maps
        // back to 5, stepping over the tag.
        val correctedTransformed = transformedStart + diff
        // Clamping keeps a step past either end within 0..textLength.
        return offsetMapping.transformedToOriginal(
            correctedTransformed.coerceIn(0, textLength)
        )
    }
}
