/*
 * Ties a view-list row holder's title text and checkbox to the matching views inside an inflated
 * row layout, and drops both references again on unbind.
 */
package com.zendesk.android.viewconfig;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendesk.android.R;

public class ViewConfigListAdapter$ViewViewHolder_ViewBinding implements Unbinder {
  private ViewConfigListAdapter.ViewViewHolder target;

  @UiThread
  public ViewConfigListAdapter$ViewViewHolder_ViewBinding(ViewConfigListAdapter.ViewViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the id is missing or holds a different widget type, so the holder never
    // keeps a null or wrongly typed field.
    target.title = Utils.findRequiredViewAsType(source, R.id.view_config_list_cell_title, "field 'title'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.view_config_list_cell_checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewConfigListAdapter.ViewViewHolder target = this.target;
    // A second unbind call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.checkBox = null;
  }
}
