/*
 * Binds the incident ticket list layout. inflate builds it from
 * R.layout.activity_incident_ticket_list, and bind finds the empty-state view and the included
 * toolbar, wrapping the toolbar in BasicToolbarBinding. The root must be a CoordinatorLayout, and
 * getRoot and the public rootView field return that same object.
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

public final class ActivityIncidentTicketListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final EmptyStateView ticketListEmptyState;

  @NonNull
  public final BasicToolbarBinding ticketListToolbar;

  private ActivityIncidentTicketListBinding(@NonNull CoordinatorLayout root,
      @NonNull CoordinatorLayout rootView, @NonNull EmptyStateView ticketListEmptyState,
      @NonNull BasicToolbarBinding ticketListToolbar) {
    this.root = root;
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
  public static ActivityIncidentTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncidentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params without attaching. A
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_incident_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncidentTicketListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast happens first, so a root of the wrong type fails with ClassCastException
      // before any missing child is reported.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.ticket_list_empty_state;
      EmptyStateView ticketListEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (ticketListEmptyState == null) {
        break missingId;
      }

      id = R.id.ticket_list_toolbar;
      // Looked up as a plain View because it is only passed to BasicToolbarBinding.bind; the field
      // stores the nested binding, not this view.
      View ticketListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ticketListToolbar == null) {
        break missingId;
      }
      BasicToolbarBinding binding_ticketListToolbar = BasicToolbarBinding.bind(ticketListToolbar);

      return new ActivityIncidentTicketListBinding((CoordinatorLayout) rootView, rootView_,
          ticketListEmptyState, binding_ticketListToolbar);
    }
    // id still holds the ID of the failed lookup. For example, if the toolbar is absent, the
    // message ends with id/ticket_list_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
