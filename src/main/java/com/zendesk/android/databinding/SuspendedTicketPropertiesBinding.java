/*
 * Binds the suspended-ticket properties layout, whose root is a SuspendedTicketPropertiesView, to
 * typed references. These cover three quick-property slots plus a status bubble and two
 * separators. Slots one and two each have a container, a name, a value, a value container and an
 * error indicator; slot three has no value container. bind resolves all eighteen children in a
 * fixed order, wrapping each error-indicator view in its own nested binding as soon as it is
 * found, and throws naming the first missing ID. inflate builds the tree detached and passes it to
 * bind.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.ErrorableTextView;
import com.zendesk.android.ui.widget.StatusBubble;
import com.zendesk.android.ui.widget.SuspendedTicketPropertiesView;

public final class SuspendedTicketPropertiesBinding implements ViewBinding {
  @NonNull
  private final SuspendedTicketPropertiesView rootView;

  @NonNull
  public final LinearLayout quickPropertiesContainer;

  @NonNull
  public final StatusBubble quickPropertiesStatusBubble;

  /**
   * The slot one and slot two containers are RelativeLayouts, while slot three's container is a
   * LinearLayout. If a container's type changes in the layout, the matching field type must change
   * too, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout quickPropertyOneContainer;

  /**
   * This is a nested binding over the indicator view, so its parts are reached through this object
   * rather than by ID on the root.
   */
  @NonNull
  public final TicketPropertyErrorIndicatorBinding quickPropertyOneErrorIndicator;

  @NonNull
  public final ErrorableTextView quickPropertyOneName;

  @NonNull
  public final ErrorableTextView quickPropertyOneValue;

  @NonNull
  public final LinearLayout quickPropertyOneValueContainer;

  /**
   * Slot three has only this container plus its name and value. Unlike slots one and two, it has
   * no value container.
   */
  @NonNull
  public final LinearLayout quickPropertyThreeContainer;

  @NonNull
  public final TicketPropertyErrorIndicatorBinding quickPropertyThreeErrorIndicator;

  @NonNull
  public final ErrorableTextView quickPropertyThreeName;

  @NonNull
  public final ErrorableTextView quickPropertyThreeValue;

  @NonNull
  public final RelativeLayout quickPropertyTwoContainer;

  @NonNull
  public final TicketPropertyErrorIndicatorBinding quickPropertyTwoErrorIndicator;

  @NonNull
  public final ErrorableTextView quickPropertyTwoName;

  @NonNull
  public final ErrorableTextView quickPropertyTwoValue;

  @NonNull
  public final LinearLayout quickPropertyTwoValueContainer;

  /**
   * separator and separatorTwo are plain Views with no narrower type, so bind only requires that
   * views with those IDs exist.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separatorTwo;

  private SuspendedTicketPropertiesBinding(@NonNull SuspendedTicketPropertiesView rootView,
      @NonNull LinearLayout quickPropertiesContainer,
      @NonNull StatusBubble quickPropertiesStatusBubble,
      @NonNull RelativeLayout quickPropertyOneContainer,
      @NonNull TicketPropertyErrorIndicatorBinding quickPropertyOneErrorIndicator,
      @NonNull ErrorableTextView quickPropertyOneName,
      @NonNull ErrorableTextView quickPropertyOneValue,
      @NonNull LinearLayout quickPropertyOneValueContainer,
      @NonNull LinearLayout quickPropertyThreeContainer,
      @NonNull TicketPropertyErrorIndicatorBinding quickPropertyThreeErrorIndicator,
      @NonNull ErrorableTextView quickPropertyThreeName,
      @NonNull ErrorableTextView quickPropertyThreeValue,
      @NonNull RelativeLayout quickPropertyTwoContainer,
      @NonNull TicketPropertyErrorIndicatorBinding quickPropertyTwoErrorIndicator,
      @NonNull ErrorableTextView quickPropertyTwoName,
      @NonNull ErrorableTextView quickPropertyTwoValue,
      @NonNull LinearLayout quickPropertyTwoValueContainer, @NonNull View separator,
      @NonNull View separatorTwo) {
    // The constructor only stores references. All checking happens in bind, its only caller.
    this.rootView = rootView;
    this.quickPropertiesContainer = quickPropertiesContainer;
    this.quickPropertiesStatusBubble = quickPropertiesStatusBubble;
    this.quickPropertyOneContainer = quickPropertyOneContainer;
    this.quickPropertyOneErrorIndicator = quickPropertyOneErrorIndicator;
    this.quickPropertyOneName = quickPropertyOneName;
    this.quickPropertyOneValue = quickPropertyOneValue;
    this.quickPropertyOneValueContainer = quickPropertyOneValueContainer;
    this.quickPropertyThreeContainer = quickPropertyThreeContainer;
    this.quickPropertyThreeErrorIndicator = quickPropertyThreeErrorIndicator;
    this.quickPropertyThreeName = quickPropertyThreeName;
    this.quickPropertyThreeValue = quickPropertyThreeValue;
    this.quickPropertyTwoContainer = quickPropertyTwoContainer;
    this.quickPropertyTwoErrorIndicator = quickPropertyTwoErrorIndicator;
    this.quickPropertyTwoName = quickPropertyTwoName;
    this.quickPropertyTwoValue = quickPropertyTwoValue;
    this.quickPropertyTwoValueContainer = quickPropertyTwoValueContainer;
    this.separator = separator;
    this.separatorTwo = separatorTwo;
  }

  /**
   * Returns the typed custom view, so callers can use SuspendedTicketPropertiesView members
   * without casting.
   */
  @Override
  @NonNull
  public SuspendedTicketPropertiesView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuspendedTicketPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuspendedTicketPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching happens separately and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.suspended_ticket_properties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuspendedTicketPropertiesBinding bind(@NonNull View rootView) {
    // Rewritten before each of the eighteen lookups so the exception reports exactly the first
    // missing child. Lookups after that one never run.
    int id;
    missingId: {
      id = R.id.quick_properties_container;
      // findChildViewById searches the descendants of rootView, so each field gets whichever view
      // under the root carries that ID.
      LinearLayout quickPropertiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickPropertiesContainer == null) {
        break missingId;
      }

      id = R.id.quick_properties_status_bubble;
      StatusBubble quickPropertiesStatusBubble = ViewBindings.findChildViewById(rootView, id);
      if (quickPropertiesStatusBubble == null) {
        break missingId;
      }

      id = R.id.quick_property_one_container;
      RelativeLayout quickPropertyOneContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickPropertyOneContainer == null) {
        break missingId;
      }

      id = R.id.quick_property_one_error_indicator;
      // Fetched as a plain View because it is not stored directly. The next line wraps it in
      // TicketPropertyErrorIndicatorBinding.
      View quickPropertyOneErrorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (quickPropertyOneErrorIndicator == null) {
        break missingId;
      }
      // Runs immediately, so anything the nested bind throws surfaces before
      // quick_property_one_name and the later IDs are looked up.
      TicketPropertyErrorIndicatorBinding binding_quickPropertyOneErrorIndicator = TicketPropertyErrorIndicatorBinding.bind(quickPropertyOneErrorIndicator);

      id = R.id.quick_property_one_name;
      ErrorableTextView quickPropertyOneName = ViewBindings.findChildViewById(rootView, id);
      if (quickPropertyOneName == null) {
        break missingId;
      }

      id = R.id.quick_property_one_value;
      ErrorableTextView quickPropertyOneValue = ViewBindings.findChildViewById(rootView, id);
      if (quickPropertyOneValue == null) {
        break missingId;
      }

      id = R.id.quick_property_one_value_container;
      LinearLayout quickPropertyOneValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickPropertyOneValueContainer == null) {
        break missingId;
      }

      // The lookup order is slot one, then slot three, then slot two. A layout missing views in
      // both slot two and slot three therefore reports the slot three ID.
      id = R.id.quick_property_three_container;
      LinearLayout quickPropertyThreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickPropertyThreeContainer == null) {
        break missingId;
      }

      id = R.id.quick_property_three_error_indicator;
      View quickPropertyThreeErrorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (quickPropertyThreeErrorIndicator == null) {
        break missingId;
      }
      // Same immediate wrapping as for slot one, here for the slot three indicator.
      TicketPropertyErrorIndicatorBinding binding_quickPropertyThreeErrorIndicator = TicketPropertyErrorIndicatorBinding.bind(quickPropertyThreeErrorIndicator);

      id = R.id.quick_property_three_name;
      ErrorableTextView quickPropertyThreeName = ViewBindings.findChildViewById(rootView, id);
      if (quickPropertyThreeName == null) {
        break missingId;
      }

      id = R.id.quick_property_three_value;
      ErrorableTextView quickPropertyThreeValue = ViewBindings.findChildViewById(rootView, id);
      if (quickPropertyThreeValue == null) {
        break missingId;
      }

      id = R.id.quick_property_two_container;
      RelativeLayout quickPropertyTwoContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickPropertyTwoContainer == null) {
        break missingId;
      }

      id = R.id.quick_property_two_error_indicator;
      View quickPropertyTwoErrorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (quickPropertyTwoErrorIndicator == null) {
        break missingId;
      }
      // Third and last nested indicator binding, for slot two.
      TicketPropertyErrorIndicatorBinding binding_quickPropertyTwoErrorIndicator = TicketPropertyErrorIndicatorBinding.bind(quickPropertyTwoErrorIndicator);

      id = R.id.quick_property_two_name;
      ErrorableTextView quickPropertyTwoName = ViewBindings.findChildViewById(rootView, id);
      if (quickPropertyTwoName == null) {
        break missingId;
      }

      id = R.id.quick_property_two_value;
      ErrorableTextView quickPropertyTwoValue = ViewBindings.findChildViewById(rootView, id);
      if (quickPropertyTwoValue == null) {
        break missingId;
      }

      id = R.id.quick_property_two_value_container;
      LinearLayout quickPropertyTwoValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickPropertyTwoValueContainer == null) {
        break missingId;
      }

      // The separator lookups come last, so a failure here means every property view above was
      // found.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator_two;
      View separatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (separatorTwo == null) {
        break missingId;
      }

      // The cast to SuspendedTicketPropertiesView happens only after every lookup succeeds. A
      // wrong root type with all children present therefore surfaces as ClassCastException here.
      return new SuspendedTicketPropertiesBinding((SuspendedTicketPropertiesView) rootView,
          quickPropertiesContainer, quickPropertiesStatusBubble, quickPropertyOneContainer,
          binding_quickPropertyOneErrorIndicator, quickPropertyOneName, quickPropertyOneValue,
          quickPropertyOneValueContainer, quickPropertyThreeContainer,
          binding_quickPropertyThreeErrorIndicator, quickPropertyThreeName, quickPropertyThreeValue,
          quickPropertyTwoContainer, binding_quickPropertyTwoErrorIndicator, quickPropertyTwoName,
          quickPropertyTwoValue, quickPropertyTwoValueContainer, separator, separatorTwo);
    }
    // For example, with every view present except separator_two, id still holds R.id.separator_two
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
