/*
 * Binds the merge-tickets screen layout to typed view references. Both inflate overloads build the
 * tree from R.layout.activity_merge_tickets and hand its root to bind. A caller that already has
 * the tree can call bind directly. bind looks up eleven required children by ID and constructs the
 * immutable holder only after every lookup succeeds. A layout missing any of them fails the same
 * way on every path, with a NullPointerException naming that ID. The root must be a
 * CoordinatorLayout, and getRoot returns that exact object.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.features.quickmerge.summary.MergeSummaryTicketView;

public final class ActivityMergeTicketsBinding implements ViewBinding {
  /**
   * The inflated root is private and reached only through getRoot. The child views, by contrast,
   * are public final fields, each set once in the constructor.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final ConstraintLayout buttonContainerBackground;

  /**
   * This field and mergingTicketInformation share the MergeSummaryTicketView type and differ only
   * in the ID each is found under. Swapping the two IDs in the layout swaps which view each field
   * refers to, and nothing reports an error.
   */
  @NonNull
  public final MergeSummaryTicketView destinationTicketInformation;

  @NonNull
  public final TextView destinationTicketTitleMessage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button mergeTicketsCancel;

  @NonNull
  public final Button mergeTicketsSubmit;

  @NonNull
  public final Toolbar mergeTicketsToolbar;

  @NonNull
  public final MergeSummaryTicketView mergingTicketInformation;

  @NonNull
  public final TextView mergingTicketsTitleMessage;

  /**
   * Typed as a plain View, so a widget of any class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View searchFilterActionsShadow;

  /**
   * Private, so instances come only from bind, which passes an argument here only after its lookup
   * returned non-null.
   */
  private ActivityMergeTicketsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout buttonContainer, @NonNull ConstraintLayout buttonContainerBackground,
      @NonNull MergeSummaryTicketView destinationTicketInformation,
      @NonNull TextView destinationTicketTitleMessage, @NonNull Guideline guideline,
      @NonNull Button mergeTicketsCancel, @NonNull Button mergeTicketsSubmit,
      @NonNull Toolbar mergeTicketsToolbar, @NonNull MergeSummaryTicketView mergingTicketInformation,
      @NonNull TextView mergingTicketsTitleMessage, @NonNull View searchFilterActionsShadow) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.buttonContainerBackground = buttonContainerBackground;
    this.destinationTicketInformation = destinationTicketInformation;
    this.destinationTicketTitleMessage = destinationTicketTitleMessage;
    this.guideline = guideline;
    this.mergeTicketsCancel = mergeTicketsCancel;
    this.mergeTicketsSubmit = mergeTicketsSubmit;
    this.mergeTicketsToolbar = mergeTicketsToolbar;
    this.mergingTicketInformation = mergingTicketInformation;
    this.mergingTicketsTitleMessage = mergingTicketsTitleMessage;
    this.searchFilterActionsShadow = searchFilterActionsShadow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityMergeTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMergeTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent only lets the inflater build layout params for
    // the root. When attachToParent is true the root is added afterwards, so parent must then be
    // non-null or the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_merge_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMergeTicketsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID just tried. That
    // skips the return and lands on the throw below.
    missingId: {
      id = R.id.button_container;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_container_background;
      ConstraintLayout buttonContainerBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainerBackground == null) {
        break missingId;
      }

      id = R.id.destination_ticket_information;
      MergeSummaryTicketView destinationTicketInformation = ViewBindings.findChildViewById(rootView, id);
      if (destinationTicketInformation == null) {
        break missingId;
      }

      id = R.id.destination_ticket_title_message;
      TextView destinationTicketTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (destinationTicketTitleMessage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.merge_tickets_cancel;
      Button mergeTicketsCancel = ViewBindings.findChildViewById(rootView, id);
      if (mergeTicketsCancel == null) {
        break missingId;
      }

      id = R.id.merge_tickets_submit;
      Button mergeTicketsSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mergeTicketsSubmit == null) {
        break missingId;
      }

      id = R.id.merge_tickets_toolbar;
      Toolbar mergeTicketsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mergeTicketsToolbar == null) {
        break missingId;
      }

      id = R.id.merging_ticket_information;
      MergeSummaryTicketView mergingTicketInformation = ViewBindings.findChildViewById(rootView, id);
      if (mergingTicketInformation == null) {
        break missingId;
      }

      id = R.id.merging_tickets_title_message;
      TextView mergingTicketsTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (mergingTicketsTitleMessage == null) {
        break missingId;
      }

      id = R.id.search_filter_actions_shadow;
      View searchFilterActionsShadow = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterActionsShadow == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after all eleven lookups succeed. A root of another
      // type therefore throws ClassCastException here instead of the missing-view error.
      return new ActivityMergeTicketsBinding((CoordinatorLayout) rootView, buttonContainer,
          buttonContainerBackground, destinationTicketInformation, destinationTicketTitleMessage,
          guideline, mergeTicketsCancel, mergeTicketsSubmit, mergeTicketsToolbar,
          mergingTicketInformation, mergingTicketsTitleMessage, searchFilterActionsShadow);
    }
    // getResourceName gives the full package:type/entry form. For example, if only the guideline
    // is absent, id stays R.id.guideline and the message ends in id/guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
