// Stand-in for the maker's java-common CountedSet: written from this app's callers (ItemGrouper).
package com.zendesk.collection;

import java.util.HashMap;
import java.util.Map;

/** A set that counts how many times each equal element was added. */
public class CountedSet<T> {
    private final Map<T, Integer> counts = new HashMap<>();

    public void add(T item) {
        Integer count = counts.get(item);
        counts.put(item, count == null ? 1 : count + 1);
    }

    public int getCount(T item) {
        Integer count = counts.get(item);
        return count == null ? 0 : count;
    }

    public void clear() {
        counts.clear();
    }
}
