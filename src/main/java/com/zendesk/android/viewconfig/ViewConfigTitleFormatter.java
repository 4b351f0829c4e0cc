/*
 * Builds the screen title from a format string that has two slots, %1$s and %2$s. They receive the
 * selected count and the maximum selectable count, or a placeholder in both while views are still
 * loading.
 */
package com.zendesk.android.viewconfig;

import com.zendesk.util.StringUtils;

public class ViewConfigTitleFormatter {

    private ViewConfigTitleFormatter() {
    }

    static String getTitle(final String viewTitleFormatter,
                           final String defaultCount,
                           final int selectedViewCount,
                           final int viewCount,
                           final boolean isSuspendedViewEnabled) {
        if (StringUtils.isEmpty(viewTitleFormatter)) {
            return "";
        }

        // A view count of 0 is read as not yet loaded.
        boolean loadingComplete = viewCount > 0;

        // Both positional slots must be present; otherwise the title is empty.
        if (viewTitleFormatter.contains("%1$s") && viewTitleFormatter.contains("%2$s")) {
            return String.format(
                    viewTitleFormatter,
                    loadingComplete ? selectedViewCount : defaultCount,
                    loadingComplete ? getMaxSelectableViewCount(viewCount, isSuspendedViewEnabled) : defaultCount);
        } else {
            return "";
        }
    }

    // At most 32 views can be selected
    private static int getMaxSelectableViewCount(final int viewCount, final boolean isSuspendedViewEnabled) {
        // The suspended entry adds one below the cap: 10 views with it enabled give 11, while 40
        // give 32.
        if (viewCount < 32) {
            return isSuspendedViewEnabled ? viewCount + 1 : viewCount;
        } else {
            return 32;
        }
    }

}
