/*
 * Static checks of the running device's API level, read from Build.VERSION.SDK_INT, against fixed
 * Android release thresholds.
 */
package com.zendesk.android.util;

import android.os.Build;

public class DeviceUtil {

    public static boolean isLollipopOrLower() {
        // The bound LOLLIPOP_MR1 (API 22) is inclusive: a device on API 22 gets true and one on
        // API 23 gets false, the exact opposite of isMarshmallowOrAbove.
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    public static boolean isNougatOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isMarshmallowOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isOreoOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
