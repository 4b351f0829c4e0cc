/*
 * Holds typed references to the ticket_detail_header layout, whose root is a LinearLayout. The
 * inflate overloads create the tree and pass its root to bind. bind resolves eight required ids in
 * a fixed order and throws with the name of the first one it cannot find. The
 * assignee-and-assign-button part is exposed as its own nested binding, so its inner views are
 * reached through that object rather than through fields here.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

/** Generated code: ViewBinding for {@code R.layout.ticket_detail_header} */
public final class TicketDetailHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; bind casts the supplied root to this type.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView dateAndViaSourceSeparator;

  @NonNull public final LinearLayout newTicketRequesterView;

  @NonNull public final LinearLayout requesterAndViaContainer;

  @NonNull public final TextView ticketDateCreated;

  /**
   * Nested binding created by AssigneeAndAssignButtonBinding.bind from the view found under
   * ticket_detail_header_assignee_and_assign_btn.
   */
  @NonNull public final AssigneeAndAssignButtonBinding ticketDetailHeaderAssigneeAndAssignBtn;

  @NonNull public final TextView ticketHeaderRequesterName;

  /** Ticket subject */
  @NonNull public final TextView ticketListCellSubject;

  @NonNull public final TextView viaSourceRelative;

  /**
   * Private, so every instance comes from bind, where each view has already been checked for null.
   */
  private TicketDetailHeaderBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView dateAndViaSourceSeparator,
      @NonNull LinearLayout newTicketRequesterView,
      @NonNull LinearLayout requesterAndViaContainer,
      @NonNull TextView ticketDateCreated,
      @NonNull AssigneeAndAssignButtonBinding ticketDetailHeaderAssigneeAndAssignBtn,
      @NonNull TextView ticketHeaderRequesterName,
      @NonNull TextView ticketListCellSubject,
      @NonNull TextView viaSourceRelative) {
    this.rootView = rootView;
    this.dateAndViaSourceSeparator = dateAndViaSourceSeparator;
    this.newTicketRequesterView = newTicketRequesterView;
    this.requesterAndViaContainer = requesterAndViaContainer;
    this.ticketDateCreated = ticketDateCreated;
    this.ticketDetailHeaderAssigneeAndAssignBtn = ticketDetailHeaderAssigneeAndAssignBtn;
    this.ticketHeaderRequesterName = ticketHeaderRequesterName;
    this.ticketListCellSubject = ticketListCellSubject;
    this.viaSourceRelative = viaSourceRelative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root is returned detached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root; attaching, when
    // requested, happens by hand below.
    View root = inflater.inflate(R.layout.ticket_detail_header, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketDetailHeaderBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the throw after the block can report which view was absent.
    int id;
    // Lookup order decides which id is reported. For example, if both the requester name and the
    // via-source view are absent, the message names ticket_header_requester_name because it is
    // checked first.
    missingId: {
      id = R.id.date_and_via_source_separator;
      TextView dateAndViaSourceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dateAndViaSourceSeparator == null) {
        break missingId;
      }

      id = R.id.new_ticket_requester_view;
      LinearLayout newTicketRequesterView = ViewBindings.findChildViewById(rootView, id);
      if (newTicketRequesterView == null) {
        break missingId;
      }

      id = R.id.requester_and_via_container;
      LinearLayout requesterAndViaContainer = ViewBindings.findChildViewById(rootView, id);
      if (requesterAndViaContainer == null) {
        break missingId;
      }

      id = R.id.ticket_date_created;
      TextView ticketDateCreated = ViewBindings.findChildViewById(rootView, id);
      if (ticketDateCreated == null) {
        break missingId;
      }

      id = R.id.ticket_detail_header_assignee_and_assign_btn;
      View ticketDetailHeaderAssigneeAndAssignBtn = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailHeaderAssigneeAndAssignBtn == null) {
        break missingId;
      }
      // The nested binding is built before the later ids are checked, so a failure later on
      // discards it along with everything else.
      AssigneeAndAssignButtonBinding binding_ticketDetailHeaderAssigneeAndAssignBtn = AssigneeAndAssignButtonBinding.bind(ticketDetailHeaderAssigneeAndAssignBtn);

      id = R.id.ticket_header_requester_name;
      TextView ticketHeaderRequesterName = ViewBindings.findChildViewById(rootView, id);
      if (ticketHeaderRequesterName == null) {
        break missingId;
      }

      id = R.id.ticket_list_cell_subject;
      TextView ticketListCellSubject = ViewBindings.findChildViewById(rootView, id);
      if (ticketListCellSubject == null) {
        break missingId;
      }

      id = R.id.via_source_relative;
      TextView viaSourceRelative = ViewBindings.findChildViewById(rootView, id);
      if (viaSourceRelative == null) {
        break missingId;
      }

      // ClassCastException if the layout root is not a LinearLayout.
      return new TicketDetailHeaderBinding((LinearLayout) rootView, dateAndViaSourceSeparator,
          newTicketRequesterView, requesterAndViaContainer, ticketDateCreated,
          binding_ticketDetailHeaderAssigneeAndAssignBtn, ticketHeaderRequesterName,
          ticketListCellSubject, viaSourceRelative);
    }
    // Reached only through a break; getResourceName converts the stored numeric id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
