/*
 * Orders profile rows by the declaration order of their UserPropertyType. Null rows and rows
 * without a type go last, and the result is only ever -1, 0 or 1.
 */
package com.zendesk.android.user;

import java.util.Comparator;

class UserPropertySortComparator implements Comparator<UserProperty> {

    @Override
    public int compare(UserProperty o1, UserProperty o2) {
        boolean isO1TypeNull = o1 == null || o1.getType() == null;
        boolean isO2TypeNull = o2 == null || o2.getType() == null;
        if (isO1TypeNull && isO2TypeNull) {
            // properties without a type keep their relative order
            return 0;
        }

        // properties without a type go after typed ones
        if (isO1TypeNull) {
            return 1;
        }
        if (isO2TypeNull) {
            return -1;
        }

        // Example: ROLE (ordinal 4) sorts before PHONE (ordinal 11).
        if (o1.getType().ordinal() < o2.getType().ordinal()) {
            return -1;
        } else if (o1.getType().ordinal() > o2.getType().ordinal()) {
            return 1;
        } else {
            return 0;
        }
    }
}
