package com.zendesk.android.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A linear layout manager for lists nested in other lists: it measures all its items, so the list takes the
 * size of its content.
 */
public class ExpandableLinearLayoutManager extends LinearLayoutManager {
    public ExpandableLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
