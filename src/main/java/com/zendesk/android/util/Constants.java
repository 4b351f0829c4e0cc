/*
 * Shared sentinel ints: NOT_FOUND is -1 and NO_VALUE is -2.
 */
package com.zendesk.android.util;

public class Constants {

    public static final int NOT_FOUND = -1;
    public static final int NO_VALUE = -2;
}
