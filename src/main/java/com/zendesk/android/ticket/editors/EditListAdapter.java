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

import java.util.List;

/**
 * Backs the list in EditListActivity with one row per Option showing its display text. The row
 * whose value matches the field's current value is drawn bold in the selected green. The chevron
 * in the row layout is always hidden. Taps are handled by the activity's own list listener, not
 * here.
 */
public class EditListAdapter extends BaseListAdapter {

	private List<Option> listValues;
	private String currentValue;

	public EditListAdapter(Context context, List<Option> listValues, String currentValue) {
		super(context);
		this.listValues = listValues;
        this.currentValue = currentValue;
	}
	
	public long getItemId(int pos) {
		return pos;
	}
	
	@Override
	public int getCount() {
		return listValues.size();
	}

	@Override
	public Object getItem(int pos) {
		return listValues.get(pos);
	}

	@Override
	protected void onItemClick(View view, int pos) {

	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		View result = convertView;
		if (result == null) {
			// A recycled row is reused as it is. Text, color, typeface and chevron visibility are
			// set on every call, so nothing carries over from the row's earlier use.
			result = inflater.inflate(R.layout.edit_dropdown_row, parent, false);
		}
		
		Option o = listValues.get(pos);
		TextView name = (TextView) result.findViewById(R.id.edit_dropdown_row_name);
		name.setText(o.getDisplayString());

        boolean isCurrentValue;

        // Check pos, then value strings to account for case of subOptions
        if (o != null && o.getValue() != null) {
            isCurrentValue = o.getValue().toString().equals(currentValue);
            // Check to see if null value equals null current value
        } else {
            isCurrentValue = currentValue == null;
        }

        if (isCurrentValue) {
			name.setTextColor(Colors.LIST_SELECTED_GREEN);
			name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		} else {
			name.setTextColor(Colors.DARK_TEXT);
			name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));			
		}
		
		ImageView chevron = (ImageView) result.findViewById(R.id.edit_dropdown_chevron);
		chevron.setVisibility(View.INVISIBLE);		
		
		return result;
	}

}
