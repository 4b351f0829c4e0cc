/*
 * Small Android UI helpers: action bar home setup, themed text appearance, enabled or disabled
 * styling of views and menu items, popup width measurement, and parentless inflation.
 */
package com.zendesk.android.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.zendesk.android.ui.Themes;

public class ViewsUtil {

    /**
     * Alpha given to views toggled to the disabled state.
     */
    private static final float ALPHA_40PC_OPACITY_FLOAT = 0.40f;

    private static final float ALPHA_100PC_OPACITY_FLOAT = 1.0f;

    /**
     * Public constant that none of the methods here read.
     */
    public static final float SUBMIT_ICON_DISABLED_ALPHA = 0.3f;

    private ViewsUtil() {
    }

    /**
     * Shows the home icon as an up button and hides the title.
     */
    public static void setActionBarHome(ActionBar actionBar) {
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    public static void setTextViewTextAppearanceForAttr(Context context, TextView textView, int attribute) {
        textView.setTextAppearance(Themes.getStyleResFromAttr(context, attribute));
    }

    /**
     * Disabling only dims the view to 40% and makes it non-clickable; the view's enabled state
     * itself is not changed.
     */
    public static void toggleViewEnabled(View viewToEnable, boolean enabled) {
        if (enabled) {
            setViewEnabled(viewToEnable);
        } else {
            setViewDisabled(viewToEnable);
        }
    }

    private static void setViewEnabled(View viewToEnable) {
        viewToEnable.setAlpha(ALPHA_100PC_OPACITY_FLOAT);
        viewToEnable.setClickable(true);
    }

    private static void setViewDisabled(View viewToDisable) {
        viewToDisable.setAlpha(ALPHA_40PC_OPACITY_FLOAT);
        viewToDisable.setClickable(false);
    }

    public static void enableActionItem(MenuItem item, boolean enable) {
        item.setEnabled(enable);
    }

    /**
     * Measures every adapter item at its natural size and returns the widest, or 0 for an empty
     * adapter.
     */
    public static int measureContentWidthForListPopupWindow(Context context, ListAdapter adapter) {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        int windowWidth = 0;
        FrameLayout dummyView = null;
        View itemView = null;
        int itemType = 0;

        final int adapterCount = adapter.getCount();
        for (int position = 0; position < adapterCount; position++) {
            int positionType = adapter.getItemViewType(position);
            // When the item view type changes, the previous view is dropped so the adapter is
            // never handed a convert view of another type.
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }

            // A single FrameLayout, created lazily, serves as the parent so getView can build
            // layout params for the items.
            if (dummyView == null) {
                dummyView = new FrameLayout(context);
            }
            itemView = adapter.getView(position, itemView, dummyView);
            // UNSPECIFIED specs let each item report its unconstrained width.
            itemView.measure(widthMeasureSpec, heightMeasureSpec);

            final int itemWidth = itemView.getMeasuredWidth();

            if (itemWidth > windowWidth) {
                windowWidth = itemWidth;
            }
        }

        return windowWidth;
    }

    public static View inflateWithoutParent(Context context, int layoutResId) {
        // With a null root, the layout_ attributes on the inflated root are ignored and the view
        // is not attached.
        return LayoutInflater.from(context).inflate(layoutResId, null);
    }
}
