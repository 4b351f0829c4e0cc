/*
 * Binds the organization profile layout: an app bar with a collapsing toolbar layout and toolbar,
 * an avatar image and name text, a Space and a second TextView, a loading spinner, and a
 * StatefulRecyclerView. inflate turns the layout resource into views, adds them to a parent only
 * on request, and passes the root to bind. bind finds each child by id in a fixed order and throws
 * on the first one missing. Otherwise it returns a binding whose fields never change. The root
 * view must be a CoordinatorLayout.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zendesk.android.R;
import com.zendesk.android.ui.widget.ProgressSpinner;
import com.zendesk.android.ui.widget.StatefulRecyclerView;

public final class ActivityOrganizationProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final Space orgAvatarCollapsedTarget;

  @NonNull
  public final TextView orgNameCollapsedTarget;

  @NonNull
  public final AppBarLayout orgProfileAppBar;

  @NonNull
  public final AppCompatImageView orgProfileAvatar;

  @NonNull
  public final CollapsingToolbarLayout orgProfileCtl;

  @NonNull
  public final ProgressSpinner orgProfileLoadingView;

  @NonNull
  public final TextView orgProfileName;

  @NonNull
  public final StatefulRecyclerView orgProfilePropertiesList;

  @NonNull
  public final Toolbar orgProfileToolbar;

  /**
   * Same CoordinatorLayout as rootView_; bind passes the root for both.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  private ActivityOrganizationProfileBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull Space orgAvatarCollapsedTarget, @NonNull TextView orgNameCollapsedTarget,
      @NonNull AppBarLayout orgProfileAppBar, @NonNull AppCompatImageView orgProfileAvatar,
      @NonNull CollapsingToolbarLayout orgProfileCtl,
      @NonNull ProgressSpinner orgProfileLoadingView, @NonNull TextView orgProfileName,
      @NonNull StatefulRecyclerView orgProfilePropertiesList, @NonNull Toolbar orgProfileToolbar,
      @NonNull CoordinatorLayout rootView) {
    this.rootView_ = rootView_;
    this.orgAvatarCollapsedTarget = orgAvatarCollapsedTarget;
    this.orgNameCollapsedTarget = orgNameCollapsedTarget;
    this.orgProfileAppBar = orgProfileAppBar;
    this.orgProfileAvatar = orgProfileAvatar;
    this.orgProfileCtl = orgProfileCtl;
    this.orgProfileLoadingView = orgProfileLoadingView;
    this.orgProfileName = orgProfileName;
    this.orgProfilePropertiesList = orgProfilePropertiesList;
    this.orgProfileToolbar = orgProfileToolbar;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityOrganizationProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizationProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // from it. Adding to the parent is left to the addView below.
    View root = inflater.inflate(R.layout.activity_organization_profile, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganizationProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so a null result leaves the right id for the
      // error message.
      id = R.id.org_avatar_collapsed_target;
      Space orgAvatarCollapsedTarget = ViewBindings.findChildViewById(rootView, id);
      if (orgAvatarCollapsedTarget == null) {
        break missingId;
      }

      id = R.id.org_name_collapsed_target;
      TextView orgNameCollapsedTarget = ViewBindings.findChildViewById(rootView, id);
      if (orgNameCollapsedTarget == null) {
        break missingId;
      }

      id = R.id.org_profile_app_bar;
      AppBarLayout orgProfileAppBar = ViewBindings.findChildViewById(rootView, id);
      if (orgProfileAppBar == null) {
        break missingId;
      }

      id = R.id.org_profile_avatar;
      AppCompatImageView orgProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (orgProfileAvatar == null) {
        break missingId;
      }

      id = R.id.org_profile_ctl;
      CollapsingToolbarLayout orgProfileCtl = ViewBindings.findChildViewById(rootView, id);
      if (orgProfileCtl == null) {
        break missingId;
      }

      id = R.id.org_profile_loading_view;
      ProgressSpinner orgProfileLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (orgProfileLoadingView == null) {
        break missingId;
      }

      id = R.id.org_profile_name;
      TextView orgProfileName = ViewBindings.findChildViewById(rootView, id);
      if (orgProfileName == null) {
        break missingId;
      }

      id = R.id.org_profile_properties_list;
      // The generic lookup result is cast to StatefulRecyclerView on assignment, so a view of
      // another class with this id throws ClassCastException, not the missing-view error.
      StatefulRecyclerView orgProfilePropertiesList = ViewBindings.findChildViewById(rootView, id);
      if (orgProfilePropertiesList == null) {
        break missingId;
      }

      id = R.id.org_profile_toolbar;
      Toolbar orgProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orgProfileToolbar == null) {
        break missingId;
      }

      // The cast comes after all lookups, so any missing child is reported before a root of the
      // wrong class could raise ClassCastException.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      // The root is cast once more for the first argument, and the local holds the same object for
      // the last one.
      return new ActivityOrganizationProfileBinding((CoordinatorLayout) rootView,
          orgAvatarCollapsedTarget, orgNameCollapsedTarget, orgProfileAppBar, orgProfileAvatar,
          orgProfileCtl, orgProfileLoadingView, orgProfileName, orgProfilePropertiesList,
          orgProfileToolbar, rootView_);
    }
    // Example: if org_profile_ctl is absent, the four views before it are found and id stays
    // R.id.org_profile_ctl. Its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
