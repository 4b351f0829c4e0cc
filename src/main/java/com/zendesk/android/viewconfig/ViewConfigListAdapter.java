/*
 * Recycler adapter that lists view definitions as checkable rows, followed by one trailing cell
 * that reads "loading more" while another page exists and "end of list" otherwise. Rows arrive
 * page by page through addViews. Which rows are checked is set separately through setSelected,
 * setDeselected and setSelectedViews. A tap on a row only reports that row's definition to the
 * listener. The check mark changes only when one of the selection setters is called, and
 * disableUncheckedViews dims every unchecked row.
 */
package com.zendesk.android.viewconfig;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendesk.android.R;
import com.zendesk.android.adapter.LoggingRvAdapter;
import com.zendesk.android.adapter.OnItemSelectedListener;
import com.zendesk.android.base.BaseViewHolder;
import com.zendesk.android.util.ButterKnifeUtil;
import com.zendesk.android.view.ViewDecorator;
import com.zendesk.api2.model.view.ViewDefinition;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

class ViewConfigListAdapter extends LoggingRvAdapter {

    /**
     * Loaded rows in display order; the trailing cell has no entry here.
     */
    private final List<ViewDefinition> views = new ArrayList<>();
    /**
     * Checked definitions, matched with contains and equals rather than by position.
     */
    private final List<ViewDefinition> selectedViews = new ArrayList<>();
    private final OnItemSelectedListener<ViewDefinition> viewClickListener;
    private boolean disableUncheckedViews;
    /**
     * Last page flag from addViews; it decides which layout the trailing cell uses.
     */
    private boolean hasNextPage;

