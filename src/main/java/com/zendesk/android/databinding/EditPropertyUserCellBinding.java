/*
 * Binds one user row in a property editor. inflate builds edit_property_user_cell, and bind finds
 * the avatar, email, name, phone number and tick views under the RelativeLayout root. The binding
 * is built only when all five are found. Otherwise bind throws with the first missing ID.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.avatar.AvatarView;

public final class EditPropertyUserCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView editPropertyUserAvatar;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final AppCompatImageView selectedTick;

  /**
   * Private, so bind is the only path to an instance and every field is non-null.
   */
  private EditPropertyUserCellBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView editPropertyUserAvatar, @NonNull TextView email, @NonNull TextView name,
      @NonNull TextView phoneNumber, @NonNull AppCompatImageView selectedTick) {
    this.rootView = rootView;
    this.editPropertyUserAvatar = editPropertyUserAvatar;
    this.email = email;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.selectedTick = selectedTick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPropertyUserCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPropertyUserCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs. parent only shapes
    // the layout params until addView attaches the root below.
    View root = inflater.inflate(R.layout.edit_property_user_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPropertyUserCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups follow field order. For example, with the avatar and email present but name missing,
    // the block exits with id == R.id.name, and phone_number and selected_tick are skipped.
    missingId: {
      id = R.id.edit_property_user_avatar;
      AvatarView editPropertyUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (editPropertyUserAvatar == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.selected_tick;
      AppCompatImageView selectedTick = ViewBindings.findChildViewById(rootView, id);
      if (selectedTick == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new EditPropertyUserCellBinding((RelativeLayout) rootView, editPropertyUserAvatar,
          email, name, phoneNumber, selectedTick);
    }
    // Converts the ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
