// Stand-in for the TimelineView library (not served here): written from this app's callers.
// Draws a marker with the timeline running through it, cut above the first item and below the last.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {
    public static final class LineType {
        public static final int NORMAL = 0, BEGIN = 1, END = 2, ONLYONE = 3;
        private LineType() {}
    }

    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG), linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float markerRadius;
    private boolean startLine = true, endLine = true;

    public TimelineView(Context context) { this(context, null); }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Styling attributes in attrs are never read: marker size, colors and line width are fixed
        // here, while the library takes them from the view's XML attributes.
        float dp = context.getResources().getDisplayMetrics().density;
        markerRadius = 6 * dp;
        markerPaint.setColor(Color.GRAY);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(2 * dp);
    }

    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) return LineType.ONLYONE;
        if (position == 0) return LineType.BEGIN;
        return position == totalSize - 1 ? LineType.END : LineType.NORMAL;
    }

    public void initLine(int viewType) {
        startLine = viewType == LineType.NORMAL || viewType == LineType.END;
        endLine = viewType == LineType.NORMAL || viewType == LineType.BEGIN;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int size = (int) (2 * markerRadius) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(size, widthSpec), resolveSize(size, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        if (startLine) canvas.drawLine(cx, 0, cx, cy - markerRadius, linePaint);
        if (endLine) canvas.drawLine(cx, cy + markerRadius, cx, getHeight(), linePaint);
        canvas.drawCircle(cx, cy, markerRadius, markerPaint);
    }
}
