/*
 * Binds a PropertyViewHolder to its item view. The constructor fills the holder's label, value and
 * divider fields from the view tree and routes clicks and long clicks on the root view to the
 * holder. unbind() undoes all of this and may run only once.
 */
package com.zendesk.android.user.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendesk.android.R;

/**
 * View Binding class for {@link PropertyViewHolder}.
 */
public final class PropertyViewHolder_ViewBinding implements Unbinder {
  private PropertyViewHolder target;

  private View contentView;

  public PropertyViewHolder_ViewBinding(final PropertyViewHolder target,
                                        View source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // text names the field in that error.
    target.label = Utils.findRequiredViewAsType(source, R.id.user_property_cell_label, "field 'label'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.user_property_cell_value, "field 'value'", TextView.class);
    target.categoryDivider = Utils.findRequiredView(source, R.id.user_property_category_divider, "field 'categoryDivider'");
    View view;
    view = source;
    contentView = view;
    // Listeners go on the root view passed in, so the whole row reacts. The debouncing listener
    // drops rapid repeat clicks, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // Returning the holder's result lets it decide whether the long press is consumed.
        return target.onLongClick();
      }
    });
  }

  @Override
  public void unbind() {
    PropertyViewHolder target = this.target;
    // A second unbind() fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.value = null;
    target.categoryDivider = null;

    contentView.setOnClickListener(null);
    contentView.setOnLongClickListener(null);
    contentView = null;
  }
}
