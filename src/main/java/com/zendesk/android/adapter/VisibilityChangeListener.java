/*
 * A single callback that reports a visibility change as a boolean.
 */
package com.zendesk.android.adapter;

public interface VisibilityChangeListener {

  void onVisibilityChanged(boolean isVisible);
}
