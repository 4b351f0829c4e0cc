/*
 * Wires a property row's views to its PropertyViewHolder. The constructor looks up the label,
 * value and divider views and hooks taps and long presses on the row content to the holder's
 * onClick and onLongClick. unbind undoes all of it. The content view is kept in a field so unbind
 * can remove both of its listeners.
 */
package com.zendesk.android.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendesk.android.R;

public class UserPropertiesListAdapter$PropertyViewHolder_ViewBinding implements Unbinder {
  private UserPropertiesListAdapter.PropertyViewHolder target;

  private View view7f0903e0;

  public UserPropertiesListAdapter$PropertyViewHolder_ViewBinding(
      final UserPropertiesListAdapter.PropertyViewHolder target, View source) {
    this.target = target;

    View view;
    target.label = Utils.findRequiredViewAsType(source, R.id.user_property_cell_label, "field 'label'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.user_property_cell_value, "field 'value'", TextView.class);
    target.categoryDivider = Utils.findRequiredView(source, R.id.user_property_category_divider, "field 'categoryDivider'");
    view = Utils.findRequiredView(source, R.id.user_property_cell_content, "method 'onClick' and method 'onLongClick'");
    view7f0903e0 = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after the previous one, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserPropertiesListAdapter.PropertyViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.value = null;
    target.categoryDivider = null;

    view7f0903e0.setOnClickListener(null);
    view7f0903e0.setOnLongClickListener(null);
    view7f0903e0 = null;
  }
}
