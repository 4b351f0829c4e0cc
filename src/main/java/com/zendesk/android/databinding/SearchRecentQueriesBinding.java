/*
 * Binds the search_recent_queries screen, rooted at a CoordinatorLayout, exposing its empty-state
 * view, a clear-action image, a StatefulRecyclerView and the collapsing header. Callers either
 * inflate it, optionally attaching it to a parent, or pass an already inflated root to bind. Both
 * routes end in bind's sequential lookup, which either returns all four children or throws for the
 * first one that is absent.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zendesk.android.R;
import com.zendesk.android.ui.widget.EmptyStateView;
import com.zendesk.android.ui.widget.StatefulRecyclerView;

public final class SearchRecentQueriesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmptyStateView recentSearchesEmptyState;

  @NonNull
  public final AppCompatImageView searchRecentHeaderClearAction;

  @NonNull
  public final StatefulRecyclerView searchRecentSearches;

  @NonNull
  public final CollapsingToolbarLayout searchRecentSearchesHeader;

  private SearchRecentQueriesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyStateView recentSearchesEmptyState,
      @NonNull AppCompatImageView searchRecentHeaderClearAction,
      @NonNull StatefulRecyclerView searchRecentSearches,
      @NonNull CollapsingToolbarLayout searchRecentSearchesHeader) {
    this.rootView = rootView;
    this.recentSearchesEmptyState = recentSearchesEmptyState;
    this.searchRecentHeaderClearAction = searchRecentHeaderClearAction;
    this.searchRecentSearches = searchRecentSearches;
    this.searchRecentSearchesHeader = searchRecentSearchesHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRecentQueriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout parameters from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRecentQueriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand rather than by the inflater, while parent is still passed
    // so the root's layout attributes are resolved against it. A null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.search_recent_queries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRecentQueriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four lookups run in field order. id holds the id being tried, so after a break it
      // names the missing child.
      id = R.id.recent_searches_empty_state;
      EmptyStateView recentSearchesEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesEmptyState == null) {
        break missingId;
      }

      id = R.id.search_recent_header_clear_action;
      AppCompatImageView searchRecentHeaderClearAction = ViewBindings.findChildViewById(rootView, id);
      if (searchRecentHeaderClearAction == null) {
        break missingId;
      }

      id = R.id.search_recent_searches;
      StatefulRecyclerView searchRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (searchRecentSearches == null) {
        break missingId;
      }

      id = R.id.search_recent_searches_header;
      CollapsingToolbarLayout searchRecentSearchesHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchRecentSearchesHeader == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the root to be a
      // CoordinatorLayout.
      return new SearchRecentQueriesBinding((CoordinatorLayout) rootView, recentSearchesEmptyState,
          searchRecentHeaderClearAction, searchRecentSearches, searchRecentSearchesHeader);
    }
    // Resolves the failing id to its resource name for the message. The NullPointerException
    // carries that name; it does not come from dereferencing a null reference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
