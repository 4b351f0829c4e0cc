/*
 * Moves spanned text up or down by a fixed pixel amount, applying it to both measuring and drawing
 * so layout matches what is rendered.
 */
package com.zendesk.android.ui.spans;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class BaselineShiftSpan extends MetricAffectingSpan {

    private final int baselineShift;

    public BaselineShiftSpan(int shift) {
        baselineShift = shift;
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        // Adding rather than assigning keeps shifts set by other spans, so overlapping spans
        // stack.
        tp.baselineShift += baselineShift;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.baselineShift += baselineShift;
    }
}
