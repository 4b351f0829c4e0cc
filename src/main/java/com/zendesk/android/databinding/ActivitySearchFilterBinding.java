/*
 * Gives typed access to the search filter layout: its action buttons and their scroll area,
 * guidelines, shadow, app bar, toolbar, content area and no-connection state. It also holds nested
 * bindings for five included filter sections: assignees, date, status, tags and type. Inflating
 * goes through inflate, which hands the new view to bind. bind resolves the sixteen required
 * children in field order, binds each included section as soon as its container is found, and
 * throws NullPointerException naming the first child it cannot find. A returned instance therefore
 * holds a non-null reference for every field, and the root must be a CoordinatorLayout.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zendesk.android.R;
import com.zendesk.android.ui.widget.EmptyStateView;

public final class ActivitySearchFilterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like searchFilterContent, this is a NestedScrollView, so the two can be swapped in the
   * constructor call without a compile error.
   */
  @NonNull
  public final NestedScrollView searchFilterActions;

  @NonNull
  public final Guideline searchFilterActionsGuideline;

  @NonNull
  public final View searchFilterActionsShadow;

  @NonNull
  public final AppBarLayout searchFilterAppBar;

  /**
   * Apply and clear are both Buttons, each looked up on its own. This class wires no listener to
   * either, so callers attach behavior through these fields.
   */
  @NonNull
  public final Button searchFilterApplyAction;

  /**
   * Built by SearchFilterAssigneesBinding.bind on the container view, so its own views were
   * resolved when this binding was created.
   */
  @NonNull
  public final SearchFilterAssigneesBinding searchFilterAssigneesContainer;

  @NonNull
  public final Button searchFilterClearAction;

  @NonNull
  public final NestedScrollView searchFilterContent;

  @NonNull
  public final SearchFilterDateBinding searchFilterDateContainer;

  @NonNull
  public final Guideline searchFilterEndGuideline;

  @NonNull
  public final EmptyStateView searchFilterNoConnectionState;

  @NonNull
  public final Guideline searchFilterStartGuideline;

  @NonNull
  public final SearchFilterStatusBinding searchFilterStatusContainer;

  @NonNull
  public final SearchFilterTagsBinding searchFilterTagsContainer;

  @NonNull
  public final Toolbar searchFilterToolbar;

  @NonNull
  public final SearchFilterTypeBinding searchFilterTypeContainer;

  /**
   * Private because bind is the only caller, and bind passes each argument only after its null
   * check.
   */
  private ActivitySearchFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView searchFilterActions,
      @NonNull Guideline searchFilterActionsGuideline, @NonNull View searchFilterActionsShadow,
      @NonNull AppBarLayout searchFilterAppBar, @NonNull Button searchFilterApplyAction,
      @NonNull SearchFilterAssigneesBinding searchFilterAssigneesContainer,
      @NonNull Button searchFilterClearAction, @NonNull NestedScrollView searchFilterContent,
      @NonNull SearchFilterDateBinding searchFilterDateContainer,
      @NonNull Guideline searchFilterEndGuideline,
      @NonNull EmptyStateView searchFilterNoConnectionState,
      @NonNull Guideline searchFilterStartGuideline,
      @NonNull SearchFilterStatusBinding searchFilterStatusContainer,
      @NonNull SearchFilterTagsBinding searchFilterTagsContainer,
      @NonNull Toolbar searchFilterToolbar, @NonNull SearchFilterTypeBinding searchFilterTypeContainer) {
    this.rootView = rootView;
    this.searchFilterActions = searchFilterActions;
    this.searchFilterActionsGuideline = searchFilterActionsGuideline;
    this.searchFilterActionsShadow = searchFilterActionsShadow;
    this.searchFilterAppBar = searchFilterAppBar;
    this.searchFilterApplyAction = searchFilterApplyAction;
    this.searchFilterAssigneesContainer = searchFilterAssigneesContainer;
    this.searchFilterClearAction = searchFilterClearAction;
    this.searchFilterContent = searchFilterContent;
    this.searchFilterDateContainer = searchFilterDateContainer;
    this.searchFilterEndGuideline = searchFilterEndGuideline;
    this.searchFilterNoConnectionState = searchFilterNoConnectionState;
    this.searchFilterStartGuideline = searchFilterStartGuideline;
    this.searchFilterStatusContainer = searchFilterStatusContainer;
    this.searchFilterTagsContainer = searchFilterTagsContainer;
    this.searchFilterToolbar = searchFilterToolbar;
    this.searchFilterTypeContainer = searchFilterTypeContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the layout's root layout params, and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it. attachToParent true then requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFilterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Each block sets id, looks the view up and breaks on null, so the message always names the
    // first missing child. If search_filter_clear_action is absent, the assignees section has
    // already been bound and the lookups from search_filter_content on never run.
    missingId: {
      id = R.id.search_filter_actions;
      NestedScrollView searchFilterActions = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterActions == null) {
        break missingId;
      }

      id = R.id.search_filter_actions_guideline;
      Guideline searchFilterActionsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterActionsGuideline == null) {
        break missingId;
      }

      id = R.id.search_filter_actions_shadow;
      View searchFilterActionsShadow = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterActionsShadow == null) {
        break missingId;
      }

      id = R.id.search_filter_app_bar;
      AppBarLayout searchFilterAppBar = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterAppBar == null) {
        break missingId;
      }

      id = R.id.search_filter_apply_action;
      // The generic lookup casts to Button at this assignment. A view with this id but of another
      // class throws ClassCastException, not the missing-view exception.
      Button searchFilterApplyAction = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterApplyAction == null) {
        break missingId;
      }

      id = R.id.search_filter_assignees_container;
      View searchFilterAssigneesContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterAssigneesContainer == null) {
        break missingId;
      }
      // A view missing inside the included assignees layout makes this call throw before
      // search_filter_clear_action is checked.
      SearchFilterAssigneesBinding binding_searchFilterAssigneesContainer = SearchFilterAssigneesBinding.bind(searchFilterAssigneesContainer);

      id = R.id.search_filter_clear_action;
      Button searchFilterClearAction = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterClearAction == null) {
        break missingId;
      }

      id = R.id.search_filter_content;
      NestedScrollView searchFilterContent = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterContent == null) {
        break missingId;
      }

      id = R.id.search_filter_date_container;
      View searchFilterDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterDateContainer == null) {
        break missingId;
      }
      SearchFilterDateBinding binding_searchFilterDateContainer = SearchFilterDateBinding.bind(searchFilterDateContainer);

      id = R.id.search_filter_end_guideline;
      Guideline searchFilterEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterEndGuideline == null) {
        break missingId;
      }

      id = R.id.search_filter_no_connection_state;
      EmptyStateView searchFilterNoConnectionState = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterNoConnectionState == null) {
        break missingId;
      }

      id = R.id.search_filter_start_guideline;
      // Three Guideline lookups share a type, so each must keep its own id. A wrong id still
      // compiles and binds without any error.
      Guideline searchFilterStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterStartGuideline == null) {
        break missingId;
      }

      id = R.id.search_filter_status_container;
      View searchFilterStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterStatusContainer == null) {
        break missingId;
      }
      SearchFilterStatusBinding binding_searchFilterStatusContainer = SearchFilterStatusBinding.bind(searchFilterStatusContainer);

      id = R.id.search_filter_tags_container;
      View searchFilterTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterTagsContainer == null) {
        break missingId;
      }
      SearchFilterTagsBinding binding_searchFilterTagsContainer = SearchFilterTagsBinding.bind(searchFilterTagsContainer);

      id = R.id.search_filter_toolbar;
      Toolbar searchFilterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterToolbar == null) {
        break missingId;
      }

      id = R.id.search_filter_type_container;
      View searchFilterTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterTypeContainer == null) {
        break missingId;
      }
      // This is the last nested bind; once it returns, all sixteen lookups have passed.
      SearchFilterTypeBinding binding_searchFilterTypeContainer = SearchFilterTypeBinding.bind(searchFilterTypeContainer);

      // Arguments follow the constructor's parameter order. Three Guidelines, two
      // NestedScrollViews and two Buttons are among them, so swapping same-typed arguments
      // compiles but points fields at the wrong views.
      return new ActivitySearchFilterBinding((CoordinatorLayout) rootView, searchFilterActions,
          searchFilterActionsGuideline, searchFilterActionsShadow, searchFilterAppBar,
          searchFilterApplyAction, binding_searchFilterAssigneesContainer, searchFilterClearAction,
          searchFilterContent, binding_searchFilterDateContainer, searchFilterEndGuideline,
          searchFilterNoConnectionState, searchFilterStartGuideline,
          binding_searchFilterStatusContainer, binding_searchFilterTagsContainer,
          searchFilterToolbar, binding_searchFilterTypeContainer);
    }
    // Reached only through a break. getResourceName turns the stored id into its
    // package:type/entry name, so a missing toolbar, for example, is reported under its
    // search_filter_toolbar entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
