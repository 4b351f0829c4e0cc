/*
 * Reusable ButterKnife view actions for toggling enabled state, visibility and alpha, plus a
 * helper that runs one action over any number of views.
 */
package com.zendesk.android.util;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.Action;
import butterknife.ViewCollections;

import java.util.Arrays;

public class ButterKnifeUtil {

    /**
     * Sets the same fixed alpha on every view it is applied to; the index is ignored.
     */
    public static class ApplyAlphaAction implements Action<View> {

        private final float alpha;
        public ApplyAlphaAction(float a) {
            alpha = a;
        }
        @Override
        public void apply(@NonNull View view, int index) {
            view.setAlpha(alpha);
        }
    }

    private ButterKnifeUtil() {
        // Class should not be instantiated
    }

    public static final Action<View> DISABLE_VIEWS = (view, index) -> view.setEnabled(false);

    public static final Action<View> ENABLE_VIEWS = (view, index) -> view.setEnabled(true);

    public static final Action<View> MAKE_INVISIBLE = (view, index) -> view.setVisibility(View.INVISIBLE);

    public static final Action<View> MAKE_VISIBLE = (view, index) -> view.setVisibility(View.VISIBLE);

    public static final Action<View> MAKE_GONE = (view, index) -> view.setVisibility(View.GONE);

    /**
     * Wraps the varargs in a list and lets ViewCollections apply the action to each view along
     * with its position.
     */
    public static <V extends View> void performAction(Action<V> action, V... views) {
        ViewCollections.run(Arrays.asList(views), action);
    }
}
