/*
 * Fills ViewPicker's bound fields from its inflated root. It finds the list, wires the edit
 * button's click to onEditViewsClick, and reads four dimension resources as pixel sizes. unbind
 * drops the list reference and the click listener, and may run only once.
 */
package com.zendesk.android.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendesk.android.R;

public class ViewPicker_ViewBinding implements Unbinder {
    private ViewPicker target;

    private View view2131297733;

    public ViewPicker_ViewBinding(final ViewPicker target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view is not a RecyclerView, and the message names the
        // field.
        target.viewsList = Utils.findRequiredViewAsType(source, R.id.views_list, "field 'viewsList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.views_list_edit_views_btn, "method 'onEditViewsClick'");
        view2131297733 = view;
        // The debouncing listener keeps rapid repeated taps from running onEditViewsClick several
        // times in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditViewsClick();
            }
        });

        Context context = source.getContext();
        Resources resources = context.getResources();
        // getDimensionPixelSize rounds the resource to a whole pixel count, so each offset used in
        // ViewPicker is an int in pixels.
        target.elevation = resources.getDimensionPixelSize(R.dimen.view_picker_elevation);
        target.verticalOffset = resources.getDimensionPixelSize(R.dimen.view_picker_vertical_offset);
        target.horizontalOffset = resources.getDimensionPixelSize(R.dimen.view_picker_horizontal_offset);
        target.listMaxHeight = resources.getDimensionPixelSize(R.dimen.view_picker_list_max_height);
    }

    @Override
    public void unbind() {
        ViewPicker target = this.target;
        // A second unbind fails here instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewsList = null;

        // Removing the listener stops the button from keeping the popup reachable through the
        // click callback.
        view2131297733.setOnClickListener(null);
        view2131297733 = null;
    }
}
