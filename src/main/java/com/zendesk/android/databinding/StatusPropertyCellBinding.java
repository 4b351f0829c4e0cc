/*
 * Binds the status property cell to typed references: a label and value pair, a status bubble and
 * a nested error-indicator binding. The layout is inflated straight into a caller-supplied parent,
 * so the parent itself becomes the root. bind then searches it for each child by ID. Any missing
 * child makes bind throw with that ID's resource name.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.ErrorableTextView;
import com.zendesk.android.ui.widget.StatusBubble;

public final class StatusPropertyCellBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Holds a nested binding built by TicketPropertyErrorIndicatorBinding.bind over the found
   * indicator view, rather than the raw view.
   */
  @NonNull
  public final TicketPropertyErrorIndicatorBinding propertyErrorIndicator;

  @NonNull
  public final ErrorableTextView propertyLabel;

  @NonNull
  public final ErrorableTextView propertyValue;

  @NonNull
  public final StatusBubble ticketPropertiesStatusBubble;

  private StatusPropertyCellBinding(@NonNull View rootView,
      @NonNull TicketPropertyErrorIndicatorBinding propertyErrorIndicator,
      @NonNull ErrorableTextView propertyLabel, @NonNull ErrorableTextView propertyValue,
      @NonNull StatusBubble ticketPropertiesStatusBubble) {
    this.rootView = rootView;
    this.propertyErrorIndicator = propertyErrorIndicator;
    this.propertyLabel = propertyLabel;
    this.propertyValue = propertyValue;
    this.ticketPropertiesStatusBubble = ticketPropertiesStatusBubble;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload because the views are attached to parent at inflation time,
   * and parent is what gets bound.
   */
  @NonNull
  public static StatusPropertyCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so binding parent afterwards
    // finds them as its descendants.
    inflater.inflate(R.layout.status_property_cell, parent);
    return bind(parent);
  }

  @NonNull
  public static StatusPropertyCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.property_error_indicator;
      View propertyErrorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (propertyErrorIndicator == null) {
        break missingId;
      }
      // Runs as soon as the indicator view is found. The nested binding's own work therefore
      // happens before the label, value and bubble lookups.
      TicketPropertyErrorIndicatorBinding binding_propertyErrorIndicator = TicketPropertyErrorIndicatorBinding.bind(propertyErrorIndicator);

      id = R.id.property_label;
      ErrorableTextView propertyLabel = ViewBindings.findChildViewById(rootView, id);
      if (propertyLabel == null) {
        break missingId;
      }

      id = R.id.property_value;
      ErrorableTextView propertyValue = ViewBindings.findChildViewById(rootView, id);
      if (propertyValue == null) {
        break missingId;
      }

      id = R.id.ticket_properties_status_bubble;
      StatusBubble ticketPropertiesStatusBubble = ViewBindings.findChildViewById(rootView, id);
      if (ticketPropertiesStatusBubble == null) {
        break missingId;
      }

      return new StatusPropertyCellBinding(rootView, binding_propertyErrorIndicator, propertyLabel,
          propertyValue, ticketPropertiesStatusBubble);
    }
    // Reached only by a break out of the labeled block. At that point id holds the first ID whose
    // view was absent, for example property_value when the label was found but the value was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
