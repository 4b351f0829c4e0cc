/*
 * Binary file size units, where each multiplier is 1024 times the previous one.
 */
package com.zendesk.conversationsfactory.internal.model

internal enum class FileSizeUnit(val multiplier: Long) {
    BYTE(multiplier = 1),
    /**
     * KILOBYTE is 1 × 1024 = 1024 bytes, so MEGABYTE becomes 1048576.
     */
    KILOBYTE(BYTE.multiplier * NEXT_UNIT_MULTIPLIER),
    MEGABYTE(KILOBYTE.multiplier * NEXT_UNIT_MULTIPLIER),
    GIGABYTE(MEGABYTE.multiplier * NEXT_UNIT_MULTIPLIER),
    TERABYTE(GIGABYTE.multiplier * NEXT_UNIT_MULTIPLIER)
}

private const val NEXT_UNIT_MULTIPLIER = 1024L
