/*
 * Gives typed access to R.layout.dialogfragment_edit_ccs and the sub-layouts it includes. The
 * inflate overloads build the layout and pass its root to bind, which looks up each required child
 * by id in a fixed order. The action_buttons, search_cell and search_cell_divider views are each
 * wrapped in their own binding. The root FrameLayout is stored twice, as the private root and the
 * public rootView. The first missing id ends binding with a NullPointerException naming it;
 * otherwise all fields are set once and never change.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.EmptyStateView;
import com.zendesk.android.ui.widget.StatefulRecyclerView;

public final class DialogfragmentEditCcsBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same view as rootView.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final CollaboratorsDialogActionButtonsBinding actionButtons;

  @NonNull
  public final EmptyStateView ccsNoNetworkConnectionState;

  @NonNull
  public final StatefulRecyclerView chipsList;

  @NonNull
  public final FrameLayout chipsListContainer;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final FrameLayout rootView;

  /**
   * Nested binding over the search_cell view, built by PropertySearchCellBinding.bind, so the
   * views inside it are reached through this object.
   */
  @NonNull
  public final PropertySearchCellBinding searchCell;

  @NonNull
  public final DividerGreyBinding searchCellDivider;

  @NonNull
  public final RecyclerView searchResultsList;

  /**
   * Private, so only bind creates instances; root and rootView receive the same view, and every
   * looked-up argument has passed its null check first.
   */
  private DialogfragmentEditCcsBinding(@NonNull FrameLayout root,
      @NonNull CollaboratorsDialogActionButtonsBinding actionButtons,
      @NonNull EmptyStateView ccsNoNetworkConnectionState, @NonNull StatefulRecyclerView chipsList,
      @NonNull FrameLayout chipsListContainer, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull EmptyStateView emptyState, @NonNull FrameLayout rootView,
      @NonNull PropertySearchCellBinding searchCell, @NonNull DividerGreyBinding searchCellDivider,
      @NonNull RecyclerView searchResultsList) {
    this.root = root;
    this.actionButtons = actionButtons;
    this.ccsNoNetworkConnectionState = ccsNoNetworkConnectionState;
    this.chipsList = chipsList;
    this.chipsListContainer = chipsListContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyState = emptyState;
    this.rootView = rootView;
    this.searchCell = searchCell;
    this.searchCellDivider = searchCellDivider;
    this.searchResultsList = searchResultsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogfragmentEditCcsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentEditCcsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; the addView call runs only for
    // attachToParent true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialogfragment_edit_ccs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentEditCcsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Order is action_buttons, ccs_no_network_connection_state, chips_list, chips_list_container,
    // coordinatorLayout, empty_state, search_cell, search_cell_divider, search_results_list; with
    // both coordinatorLayout and search_results_list missing, only coordinatorLayout is reported,
    // since the block exits at the first null.
    missingId: {
      id = R.id.action_buttons;
      View actionButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionButtons == null) {
        break missingId;
      }
      // Built before the remaining lookups, so the nested binding's bind runs even if a later view
      // turns out to be missing.
      CollaboratorsDialogActionButtonsBinding binding_actionButtons = CollaboratorsDialogActionButtonsBinding.bind(actionButtons);

      id = R.id.ccs_no_network_connection_state;
      EmptyStateView ccsNoNetworkConnectionState = ViewBindings.findChildViewById(rootView, id);
      if (ccsNoNetworkConnectionState == null) {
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

      // The root is cast, not looked up; a root that is not a FrameLayout throws
      // ClassCastException here, after the first six lookups have passed.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = R.id.search_cell;
      View searchCell = ViewBindings.findChildViewById(rootView, id);
      if (searchCell == null) {
        break missingId;
      }
      PropertySearchCellBinding binding_searchCell = PropertySearchCellBinding.bind(searchCell);

      id = R.id.search_cell_divider;
      View searchCellDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchCellDivider == null) {
        break missingId;
      }
      DividerGreyBinding binding_searchCellDivider = DividerGreyBinding.bind(searchCellDivider);

      id = R.id.search_results_list;
      RecyclerView searchResultsList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsList == null) {
        break missingId;
      }

      return new DialogfragmentEditCcsBinding((FrameLayout) rootView, binding_actionButtons,
          ccsNoNetworkConnectionState, chipsList, chipsListContainer, coordinatorLayout, emptyState,
          rootView2, binding_searchCell, binding_searchCellDivider, searchResultsList);
    }
    // Reached only through a break, so id names the missing view, which getResourceName turns into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
