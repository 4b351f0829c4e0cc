/*
 * Gathers the new-ticket header's views: requester name and view, add-requester button, requested
 * time, subject field, and a nested binding for the assignee section. The first inflate overload
 * delegates to the second, which inflates new_ticket_header and passes the root to bind. bind
 * looks up each child in a fixed order, wraps the assignee subtree in its own binding, and then
 * builds the instance. The first missing required view ends the search with a NullPointerException
 * naming that id.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class NewTicketHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a plain view: callers reach the assignee section's own children
   * through it, and its root is the view found under assignee_and_assign_button.
   */
  @NonNull
  public final AssigneeAndAssignButtonBinding assigneeAndAssignButton;

  @NonNull
  public final TextView newTicketAddRequesterBtn;

  @NonNull
  public final TextView newTicketRequestedTime;

  @NonNull
  public final TextView newTicketRequesterName;

  @NonNull
  public final LinearLayout newTicketRequesterView;

  @NonNull
  public final EditText newTicketSubjectEdittext;

  private NewTicketHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AssigneeAndAssignButtonBinding assigneeAndAssignButton,
      @NonNull TextView newTicketAddRequesterBtn, @NonNull TextView newTicketRequestedTime,
      @NonNull TextView newTicketRequesterName, @NonNull LinearLayout newTicketRequesterView,
      @NonNull EditText newTicketSubjectEdittext) {
    this.rootView = rootView;
    this.assigneeAndAssignButton = assigneeAndAssignButton;
    this.newTicketAddRequesterBtn = newTicketAddRequesterBtn;
    this.newTicketRequestedTime = newTicketRequestedTime;
    this.newTicketRequesterName = newTicketRequesterName;
    this.newTicketRequesterView = newTicketRequesterView;
    this.newTicketSubjectEdittext = newTicketSubjectEdittext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTicketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation, and the root is added manually. It must
   * be non-null when attachToParent is true, or addView throws NullPointerException.
   */
  @NonNull
  public static NewTicketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_ticket_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTicketHeaderBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so a break leaves it naming the first absent view. For
    // example, if the subject field is missing but all earlier views exist, id is
    // R.id.new_ticket_subject_edittext.
    int id;
    missingId: {
      id = R.id.assignee_and_assign_button;
      // Found as a plain View, because its fields come from the nested binding built next, not
      // from this class.
      View assigneeAndAssignButton = ViewBindings.findChildViewById(rootView, id);
      if (assigneeAndAssignButton == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind stops this method
      // before the requester and subject views are checked.
      AssigneeAndAssignButtonBinding binding_assigneeAndAssignButton = AssigneeAndAssignButtonBinding.bind(assigneeAndAssignButton);

      id = R.id.new_ticket_add_requester_btn;
      TextView newTicketAddRequesterBtn = ViewBindings.findChildViewById(rootView, id);
      if (newTicketAddRequesterBtn == null) {
        break missingId;
      }

      id = R.id.new_ticket_requested_time;
      TextView newTicketRequestedTime = ViewBindings.findChildViewById(rootView, id);
      if (newTicketRequestedTime == null) {
        break missingId;
      }

      id = R.id.new_ticket_requester_name;
      TextView newTicketRequesterName = ViewBindings.findChildViewById(rootView, id);
      if (newTicketRequesterName == null) {
        break missingId;
      }

      id = R.id.new_ticket_requester_view;
      LinearLayout newTicketRequesterView = ViewBindings.findChildViewById(rootView, id);
      if (newTicketRequesterView == null) {
        break missingId;
      }

      id = R.id.new_ticket_subject_edittext;
      EditText newTicketSubjectEdittext = ViewBindings.findChildViewById(rootView, id);
      if (newTicketSubjectEdittext == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups pass; any other root type throws
      // ClassCastException.
      return new NewTicketHeaderBinding((RelativeLayout) rootView, binding_assigneeAndAssignButton,
          newTicketAddRequesterBtn, newTicketRequestedTime, newTicketRequesterName,
          newTicketRequesterView, newTicketSubjectEdittext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
