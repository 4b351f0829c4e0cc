/*
 * Holds typed references into the assignee_and_assign_button layout: a FrameLayout root with an
 * assign button and an assignee chip, plus the chip's avatar and name views exposed separately.
 * inflate creates the tree and hands it to bind. bind resolves the four children in declared order
 * and stops at the first missing one, throwing with its resource name. A returned binding
 * therefore has all four references set.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.avatar.AvatarView;
import com.zendesk.android.ui.widget.matericalchip.AssigneeChip;

public final class AssigneeAndAssignButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton assignButton;

  @NonNull
  public final AssigneeChip assigneeChip;

  @NonNull
  public final AvatarView assigneeChipAvatar;

  @NonNull
  public final TextView assigneeChipName;

  private AssigneeAndAssignButtonBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton assignButton, @NonNull AssigneeChip assigneeChip,
      @NonNull AvatarView assigneeChipAvatar, @NonNull TextView assigneeChipName) {
    this.rootView = rootView;
    this.assignButton = assignButton;
    this.assigneeChip = assigneeChip;
    this.assigneeChipAvatar = assigneeChipAvatar;
    this.assigneeChipName = assigneeChipName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssigneeAndAssignButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssigneeAndAssignButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is a separate addView so
    // that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.assignee_and_assign_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssigneeAndAssignButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The labeled block lets every failed lookup break to one shared error path, and id still
    // holds the id that failed. For example, if assignee_chip is absent, id is R.id.assignee_chip
    // when control reaches the throw.
    missingId: {
      id = R.id.assign_button;
      AppCompatButton assignButton = ViewBindings.findChildViewById(rootView, id);
      if (assignButton == null) {
        break missingId;
      }

      id = R.id.assignee_chip;
      AssigneeChip assigneeChip = ViewBindings.findChildViewById(rootView, id);
      if (assigneeChip == null) {
        break missingId;
      }

      // The avatar and name are searched from rootView, not from the chip, so they are found among
      // all descendants of the root.
      id = R.id.assignee_chip_avatar;
      AvatarView assigneeChipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (assigneeChipAvatar == null) {
        break missingId;
      }

      id = R.id.assignee_chip_name;
      TextView assigneeChipName = ViewBindings.findChildViewById(rootView, id);
      if (assigneeChipName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new AssigneeAndAssignButtonBinding((FrameLayout) rootView, assignButton, assigneeChip,
          assigneeChipAvatar, assigneeChipName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
