/*
 * Binds the row's three views with ButterKnife and sets up the marker's line once, from the view
 * type.
 */
package com.zendesk.android.ticketdetails.sla;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.vipulasri.timelineview.TimelineView;
import com.zendesk.android.R;
import com.zendesk.android.ui.widget.SlaBadge;

/**
 * One row of the SLA timeline: the marker drawn for the row's place in the line, the SLA badge and
 * the breach date.
 */
public class TimelineViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.timeline_marker) TimelineView timelineView;
    @BindView(R.id.timeline_sla_badge) SlaBadge timelineSlaBadge;
    @BindView(R.id.sla_date) TextView slaDate;

    public TimelineViewHolder(View itemView, int viewType) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // ButterKnife.bind has to run first, because timelineView is null until then. Holders are
        // only reused for rows of the same view type, so the line set here stays valid.
        timelineView.initLine(viewType);
    }
}
