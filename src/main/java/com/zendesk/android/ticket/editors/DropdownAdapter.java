/*
 * Shows the options of a dropdown ticket field as list rows. Each row shows the option's name, a
 * chevron if the option is a group, and green bold text if it is the non-group option whose value
 * equals the field entry's current value. Rows are recycled, so each style is set in both
 * branches.
 */
package com.zendesk.android.ticket.editors;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendesk.android.Colors;
import com.zendesk.android.R;
import com.zendesk.android.adapters.BaseListAdapter;
import com.zendesk.android.model.TicketField;
import com.zendesk.android.model.TicketFieldEntry;

import java.util.List;

public class DropdownAdapter extends BaseListAdapter {
    private List<TicketField.CustomFieldOption> customFieldOptions;
    private TicketFieldEntry ticketFieldEntry;

    public DropdownAdapter(Context context, TicketFieldEntry ticketFieldEntry, List<TicketField.CustomFieldOption> customFieldOptions) {
        super(context);

        this.ticketFieldEntry = ticketFieldEntry;
        this.customFieldOptions = customFieldOptions;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public int getCount() {
        return this.customFieldOptions.size();
    }

    @Override
    public Object getItem(int pos) {
        return customFieldOptions.get(pos);
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A view is inflated only when there is none to reuse. inflater comes from
            // BaseListAdapter.
            convertView = inflater.inflate(R.layout.edit_dropdown_row, parent, false);
        }

        TicketField.CustomFieldOption cfo = customFieldOptions.get(pos);


        TextView name = (TextView)convertView.findViewById(R.id.edit_dropdown_row_name);

        name.setText(cfo.getDisplayName());

        ImageView chevron = (ImageView)convertView.findViewById(R.id.edit_dropdown_chevron);

        if (cfo.isGroup()) {
            chevron.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the names aligned whether or not a row has a
            // chevron.
            chevron.setVisibility(View.INVISIBLE);
        }

        // Group options are never highlighted. The else branch resets colour and weight, because a
        // reused row may still carry the highlight.
        if (!cfo.isGroup() && cfo.getValue().equals(ticketFieldEntry.getValue())) {
            name.setTextColor(Colors.LIST_SELECTED_GREEN);
            name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            name.setTextColor(Colors.DARK_TEXT);
            name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        return convertView;
    }

    @Override
    protected void onItemClick(View view, int pos) {
    }
}
