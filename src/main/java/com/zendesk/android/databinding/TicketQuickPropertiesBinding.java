/*
 * Gives typed access to the views of the ticket_quick_properties layout, whose root is a
 * QuickPropertiesView. inflate builds the layout and calls bind. bind finds each required child
 * view by id in a fixed order, turns the two error indicators and the separator into nested
 * bindings, and hands them with the cast root to the private constructor. The first id that cannot
 * be found stops the whole process with a NullPointerException naming that id, so a caller gets
 * either a complete binding or none.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.ErrorableTextView;
import com.zendesk.android.ui.widget.QuickPropertiesView;
import com.zendesk.android.ui.widget.SlaBadge;
import com.zendesk.android.ui.widget.StatusBubble;

/**
 * Every field is final and set once from views found under the same root, so a binding stays tied
 * to that one inflated tree.
 */
public final class TicketQuickPropertiesBinding implements ViewBinding {
  @NonNull
  private final QuickPropertiesView rootView;

  @NonNull
  public final FrameLayout allPropertiesButton;

  @NonNull
  public final LinearLayout quickPropertiesContainer;

  @NonNull
  public final StatusBubble quickPropertiesStatusBubble;

  @NonNull
  public final RelativeLayout quickPropertyOneContainer;

  /**
   * The error indicators are held as TicketPropertyErrorIndicatorBinding, and the image view
   * itself is reached through getRoot on that binding.
   */
  @NonNull
  public final TicketPropertyErrorIndicatorBinding quickPropertyOneErrorIndicator;

  @NonNull
  public final ErrorableTextView quickPropertyOneName;

  @NonNull
  public final ErrorableTextView quickPropertyOneValue;

  @NonNull
  public final LinearLayout quickPropertyOneValueContainer;

  @NonNull
  public final SlaBadge quickPropertySlaBadge;

  @NonNull
  public final RelativeLayout quickPropertySlaContainer;

  @NonNull
  public final RelativeLayout quickPropertyTwoContainer;

  @NonNull
  public final TicketPropertyErrorIndicatorBinding quickPropertyTwoErrorIndicator;

  @NonNull
  public final ErrorableTextView quickPropertyTwoName;

  @NonNull
  public final LinearLayout quickPropertyTwoValueContainer;

  /**
   * The separator is also an included layout, so it is wrapped in DividerGreyBinding instead of
   * being kept as a plain view.
   */
  @NonNull
  public final DividerGreyBinding separator;

  /**
   * The parameter order must match the argument list in bind. Three parameters are
   * ErrorableTextView, three are RelativeLayout and three are LinearLayout, so swapping two of the
   * same type would still compile but would wire the wrong views.
   */
  private TicketQuickPropertiesBinding(@NonNull QuickPropertiesView rootView,
      @NonNull FrameLayout allPropertiesButton, @NonNull LinearLayout quickPropertiesContainer,
      @NonNull StatusBubble quickPropertiesStatusBubble,
      @NonNull RelativeLayout quickPropertyOneContainer,
      @NonNull TicketPropertyErrorIndicatorBinding quickPropertyOneErrorIndicator,
      @NonNull ErrorableTextView quickPropertyOneName,
      @NonNull ErrorableTextView quickPropertyOneValue,
      @NonNull LinearLayout quickPropertyOneValueContainer, @NonNull SlaBadge quickPropertySlaBadge,
      @NonNull RelativeLayout quickPropertySlaContainer,
      @NonNull RelativeLayout quickPropertyTwoContainer,
      @NonNull TicketPropertyErrorIndicatorBinding quickPropertyTwoErrorIndicator,
      @NonNull ErrorableTextView quickPropertyTwoName,
      @NonNull LinearLayout quickPropertyTwoValueContainer, @NonNull DividerGreyBinding separator) {
    this.rootView = rootView;
    this.allPropertiesButton = allPropertiesButton;
    this.quickPropertiesContainer = quickPropertiesContainer;
    this.quickPropertiesStatusBubble = quickPropertiesStatusBubble;
    this.quickPropertyOneContainer = quickPropertyOneContainer;
    this.quickPropertyOneErrorIndicator = quickPropertyOneErrorIndicator;
    this.quickPropertyOneName = quickPropertyOneName;
    this.quickPropertyOneValue = quickPropertyOneValue;
    this.quickPropertyOneValueContainer = quickPropertyOneValueContainer;
    this.quickPropertySlaBadge = quickPropertySlaBadge;
    this.quickPropertySlaContainer = quickPropertySlaContainer;
    this.quickPropertyTwoContainer = quickPropertyTwoContainer;
    this.quickPropertyTwoErrorIndicator = quickPropertyTwoErrorIndicator;
    this.quickPropertyTwoName = quickPropertyTwoName;
    this.quickPropertyTwoValueContainer = quickPropertyTwoValueContainer;
    this.separator = separator;
  }

