/*
 * Makes the covered characters disappear from layout and drawing while they stay in the text
 * itself, so the span hides them without editing the string.
 */
package com.zendesk.android.ui.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * Hides the characters it covers: they take no width and are not drawn.
 */
class ZeroWidthSpan : ReplacementSpan() {
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int = 0

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
    }
}
