/*
 * Units for displaying byte counts. Each unit pairs its power of 1024 with a string resource used
 * as its display format, and lookup turns a computed power back into a unit.
 */
package com.zendesk.android.util;

import androidx.annotation.StringRes;

import com.zendesk.android.R;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum FileSizeUnit {

    BYTE(0, R.string.file_size_bytes),
    KILOBYTE(1, R.string.file_size_kilobytes),
    MEGABYTE(2, R.string.file_size_megabytes),
    GIGABYTE(3, R.string.file_size_gigabytes),
    TERABYTE(4, R.string.file_size_terabytes);

    private static final Map<Integer, FileSizeUnit> lookup = new HashMap<>();

    static {
        for (final FileSizeUnit s : EnumSet.allOf(FileSizeUnit.class)) {
            lookup.put(s.getPower(), s);
        }
    }

    private final int power;
    private final int displayStringFormatterId;

    FileSizeUnit(int power, @StringRes int displayStringFormatterId) {
        this.power = power;
        this.displayStringFormatterId = displayStringFormatterId;
    }

    public int getPower() {
        return this.power;
    }

    /**
     * Returns null for any power outside 0 to 4, which callers must handle.
     */
    public static FileSizeUnit getFileSizeByPower(int power) {
        return lookup.get(power);
    }

    @StringRes public int getDisplayStringFormatterId() {
        return this.displayStringFormatterId;
    }
}