  @Override
  @NonNull
  public QuickPropertiesView getRoot() {
    return rootView;
  }

  /**
   * This form inflates with no parent and no attachment, so the root gets no layout params derived
   * from a parent.
   */
  @NonNull
  public static TicketQuickPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketQuickPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params for the root. attachToRoot false
    // keeps the returned view as the layout's own root, which bind needs for its cast.
    View root = inflater.inflate(R.layout.ticket_quick_properties, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketQuickPropertiesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: only the
      // first absent one reaches the error message.
      id = R.id.all_properties_button;
      FrameLayout allPropertiesButton = ViewBindings.findChildViewById(rootView, id);
      if (allPropertiesButton == null) {
        break missingId;
      }

      id = R.id.quick_properties_container;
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
      View quickPropertyOneErrorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (quickPropertyOneErrorIndicator == null) {
        break missingId;
      }
      // Only the indicator's root is looked up here. TicketPropertyErrorIndicatorBinding.bind then
      // casts it to AppCompatImageView, so that included layout must have an image view as its
      // root or a ClassCastException follows.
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

      id = R.id.quick_property_sla_badge;
      SlaBadge quickPropertySlaBadge = ViewBindings.findChildViewById(rootView, id);
      if (quickPropertySlaBadge == null) {
        break missingId;
      }

      id = R.id.quick_property_sla_container;
      RelativeLayout quickPropertySlaContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickPropertySlaContainer == null) {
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
      TicketPropertyErrorIndicatorBinding binding_quickPropertyTwoErrorIndicator = TicketPropertyErrorIndicatorBinding.bind(quickPropertyTwoErrorIndicator);

      id = R.id.quick_property_two_name;
      ErrorableTextView quickPropertyTwoName = ViewBindings.findChildViewById(rootView, id);
      if (quickPropertyTwoName == null) {
        break missingId;
      }

      id = R.id.quick_property_two_value_container;
      LinearLayout quickPropertyTwoValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickPropertyTwoValueContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      // The separator view is bound as DividerGreyBinding as soon as it is found, which happens
      // before the root cast below.
      DividerGreyBinding binding_separator = DividerGreyBinding.bind(separator);

      // The root cast to QuickPropertiesView runs only after every child was found, so a missing
      // child is reported ahead of a wrong root type.
      return new TicketQuickPropertiesBinding((QuickPropertiesView) rootView, allPropertiesButton,
          quickPropertiesContainer, quickPropertiesStatusBubble, quickPropertyOneContainer,
          binding_quickPropertyOneErrorIndicator, quickPropertyOneName, quickPropertyOneValue,
          quickPropertyOneValueContainer, quickPropertySlaBadge, quickPropertySlaContainer,
          quickPropertyTwoContainer, binding_quickPropertyTwoErrorIndicator, quickPropertyTwoName,
          quickPropertyTwoValueContainer, binding_separator);
    }
    // For example, if quick_property_sla_badge is absent, id still holds
    // R.id.quick_property_sla_badge. getResourceName turns it into the full package:id/entry name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
