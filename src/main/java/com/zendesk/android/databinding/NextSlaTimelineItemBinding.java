/*
 * Binds one next_sla_timeline_item row, exposing a date text, a timeline marker from the
 * timelineview library and an SlaBadge as typed fields. Callers inflate the row or bind an
 * existing tree. bind finds the three children in order beneath the root and throws
 * NullPointerException naming the first one absent; otherwise it returns a binding whose fields
 * are all non-null.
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

import com.github.vipulasri.timelineview.TimelineView;
import com.zendesk.android.R;
import com.zendesk.android.ui.widget.SlaBadge;

public final class NextSlaTimelineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView slaDate;

  /**
   * A TimelineView, so the marker's drawing is handled by that library; this binding only locates
   * the view for callers to configure.
   */
  @NonNull
  public final TimelineView timelineMarker;

  @NonNull
  public final SlaBadge timelineSlaBadge;

  private NextSlaTimelineItemBinding(@NonNull LinearLayout rootView, @NonNull TextView slaDate,
      @NonNull TimelineView timelineMarker, @NonNull SlaBadge timelineSlaBadge) {
    this.rootView = rootView;
    this.slaDate = slaDate;
    this.timelineMarker = timelineMarker;
    this.timelineSlaBadge = timelineSlaBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextSlaTimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent by hand after inflation, which requires a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static NextSlaTimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.next_sla_timeline_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextSlaTimelineItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the exception names the missing view. For
    // example, if sla_date and timeline_marker exist but timeline_sla_badge does not, the message
    // names timeline_sla_badge.
    int id;
    missingId: {
      id = R.id.sla_date;
      TextView slaDate = ViewBindings.findChildViewById(rootView, id);
      if (slaDate == null) {
        break missingId;
      }

      id = R.id.timeline_marker;
      TimelineView timelineMarker = ViewBindings.findChildViewById(rootView, id);
      if (timelineMarker == null) {
        break missingId;
      }

      id = R.id.timeline_sla_badge;
      SlaBadge timelineSlaBadge = ViewBindings.findChildViewById(rootView, id);
      if (timelineSlaBadge == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, and only after all three
      // children are found.
      return new NextSlaTimelineItemBinding((LinearLayout) rootView, slaDate, timelineMarker,
          timelineSlaBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
