/*
 * Wires a TimelineViewHolder's three view fields to children of its row view by resource id, and
 * sets them back to null on unbind. Each lookup is required, so construction throws if an id is
 * missing or the view has the wrong type. unbind works once per binding.
 */
package com.zendesk.android.ticketdetails.sla;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.vipulasri.timelineview.TimelineView;
import com.zendesk.android.R;
import com.zendesk.android.ui.widget.SlaBadge;

public class TimelineViewHolder_ViewBinding implements Unbinder {
  private TimelineViewHolder target;

  public TimelineViewHolder_ViewBinding(TimelineViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the view is absent or of
    // another class.
    target.timelineView = Utils.findRequiredViewAsType(source, R.id.timeline_marker, "field 'timelineView'", TimelineView.class);
    target.timelineSlaBadge = Utils.findRequiredViewAsType(source, R.id.timeline_sla_badge, "field 'timelineSlaBadge'", SlaBadge.class);
    target.slaDate = Utils.findRequiredViewAsType(source, R.id.sla_date, "field 'slaDate'", TextView.class);
  }

  @Override
  public void unbind() {
    TimelineViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timelineView = null;
    target.timelineSlaBadge = null;
    target.slaDate = null;
  }
}
