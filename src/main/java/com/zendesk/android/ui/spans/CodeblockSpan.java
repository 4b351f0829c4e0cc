/*
 * Fills the whole rectangle of each line it covers with a fixed colour, borrowing the text paint.
 */
package com.zendesk.android.ui.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

/**
 * Paints a light grey band behind each line of a code block.
 */
public class CodeblockSpan implements LineBackgroundSpan {

    private static final int BACKGROUND_COLOR = 0xFFF3F4F5;

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom,
            CharSequence text, int start, int end, int lineNumber) {
        // The paint is the one the text is drawn with, so its colour is put back afterwards.
        int previousColor = paint.getColor();
        paint.setColor(BACKGROUND_COLOR);
        canvas.drawRect(left, top, right, bottom, paint);
        paint.setColor(previousColor);
    }
}
