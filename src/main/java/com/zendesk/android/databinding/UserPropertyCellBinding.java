/*
 * Inflates the user_property_cell layout and holds typed references to its RelativeLayout root and
 * five descendant views, so callers use fields instead of repeated id lookups. Both inflate
 * overloads end in bind, which finds each required id under the root and either returns a fully
 * populated binding or throws. The binding holds nothing but these final references, set once in
 * the private constructor.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class UserPropertyCellBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return the narrower type; the public fields are all
   * views found beneath this root by bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout userPropertyCategoryDivider;

  @NonNull
  public final LinearLayout userPropertyCellContent;

  @NonNull
  public final TextView userPropertyCellLabel;

  @NonNull
  public final TextView userPropertyCellValue;

  @NonNull
  public final AppCompatImageView userPropertyIconError;

  private UserPropertyCellBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout userPropertyCategoryDivider,
      @NonNull LinearLayout userPropertyCellContent, @NonNull TextView userPropertyCellLabel,
      @NonNull TextView userPropertyCellValue, @NonNull AppCompatImageView userPropertyIconError) {
    this.rootView = rootView;
    this.userPropertyCategoryDivider = userPropertyCategoryDivider;
    this.userPropertyCellContent = userPropertyCellContent;
    this.userPropertyCellLabel = userPropertyCellLabel;
    this.userPropertyCellValue = userPropertyCellValue;
    this.userPropertyIconError = userPropertyIconError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPropertyCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached,
    // so the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPropertyCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only as a source of layout params, and any attaching is done
    // afterwards by addView, so bind always receives the layout's own root. When attachToParent is
    // true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.user_property_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPropertyCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the first absent view,
    // and the views after it are not checked.
    missingId: {
      id = R.id.user_property_category_divider;
      FrameLayout userPropertyCategoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (userPropertyCategoryDivider == null) {
        break missingId;
      }

      id = R.id.user_property_cell_content;
      LinearLayout userPropertyCellContent = ViewBindings.findChildViewById(rootView, id);
      if (userPropertyCellContent == null) {
        break missingId;
      }

      id = R.id.user_property_cell_label;
      TextView userPropertyCellLabel = ViewBindings.findChildViewById(rootView, id);
      if (userPropertyCellLabel == null) {
        break missingId;
      }

      id = R.id.user_property_cell_value;
      TextView userPropertyCellValue = ViewBindings.findChildViewById(rootView, id);
      if (userPropertyCellValue == null) {
        break missingId;
      }

      id = R.id.user_property_icon_error;
      AppCompatImageView userPropertyIconError = ViewBindings.findChildViewById(rootView, id);
      if (userPropertyIconError == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when all five views were found.
      return new UserPropertyCellBinding((RelativeLayout) rootView, userPropertyCategoryDivider,
          userPropertyCellContent, userPropertyCellLabel, userPropertyCellValue,
          userPropertyIconError);
    }
    // Reached only through a break; the message carries the resource name, of the form
    // package:id/entry, rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
