/*
 * Binds the text_with_avatar_property_list_cell layout, a RelativeLayout with an AvatarView, a
 * nested error indicator, and label and value ErrorableTextViews. bind checks avatar_view, then
 * property_error_indicator, which it wraps in a TicketPropertyErrorIndicatorBinding, then
 * property_label and property_value, and builds the binding only when every lookup returned a
 * view. Either inflate overload reaches the same bind, so freshly inflated and existing views are
 * validated alike.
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
import com.zendesk.android.ui.widget.avatar.AvatarView;

public final class TextWithAvatarPropertyListCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AvatarView, so bind fails with ClassCastException if the avatar_view id belongs to
   * another view type.
   */
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TicketPropertyErrorIndicatorBinding propertyErrorIndicator;

  @NonNull
  public final ErrorableTextView propertyLabel;

  @NonNull
  public final ErrorableTextView propertyValue;

  private TextWithAvatarPropertyListCellBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView avatarView,
      @NonNull TicketPropertyErrorIndicatorBinding propertyErrorIndicator,
      @NonNull ErrorableTextView propertyLabel, @NonNull ErrorableTextView propertyValue) {
    this.rootView = rootView;
    this.avatarView = avatarView;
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
  public static TextWithAvatarPropertyListCellBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with a null parent and no attachment; the root then has no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextWithAvatarPropertyListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_with_avatar_property_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextWithAvatarPropertyListCellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.avatar_view;
      // The avatar is checked first, so a layout missing both it and the label reports
      // avatar_view.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.property_error_indicator;
      View propertyErrorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (propertyErrorIndicator == null) {
        break missingId;
      }
      // Binding the included indicator happens partway through the sequence, so it runs before the
      // label and value are checked.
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

      return new TextWithAvatarPropertyListCellBinding((RelativeLayout) rootView, avatarView,
          binding_propertyErrorIndicator, propertyLabel, propertyValue);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
