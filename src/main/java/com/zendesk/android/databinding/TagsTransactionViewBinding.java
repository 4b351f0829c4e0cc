/*
 * Binds the tags_transaction_view layout, whose root is the custom TagsTransactionView, and
 * exposes a StatefulRecyclerView of chips, a FrameLayout container, an empty-state view and a
 * search results RecyclerView. Callers either inflate the layout, which then calls bind, or call
 * bind on a view tree they already have. bind checks the four ids in declaration order and only
 * then builds the binding through the private constructor, so every public field is non-null.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ticketdetails.properties.editing.tags.TagsTransactionView;
import com.zendesk.android.ui.widget.EmptyStateView;
import com.zendesk.android.ui.widget.StatefulRecyclerView;

public final class TagsTransactionViewBinding implements ViewBinding {
  /**
   * Kept private and typed as TagsTransactionView, so getRoot hands back the custom view without a
   * cast at the call site.
   */
  @NonNull
  private final TagsTransactionView rootView;

  @NonNull
  public final StatefulRecyclerView chipsList;

  @NonNull
  public final FrameLayout chipsListContainer;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final RecyclerView searchResultsList;

  private TagsTransactionViewBinding(@NonNull TagsTransactionView rootView,
      @NonNull StatefulRecyclerView chipsList, @NonNull FrameLayout chipsListContainer,
      @NonNull EmptyStateView emptyState, @NonNull RecyclerView searchResultsList) {
    this.rootView = rootView;
    this.chipsList = chipsList;
    this.chipsListContainer = chipsListContainer;
    this.emptyState = emptyState;
    this.searchResultsList = searchResultsList;
  }

  @Override
  @NonNull
  public TagsTransactionView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagsTransactionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagsTransactionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tags_transaction_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the single-argument overload always
      // passes false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagsTransactionViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.chips_list;
      // findChildViewById searches the root's descendants but not the root itself, so each id
      // checked here must belong to a child view.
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

      id = R.id.search_results_list;
      RecyclerView searchResultsList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsList == null) {
        break missingId;
      }

      // The root is cast to TagsTransactionView, so bind accepts only a root of that type; any
      // other root throws ClassCastException.
      return new TagsTransactionViewBinding((TagsTransactionView) rootView, chipsList,
          chipsListContainer, emptyState, searchResultsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
