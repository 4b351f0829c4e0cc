/*
 * Maps the dialogfragment_edit_requester layout onto typed references. The inflate overloads build
 * the view tree and pass its root to bind. bind finds each required child by ID in order and
 * builds the binding through the private constructor. The search cell and its divider come from
 * included layouts and are stored as nested bindings built over the found views. The root
 * FrameLayout is held both by the private root that getRoot returns and by the public rootView
 * field.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.EmptyStateView;

public final class DialogfragmentEditRequesterBinding implements ViewBinding {
  /**
   * bind sets this and the public rootView field from the same view, so both refer to one object.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView cancel;

  /**
   * This is a separate RecyclerView from searchResultsList, with its own ID
   * (edit_requester_search_results_list). bind requires both.
   */
  @NonNull
  public final RecyclerView editRequesterSearchResultsList;

  @NonNull
  public final RelativeLayout mainBody;

  /**
   * This is an EmptyStateView and is looked up with that type. A view with this ID of another type
   * is not accepted by the cast in the lookup.
   */
  @NonNull
  public final EmptyStateView requesterNoNetworkConnectionState;

  @NonNull
  public final FrameLayout rootView;

  /**
   * This holds the binding built by PropertySearchCellBinding.bind over the included search cell,
   * not the raw view.
   */
  @NonNull
  public final PropertySearchCellBinding searchCell;

  @NonNull
  public final DividerGreyBinding searchCellDivider;

  @NonNull
  public final RecyclerView searchResultsList;

  private DialogfragmentEditRequesterBinding(@NonNull FrameLayout root, @NonNull TextView cancel,
      @NonNull RecyclerView editRequesterSearchResultsList, @NonNull RelativeLayout mainBody,
      @NonNull EmptyStateView requesterNoNetworkConnectionState, @NonNull FrameLayout rootView,
      @NonNull PropertySearchCellBinding searchCell,
      @NonNull DividerGreyBinding searchCellDivider,
      @NonNull RecyclerView searchResultsList) {
    this.root = root;
    this.cancel = cancel;
    this.editRequesterSearchResultsList = editRequesterSearchResultsList;
    this.mainBody = mainBody;
    this.requesterNoNetworkConnectionState = requesterNoNetworkConnectionState;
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
  public static DialogfragmentEditRequesterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container LayoutParams and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentEditRequesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only shapes the root's LayoutParams, and
    // the addView below attaches when requested.
    View root = inflater.inflate(R.layout.dialogfragment_edit_requester, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentEditRequesterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a null result breaks out with id naming the missing view. The
    // order is cancel, edit_requester_search_results_list, main_body,
    // requester_no_network_connection_state, search_cell, search_cell_divider, then
    // search_results_list. The first absent one is the one reported.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit_requester_search_results_list;
      RecyclerView editRequesterSearchResultsList = ViewBindings.findChildViewById(rootView, id);
      if (editRequesterSearchResultsList == null) {
        break missingId;
      }

      id = R.id.main_body;
      RelativeLayout mainBody = ViewBindings.findChildViewById(rootView, id);
      if (mainBody == null) {
        break missingId;
      }

      id = R.id.requester_no_network_connection_state;
      EmptyStateView requesterNoNetworkConnectionState = ViewBindings.findChildViewById(rootView, id);
      if (requesterNoNetworkConnectionState == null) {
        break missingId;
      }

      // The root is cast after four lookups. A root that is not a FrameLayout fails here with
      // ClassCastException before search_cell is looked up.
      FrameLayout rootFrameLayout = (FrameLayout) rootView;

      id = R.id.search_cell;
      View searchCell = ViewBindings.findChildViewById(rootView, id);
      if (searchCell == null) {
        break missingId;
      }
      // The null check above ensures the nested bind always gets a real view.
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

      // The first argument and rootFrameLayout are the same FrameLayout, so root and rootView end
      // up identical.
      return new DialogfragmentEditRequesterBinding((FrameLayout) rootView, cancel,
          editRequesterSearchResultsList, mainBody, requesterNoNetworkConnectionState,
          rootFrameLayout, binding_searchCell, binding_searchCellDivider, searchResultsList);
    }
    // This is reached only via break. getResourceName turns the int ID into a readable
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
