/*
 * Shows a list of SLA policy metrics as a timeline in a RecyclerView, with one row per metric in
 * list order. Each row's view type comes from TimelineView, so the marker can be drawn differently
 * for the first, middle, last or only item. Binding then fills the row's badge from the metric and
 * sets its breach timestamp text.
 */
package com.zendesk.android.ticketdetails.sla;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;
import com.zendesk.android.R;
import com.zendesk.android.util.AndroidDateFormatUtil;
import com.zendesk.api2.model.sla.SlaPolicyMetric;

import java.util.List;

public class TimelineAdapter extends RecyclerView.Adapter<TimelineViewHolder> {


    /**
     * The list is kept by reference, not copied, so changes to it show only after the adapter is
     * notified of them.
     */
    private List<SlaPolicyMetric> slaPolicyMetrics;

    public TimelineAdapter(List<SlaPolicyMetric> slaPolicyMetrics) {
        this.slaPolicyMetrics = slaPolicyMetrics;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on both position and total count, so adding or removing an item changes
        // the type of the old last row, and that row needs a rebind to redraw its marker.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }


    @Override
    public TimelineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.next_sla_timeline_item, parent, false);
        // viewType is passed to the holder so the TimelineView inside it can pick its line shape
        // for that position.
        return new TimelineViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(TimelineViewHolder holder, int position) {
        SlaPolicyMetric slaPolicyMetric = slaPolicyMetrics.get(position);
        holder.timelineSlaBadge.setSla(slaPolicyMetric);
        // A metric without a breach time gets empty text rather than being skipped, because a
        // recycled holder would otherwise keep the previous row's date.
        if (slaPolicyMetric.getBreachAt() != null) {
            holder.slaDate.setText(AndroidDateFormatUtil.getSlaBreachTimeStamp(slaPolicyMetric.getBreachAt()));
        } else {
            holder.slaDate.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list makes this throw a NullPointerException, so the constructor must be given a
        // list, even an empty one.
        return slaPolicyMetrics.size();
    }

}
