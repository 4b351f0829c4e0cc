/*
 * Binds the problem selection screen, where two children are whole included layouts with their own
 * binding classes and one is an EmptyStateView. bind finds each included root by id and wraps it
 * with that layout's bind, so those fields hold bindings rather than raw views. inflate creates
 * the views, adds them to a parent only on request, then calls bind. The root must be a
 * CoordinatorLayout, and it also fills the public rootView field.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.EmptyStateView;

public final class ActivityProblemSelectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  /**
   * Held as a BasicToolbarBinding, so the toolbar's own child views are reached through this
   * binding.
   */
  @NonNull
  public final BasicToolbarBinding problemSelectionToolbar;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TicketListContainerBinding ticketListContainer;

  @NonNull
  public final EmptyStateView ticketListEmptyState;

  private ActivityProblemSelectionBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull BasicToolbarBinding problemSelectionToolbar, @NonNull CoordinatorLayout rootView,
      @NonNull TicketListContainerBinding ticketListContainer,
      @NonNull EmptyStateView ticketListEmptyState) {
    this.rootView_ = rootView_;
    this.problemSelectionToolbar = problemSelectionToolbar;
    this.rootView = rootView;
    this.ticketListContainer = ticketListContainer;
    this.ticketListEmptyState = ticketListEmptyState;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityProblemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attach stays false; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_problem_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.problem_selection_toolbar;
      // Found as a plain View because it is the root of an included layout; the typed wrapper
      // comes from the bind call below.
      View problemSelectionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (problemSelectionToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so BasicToolbarBinding.bind never receives null. Any
      // exception it throws propagates straight out of this method and does not go through the
      // missing-id message.
      BasicToolbarBinding binding_problemSelectionToolbar = BasicToolbarBinding.bind(problemSelectionToolbar);

      // The cast precedes the ticket list lookups, so a root of the wrong class throws
      // ClassCastException before those views are checked.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.ticket_list_container;
      View ticketListContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketListContainer == null) {
        break missingId;
      }
      // Same pattern as the toolbar: the found container root is wrapped by its layout's binding
      // before being stored.
      TicketListContainerBinding binding_ticketListContainer = TicketListContainerBinding.bind(ticketListContainer);

      id = R.id.ticket_list_empty_state;
      EmptyStateView ticketListEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (ticketListEmptyState == null) {
        break missingId;
      }

      return new ActivityProblemSelectionBinding((CoordinatorLayout) rootView,
          binding_problemSelectionToolbar, rootView_, binding_ticketListContainer,
          ticketListEmptyState);
    }
    // Example: if ticket_list_empty_state is absent, the toolbar and list container are bound
    // first, and the message names ticket_list_empty_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
