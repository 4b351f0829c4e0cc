/*
 * Binds the four view fields of NextSlasTimelineDialogFragment by id and routes ok-button clicks
 * to onClickOkButton, then undoes both in unbind. The fields are package-visible so that this
 * class can assign them directly.
 */
package com.zendesk.android.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.SlaBadge;

public class NextSlasTimelineDialogFragment_ViewBinding implements Unbinder {
  private NextSlasTimelineDialogFragment target;

  private View okButtonView;

  public NextSlasTimelineDialogFragment_ViewBinding(final NextSlasTimelineDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing, and the typed lookups also fail if the view is not
    // of the given class, so a layout change shows up here rather than at first use.
    target.timelineRecyclerView = Utils.findRequiredViewAsType(source, R.id.timeline_recycler_view, "field 'timelineRecyclerView'", RecyclerView.class);
    target.singleSlaContainer = Utils.findRequiredView(source, R.id.single_sla_container, "field 'singleSlaContainer'");
    target.singleSlaBadge = Utils.findRequiredViewAsType(source, R.id.single_sla_badge, "field 'singleSlaBadge'", SlaBadge.class);
    target.singleSlaDate = Utils.findRequiredViewAsType(source, R.id.single_sla_date, "field 'singleSlaDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ok_button, "method 'onClickOkButton'");
    okButtonView = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOkButton();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, and a second unbind throws
    // instead of clearing again. The view fields and the ok-button listener are then nulled so the
    // fragment's views can be released.
    NextSlasTimelineDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timelineRecyclerView = null;
    target.singleSlaContainer = null;
    target.singleSlaBadge = null;
    target.singleSlaDate = null;

    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
