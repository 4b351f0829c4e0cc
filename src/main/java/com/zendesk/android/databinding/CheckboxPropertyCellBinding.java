/*
 * Binds the checkbox_property_cell layout, a LinearLayout holding a SwitchCompat, an
 * ErrorableTextView label and an indicator view that gets its own
 * TicketPropertyErrorIndicatorBinding. bind resolves the three children in the order switch,
 * indicator, label, nesting the indicator's binding as soon as its view is found. It reports the
 * first id that is missing. The inflate overloads create the layout and hand its root to bind.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.ErrorableTextView;

public final class CheckboxPropertyCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat checkboxSwitch;

  /**
   * Wraps the view found under property_error_indicator. Its inner views are reached through this
   * nested binding rather than through fields of this class.
   */
  @NonNull
  public final TicketPropertyErrorIndicatorBinding propertyErrorIndicator;

  @NonNull
  public final ErrorableTextView propertyLabel;

  private CheckboxPropertyCellBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat checkboxSwitch,
      @NonNull TicketPropertyErrorIndicatorBinding propertyErrorIndicator,
      @NonNull ErrorableTextView propertyLabel) {
    this.rootView = rootView;
    this.checkboxSwitch = checkboxSwitch;
    this.propertyErrorIndicator = propertyErrorIndicator;
    this.propertyLabel = propertyLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxPropertyCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxPropertyCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attachment, if asked for,
    // happens through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.checkbox_property_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxPropertyCellBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.checkbox_switch;
      SwitchCompat checkboxSwitch = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSwitch == null) {
        break missingId;
      }

      id = R.id.property_error_indicator;
      View propertyErrorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (propertyErrorIndicator == null) {
        break missingId;
      }
      // The indicator is bound only after its view is confirmed non-null. Anything that nested
      // bind throws propagates out of this method unchanged.
      TicketPropertyErrorIndicatorBinding binding_propertyErrorIndicator = TicketPropertyErrorIndicatorBinding.bind(propertyErrorIndicator);

      id = R.id.property_label;
      ErrorableTextView propertyLabel = ViewBindings.findChildViewById(rootView, id);
      if (propertyLabel == null) {
        break missingId;
      }

      return new CheckboxPropertyCellBinding((LinearLayout) rootView, checkboxSwitch,
          binding_propertyErrorIndicator, propertyLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
