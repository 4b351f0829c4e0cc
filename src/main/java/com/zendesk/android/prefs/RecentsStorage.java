package com.zendesk.android.prefs;

import com.zendesk.util.CollectionUtils;

import java.util.LinkedList;
import java.util.List;

public class RecentsStorage<T> {

    private String storageKey;
    private LinkedList<T> items;

    private final boolean hasLimit;
    private int limit;

    public RecentsStorage(RecentStorageType recentStorageType) {
        storageKey = recentStorageType.getStorageKey();
        items = new LinkedList<T>();
        hasLimit = recentStorageType.hasLimit();
        limit = recentStorageType.getLimit();
    }

    public List<T> getItems() {
        return CollectionUtils.copyOf(items);
    }

    public void addItem(T item) {
        //Don't save nulls into the list
        if (item == null) {
            return;
        }

        // Remove item if it already exists, then re-add it to the top
        if (items.contains(item)) {
            items.remove(item);
        }
        // Remove the last item in the list before adding if we are overflowing
        if (hasLimit && items.size() == limit) {
            items.removeLast();
        }
        items.addFirst(item);

        // Every change writes the whole object back under its storage key straight away.
        Preferences.savePreferences(storageKey, this);
    }

    public void clear() {
        items.clear();
        Preferences.savePreferences(storageKey, this);
    }
}
