/*
 * Binds a selectable option row in a LinearLayout that holds an avatar, a name label and a radio
 * button. Inflation and binding both end in bind, which looks up the three children in a fixed
 * order. It stops at the first child that is absent and reports that child's resource name in a
 * NullPointerException.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.avatar.AvatarView;

public final class ListSelectPropertyCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView optionAvatar;

  @NonNull
  public final TextView optionNameLabel;

  @NonNull
  public final AppCompatRadioButton radioButton;

  private ListSelectPropertyCellBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView optionAvatar, @NonNull TextView optionNameLabel,
      @NonNull AppCompatRadioButton radioButton) {
    this.rootView = rootView;
    this.optionAvatar = optionAvatar;
    this.optionNameLabel = optionNameLabel;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSelectPropertyCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSelectPropertyCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout
    // parameters. addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_select_property_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSelectPropertyCellBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Lookups run avatar, then label, then radio button. If both option_avatar and radio_button
    // are missing, only option_avatar is reported, because the block is left at the first failure.
    missingId: {
      id = R.id.option_avatar;
      AvatarView optionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (optionAvatar == null) {
        break missingId;
      }

      id = R.id.option_name_label;
      TextView optionNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (optionNameLabel == null) {
        break missingId;
      }

      id = R.id.radio_button;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The LinearLayout cast happens after all three lookups succeed, so a wrong root type
      // surfaces as ClassCastException, not as a missing-view error.
      return new ListSelectPropertyCellBinding((LinearLayout) rootView, optionAvatar,
          optionNameLabel, radioButton);
    }
    // id holds the last ID assigned before the break, which is exactly the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
