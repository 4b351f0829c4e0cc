package com.zendesk.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zendesk.android.R;

/**
 * A text view with a custom errored drawable state, so state-list drawables and colors can style
 * it differently while setErrored(true) is in effect.
 */
public class ErrorableTextView extends AppCompatTextView {

  private static final int[] STATE_ERRORED = { R.attr.state_errored };
  private boolean isErrored = false;

  public ErrorableTextView(Context context) {
    super(context);
  }

  public ErrorableTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ErrorableTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void setErrored(boolean errored) {
    isErrored = errored;
    // Refreshing makes the framework call onCreateDrawableState again and redraw with the new
    // state.
    refreshDrawableState();
  }

  @Override protected int[] onCreateDrawableState(int extraSpace) {
    // One extra slot is reserved so the errored state can be merged in.
    final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

    if (isErrored) {
      mergeDrawableStates(drawableState, STATE_ERRORED);
    }

    return drawableState;
  }
}
