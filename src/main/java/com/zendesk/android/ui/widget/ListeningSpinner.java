/*
 * Reports spinner open and close events to an optional listener and keeps a flag that says whether
 * an open is in progress. Opening is caught through performClick, but the spinner does not detect
 * closing itself: the caller must call performClosedEvent, which clears the flag and notifies the
 * listener.
 */
package com.zendesk.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

import com.zendesk.android.adapter.SpinnerEventsListener;

/**
 * A spinner subclass that extends the source's basic feature set by attaching open and close listeners.
 */
public class ListeningSpinner extends AppCompatSpinner {

  private SpinnerEventsListener listener;
  private boolean openInitiated;

  public ListeningSpinner(Context context) {
    super(context);
  }

  public ListeningSpinner(Context context, int mode) {
    super(context, mode);
  }

  public ListeningSpinner(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ListeningSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public ListeningSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
    super(context, attrs, defStyleAttr, mode);
  }

  @Override public boolean performClick() {
    //register that the Spinner was opened so we have a status
    //indicator for hasBeenOpened()
    openInitiated = true;

    // The listener hears of the open before the spinner's own click handling shows the drop-down.
    if (listener != null) {
      listener.onSpinnerOpened();
    }

    return super.performClick();
  }

  /**
   * Passing null stops notifications; both notify paths check for it.
   */
  public void setSpinnerEventsListener(SpinnerEventsListener onSpinnerEventsListener) {
    listener = onSpinnerEventsListener;
  }

  public void performClosedEvent() {
    openInitiated = false;
    if (listener != null) {
      listener.onSpinnerClosed();
    }
  }

  public boolean hasBeenOpened() {
    return openInitiated;
  }

  @Override public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }
}
