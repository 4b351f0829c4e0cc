/*
 * Holds typed references to the views of the activity_edit_user_profile layout. The tree has a
 * CoordinatorLayout root holding an app bar with a collapsing toolbar, a header avatar with name
 * and email text, three views named as collapsed targets, a loading spinner and a properties list.
 * inflate builds the tree and hands it to bind, which can also wrap a tree inflated elsewhere.
 * bind casts the root first, then checks eleven children by id in order and throws for the first
 * one it cannot find. The two root fields, rootView_ and rootView, end up holding the same
 * CoordinatorLayout.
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

public final class ActivityEditUserProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  /**
   * Public handle on the root, filled from the same view as rootView_, so the two always refer to
   * one CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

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
   * Both root parameters receive the view passed to bind. Only the first one is what getRoot
   * returns.
   */
  private ActivityEditUserProfileBinding(@NonNull CoordinatorLayout rootView_,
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
  public static ActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still letting a non-null parent supply layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_edit_user_profile, parent, false);
    if (attachToParent) {
      // addView is called directly, so a caller passing attachToParent true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserProfileBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first absent view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before any child is checked.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      // The order of these lookups decides which id is reported when several are missing; the
      // first one checked wins.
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
      // findChildViewById returns a generic type that is cast on assignment. A view with this id
      // but a class other than StatefulRecyclerView therefore fails with ClassCastException, not
      // with the missing-view error.
      StatefulRecyclerView userProfilePropertiesList = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePropertiesList == null) {
        break missingId;
      }

      id = R.id.user_profile_toolbar;
      Toolbar userProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userProfileToolbar == null) {
        break missingId;
      }

      // The explicit cast and the local rootView_ are the same object: the first fills the private
      // root and the second fills the public field.
      return new ActivityEditUserProfileBinding((CoordinatorLayout) rootView, rootView_,
          userAvatarCollapsedTarget, userEmailCollapsedTarget, userNameCollapsedTarget,
          userProfileAppBar, userProfileAvatar, userProfileCtl, userProfileHeaderEmail,
          userProfileHeaderName, userProfileLoadingView, userProfilePropertiesList,
          userProfileToolbar);
    }
    // Reached only after a break. It resolves the recorded id to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
