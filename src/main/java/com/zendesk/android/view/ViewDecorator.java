/*
 * Formats a ViewDefinition for display: its count text, its title and its title color. A
 * SuspendedTicketsView gets a fixed localized title and a red title color. Any other view uses its
 * own title and the theme's primary text color.
 */
package com.zendesk.android.view;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import com.zendesk.android.R;
import com.zendesk.android.ui.Themes;
import com.zendesk.api2.model.view.SuspendedTicketsView;
import com.zendesk.api2.model.view.ViewDefinition;
import com.zendesk.util.StringUtils;

/**
 * Simple decorator of a ViewDefinition that helps formatting its attributes.
 */
public class ViewDecorator {

    private final ViewDefinition view;

    public ViewDecorator(ViewDefinition view) {
        this.view = view;
    }

    public String getViewCountFormatted(Resources resources) {
        // When the count has length, it is formatted into view_count. Otherwise the loading string
        // is shown, so the row can render before any count has arrived.
        return StringUtils.hasLength(view.getViewCount())
                ? resources.getString(R.string.view_count, view.getViewCount())
                : resources.getString(R.string.view_count_loading);
    }

    public int getViewTitleColor(Context context) {
        // Type, not title, decides the color, so a suspended view is red whatever its title says.
        if (view instanceof SuspendedTicketsView) {
            return ContextCompat.getColor(context, R.color.suspended_red);
        } else {
            return Themes.getThemeColor(context, android.R.attr.textColorPrimary);
        }
    }

    public String getViewTitle(Resources resources) {
        if (view instanceof SuspendedTicketsView) {
            return resources.getString(R.string.suspended_tickets_view_title);
        } else {
            return view.getTitle();
        }
    }

}
