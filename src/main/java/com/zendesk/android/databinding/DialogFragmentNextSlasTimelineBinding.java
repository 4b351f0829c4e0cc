/*
 * Gives typed access to the views of R.layout.dialog_fragment_next_slas_timeline, whose root is a
 * MaxHeightFrameLayout. The inflate overloads build the layout and pass its root to bind. bind
 * finds six required children by id in a fixed order, then either returns a binding holding all of
 * them or throws naming the first one missing. Fields are final and set once by the private
 * constructor.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.MaxHeightFrameLayout;
import com.zendesk.android.ui.widget.SlaBadge;

public final class DialogFragmentNextSlasTimelineBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as MaxHeightFrameLayout
   * rather than as a plain View.
   */
  @NonNull
  private final MaxHeightFrameLayout rootView;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final SlaBadge singleSlaBadge;

  @NonNull
  public final LinearLayout singleSlaContainer;

  @NonNull
  public final TextView singleSlaDate;

  @NonNull
  public final RecyclerView timelineRecyclerView;

  @NonNull
  public final TextView titleMessage;

  private DialogFragmentNextSlasTimelineBinding(@NonNull MaxHeightFrameLayout rootView,
      @NonNull TextView okButton, @NonNull SlaBadge singleSlaBadge,
      @NonNull LinearLayout singleSlaContainer, @NonNull TextView singleSlaDate,
      @NonNull RecyclerView timelineRecyclerView, @NonNull TextView titleMessage) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.singleSlaBadge = singleSlaBadge;
    this.singleSlaContainer = singleSlaContainer;
    this.singleSlaDate = singleSlaDate;
    this.timelineRecyclerView = timelineRecyclerView;
    this.titleMessage = titleMessage;
  }

  @Override
  @NonNull
  public MaxHeightFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentNextSlasTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNextSlasTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than the parent; attaching
    // happens separately so bind still receives the root. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_next_slas_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNextSlasTimelineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Checked order is ok_button, single_sla_badge, single_sla_container, single_sla_date,
    // timeline_recycler_view, title_message; if both single_sla_date and title_message are
    // missing, the exception names only single_sla_date, because the block is left at the first
    // failure.
    missingId: {
      id = R.id.ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.single_sla_badge;
      SlaBadge singleSlaBadge = ViewBindings.findChildViewById(rootView, id);
      if (singleSlaBadge == null) {
        break missingId;
      }

      id = R.id.single_sla_container;
      LinearLayout singleSlaContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleSlaContainer == null) {
        break missingId;
      }

      id = R.id.single_sla_date;
      TextView singleSlaDate = ViewBindings.findChildViewById(rootView, id);
      if (singleSlaDate == null) {
        break missingId;
      }

      id = R.id.timeline_recycler_view;
      RecyclerView timelineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timelineRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_message;
      TextView titleMessage = ViewBindings.findChildViewById(rootView, id);
      if (titleMessage == null) {
        break missingId;
      }

      // The cast happens only after all six lookups succeed, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new DialogFragmentNextSlasTimelineBinding((MaxHeightFrameLayout) rootView, okButton,
          singleSlaBadge, singleSlaContainer, singleSlaDate, timelineRecyclerView, titleMessage);
    }
    // id here is always the one set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
