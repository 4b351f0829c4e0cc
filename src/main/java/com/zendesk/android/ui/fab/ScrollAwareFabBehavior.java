/*
 * Hides a floating action button while content scrolls toward its end and shows it again when
 * scrolling back, as a CoordinatorLayout behavior attached to the button.
 */
package com.zendesk.android.ui.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ScrollAwareFabBehavior extends FloatingActionButton.Behavior {
  /**
   * This constructor lets the behavior be named from layout XML; both arguments go unused.
   */
  public ScrollAwareFabBehavior(Context context, AttributeSet attrs) {
  }

  @Override
  public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild,
                                     View target, int axes) {
    // Claiming vertical scrolls makes the coordinator send onNestedScroll for them; other axes
    // fall back to the default decision.
    return axes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes);
  }

  @Override
  public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
    super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

    // Only consumed distance counts, so overscroll past the end leaves the button alone.
    if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
      child.hide();
    } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
      child.show();
    }
  }
}
