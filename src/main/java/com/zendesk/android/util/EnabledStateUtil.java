/*
 * Pairs a view's enabled flag with its opacity, so disabled views are dimmed to 60% and enabled
 * views are fully opaque.
 */
package com.zendesk.android.util;

import android.view.View;

public class EnabledStateUtil {

    public static final float ONE_HUNDRED_PC_OPAQUE = 1.0F;
    public static final float SIXTY_PC_OPAQUE       = 0.6F;

    private EnabledStateUtil() {
        // Util class should not be instantiated
    }

    public static void setViewEnabledState(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (enabled) {
            view.setAlpha(ONE_HUNDRED_PC_OPAQUE);
        } else {
            view.setAlpha(SIXTY_PC_OPAQUE);
        }
    }
}
