/*
 * Sets only the alpha of an ARGB colour and keeps its red, green and blue.
 */
package com.zendesk.android.ui

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/**
 * 0.5 gives 127, because 127.5 is truncated; fractions outside 0..1 fall outside 0..255, which
 * setAlphaComponent rejects.
 */
object Colors {
    /** The colour with its alpha set to the given fraction (0..1). */
    @JvmStatic
    @ColorInt
    fun getColorForAlpha(@ColorInt color: Int, alpha: Float): Int = ColorUtils.setAlphaComponent(color, (alpha * 255).toInt())
}
