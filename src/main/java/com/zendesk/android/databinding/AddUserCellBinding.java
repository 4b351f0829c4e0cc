/*
 * Binds the add_user_cell layout: a RelativeLayout root holding an avatar ImageView and a name
 * TextView. bind looks up the avatar and then the name, and throws a NullPointerException naming
 * whichever is missing first.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class AddUserCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView editPropertyUserAvatar;

  @NonNull
  public final TextView name;

  private AddUserCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView editPropertyUserAvatar, @NonNull TextView name) {
    this.rootView = rootView;
    this.editPropertyUserAvatar = editPropertyUserAvatar;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddUserCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddUserCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; addView runs only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.add_user_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddUserCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_property_user_avatar;
      ImageView editPropertyUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (editPropertyUserAvatar == null) {
        break missingId;
      }

      id = R.id.name;
      // Checked second, so if both views are absent the error names edit_property_user_avatar
      // instead.
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root and throws ClassCastException otherwise, after both
      // lookups have passed.
      return new AddUserCellBinding((RelativeLayout) rootView, editPropertyUserAvatar, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
