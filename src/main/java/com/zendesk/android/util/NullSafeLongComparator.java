package com.zendesk.android.util;

import java.util.Comparator;

/**
 * A comparator for ordering providing a null-safe long comparison.
 *
 *
 */
public enum NullSafeLongComparator implements Comparator<Long> {

    INSTANCE;

    @Override
    public int compare(Long l1, Long l2) {
        // The same instance, or two nulls, compare equal. Nulls sort last, so [3, null, 1] orders
        // to [1, 3, null].
        if (l1 == l2) {
            return 0;
        }

        if (l1 == null) {
            return 1;
        }
        if (l2 == null) {
            return -1;
        }
        return l1.compareTo(l2);
    }
}