    ViewConfigListAdapter(OnItemSelectedListener<ViewDefinition> listener) {
        this.viewClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View types are the layout resource ids themselves, so an unknown type falls through to a
        // normal row.
        switch (viewType) {
            case R.layout.end_of_list:
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclasses for
                // the data-less cells.
                return new RecyclerView.ViewHolder(inflater.inflate(R.layout.end_of_list, parent, false)) {
                };
            case R.layout.list_loading_more_cell:
                return new RecyclerView.ViewHolder(inflater.inflate(R.layout.list_loading_more_cell, parent, false)) {
                };
            case R.layout.view_config_list_view_cell:
            default:
                return new ViewViewHolder(inflater.inflate(R.layout.view_config_list_view_cell, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //Only ViewViewHolder holds a ViewDefinition object.
        // The "loading more" and "end of list" cells are drawn at the end of the list and have no data.
        if (holder instanceof ViewViewHolder) {
            // Returns null at the trailing position, so a row holder bound there is left as is.
            final ViewDefinition view = getView(position);
            if (view != null) {
                ((ViewViewHolder) holder).bind(view);
            }
        }
    }

    private boolean isChecked(ViewDefinition view) {
        return selectedViews.contains(view);
    }

    @Override
    public int getItemCount() {
        // With no rows the trailing cell is hidden too; with 3 rows the count is 4.
        if (CollectionUtils.isEmpty(views)) {
            return 0;
        }
        //An extra item is added here so that we can draw a "Gathering views" or "End of list" cell at the end of the list
        return views.size() + 1;
    }

    private ViewDefinition getView(int position) {
        if (position < views.size()) {
            return views.get(position);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The trailing cell sits at index views.size(), for example index 3 when there are 3 rows.
        if (position == lastCellPosition()) {
            return hasNextPage ? R.layout.list_loading_more_cell : R.layout.end_of_list;
        }

        return R.layout.view_config_list_view_cell;
    }

    private int lastCellPosition() {
        return views.size();
    }

    void addViews(List<ViewDefinition> newViews, int pageNumber, boolean hasNextPage) {
        // Page 1 replaces everything, which covers both the first load and a refresh.
        if (pageNumber == 1) {
            clearList();
        }

        int insertPos = views.size();
        // When the list was empty, getItemCount() after the add counts the trailing cell as well.
        // For example, 5 new rows insert 6 items at 0. Otherwise, with 5 rows and 3 new ones, 3
        // items go in at 5 and the trailing cell, now at 8, is redrawn.
        boolean wasEmpty = views.isEmpty();
        this.views.addAll(newViews);
        this.hasNextPage = hasNextPage;
        if (wasEmpty) {
            // The first rows also bring in the trailing cell.
            insertItems(insertPos, getItemCount());
        } else {
            insertItems(insertPos, newViews.size());
            // The trailing cell may switch between "loading more" and "end of list".
            changeItem(lastCellPosition());
        }
    }

    private void clearList() {
        // The count is read before clearing, because getItemCount() returns 0 once views is empty.
        int itemCount = getItemCount();
        views.clear();
        removeItems(0, itemCount);
    }

    void setSelected(ViewDefinition viewDefinition) {
        if (viewDefinition != null && !selectedViews.contains(viewDefinition)) {
            selectedViews.add(viewDefinition);
            changeItem(views.indexOf(viewDefinition));
        }
    }

    void setDeselected(ViewDefinition viewDefinition) {
        if (viewDefinition != null && selectedViews.contains(viewDefinition)) {
            selectedViews.remove(viewDefinition);
            changeItem(views.indexOf(viewDefinition));
        }
    }

    void setUncheckedViewsEnabled(boolean enabled) {
        // Stored inverted: true means unchecked rows are drawn disabled.
        disableUncheckedViews = !enabled;
        toggleUncheckedItemsEnabled();
    }

    private void toggleUncheckedItemsEnabled() {
        // Only unchecked rows need redrawing, since checked rows are always enabled.
        for (int i = 0; i < views.size(); i++) {
            if (!isChecked(views.get(i))) {
                changeItem(i);
            }
        }
    }

    void showViewCount(ViewDefinition viewDefinition) {
        updateView(viewDefinition, views.indexOf(viewDefinition));
    }

    private void updateView(ViewDefinition viewDefinition, int index) {
        // indexOf gives -1 for a definition not in the list, and nothing is changed then.
        if (index != -1 && index < views.size()) {
            views.set(index, viewDefinition);
            changeItem(index);
        }
    }

    /**
     * No change is signalled here, so rows already on screen keep their check marks until they are
     * bound again.
     */
    void setSelectedViews(List<ViewDefinition> viewsSelected) {
        selectedViews.clear();
        selectedViews.addAll(viewsSelected);
    }

    class ViewViewHolder extends BaseViewHolder<ViewDefinition> implements View.OnClickListener {

        /**
         * Alpha applied to the checkbox and title of a disabled row.
         */
        private final static float DISABLED_STATE_ALPHA = 0.5f;
        @BindView(R.id.view_config_list_cell_title)
        TextView title;
        @BindView(R.id.view_config_list_cell_checkbox)
        CheckBox checkBox;
        private ViewDefinition view;

        ViewViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(ViewDefinition view) {
            Context context = itemView.getContext();
            ViewDecorator viewDecorator = new ViewDecorator(view);
            title.setText(
                    context.getString(R.string.view_selector_view_title_and_count,
                            viewDecorator.getViewTitle(context.getResources()),
                            viewDecorator.getViewCountFormatted(context.getResources())));
            title.setTextColor(viewDecorator.getViewTitleColor(context));
            boolean checked = isChecked(view);
            checkBox.setChecked(checked);

            // A checked row stays enabled even when unchecked rows are disabled, so it can still
            // be unticked.
            boolean isEnabled = !disableUncheckedViews || checked;
            itemView.setEnabled(isEnabled);
            ButterKnifeUtil.performAction(new ButterKnifeUtil.ApplyAlphaAction(isEnabled ? 1 : DISABLED_STATE_ALPHA), checkBox, title);
            // Kept so onClick can report the definition this holder last showed.
            this.view = view;
        }

        @Override
        public void onClick(final View view) {
            viewClickListener.onItemSelected(this.view);
        }
    }
}
