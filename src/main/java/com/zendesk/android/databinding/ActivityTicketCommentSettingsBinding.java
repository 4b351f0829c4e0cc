/*
 * Holds typed references to the views of the ticket comment settings screen: a ConstraintLayout
 * root, three SettingsMenuItem options and an included toolbar wrapped in its own
 * BasicToolbarBinding. Both inflate overloads end in bind. bind looks up each child by ID in a
 * fixed order and builds an instance only when all four are found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.SettingsMenuItem;

public final class ActivityTicketCommentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingsMenuItem defaultOption;

  @NonNull
  public final SettingsMenuItem privateOption;

  @NonNull
  public final SettingsMenuItem publicOption;

  /**
   * Wraps the included toolbar layout; bind finds that layout's root view by R.id.toolbar and
   * hands it to BasicToolbarBinding.bind.
   */
  @NonNull
  public final BasicToolbarBinding toolbar;

  private ActivityTicketCommentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingsMenuItem defaultOption, @NonNull SettingsMenuItem privateOption,
      @NonNull SettingsMenuItem publicOption, @NonNull BasicToolbarBinding toolbar) {
    this.rootView = rootView;
    this.defaultOption = defaultOption;
    this.privateOption = privateOption;
    this.publicOption = publicOption;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketCommentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketCommentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from the parent
    // without adding the view, so addView below does the attaching; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ticket_comment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketCommentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, so the
    // message below names it; for example with default_option found but private_option absent, the
    // exception reads like "Missing required view with ID: …:id/private_option".
    missingId: {
      id = R.id.default_option;
      SettingsMenuItem defaultOption = ViewBindings.findChildViewById(rootView, id);
      if (defaultOption == null) {
        break missingId;
      }

      id = R.id.private_option;
      SettingsMenuItem privateOption = ViewBindings.findChildViewById(rootView, id);
      if (privateOption == null) {
        break missingId;
      }

      id = R.id.public_option;
      SettingsMenuItem publicOption = ViewBindings.findChildViewById(rootView, id);
      if (publicOption == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      BasicToolbarBinding binding_toolbar = BasicToolbarBinding.bind(toolbar);

      return new ActivityTicketCommentSettingsBinding((ConstraintLayout) rootView, defaultOption,
          privateOption, publicOption, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
