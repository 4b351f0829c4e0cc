/*
 * Maps the dialogfragment_edit_tags layout onto typed references. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up ten required children by ID in a fixed order,
 * casts the root to FrameLayout partway through, and calls the private constructor. The search
 * cell and its divider come from included layouts and are kept as nested bindings built over the
 * found views. The root FrameLayout is stored both as the private root that getRoot returns and as
 * the public rootView field.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.EmptyStateView;
import com.zendesk.android.ui.widget.StatefulRecyclerView;

public final class DialogfragmentEditTagsBinding implements ViewBinding {
  /**
   * This is the same object as the public rootView field. bind fills both from the view it
   * receives.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView cancel;

  /**
   * This is a FrameLayout found by its own ID (cancel_cell), separate from the cancel TextView.
   * bind requires both.
   */
  @NonNull
  public final FrameLayout cancelCell;

  /**
   * This is a StatefulRecyclerView, while searchResultsList is a plain RecyclerView. Each is
   * looked up with its own type.
   */
  @NonNull
  public final StatefulRecyclerView chipsList;

  @NonNull
  public final FrameLayout chipsListContainer;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final TextView ok;

  /**
   * This is the FrameLayout that getRoot also returns, exposed as a public field.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * PropertySearchCellBinding.bind builds this over the included search cell, and the search
   * cell's children are reached through it.
   */
  @NonNull
  public final PropertySearchCellBinding searchCell;

  /**
   * This holds the DividerGreyBinding for the included divider under the search cell.
   */
  @NonNull
  public final DividerGreyBinding searchCellDivider;

  @NonNull
  public final RecyclerView searchResultsList;

  /**
   * This is a second EmptyStateView, distinct from emptyState and found by the ID
   * tags_no_network_connection_state.
   */
  @NonNull
  public final EmptyStateView tagsNoNetworkConnectionState;

  private DialogfragmentEditTagsBinding(@NonNull FrameLayout root, @NonNull TextView cancel,
      @NonNull FrameLayout cancelCell, @NonNull StatefulRecyclerView chipsList,
      @NonNull FrameLayout chipsListContainer, @NonNull EmptyStateView emptyState,
      @NonNull TextView ok, @NonNull FrameLayout rootView, @NonNull PropertySearchCellBinding searchCell,
      @NonNull DividerGreyBinding searchCellDivider, @NonNull RecyclerView searchResultsList,
      @NonNull EmptyStateView tagsNoNetworkConnectionState) {
    this.root = root;
    this.cancel = cancel;
    this.cancelCell = cancelCell;
    this.chipsList = chipsList;
    this.chipsListContainer = chipsListContainer;
    this.emptyState = emptyState;
    this.ok = ok;
    this.rootView = rootView;
    this.searchCell = searchCell;
    this.searchCellDivider = searchCellDivider;
    this.searchResultsList = searchResultsList;
    this.tagsNoNetworkConnectionState = tagsNoNetworkConnectionState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogfragmentEditTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container LayoutParams and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentEditTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only shapes the root's LayoutParams,
    // and addView below attaches when asked.
    View root = inflater.inflate(R.layout.dialogfragment_edit_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentEditTagsBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so the break leaves id naming the first missing view.
    // For example, if the first five views are found but ok is not, id holds R.id.ok and the
    // message names ok. Lookups after the first failure are never made.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_cell;
      FrameLayout cancelCell = ViewBindings.findChildViewById(rootView, id);
      if (cancelCell == null) {
        break missingId;
      }

      id = R.id.chips_list;
      StatefulRecyclerView chipsList = ViewBindings.findChildViewById(rootView, id);
      if (chipsList == null) {
        break missingId;
      }

      id = R.id.chips_list_container;
      FrameLayout chipsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipsListContainer == null) {
        break missingId;
      }

      id = R.id.empty_state;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The cast happens after six lookups. A root that is not a FrameLayout throws
      // ClassCastException here, before search_cell is looked up.
      FrameLayout rootFrameLayout = (FrameLayout) rootView;

      id = R.id.search_cell;
      View searchCell = ViewBindings.findChildViewById(rootView, id);
      if (searchCell == null) {
        break missingId;
      }
      // The nested binding is built only once the view is known to be non-null.
      PropertySearchCellBinding binding_searchCell = PropertySearchCellBinding.bind(searchCell);

      id = R.id.search_cell_divider;
      View searchCellDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchCellDivider == null) {
        break missingId;
      }
      // This divider gets its own DividerGreyBinding over the view found by search_cell_divider.
      DividerGreyBinding binding_searchCellDivider = DividerGreyBinding.bind(searchCellDivider);

      id = R.id.search_results_list;
      RecyclerView searchResultsList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsList == null) {
        break missingId;
      }

      id = R.id.tags_no_network_connection_state;
      EmptyStateView tagsNoNetworkConnectionState = ViewBindings.findChildViewById(rootView, id);
      if (tagsNoNetworkConnectionState == null) {
        break missingId;
      }

      // The first argument and rootFrameLayout are the same FrameLayout, so root and rootView end
      // up identical.
      return new DialogfragmentEditTagsBinding((FrameLayout) rootView, cancel, cancelCell,
          chipsList, chipsListContainer, emptyState, ok, rootFrameLayout, binding_searchCell,
          binding_searchCellDivider, searchResultsList, tagsNoNetworkConnectionState);
    }
    // This is reached only via break. getResourceName turns the int ID into its
    // "package:type/entry" name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
