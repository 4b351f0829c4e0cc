/*
 * Turns a ticket list into grouped list items. Subclasses build one Item per ticket and pass it to
 * addToGroups, which keeps distinct items as headers in first-seen order and counts repeats.
 * findItem maps a flat list position to the header that covers it.
 */
package com.zendesk.android.api.tickets.grouping;

import com.zendesk.android.api.tickets.grouping.item.Item;
import com.zendesk.api2.model.ModelIdentifier;
import com.zendesk.collection.CountedSet;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemGrouper<T extends ModelIdentifier, O extends GroupOption> {
    private CountedSet<Item> countedSet;
    private List<Item> headers;
    private O groupOption;

    ItemGrouper(final O groupOption) {
        this.groupOption = groupOption;
        countedSet = new CountedSet<>();
        headers = new ArrayList<>();
    }

    /**
     * Null is ignored, and items already grouped keep the option they were built with.
     */
    public void setGroupOption(final O groupOption) {
        if (groupOption != null) {
            this.groupOption = groupOption;
        }
    }

    public void addAll(List<T> tickets) {
        if (CollectionUtils.isNotEmpty(tickets)) {
            buildGroups(tickets);
        }
    }

    protected abstract void buildGroups(List<T> tickets);

    /**
     * Sums each header's count in order; if countedSet counts A twice and B three times, positions
     * 0–1 give A, 2–4 give B, and 5 or more give null.
     */
    public Item findItem(int position) {
        int counter = 0;

        for (Item item : headers) {
            counter += countedSet.getCount(item);
            if (position < counter) {
                return item;
            }
        }

        return null;
    }

    public void clear() {
        headers.clear();
        countedSet.clear();
    }

    protected O getGroupOption() {
        return groupOption;
    }

    protected void addToGroups(final Item item) {
        if (item != null) {
            if (!headers.contains(item)) {
                headers.add(item);
            }

            countedSet.add(item);
        }
    }
}
