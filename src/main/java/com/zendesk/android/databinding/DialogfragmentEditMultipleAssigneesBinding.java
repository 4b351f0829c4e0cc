/*
 * Maps the dialogfragment_edit_multiple_assignees layout onto typed references. The inflate
 * overloads build the view tree and pass its root to bind, which looks up each required child by
 * ID in a fixed order and calls the private constructor. Three children come from included
 * layouts: the two grey dividers and the search cell. For these, bind passes the found view to
 * that layout's own bind, and the field holds the resulting nested binding, so callers reach those
 * children through it. The root FrameLayout is stored twice, as the private root that getRoot
 * returns and as the public rootView field.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.EmptyStateView;
import com.zendesk.android.ui.widget.StatefulRecyclerView;

public final class DialogfragmentEditMultipleAssigneesBinding implements ViewBinding {
  /**
   * This is the same object as the public rootView field, since bind fills both from the view it
   * was given.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout actionButtonsContainer;

  /**
   * This holds the binding built over the included divider's view, not the divider view itself.
   */
  @NonNull
  public final DividerGreyBinding actionButtonsDivider;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final EmptyStateView noConnectionState;

  @NonNull
  public final TextView ok;

  /**
   * This is the same FrameLayout that getRoot returns, exposed as a public field.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * PropertySearchCellBinding.bind builds this from the view with ID search_cell, so the search
   * cell's own children are read through it.
   */
  @NonNull
  public final PropertySearchCellBinding searchCell;

  @NonNull
  public final DividerGreyBinding searchCellDivider;

  @NonNull
  public final RecyclerView searchResults;

  /**
   * This is a StatefulRecyclerView, unlike searchResults, which is a plain RecyclerView. bind
   * looks it up with that type.
   */
  @NonNull
  public final StatefulRecyclerView selectedChips;

  @NonNull
  public final FrameLayout selectedChipsContainer;

  private DialogfragmentEditMultipleAssigneesBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout actionButtonsContainer,
      @NonNull DividerGreyBinding actionButtonsDivider, @NonNull TextView cancel,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EmptyStateView emptyState,
      @NonNull EmptyStateView noConnectionState, @NonNull TextView ok, @NonNull FrameLayout rootView,
      @NonNull PropertySearchCellBinding searchCell,
      @NonNull DividerGreyBinding searchCellDivider, @NonNull RecyclerView searchResults,
      @NonNull StatefulRecyclerView selectedChips,
      @NonNull FrameLayout selectedChipsContainer) {
    this.root = root;
    this.actionButtonsContainer = actionButtonsContainer;
    this.actionButtonsDivider = actionButtonsDivider;
    this.cancel = cancel;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyState = emptyState;
    this.noConnectionState = noConnectionState;
    this.ok = ok;
    this.rootView = rootView;
    this.searchCell = searchCell;
    this.searchCellDivider = searchCellDivider;
    this.searchResults = searchResults;
    this.selectedChips = selectedChips;
    this.selectedChipsContainer = selectedChipsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogfragmentEditMultipleAssigneesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload: the root gets no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentEditMultipleAssigneesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater. The parent only supplies LayoutParams, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.dialogfragment_edit_multiple_assignees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentEditMultipleAssigneesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first missing view stops the block with id still set to it.
    // For example, if action_buttons_container and action_buttons_divider are found but cancel is
    // not, id holds R.id.cancel and the message names cancel.
    missingId: {
      id = R.id.action_buttons_container;
      LinearLayout actionButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsContainer == null) {
        break missingId;
      }

      id = R.id.action_buttons_divider;
      // The included divider is looked up as a plain View. Its nested binding is built only after
      // the null check, so DividerGreyBinding.bind is never given null.
      View actionButtonsDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsDivider == null) {
        break missingId;
      }
      DividerGreyBinding binding_actionButtonsDivider = DividerGreyBinding.bind(actionButtonsDivider);

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.empty_state;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.no_connection_state;
      EmptyStateView noConnectionState = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionState == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The root is cast after the ok lookup and before search_cell. A root that is not a
      // FrameLayout throws ClassCastException here, not the missing-view exception.
      FrameLayout rootFrameLayout = (FrameLayout) rootView;

      id = R.id.search_cell;
      View searchCell = ViewBindings.findChildViewById(rootView, id);
      if (searchCell == null) {
        break missingId;
      }
      // The search cell's nested binding replaces the raw view. The constructor takes only the
      // binding.
      PropertySearchCellBinding binding_searchCell = PropertySearchCellBinding.bind(searchCell);

      id = R.id.search_cell_divider;
      View searchCellDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchCellDivider == null) {
        break missingId;
      }
      // The second divider gets its own DividerGreyBinding, separate from actionButtonsDivider
      // even though both use the same binding type.
      DividerGreyBinding binding_searchCellDivider = DividerGreyBinding.bind(searchCellDivider);

      id = R.id.search_results;
      RecyclerView searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      id = R.id.selected_chips;
      StatefulRecyclerView selectedChips = ViewBindings.findChildViewById(rootView, id);
      if (selectedChips == null) {
        break missingId;
      }

      id = R.id.selected_chips_container;
      FrameLayout selectedChipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedChipsContainer == null) {
        break missingId;
      }

      // root and rootView receive the same FrameLayout here. One comes from a fresh cast and the
      // other from rootFrameLayout.
      return new DialogfragmentEditMultipleAssigneesBinding((FrameLayout) rootView,
          actionButtonsContainer, binding_actionButtonsDivider, cancel, coordinatorLayout,
          emptyState, noConnectionState, ok, rootFrameLayout, binding_searchCell,
          binding_searchCellDivider, searchResults, selectedChips, selectedChipsContainer);
    }
    // This is reached only through a break. The last assigned id is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
