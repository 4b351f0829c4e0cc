/*
 * RecyclerView adapter that lists ViewDefinitions as single TextView rows showing title and count.
 * It marks as selected the row whose identifier equals currentViewId, falling back to row 0. Each
 * bind recomputes the shared selectedItem index from currentViewId. A click refreshes the
 * previously selected row and the tapped row through the logging changeItem helper, then hands the
 * row's definition to the listener. populate, clear and updateView call the RecyclerView notify
 * methods directly rather than the logging helpers.
 */
package com.zendesk.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendesk.android.R;
import com.zendesk.android.view.ViewDecorator;
import com.zendesk.api2.model.view.ViewDefinition;

import java.util.ArrayList;
import java.util.List;

public class ViewsListAdapter extends LoggingRvAdapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final LayoutInflater layoutInflater;
    private final List<ViewDefinition> viewDefinitions = new ArrayList<>();
    private final OnItemSelectedListener<ViewDefinition> listener;
    private String currentViewId;
    /**
     * Index of the highlighted row. Each bind rewrites it and clicks read it.
     */
    private int selectedItem;

    public ViewsListAdapter(Context context, OnItemSelectedListener<ViewDefinition> listener) {
        this.context = context;
        this.listener = listener;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.view_list_cell, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            // Recomputed on every bind, so setCurrentViewId, which does not notify, takes effect
            // only when rows are next bound.
            selectedItem = getCurrentViewPosition();
            final boolean selected = position == selectedItem;
            holder.itemView.setSelected(selected);
            ViewHolder viewHolder = (ViewHolder) holder;

            ViewDefinition definition = viewDefinitions.get(position);
            // The text, colour and click target are set only for a non-null definition; otherwise
            // the row keeps its recycled contents.
            if (definition != null) {
                ViewDecorator viewDecorator = new ViewDecorator(definition);
                viewHolder.viewTitle.setText(context.getString(R.string.view_selector_view_title_and_count,
                        viewDecorator.getViewTitle(context.getResources()),
                        viewDecorator.getViewCountFormatted(context.getResources())));
                viewHolder.viewTitle.setTextColor(viewDecorator.getViewTitleColor(context));
                viewHolder.view = definition;
            }
        }
    }

    /**
     * Example: identifiers ["a", "b", "c"] with currentViewId "b" give 1. With "z", or with no id
     * set, the result is 0, so the first row is highlighted.
     */
    private int getCurrentViewPosition() {
        for (int position = 0; position < viewDefinitions.size(); position++) {
            if (viewDefinitions.get(position).getIdentifier().equals(currentViewId)) {
                return position;
            }
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return viewDefinitions.size();
    }

    public List<ViewDefinition> getItems() {
        // Returns the live backing list, not a copy.
        return viewDefinitions;
    }

    public void populate(List<ViewDefinition> definitions) {
        // clear already issues notifyDataSetChanged, so the range-changed call after addAll
        // refreshes rows that have just been redrawn.
        clear();
        viewDefinitions.addAll(definitions);
        notifyItemRangeChanged(0, viewDefinitions.size());
    }

    public void clear() {
        viewDefinitions.clear();
        notifyDataSetChanged();
    }

    public void setCurrentViewId(String currentViewId) {
        this.currentViewId = currentViewId;
    }

    public void updateView(ViewDefinition updatedView) {
        // Finds the first element equal to updatedView by ViewDefinition.equals and replaces only
        // that row. It does nothing when there is no match.
        int index = viewDefinitions.indexOf(updatedView);
        if (index != -1) {
            viewDefinitions.set(index, updatedView);
            notifyItemChanged(index);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView viewTitle;
        private ViewDefinition view;

        public ViewHolder(View itemView) {
            super(itemView);
            // Casts the whole row view, so the view_list_cell layout root must be a TextView.
            viewTitle = (TextView) itemView;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Refreshes the old row, moves the index to the tapped row and refreshes that row.
            // Because binding recomputes the index from currentViewId, the tapped row stays
            // highlighted only if currentViewId is changed to its identifier.
            changeItem(selectedItem);
            selectedItem = getLayoutPosition();
            changeItem(selectedItem);
            listener.onItemSelected(view);
        }
    }
}
