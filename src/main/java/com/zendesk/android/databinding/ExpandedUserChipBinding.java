/*
 * Wraps an inflated chip layout whose root is a FrameLayout and exposes its avatar, title, subtext
 * and remove icon as final fields. Both inflate overloads end in bind, and callers holding an
 * already inflated root can call bind directly. bind resolves each required child by id in a fixed
 * order and calls the private constructor only once every lookup succeeds. The first missing id
 * ends the search and is reported by resource name in a NullPointerException.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.avatar.AvatarView;

/// ExpandedUserChipBinding is a generated view binding class that provides direct
/// access to the views defined in the expanded_user_chip.xml layout.
///
public final class ExpandedUserChipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvatarView expandedChipAvatar;

  @NonNull
  public final TextView expandedChipSubtext;

  @NonNull
  public final TextView expandedChipTitle;

  /**
   * Holds the same object as rootView, because bind passes its cast of the root for both
   * arguments; no id lookup backs this field.
   */
  @NonNull
  public final FrameLayout relativeLayout;

  @NonNull
  public final ImageView removeChip;

  private ExpandedUserChipBinding(@NonNull FrameLayout rootView,
      @NonNull AvatarView expandedChipAvatar, @NonNull TextView expandedChipSubtext,
      @NonNull TextView expandedChipTitle, @NonNull FrameLayout relativeLayout,
      @NonNull ImageView removeChip) {
    this.rootView = rootView;
    this.expandedChipAvatar = expandedChipAvatar;
    this.expandedChipSubtext = expandedChipSubtext;
    this.expandedChipTitle = expandedChipTitle;
    this.relativeLayout = relativeLayout;
    this.removeChip = removeChip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until it is added somewhere.
   */
  @NonNull
  public static ExpandedUserChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to derive layout params during inflation, and attaching is done by
   * addView. If attachToParent is true, parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ExpandedUserChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expanded_user_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandedUserChipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.expanded_chip_avatar;
      AvatarView expandedChipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (expandedChipAvatar == null) {
        break missingId;
      }

      id = R.id.expanded_chip_subtext;
      TextView expandedChipSubtext = ViewBindings.findChildViewById(rootView, id);
      if (expandedChipSubtext == null) {
        break missingId;
      }

      id = R.id.expanded_chip_title;
      TextView expandedChipTitle = ViewBindings.findChildViewById(rootView, id);
      if (expandedChipTitle == null) {
        break missingId;
      }

      // The root is cast here, before remove_chip is looked up, so a root that is not a
      // FrameLayout throws ClassCastException even when every child would have been found.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.remove_chip;
      ImageView removeChip = ViewBindings.findChildViewById(rootView, id);
      if (removeChip == null) {
        break missingId;
      }

      return new ExpandedUserChipBinding((FrameLayout) rootView, expandedChipAvatar,
          expandedChipSubtext, expandedChipTitle, root, removeChip);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
