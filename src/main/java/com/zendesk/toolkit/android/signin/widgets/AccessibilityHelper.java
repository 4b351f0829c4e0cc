/*
 * Checks for Android's accessibility service and speaks messages through it. Both methods do
 * nothing, or answer false, when there is no context or no service.
 */
package com.zendesk.toolkit.android.signin.widgets;

import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

/**
 * Lets the sign-in screens speak messages through an enabled screen reader.
 */
public final class AccessibilityHelper {

    private AccessibilityHelper() {}

    /**
     * A null context yields null, which both callers treat as disabled.
     */
    private static AccessibilityManager manager(Context context) {
        return context == null ? null : (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public static boolean isEnabled(Context context) {
        AccessibilityManager manager = manager(context);
        // Returns true only when touch exploration is on as well, not merely when any
        // accessibility service is enabled.
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    public static void readMessage(Context context, String message) {
        AccessibilityManager manager = manager(context);
        if (manager == null || !manager.isEnabled() || message == null) {
            return;
        }
        // The screen reader speaks a TYPE_ANNOUNCEMENT event that carries the message as its text.
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        event.getText().add(message);
        manager.sendAccessibilityEvent(event);
    }
}
