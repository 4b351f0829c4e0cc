/*
 * Binds a user row rooted at a ConstraintLayout that contains an avatar, a name TextView, and an
 * email shown in an EllipsizingTextView. Both inflate overloads run the layout through bind. bind
 * looks up the three children by id in order and builds the object only when all exist. The first
 * missing id is named in a NullPointerException.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.EllipsizingTextView;
import com.zendesk.android.ui.widget.avatar.AvatarView;

/// ItemUserBinding is a generated view binding class that provides direct
/// access to the views defined in the item_user.xml layout.
///
public final class ItemUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView itemUserAvatar;

  /**
   * Typed as EllipsizingTextView, unlike itemUserName. The view with this id must be of that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EllipsizingTextView itemUserEmail;

  @NonNull
  public final TextView itemUserName;

  private ItemUserBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView itemUserAvatar,
      @NonNull EllipsizingTextView itemUserEmail, @NonNull TextView itemUserName) {
    this.rootView = rootView;
    this.itemUserAvatar = itemUserAvatar;
    this.itemUserEmail = itemUserEmail;
    this.itemUserName = itemUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params for the row, which is attached only through addView
   * when attachToParent is true. A null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With the avatar present but the email missing, id is item_user_email at the break, and the
    // message names that id. item_user_name is then never looked up.
    missingId: {
      id = R.id.item_user_avatar;
      AvatarView itemUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemUserAvatar == null) {
        break missingId;
      }

      id = R.id.item_user_email;
      EllipsizingTextView itemUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemUserEmail == null) {
        break missingId;
      }

      id = R.id.item_user_name;
      TextView itemUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserName == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all three children are found, so a root of
      // another type throws ClassCastException here.
      return new ItemUserBinding((ConstraintLayout) rootView, itemUserAvatar, itemUserEmail,
          itemUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
