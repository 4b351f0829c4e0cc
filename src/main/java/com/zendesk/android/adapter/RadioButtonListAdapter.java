/*
 * ListView adapter that shows one row per item with a radio button, an avatar and a name, and
 * tracks a single selected item. Subclasses fill the avatar and name through bindViews and decide
 * through isCurrentItem which row counts as selected. getView finds that row by a linear scan and
 * checks its radio button. Tapping a row stores its item as selected, redraws the list and passes
 * the item to the listener.
 */
package com.zendesk.android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.avatar.AvatarView;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class RadioButtonListAdapter<T> extends BaseAdapter {

    private final List<T> items = new ArrayList<>();
    private final OnItemSelectedListener<T> listener;
    private T selectedItem;

    public RadioButtonListAdapter(final OnItemSelectedListener<T> listener) {
        // Starts with no items and no selection.
        this(listener, Collections.emptyList(), null);
    }

    public RadioButtonListAdapter(final OnItemSelectedListener<T> listener, final List<T> items,
                                  final T selectedItem) {
        this.listener = listener;
        this.selectedItem = selectedItem;
        if (CollectionUtils.isNotEmpty(items)) {
            this.items.addAll(items);
        }
        // if the list doesn't contain the selected item make sure we add it to the list
        if (selectedItem != null && !this.items.contains(selectedItem)) {
            this.items.add(selectedItem);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        // Returns null past the end. getView then skips binding, because bindOption ignores a null
        // item.
        return index < items.size() ? items.get(index) : null;
    }

    @Override
    public long getItemId(int index) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int index, View view, ViewGroup parent) {
        boolean selected = getSelectedItemPosition() == index;
        ViewHolder holder = null;

        // A new row gets its holder stored as the view tag so recycled rows can reuse it. A
        // recycled view without a tag is returned unbound.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_select_property_cell, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else if (view.getTag() != null) {
            holder = (ViewHolder) view.getTag();
        }
        if (holder != null) {
            holder.bindOption(getItem(index), selected);
        }

        return view;
    }

    /**
     * Returns the first index that isCurrentItem matches against selectedItem, or -1 when none
     * match or the list is empty, in which case no radio button is checked.
     */
    private int getSelectedItemPosition() {
        for (int index = 0; index < items.size(); index++) {
            if (isCurrentItem(items.get(index), selectedItem)) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Replaces the contents. Unlike the constructor, this does not append selectedItem when the
     * new list lacks it.
     */
    public void swapItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setCurrentItem(T item) {
        this.selectedItem = item;
        notifyDataSetChanged();
    }

    public T getCurrentItem() {
        return selectedItem;
    }

    protected abstract void bindViews(final T item, final ViewHolder holder);

    protected abstract boolean isCurrentItem(final T item, final T selectedItem);

    /**
     * Inner, non-static holder, so a click writes straight into the adapter's selectedItem and
     * reaches its listener.
     */
    public class ViewHolder implements View.OnClickListener {

        @BindView(R.id.radio_button)
        public RadioButton radioButton;
        @BindView(R.id.option_avatar)
        public AvatarView optionAvatar;
        @BindView(R.id.option_name_label)
        public TextView optionName;
        /**
         * The item last bound to this row, which a click reports.
         */
        private T item;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Set before the redraw so the next getView pass checks the tapped row. The listener
            // runs after the refresh.
            selectedItem = item;
            RadioButtonListAdapter.this.notifyDataSetChanged();
            listener.onItemSelected(item);
        }

        void bindOption(final T item, final boolean isSelectedItem) {
            // A null item leaves the row as it was, including the previously bound item.
            if (item != null) {
                this.item = item;
                bindViews(item, this);
                radioButton.setChecked(isSelectedItem);
            }
        }
    }
}
