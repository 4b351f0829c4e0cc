/*
 * Connects QuickPropertiesView to its inflated children: each bound field is looked up by id, cast
 * where a specific type is declared, and assigned, and the all-properties button gets a click
 * handler calling onAllPropertiesClick. ButterKnife.bind(this) in onFinishInflate runs the
 * two-argument constructor with the view as both target and source. A missing id fails with an
 * exception naming the field or method. unbind reverses all of this and may run only once.
 */
package com.zendesk.android.ui.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendesk.android.R;

public class QuickPropertiesView_ViewBinding implements Unbinder {
  private QuickPropertiesView target;

  /**
   * Kept only so unbind can remove the click listener installed on it.
   */
  private View allPropertiesButtonView;

  public QuickPropertiesView_ViewBinding(QuickPropertiesView target) {
    this(target, target);
  }

  public QuickPropertiesView_ViewBinding(final QuickPropertiesView target, View source) {
    this.target = target;

    View view;
    target.quickPropertiesContainer = Utils.findRequiredView(source, R.id.quick_properties_container, "field 'quickPropertiesContainer'");
    target.quickPropertySlaContainer = Utils.findRequiredView(source, R.id.quick_property_sla_container, "field 'quickPropertySlaContainer'");
    target.quickPropertySlaBadge = Utils.findRequiredViewAsType(source, R.id.quick_property_sla_badge, "field 'quickPropertySlaBadge'", SlaBadge.class);
    target.quickPropertyOneContainer = Utils.findRequiredView(source, R.id.quick_property_one_container, "field 'quickPropertyOneContainer'");
    target.quickPropertyOneName = Utils.findRequiredViewAsType(source, R.id.quick_property_one_name, "field 'quickPropertyOneName'", ErrorableTextView.class);
    target.quickPropertyOneValue = Utils.findRequiredViewAsType(source, R.id.quick_property_one_value, "field 'quickPropertyOneValue'", ErrorableTextView.class);
    target.quickPropertyOneErrorIndicator = Utils.findRequiredViewAsType(source, R.id.quick_property_one_error_indicator, "field 'quickPropertyOneErrorIndicator'", ImageView.class);
    target.quickPropertyTwoContainer = Utils.findRequiredView(source, R.id.quick_property_two_container, "field 'quickPropertyTwoContainer'");
    target.quickPropertyTwoName = Utils.findRequiredViewAsType(source, R.id.quick_property_two_name, "field 'quickPropertyTwoName'", ErrorableTextView.class);
    target.statusBubble = Utils.findRequiredViewAsType(source, R.id.quick_properties_status_bubble, "field 'statusBubble'", StatusBubble.class);
    target.quickPropertyTwoErrorIndicator = Utils.findRequiredViewAsType(source, R.id.quick_property_two_error_indicator, "field 'quickPropertyTwoErrorIndicator'", ImageView.class);
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
    view = Utils.findRequiredView(source, R.id.all_properties_button, "method 'onAllPropertiesClick'");
    allPropertiesButtonView = view;
    // DebouncingOnClickListener ignores repeat clicks arriving in quick succession, so a burst of
    // taps calls onAllPropertiesClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllPropertiesClick();
      }
    });
    // The all-properties button is looked up a second time for the list, returning the same view.
    // List order follows the @BindViews declaration: all-properties button, then the priority and
    // status containers; listFilteringNull drops nulls, though required lookups never yield one.
    target.clickableViews = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.all_properties_button, "field 'clickableViews'"), Utils.findRequiredView(source, R.id.quick_property_one_container, "field 'clickableViews'"), Utils.findRequiredView(source, R.id.quick_property_two_container, "field 'clickableViews'"));
  }

  @Override
  public void unbind() {
    QuickPropertiesView target = this.target;
    // Nulling target first makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quickPropertiesContainer = null;
    target.quickPropertySlaContainer = null;
    target.quickPropertySlaBadge = null;
    target.quickPropertyOneContainer = null;
    target.quickPropertyOneName = null;
    target.quickPropertyOneValue = null;
    target.quickPropertyOneErrorIndicator = null;
    target.quickPropertyTwoContainer = null;
    target.quickPropertyTwoName = null;
    target.statusBubble = null;
    target.quickPropertyTwoErrorIndicator = null;
    target.separator = null;
    target.clickableViews = null;

    // Removes the click handler so the button no longer calls into the unbound view.
    allPropertiesButtonView.setOnClickListener(null);
    allPropertiesButtonView = null;
  }
}
