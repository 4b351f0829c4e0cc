/*
 * A new formatter is created on every call, and nothing is cached.
 */
package com.zendesk.android.util;

import android.content.res.Resources;

import java.text.NumberFormat;

/**
 * Formats counts for display in the device's locale (grouping separators); null stays empty.
 */
public class NumberFormatUtil {
    private NumberFormatUtil() {
    }

    public static String format(Resources resources, Long count) {
        if (count == null) return "";
        // This uses the first locale of the given resources, not the JVM default: 1234567 becomes
        // "1,234,567" under US English.
        return NumberFormat.getIntegerInstance(resources.getConfiguration().getLocales().get(0)).format(count);
    }
}
