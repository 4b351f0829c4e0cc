/*
 * Binds the ticket settings layout: a ConstraintLayout root with one SettingsMenuItem for comment
 * settings and an included toolbar. bind checks ticket_comment_settings_item first and toolbar
 * second, so when both are missing the error names the settings item.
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

public final class ActivityTicketSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingsMenuItem ticketCommentSettingsItem;

  @NonNull
  public final BasicToolbarBinding toolbar;

  private ActivityTicketSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingsMenuItem ticketCommentSettingsItem, @NonNull BasicToolbarBinding toolbar) {
    this.rootView = rootView;
    this.ticketCommentSettingsItem = ticketCommentSettingsItem;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the view is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ticket_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ticket_comment_settings_item;
      SettingsMenuItem ticketCommentSettingsItem = ViewBindings.findChildViewById(rootView, id);
      if (ticketCommentSettingsItem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the include's root is checked here; resolving the views inside it is left to
      // BasicToolbarBinding.bind.
      BasicToolbarBinding binding_toolbar = BasicToolbarBinding.bind(toolbar);

      // The root is cast without a check, so a layout whose top view is not a ConstraintLayout
      // fails with ClassCastException after both lookups pass.
      return new ActivityTicketSettingsBinding((ConstraintLayout) rootView,
          ticketCommentSettingsItem, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
