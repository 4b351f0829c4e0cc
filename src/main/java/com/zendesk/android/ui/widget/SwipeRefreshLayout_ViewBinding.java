/*
 * Binds SwipeRefreshLayout's single dimension field; every constructor ends in the Context one,
 * and unbind has nothing to clear.
 */
package com.zendesk.android.ui.widget;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.zendesk.android.R;

public class SwipeRefreshLayout_ViewBinding implements Unbinder {
  public SwipeRefreshLayout_ViewBinding(SwipeRefreshLayout target) {
    this(target, target.getContext());
  }

  @Deprecated
  public SwipeRefreshLayout_ViewBinding(SwipeRefreshLayout target, View source) {
    this(target, source.getContext());
  }

  public SwipeRefreshLayout_ViewBinding(SwipeRefreshLayout target, Context context) {
    // getDimensionPixelSize converts the dimension to whole pixels, rounding as needed.
    target.distanceToTriggerTicketsRefresh = context.getResources().getDimensionPixelSize(R.dimen.distance_to_trigger_refresh);
  }

  @Override
  public void unbind() {

  }
}
