/*
 * Exposes the views of a search-result screen rooted at a CoordinatorLayout. These are a
 * collapsing header with result count, filter action and applied-filter count, a
 * StatefulRecyclerView for items, a progress bar with label, and two EmptyStateView instances.
 * Both inflate overloads inflate the layout detached and finish in bind, which resolves all ten
 * required children by id in a fixed order. The private constructor runs only when all ten are
 * found; otherwise the first missing id ends the search and is reported by resource name. All
 * fields are final, so a binding keeps the views it was built with.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zendesk.android.R;
import com.zendesk.android.ui.widget.EmptyStateView;
import com.zendesk.android.ui.widget.StatefulRecyclerView;

/// FragmentSearchResultBinding is a generated view binding class that provides direct
/// access to the views defined in the fragment_search_result.xml layout.
///
public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView searchResultCount;

  @NonNull
  public final AppCompatImageView searchResultFilterAction;

  @NonNull
  public final TextView searchResultFiltersAppliedCount;

  @NonNull
  public final CollapsingToolbarLayout searchResultHeader;

  @NonNull
  public final StatefulRecyclerView searchResultItems;

  @NonNull
  public final ProgressBar searchResultProgress;

  @NonNull
  public final TextView searchResultProgressLabel;

  /**
   * A ConstraintLayout found by id like the other children. It is a separate field from rootView,
   * which holds the CoordinatorLayout root.
   */
  @NonNull
  public final ConstraintLayout searchResultRoot;

  /**
   * This field and searchResultsErrorState share the EmptyStateView type and are told apart only
   * by their ids in bind. Swapping search_results_empty_state and search_results_error_state there
   * would swap which view each field names.
   */
  @NonNull
  public final EmptyStateView searchResultsEmptyState;

  @NonNull
  public final EmptyStateView searchResultsErrorState;

  private FragmentSearchResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView searchResultCount,
      @NonNull AppCompatImageView searchResultFilterAction,
      @NonNull TextView searchResultFiltersAppliedCount,
      @NonNull CollapsingToolbarLayout searchResultHeader,
      @NonNull StatefulRecyclerView searchResultItems, @NonNull ProgressBar searchResultProgress,
      @NonNull TextView searchResultProgressLabel, @NonNull ConstraintLayout searchResultRoot,
      @NonNull EmptyStateView searchResultsEmptyState,
      @NonNull EmptyStateView searchResultsErrorState) {
    this.rootView = rootView;
    this.searchResultCount = searchResultCount;
    this.searchResultFilterAction = searchResultFilterAction;
    this.searchResultFiltersAppliedCount = searchResultFiltersAppliedCount;
    this.searchResultHeader = searchResultHeader;
    this.searchResultItems = searchResultItems;
    this.searchResultProgress = searchResultProgress;
    this.searchResultProgressLabel = searchResultProgressLabel;
    this.searchResultRoot = searchResultRoot;
    this.searchResultsEmptyState = searchResultsEmptyState;
    this.searchResultsErrorState = searchResultsErrorState;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false even when attaching is requested, then added by
   * addView. parent may be null only while attachToParent is false.
   */
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, so the order decides the reported id.
    // If both search_result_progress and search_results_error_state are absent, the message names
    // search_result_progress.
    missingId: {
      id = R.id.search_result_count;
      // The generic result takes its type from the assignment target. A view that has this id but
      // a different class throws ClassCastException here instead of taking the missing-id path.
      TextView searchResultCount = ViewBindings.findChildViewById(rootView, id);
      if (searchResultCount == null) {
        break missingId;
      }

      id = R.id.search_result_filter_action;
      AppCompatImageView searchResultFilterAction = ViewBindings.findChildViewById(rootView, id);
      if (searchResultFilterAction == null) {
        break missingId;
      }

      id = R.id.search_result_filters_applied_count;
      TextView searchResultFiltersAppliedCount = ViewBindings.findChildViewById(rootView, id);
      if (searchResultFiltersAppliedCount == null) {
        break missingId;
      }

      id = R.id.search_result_header;
      CollapsingToolbarLayout searchResultHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchResultHeader == null) {
        break missingId;
      }

      id = R.id.search_result_items;
      StatefulRecyclerView searchResultItems = ViewBindings.findChildViewById(rootView, id);
      if (searchResultItems == null) {
        break missingId;
      }

      id = R.id.search_result_progress;
      ProgressBar searchResultProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchResultProgress == null) {
        break missingId;
      }

      id = R.id.search_result_progress_label;
      TextView searchResultProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchResultProgressLabel == null) {
        break missingId;
      }

      id = R.id.search_result_root;
      ConstraintLayout searchResultRoot = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRoot == null) {
        break missingId;
      }

      id = R.id.search_results_empty_state;
      EmptyStateView searchResultsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsEmptyState == null) {
        break missingId;
      }

      id = R.id.search_results_error_state;
      EmptyStateView searchResultsErrorState = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsErrorState == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after every child was found, so a root of
      // another type throws ClassCastException rather than a missing-id error.
      return new FragmentSearchResultBinding((CoordinatorLayout) rootView, searchResultCount,
          searchResultFilterAction, searchResultFiltersAppliedCount, searchResultHeader,
          searchResultItems, searchResultProgress, searchResultProgressLabel, searchResultRoot,
          searchResultsEmptyState, searchResultsErrorState);
    }
    // id holds the last value assigned before the break, which is the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
