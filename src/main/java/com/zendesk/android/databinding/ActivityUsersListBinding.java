/*
 * Binds the users list screen: a CoordinatorLayout with a collapsing header and toolbar, a
 * pull-to-refresh wrapper, a StatefulRecyclerView of users, separate empty and error
 * EmptyStateViews, and an included related-information toolbar. bind resolves the include first
 * and wraps it in its own binding, then casts the root and looks up the remaining six views in
 * order. It throws a NullPointerException for the first one missing.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zendesk.android.R;
import com.zendesk.android.ui.widget.EmptyStateView;
import com.zendesk.android.ui.widget.StatefulRecyclerView;
import com.zendesk.android.ui.widget.SwipeRefreshLayout;

public final class ActivityUsersListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  /**
   * Nested binding for the included layout found by related_information_container; unlike the
   * other fields it is not a View itself.
   */
  @NonNull
  public final LayoutRelatedInformationToolbarBinding relatedInformationContainer;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final StatefulRecyclerView usersListContent;

  /**
   * The empty and error states use the same EmptyStateView type under different IDs, so both
   * lookups are needed and each can fail on its own.
   */
  @NonNull
  public final EmptyStateView usersListEmpty;

  @NonNull
  public final EmptyStateView usersListError;

  @NonNull
  public final CollapsingToolbarLayout usersListHeader;

  @NonNull
  public final SwipeRefreshLayout usersListPullToRefresh;

  @NonNull
  public final Toolbar usersListToolbar;

  private ActivityUsersListBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull LayoutRelatedInformationToolbarBinding relatedInformationContainer,
      @NonNull CoordinatorLayout rootView, @NonNull StatefulRecyclerView usersListContent,
      @NonNull EmptyStateView usersListEmpty, @NonNull EmptyStateView usersListError,
      @NonNull CollapsingToolbarLayout usersListHeader,
      @NonNull SwipeRefreshLayout usersListPullToRefresh, @NonNull Toolbar usersListToolbar) {
    this.rootView_ = rootView_;
    this.relatedInformationContainer = relatedInformationContainer;
    this.rootView = rootView;
    this.usersListContent = usersListContent;
    this.usersListEmpty = usersListEmpty;
    this.usersListError = usersListError;
    this.usersListHeader = usersListHeader;
    this.usersListPullToRefresh = usersListPullToRefresh;
    this.usersListToolbar = usersListToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityUsersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_users_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsersListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.related_information_container;
      View relatedInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (relatedInformationContainer == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so this nested bind runs before the remaining
      // lookups, even if a later sibling turns out to be missing.
      LayoutRelatedInformationToolbarBinding binding_relatedInformationContainer = LayoutRelatedInformationToolbarBinding.bind(relatedInformationContainer);

      // The cast comes after the include lookup, so a missing related_information_container is
      // reported even when the root has the wrong type; otherwise a root that is not a
      // CoordinatorLayout fails here with ClassCastException.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      // From here each lookup reassigns id first; for example, with the content list present but
      // users_list_empty absent, id equals R.id.users_list_empty at the break and the message
      // names it.
      id = R.id.users_list_content;
      StatefulRecyclerView usersListContent = ViewBindings.findChildViewById(rootView, id);
      if (usersListContent == null) {
        break missingId;
      }

      id = R.id.users_list_empty;
      EmptyStateView usersListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (usersListEmpty == null) {
        break missingId;
      }

      id = R.id.users_list_error;
      EmptyStateView usersListError = ViewBindings.findChildViewById(rootView, id);
      if (usersListError == null) {
        break missingId;
      }

      id = R.id.users_list_header;
      CollapsingToolbarLayout usersListHeader = ViewBindings.findChildViewById(rootView, id);
      if (usersListHeader == null) {
        break missingId;
      }

      id = R.id.users_list_pull_to_refresh;
      SwipeRefreshLayout usersListPullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (usersListPullToRefresh == null) {
        break missingId;
      }

      id = R.id.users_list_toolbar;
      Toolbar usersListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (usersListToolbar == null) {
        break missingId;
      }

      // rootView_ and the cast root are the same object, filling both the public rootView field
      // and the one getRoot returns.
      return new ActivityUsersListBinding((CoordinatorLayout) rootView,
          binding_relatedInformationContainer, rootView_, usersListContent, usersListEmpty,
          usersListError, usersListHeader, usersListPullToRefresh, usersListToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
