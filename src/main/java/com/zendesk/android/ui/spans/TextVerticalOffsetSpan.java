package com.zendesk.android.ui.spans;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import com.zendesk.android.util.DisplayUtil;

/**
 * Used to adjust the baseline of our spans to match that of the normal text.
 */
public class TextVerticalOffsetSpan extends MetricAffectingSpan {
  private int verticalOffset;

  public TextVerticalOffsetSpan(int verticalOffset) {
    this.verticalOffset = verticalOffset;
  }

  @Override public void updateMeasureState(TextPaint textPaint) {
    // Subtracting moves the text up, because a negative baselineShift raises glyphs. Both hooks
    // apply it so measured and drawn positions agree.
    textPaint.baselineShift -= DisplayUtil.toPxFromDp(verticalOffset);
  }

  @Override public void updateDrawState(TextPaint textPaint) {
    textPaint.baselineShift -= DisplayUtil.toPxFromDp(verticalOffset);
  }
}
