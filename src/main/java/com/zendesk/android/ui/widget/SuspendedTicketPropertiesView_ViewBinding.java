/*
 * Links each @BindView field of SuspendedTicketPropertiesView to the view with the matching
 * resource id under a source view, and clears those links again in unbind. ButterKnife.bind(this)
 * passes the view itself as the source, so the lookups search the inflated children of the
 * properties view. The constructor fills all fields eagerly. unbind nulls them all and can run
 * only once per binding object.
 */
package com.zendesk.android.ui.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendesk.android.R;

public class SuspendedTicketPropertiesView_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fields; it is null once unbind has run.
   */
  private SuspendedTicketPropertiesView target;

  public SuspendedTicketPropertiesView_ViewBinding(SuspendedTicketPropertiesView target) {
    // Uses the target as its own search root, which suits a custom view whose children come from
    // its own layout.
    this(target, target);
  }

  public SuspendedTicketPropertiesView_ViewBinding(SuspendedTicketPropertiesView target,
      View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException when the id is missing from the hierarchy, and
    // the quoted field name appears in that message, so a layout lacking any of these ids fails at
    // bind time, not later.
    target.quickPropertiesContainer = Utils.findRequiredView(source, R.id.quick_properties_container, "field 'quickPropertiesContainer'");
    target.quickPropertyOneContainer = Utils.findRequiredView(source, R.id.quick_property_one_container, "field 'quickPropertyOneContainer'");
    // The AsType variant also casts to the given class and throws when the view found has another
    // type, so the layout must use ErrorableTextView and ImageView for these ids.
    target.quickPropertyOneName = Utils.findRequiredViewAsType(source, R.id.quick_property_one_name, "field 'quickPropertyOneName'", ErrorableTextView.class);
    target.quickPropertyOneValue = Utils.findRequiredViewAsType(source, R.id.quick_property_one_value, "field 'quickPropertyOneValue'", ErrorableTextView.class);
    target.quickPropertyOneErrorIndicator = Utils.findRequiredViewAsType(source, R.id.quick_property_one_error_indicator, "field 'quickPropertyOneErrorIndicator'", ImageView.class);
    target.quickPropertyTwoContainer = Utils.findRequiredView(source, R.id.quick_property_two_container, "field 'quickPropertyTwoContainer'");
    target.quickPropertyTwoName = Utils.findRequiredViewAsType(source, R.id.quick_property_two_name, "field 'quickPropertyTwoName'", ErrorableTextView.class);
    target.quickPropertyTwoValue = Utils.findRequiredViewAsType(source, R.id.quick_property_two_value, "field 'quickPropertyTwoValue'", ErrorableTextView.class);
    target.quickPropertyTwoErrorIndicator = Utils.findRequiredViewAsType(source, R.id.quick_property_two_error_indicator, "field 'quickPropertyTwoErrorIndicator'", ImageView.class);
    target.quickPropertyThreeContainer = Utils.findRequiredView(source, R.id.quick_property_three_container, "field 'quickPropertyThreeContainer'");
    target.quickPropertyThreeName = Utils.findRequiredViewAsType(source, R.id.quick_property_three_name, "field 'quickPropertyThreeName'", ErrorableTextView.class);
    target.quickPropertyThreeValue = Utils.findRequiredViewAsType(source, R.id.quick_property_three_value, "field 'quickPropertyThreeValue'", ErrorableTextView.class);
    target.quickPropertyThreeErrorIndicator = Utils.findRequiredViewAsType(source, R.id.quick_property_three_error_indicator, "field 'quickPropertyThreeErrorIndicator'", ImageView.class);
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
  }

  @Override
  public void unbind() {
    SuspendedTicketPropertiesView target = this.target;
    // A second unbind call throws rather than silently passing. The guard reads a local copy so
    // that this.target can be cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any populateValues or setEnabled call on the target would throw
    // NullPointerException on the cleared fields.
    target.quickPropertiesContainer = null;
    target.quickPropertyOneContainer = null;
    target.quickPropertyOneName = null;
    target.quickPropertyOneValue = null;
    target.quickPropertyOneErrorIndicator = null;
    target.quickPropertyTwoContainer = null;
    target.quickPropertyTwoName = null;
    target.quickPropertyTwoValue = null;
    target.quickPropertyTwoErrorIndicator = null;
    target.quickPropertyThreeContainer = null;
    target.quickPropertyThreeName = null;
    target.quickPropertyThreeValue = null;
    target.quickPropertyThreeErrorIndicator = null;
    target.separator = null;
  }
}
