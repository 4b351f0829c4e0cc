/*
 * Safe to use in sorts that contain nulls: two nulls tie, and a null against a string returns 1 or
 * -1 so that the null goes after, while "b" and "B" compare equal.
 */
package com.zendesk.android.util;

import java.util.Comparator;

/**
 * Orders strings ignoring case; nulls come last.
 */
public class NullSafeStringComparator implements Comparator<String> {
    @Override
    public int compare(String first, String second) {
        if (first == null) return second == null ? 0 : 1;
        if (second == null) return -1;
        return first.compareToIgnoreCase(second);
    }
}
