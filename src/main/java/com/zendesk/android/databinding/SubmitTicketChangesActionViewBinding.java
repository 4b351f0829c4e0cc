/*
 * Binds the submit-ticket-changes action view to typed references: a changes counter, a submit
 * icon, the frame around icon and counter, and a progress spinner. Inflation attaches the layout's
 * views into a required parent, and that parent is then bound as the root. bind looks up all four
 * children in a fixed order and stops at the first one that is absent.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class SubmitTicketChangesActionViewBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whatever view was given to bind. It is not a view
   * created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView changesCounter;

  @NonNull
  public final AppCompatImageView submitChangesIcon;

  @NonNull
  public final FrameLayout submitIconAndCounter;

  @NonNull
  public final ProgressBar submittingSpinner;

  private SubmitTicketChangesActionViewBinding(@NonNull View rootView,
      @NonNull TextView changesCounter, @NonNull AppCompatImageView submitChangesIcon,
      @NonNull FrameLayout submitIconAndCounter, @NonNull ProgressBar submittingSpinner) {
    this.rootView = rootView;
    this.changesCounter = changesCounter;
    this.submitChangesIcon = submitChangesIcon;
    this.submitIconAndCounter = submitIconAndCounter;
    this.submittingSpinner = submittingSpinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitTicketChangesActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views directly under parent, which is why the following bind(parent)
    // can find every child ID.
    inflater.inflate(R.layout.submit_ticket_changes_action_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SubmitTicketChangesActionViewBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup. For example, if changes_counter is found but
    // submit_changes_icon is not, the exception reports submit_changes_icon.
    int id;
    missingId: {
      id = R.id.changes_counter;
      TextView changesCounter = ViewBindings.findChildViewById(rootView, id);
      if (changesCounter == null) {
        break missingId;
      }

      id = R.id.submit_changes_icon;
      AppCompatImageView submitChangesIcon = ViewBindings.findChildViewById(rootView, id);
      if (submitChangesIcon == null) {
        break missingId;
      }

      id = R.id.submit_icon_and_counter;
      FrameLayout submitIconAndCounter = ViewBindings.findChildViewById(rootView, id);
      if (submitIconAndCounter == null) {
        break missingId;
      }

      id = R.id.submitting_spinner;
      ProgressBar submittingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (submittingSpinner == null) {
        break missingId;
      }

      return new SubmitTicketChangesActionViewBinding(rootView, changesCounter, submitChangesIcon,
          submitIconAndCounter, submittingSpinner);
    }
    // Reachable only by a break. The resource name is looked up from the recorded id and appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
