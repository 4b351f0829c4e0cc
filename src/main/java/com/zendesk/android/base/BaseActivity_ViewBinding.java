/*
 * Fills BaseActivity fields from a source view. The root view is looked up under that view, and
 * the removal delay and app name are read from its resources. unbind releases only the view
 * reference.
 */
package com.zendesk.android.base;

import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.zendesk.android.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  public BaseActivity_ViewBinding(BaseActivity target) {
    // The decor view is the top of the activity window, so root_view is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    target.rootView = source.findViewById(R.id.root_view);
    Resources res = source.getContext().getResources();
    // The resource values are read once here and are left in place by unbind.
    target.removeItemDelay = res.getInteger(R.integer.remove_list_item_delay);
    target.appName = res.getString(R.string.app_name);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
  }
}
