/*
 * Shows a list of Macro objects as dropdown rows, reusing the row view passed in when there is
 * one. Each row shows the macro's display name and a chevron. Item ids are the row positions, and
 * tapping a row does nothing here.
 */
package com.zendesk.android.macros;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendesk.android.R;
import com.zendesk.android.adapters.BaseListAdapter;
import com.zendesk.android.model.Macro;

import java.util.List;

public class MacrosAdapter extends BaseListAdapter {
	
	private List<Macro> macros;
	
	public MacrosAdapter(Context c, List<Macro> macros) {
		super(c);
		this.macros = macros;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getCount() {
		return macros.size();
	}

	@Override
	public Object getItem(int pos) {
		return macros.get(pos);
	}

	@Override
	public View getView(int pos, View view, ViewGroup parent) {
		
		if (view == null)
			view = (View) inflater.inflate(R.layout.edit_dropdown_row, parent, false);
		
		Macro m = macros.get(pos);
		TextView name = (TextView) view.findViewById(R.id.edit_dropdown_row_name);
		name.setText(m.getDisplayName());
		
		ImageView chevron = (ImageView) view.findViewById(R.id.edit_dropdown_chevron);
		
		// A macro with a null id shows the chevron; any other hides it with INVISIBLE, which keeps
		// its layout space so the row text stays aligned.
		if (m.getId() == null)
			chevron.setVisibility(View.VISIBLE);
		else
			chevron.setVisibility(View.INVISIBLE);
		
		return view;
	}
	
	@Override
	protected void onItemClick(View view, int pos) {
	}

}
