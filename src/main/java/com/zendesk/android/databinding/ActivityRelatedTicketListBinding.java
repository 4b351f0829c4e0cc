/*
 * Gives typed access to the views of the related-ticket-list layout: its toolbar, its empty-state
 * view, its root and a nested binding for the included toolbar container. Both inflate overloads
 * end in bind. bind resolves each required child in a fixed order and throws on the first one that
 * is absent, so the private constructor only ever receives views that were found.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.EmptyStateView;

public final class ActivityRelatedTicketListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final LayoutRelatedInformationToolbarBinding relatedInformationContainer;

  /**
   * Same object as root, because bind passes the cast root view for both parameters.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final EmptyStateView ticketListEmptyState;

  @NonNull
  public final Toolbar ticketListToolbar;

  private ActivityRelatedTicketListBinding(@NonNull CoordinatorLayout root,
      @NonNull LayoutRelatedInformationToolbarBinding relatedInformationContainer,
      @NonNull CoordinatorLayout rootView, @NonNull EmptyStateView ticketListEmptyState,
      @NonNull Toolbar ticketListToolbar) {
    this.root = root;
    this.relatedInformationContainer = relatedInformationContainer;
    this.rootView = rootView;
    this.ticketListEmptyState = ticketListEmptyState;
    this.ticketListToolbar = ticketListToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRelatedTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelatedTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater use parent for layout params,
    // while addView below does the attaching. Because of that, attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_related_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelatedTicketListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      View relatedInformationContainer;
      id = R.id.related_information_container;
      relatedInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (relatedInformationContainer == null) {
        break missingId;
      }
      // If a view is missing inside the included layout, this nested bind throws before the empty
      // state and toolbar are looked up.
      LayoutRelatedInformationToolbarBinding binding_relatedInformationContainer = LayoutRelatedInformationToolbarBinding.bind(relatedInformationContainer);

      // Throws ClassCastException when the passed view is not a CoordinatorLayout.
      CoordinatorLayout rootView0 = (CoordinatorLayout) rootView;

      id = R.id.ticket_list_empty_state;
      EmptyStateView ticketListEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (ticketListEmptyState == null) {
        break missingId;
      }

      id = R.id.ticket_list_toolbar;
      Toolbar ticketListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ticketListToolbar == null) {
        break missingId;
      }

      return new ActivityRelatedTicketListBinding((CoordinatorLayout) rootView,
          binding_relatedInformationContainer, rootView0, ticketListEmptyState, ticketListToolbar);
    }
    // This line is reached only through a break, so id names the first failed lookup. A missing
    // toolbar, for example, puts its full package:id/ticket_list_toolbar style resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
