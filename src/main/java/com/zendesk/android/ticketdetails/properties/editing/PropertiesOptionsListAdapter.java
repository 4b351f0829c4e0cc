/*
 * Lists PropertyOption items with radio buttons, shows each option's value text and marks the row
 * whose value matches the current option without regard to case.
 */
package com.zendesk.android.ticketdetails.properties.editing;

import com.zendesk.android.adapter.OnItemSelectedListener;
import com.zendesk.android.adapter.RadioButtonListAdapter;

public class PropertiesOptionsListAdapter extends RadioButtonListAdapter<PropertyOption> {

    PropertiesOptionsListAdapter(OnItemSelectedListener<PropertyOption> listener) {
        super(listener);
    }

    @Override
    protected void bindViews(PropertyOption item, ViewHolder holder) {
        // A null item leaves the holder's text as it was.
        if (item != null) {
            holder.optionName.setText(item.getValue());
        }
    }

    @Override
    protected boolean isCurrentItem(PropertyOption listItem, PropertyOption currentItem) {
        // The match ignores case, so "Open" matches "open". When either side is null, the row is
        // never treated as current.
        return currentItem != null && listItem != null && listItem.getValue().equalsIgnoreCase(currentItem.getValue());
    }
}
