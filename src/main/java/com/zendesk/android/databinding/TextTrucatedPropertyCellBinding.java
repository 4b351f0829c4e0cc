/*
 * Binds the text_trucated_property_cell layout: a RelativeLayout holding an error indicator, bound
 * through TicketPropertyErrorIndicatorBinding, and label and value ErrorableTextViews. inflate
 * creates the tree and calls bind; bind finds property_error_indicator, property_label and
 * property_value in that order and throws naming the first one missing. Unlike
 * TextDisplayPropertyCellBinding, there is no separate container field; the root is reached only
 * through getRoot.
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

public final class TextTrucatedPropertyCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding for the indicator's subtree, so its inner views are reached through
   * this object rather than as fields here.
   */
  @NonNull
  public final TicketPropertyErrorIndicatorBinding propertyErrorIndicator;

  @NonNull
  public final ErrorableTextView propertyLabel;

  @NonNull
  public final ErrorableTextView propertyValue;

  private TextTrucatedPropertyCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TicketPropertyErrorIndicatorBinding propertyErrorIndicator,
      @NonNull ErrorableTextView propertyLabel, @NonNull ErrorableTextView propertyValue) {
    this.rootView = rootView;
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
  public static TextTrucatedPropertyCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextTrucatedPropertyCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id fixes which XML is inflated; bind then requires that XML to contain the three
    // ids below.
    View root = inflater.inflate(R.layout.text_trucated_property_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextTrucatedPropertyCellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.property_error_indicator;
      // The indicator is looked up as a plain View because only its subtree is bound; the nested
      // bind is called only after this null check passes.
      View propertyErrorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (propertyErrorIndicator == null) {
        break missingId;
      }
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

      return new TextTrucatedPropertyCellBinding((RelativeLayout) rootView,
          binding_propertyErrorIndicator, propertyLabel, propertyValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
