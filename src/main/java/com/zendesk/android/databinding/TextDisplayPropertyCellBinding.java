/*
 * Binds the text_display_property_cell layout, a RelativeLayout that is also exposed as
 * propertyContainer, holding a nested error indicator plus label and value ErrorableTextViews.
 * bind looks up property_error_indicator and wraps it in its own
 * TicketPropertyErrorIndicatorBinding, then finds the label and value, throwing on the first
 * absent id. Callers reach the indicator's views through that nested binding.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.ErrorableTextView;

public final class TextDisplayPropertyCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout propertyContainer;

  @NonNull
  public final TicketPropertyErrorIndicatorBinding propertyErrorIndicator;

  @NonNull
  public final ErrorableTextView propertyLabel;

  @NonNull
  public final ErrorableTextView propertyValue;

  private TextDisplayPropertyCellBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout propertyContainer,
      @NonNull TicketPropertyErrorIndicatorBinding propertyErrorIndicator,
      @NonNull ErrorableTextView propertyLabel, @NonNull ErrorableTextView propertyValue) {
    this.rootView = rootView;
    this.propertyContainer = propertyContainer;
    this.propertyErrorIndicator = propertyErrorIndicator;
    this.propertyLabel = propertyLabel;
    this.propertyValue = propertyValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextDisplayPropertyCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextDisplayPropertyCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_display_property_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextDisplayPropertyCellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Set from the root with no lookup, since findChildViewById skips the root itself; no id is
      // recorded because this step cannot fail except by a cast error.
      RelativeLayout propertyContainer = (RelativeLayout) rootView;

      id = R.id.property_error_indicator;
      View propertyErrorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (propertyErrorIndicator == null) {
        break missingId;
      }
      // The found view is handed to TicketPropertyErrorIndicatorBinding.bind, and its result, not
      // the raw view, is what the field stores.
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

      // rootView is passed twice, once as the root and once as propertyContainer.
      return new TextDisplayPropertyCellBinding((RelativeLayout) rootView, propertyContainer,
          binding_propertyErrorIndicator, propertyLabel, propertyValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
