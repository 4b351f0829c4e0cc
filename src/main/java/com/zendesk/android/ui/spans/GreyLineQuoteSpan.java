package com.zendesk.android.ui.spans;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.text.style.QuoteSpan;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.util.DisplayUtil;

/**
 * Extends the quote span by overriding the color and stretching the line for first quote block.
 */
public class GreyLineQuoteSpan extends QuoteSpan implements LeadingMarginSpan {

    private static final int STRIPE_WIDTH_DP = 4;

    private static final int STRIPE_HEIGHT_DP = 20;
    private static final int GAP_WIDTH_DP = 16;

    /**
     * Converted once at class load, so later density changes are not picked up.
     */
    private static final int STRIPE_WIDTH_PX = DisplayUtil.toPxFromDp(STRIPE_WIDTH_DP);
    private static final int STRIPE_HEIGHT_PX = DisplayUtil.toPxFromDp(STRIPE_HEIGHT_DP);
    private static final int GAP_WIDTH_PX = DisplayUtil.toPxFromDp(GAP_WIDTH_DP);

    @Override
    public void drawLeadingMargin(final Canvas c, final Paint p, final int x,
                                  final int dir, final int top, final int baseline, final int bottom,
                                  final CharSequence text, final int start, final int end,
                                  final boolean first, final Layout layout) {
        // The Paint is shared with text drawing, so its style and color are restored at the end.
        final Style style = p.getStyle();
        final int color = p.getColor();

        p.setStyle(Style.FILL);
        p.setColor(ZendeskScarlett.getZdResources().getColor(R.color.base_zendesk_grey_400));

        // draw the solid line that goes down for the first line of the quote block
        if (first) {
            // The first line's stripe is stretched down by the stripe height; dir is -1 for
            // right-to-left, so the width extends left.
            c.drawRect(x, top, x + STRIPE_WIDTH_PX * dir, bottom + STRIPE_HEIGHT_PX, p);
        } else {
            // Extends half a stripe height below the line, e.g. 10dp, to meet the next line's
            // stripe.
            c.drawRect(x, top, x + STRIPE_WIDTH_PX * dir, bottom + STRIPE_HEIGHT_PX / 2, p);
        }

        // draw a transparent point where the span starts
        p.setColor(Color.TRANSPARENT);
        // Assumes the text is Spanned; other text throws ClassCastException.
        final Spanned spanned = (Spanned) text;
        final int spanStart = spanned.getSpanStart(GreyLineQuoteSpan.this);
        if (spanStart == start) {
            c.drawLine(GAP_WIDTH_PX + STRIPE_WIDTH_PX, top,
                    GAP_WIDTH_PX + STRIPE_WIDTH_PX, top, p);
        }
        p.setStyle(style);
        p.setColor(color);
    }

    @Override
    public int getLeadingMargin(final boolean first) {
        // Same margin on every line; the stripe is drawn inside it.
        return GAP_WIDTH_PX;
    }
}
