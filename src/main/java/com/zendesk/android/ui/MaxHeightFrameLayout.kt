/*
 * Caps the height this frame may take at 80% of the display height by rewriting the height spec
 * before FrameLayout measures.
 */
package com.zendesk.android.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A dialog body that never grows past most of the screen's height; its content scrolls inside.
 */
class MaxHeightFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxHeight = (resources.displayMetrics.heightPixels * MAX_SCREEN_FRACTION).toInt()
        val size = View.MeasureSpec.getSize(heightMeasureSpec)
        // Unspecified or too-large specs become AT_MOST the cap. On a 2000 px tall display the cap
        // is 1600, so an exact 1800 becomes at most 1600, while an exact 1200 is kept as it is.
        val spec = if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED || size > maxHeight) {
            View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
        } else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, spec)
    }

    private companion object {
        const val MAX_SCREEN_FRACTION = 0.8f
    }
}
