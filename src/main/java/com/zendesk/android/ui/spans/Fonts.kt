/*
 * Builds sans-serif typefaces in regular, medium and bold weights, asking Typeface for a new
 * instance on each call.
 */
package com.zendesk.android.ui.spans

import android.graphics.Typeface

object Fonts {
    private const val SANS_SERIF = "sans-serif"
    /**
     * The medium family with normal style serves as the semi-bold weight.
     */
    private const val SANS_SERIF_MEDUIM = "sans-serif-medium"

    @JvmStatic
    fun getRegularTypeface(): Typeface {
        return Typeface.create(SANS_SERIF, Typeface.NORMAL)
    }

    @JvmStatic
    fun getSemiBoldTypeface(): Typeface {
        return Typeface.create(SANS_SERIF_MEDUIM, Typeface.NORMAL)
    }

    @JvmStatic
    fun getBoldTypeface(): Typeface {
        return Typeface.create(SANS_SERIF, Typeface.BOLD)
    }
}
