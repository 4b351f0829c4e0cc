/*
 * Binds the user profile screen, a CoordinatorLayout holding a collapsing app bar with header
 * name, email and avatar, a toolbar, a loading spinner and a properties list. bind casts the root
 * first, then resolves eleven children in field order and stops at the first one absent, throwing
 * a NullPointerException with its resource name. The public rootView field and getRoot refer to
 * the same CoordinatorLayout, so callers may use either.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zendesk.android.R;
import com.zendesk.android.ui.widget.ProgressSpinner;
import com.zendesk.android.ui.widget.StatefulRecyclerView;
import com.zendesk.android.ui.widget.avatar.AvatarView;

public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same object as the public rootView field below.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The three collapsed-target views are required like any other child; nothing in this class
   * reads them after construction.
   */
  @NonNull
  public final Space userAvatarCollapsedTarget;

  @NonNull
  public final TextView userEmailCollapsedTarget;

  @NonNull
  public final TextView userNameCollapsedTarget;

  @NonNull
  public final AppBarLayout userProfileAppBar;

  @NonNull
  public final AvatarView userProfileAvatar;

  @NonNull
  public final CollapsingToolbarLayout userProfileCtl;

  @NonNull
  public final TextView userProfileHeaderEmail;

  @NonNull
  public final TextView userProfileHeaderName;

  @NonNull
  public final ProgressSpinner userProfileLoadingView;

  @NonNull
  public final StatefulRecyclerView userProfilePropertiesList;

  @NonNull
  public final Toolbar userProfileToolbar;

  /**
   * Takes the root twice; bind passes the same CoordinatorLayout for both rootView_ and rootView,
   * followed by the children in field order.
   */
  private ActivityUserProfileBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull CoordinatorLayout rootView, @NonNull Space userAvatarCollapsedTarget,
      @NonNull TextView userEmailCollapsedTarget, @NonNull TextView userNameCollapsedTarget,
      @NonNull AppBarLayout userProfileAppBar, @NonNull AvatarView userProfileAvatar,
      @NonNull CollapsingToolbarLayout userProfileCtl, @NonNull TextView userProfileHeaderEmail,
      @NonNull TextView userProfileHeaderName, @NonNull ProgressSpinner userProfileLoadingView,
      @NonNull StatefulRecyclerView userProfilePropertiesList, @NonNull Toolbar userProfileToolbar) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.userAvatarCollapsedTarget = userAvatarCollapsedTarget;
    this.userEmailCollapsedTarget = userEmailCollapsedTarget;
    this.userNameCollapsedTarget = userNameCollapsedTarget;
    this.userProfileAppBar = userProfileAppBar;
    this.userProfileAvatar = userProfileAvatar;
    this.userProfileCtl = userProfileCtl;
    this.userProfileHeaderEmail = userProfileHeaderEmail;
    this.userProfileHeaderName = userProfileHeaderName;
    this.userProfileLoadingView = userProfileLoadingView;
    this.userProfilePropertiesList = userProfilePropertiesList;
    this.userProfileToolbar = userProfileToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a wrong root type fails with ClassCastException before a
      // missing child can be reported.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      // Lookups run in field order, and id is reassigned before each so that a break leaves the
      // failing ID in it; if the app bar is missing, for instance, the three collapsed targets
      // have already passed and the message names user_profile_app_bar.
      id = R.id.user_avatar_collapsed_target;
      Space userAvatarCollapsedTarget = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarCollapsedTarget == null) {
        break missingId;
      }

      id = R.id.user_email_collapsed_target;
      TextView userEmailCollapsedTarget = ViewBindings.findChildViewById(rootView, id);
      if (userEmailCollapsedTarget == null) {
        break missingId;
      }

      id = R.id.user_name_collapsed_target;
      TextView userNameCollapsedTarget = ViewBindings.findChildViewById(rootView, id);
      if (userNameCollapsedTarget == null) {
        break missingId;
      }

      id = R.id.user_profile_app_bar;
      AppBarLayout userProfileAppBar = ViewBindings.findChildViewById(rootView, id);
      if (userProfileAppBar == null) {
        break missingId;
      }

      id = R.id.user_profile_avatar;
      AvatarView userProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userProfileAvatar == null) {
        break missingId;
      }

      id = R.id.user_profile_ctl;
      CollapsingToolbarLayout userProfileCtl = ViewBindings.findChildViewById(rootView, id);
      if (userProfileCtl == null) {
        break missingId;
      }

      id = R.id.user_profile_header_email;
      TextView userProfileHeaderEmail = ViewBindings.findChildViewById(rootView, id);
      if (userProfileHeaderEmail == null) {
        break missingId;
      }

      id = R.id.user_profile_header_name;
      TextView userProfileHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (userProfileHeaderName == null) {
        break missingId;
      }

      id = R.id.user_profile_loading_view;
      ProgressSpinner userProfileLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLoadingView == null) {
        break missingId;
      }

      id = R.id.user_profile_properties_list;
      StatefulRecyclerView userProfilePropertiesList = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePropertiesList == null) {
        break missingId;
      }

      id = R.id.user_profile_toolbar;
      Toolbar userProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userProfileToolbar == null) {
        break missingId;
      }

      // Reached only once all eleven lookups returned non-null, which keeps the @NonNull contract
      // on every field.
      return new ActivityUserProfileBinding((CoordinatorLayout) rootView, rootView_,
          userAvatarCollapsedTarget, userEmailCollapsedTarget, userNameCollapsedTarget,
          userProfileAppBar, userProfileAvatar, userProfileCtl, userProfileHeaderEmail,
          userProfileHeaderName, userProfileLoadingView, userProfilePropertiesList,
          userProfileToolbar);
    }
    // Only reachable by break; getResourceName turns the int into a name such as
    // "…:id/user_profile_toolbar" so the log shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
