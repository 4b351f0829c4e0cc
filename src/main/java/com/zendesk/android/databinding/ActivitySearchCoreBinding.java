/*
 * Gives typed access to the search screen layout: the app bar, the tab strip with its divider, the
 * pager and the no-connection state, plus nested bindings for the recent-queries and toolbar
 * containers. Both inflate overloads end in bind. bind looks up the seven required children in a
 * fixed order, stops at the first missing one and reports it by resource name. Only bind calls the
 * constructor, so every field of a returned instance refers to a view that was found.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zendesk.android.R;
import com.zendesk.android.ui.widget.EmptyStateView;
import com.zendesk.android.ui.widget.ViewPager;

public final class ActivitySearchCoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout searchAppBar;

  @NonNull
  public final EmptyStateView searchNoConnectionState;

  @NonNull
  public final ViewPager searchPager;

  @NonNull
  public final SearchRecentQueriesBinding searchRecentContainer;

  /**
   * Always the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout searchRoot;

  @NonNull
  public final TabLayout searchTabs;

  @NonNull
  public final View searchTabsDivider;

  @NonNull
  public final SearchToolbarBinding searchToolbarContainer;

  private ActivitySearchCoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout searchAppBar, @NonNull EmptyStateView searchNoConnectionState,
      @NonNull ViewPager searchPager, @NonNull SearchRecentQueriesBinding searchRecentContainer,
      @NonNull ConstraintLayout searchRoot, @NonNull TabLayout searchTabs,
      @NonNull View searchTabsDivider, @NonNull SearchToolbarBinding searchToolbarContainer) {
    this.rootView = rootView;
    this.searchAppBar = searchAppBar;
    this.searchNoConnectionState = searchNoConnectionState;
    this.searchPager = searchPager;
    this.searchRecentContainer = searchRecentContainer;
    this.searchRoot = searchRoot;
    this.searchTabs = searchTabs;
    this.searchTabsDivider = searchTabsDivider;
    this.searchToolbarContainer = searchToolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so only the addView call attaches the view. parent may be null
    // only when attachToParent is false; otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_core, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCoreBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Lookups run in this order and the first null breaks out of the block. If both search_pager
    // and search_tabs are missing, only search_pager is reported.
    missingId: {
      id = R.id.search_app_bar;
      AppBarLayout searchAppBar = ViewBindings.findChildViewById(rootView, id);
      if (searchAppBar == null) {
        break missingId;
      }

      id = R.id.search_no_connection_state;
      EmptyStateView searchNoConnectionState = ViewBindings.findChildViewById(rootView, id);
      if (searchNoConnectionState == null) {
        break missingId;
      }

      id = R.id.search_pager;
      // The generic lookup casts to the declared type at this assignment. A view with this id but
      // of another class therefore throws ClassCastException instead of reaching the null check.
      ViewPager searchPager = ViewBindings.findChildViewById(rootView, id);
      if (searchPager == null) {
        break missingId;
      }

      id = R.id.search_recent_container;
      View searchRecentContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchRecentContainer == null) {
        break missingId;
      }
      // Nested binds resolve the included layout's own views and can throw on their own before
      // this layout's later lookups run.
      SearchRecentQueriesBinding binding_searchRecentContainer = SearchRecentQueriesBinding.bind(searchRecentContainer);

      // Throws ClassCastException if the root is not a ConstraintLayout; the constructor's first
      // argument casts it again.
      ConstraintLayout searchRoot = (ConstraintLayout) rootView;

      id = R.id.search_tabs;
      TabLayout searchTabs = ViewBindings.findChildViewById(rootView, id);
      if (searchTabs == null) {
        break missingId;
      }

      id = R.id.search_tabs_divider;
      View searchTabsDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchTabsDivider == null) {
        break missingId;
      }

      id = R.id.search_toolbar_container;
      View searchToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbarContainer == null) {
        break missingId;
      }
      SearchToolbarBinding binding_searchToolbarContainer = SearchToolbarBinding.bind(searchToolbarContainer);

      return new ActivitySearchCoreBinding((ConstraintLayout) rootView, searchAppBar,
          searchNoConnectionState, searchPager, binding_searchRecentContainer, searchRoot,
          searchTabs, searchTabsDivider, binding_searchToolbarContainer);
    }
    // id still holds the value set just before the lookup that failed, and getResourceName turns
    // it into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
