/*
 * Binds a RelativeLayout list item with an avatar and two TextViews. Each inflate overload builds
 * the item without attaching, adds it to the parent on request, and passes it to bind. bind looks
 * up the three children in order and throws a NullPointerException naming the first missing ID.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.avatar.AvatarView;

public final class MentionsPopupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView mentionsAvatar;

  @NonNull
  public final TextView mentionsEmail;

  @NonNull
  public final TextView mentionsUserName;

  private MentionsPopupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView mentionsAvatar, @NonNull TextView mentionsEmail,
      @NonNull TextView mentionsUserName) {
    this.rootView = rootView;
    this.mentionsAvatar = mentionsAvatar;
    this.mentionsEmail = mentionsEmail;
    this.mentionsUserName = mentionsUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MentionsPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MentionsPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout parameters here. The addView below runs when attachToParent is true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.mentions_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MentionsPopupItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // The lookup order is avatar, email, then user name. id holds the ID of the lookup in
    // progress, so a break reports exactly that ID.
    missingId: {
      id = R.id.mentions_avatar;
      AvatarView mentionsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mentionsAvatar == null) {
        break missingId;
      }

      id = R.id.mentions_email;
      TextView mentionsEmail = ViewBindings.findChildViewById(rootView, id);
      if (mentionsEmail == null) {
        break missingId;
      }

      id = R.id.mentions_user_name;
      TextView mentionsUserName = ViewBindings.findChildViewById(rootView, id);
      if (mentionsUserName == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last step, so it only runs when all three children exist.
      return new MentionsPopupItemBinding((RelativeLayout) rootView, mentionsAvatar, mentionsEmail,
          mentionsUserName);
    }
    // getResourceName yields the package:type/entry form of the ID. A missing email view, for
    // example, gives a message ending in id/mentions_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
