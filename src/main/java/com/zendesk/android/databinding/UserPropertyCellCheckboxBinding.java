/*
 * Inflates the user_property_cell_checkbox layout and exposes its RelativeLayout root with a
 * switch, a label, a divider, a content container and an error icon as final fields. Inflating and
 * binding are split: both inflate overloads produce a root view and pass it to bind. bind looks up
 * the five ids in a fixed order and builds the binding only if every one is present. Otherwise it
 * throws, naming the missing id.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class UserPropertyCellCheckboxBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout so that getRoot can return the more specific type than the
   * View that ViewBinding declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat checkboxSwitch;

  @NonNull
  public final TextView propertyLabel;

  @NonNull
  public final FrameLayout userPropertyCategoryDivider;

  @NonNull
  public final LinearLayout userPropertyCellContent;

  @NonNull
  public final AppCompatImageView userPropertyIconError;

  private UserPropertyCellCheckboxBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat checkboxSwitch, @NonNull TextView propertyLabel,
      @NonNull FrameLayout userPropertyCategoryDivider,
      @NonNull LinearLayout userPropertyCellContent,
      @NonNull AppCompatImageView userPropertyIconError) {
    this.rootView = rootView;
    this.checkboxSwitch = checkboxSwitch;
    this.propertyLabel = propertyLabel;
    this.userPropertyCategoryDivider = userPropertyCategoryDivider;
    this.userPropertyCellContent = userPropertyCellContent;
    this.userPropertyIconError = userPropertyIconError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPropertyCellCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPropertyCellCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so bind gets the inflated root itself; attaching, when
    // asked, goes through addView, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.user_property_cell_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPropertyCellCheckboxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so after a break id names the first missing view.
    // For example, if the switch is absent, the label and later views are never looked up.
    missingId: {
      id = R.id.checkbox_switch;
      SwitchCompat checkboxSwitch = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSwitch == null) {
        break missingId;
      }

      id = R.id.property_label;
      TextView propertyLabel = ViewBindings.findChildViewById(rootView, id);
      if (propertyLabel == null) {
        break missingId;
      }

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

      id = R.id.user_property_icon_error;
      AppCompatImageView userPropertyIconError = ViewBindings.findChildViewById(rootView, id);
      if (userPropertyIconError == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if bind is handed a root of another
      // type, even after every child lookup succeeds.
      return new UserPropertyCellCheckboxBinding((RelativeLayout) rootView, checkboxSwitch,
          propertyLabel, userPropertyCategoryDivider, userPropertyCellContent,
          userPropertyIconError);
    }
    // Only a break reaches here; getResourceName converts the stored id into a readable
    // package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
