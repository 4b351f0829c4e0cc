/*
 * Keeps a CoordinatorLayout child above a showing snackbar. Each time the snackbar changes, the
 * child's bottom margin is set to the snackbar's height, and it is reset to zero when the snackbar
 * is removed. The child's layout params must be MarginLayoutParams, or the casts throw
 * ClassCastException.
 */
package com.zendesk.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

public class AdjustMarginWithSnackbarBehaviour extends CoordinatorLayout.Behavior<View> {
  /**
   * CoordinatorLayout needs this two-argument constructor to create the behaviour from layout XML;
   * both arguments are unused.
   */
  public AdjustMarginWithSnackbarBehaviour(Context context, AttributeSet attrs) {
  }

  @Override public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
    return dependency instanceof Snackbar.SnackbarLayout;
  }

  @Override public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
    // Math.max keeps the margin from going negative; a snackbar 120 pixels tall gives a bottom
    // margin of 120.
    float translationY = Math.max(0, dependency.getHeight());

    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
    layoutParams.bottomMargin = (int) translationY;
    child.setLayoutParams(layoutParams);
    // Returning true tells the coordinator that the child's layout changed.
    return true;
  }

  @Override public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
    layoutParams.bottomMargin = 0;
    child.setLayoutParams(layoutParams);
  }
}
