/*
 * Abstract list adapter base. Subclasses supply the count, items, row views and a click handler.
 * The base keeps a LayoutInflater built from the given context and a listener object that forwards
 * AdapterView clicks to that handler.
 */
package com.zendesk.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

/**
 * The BaseListAdapter class is an abstract BaseAdapter having OnItemClickListener functionality.
 */
public abstract class BaseListAdapter extends BaseAdapter {
	protected LayoutInflater inflater;

	public BaseListAdapter(Context context) {
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public abstract int getCount();

	@Override
	public abstract Object getItem(int param);

	@Override
	public abstract View getView(int position, View convertView, ViewGroup parent);

	protected abstract void onItemClick(View view, int pos);

	/**
	 * Callers must register this listener on their list view through getOnItemClickListener,
	 * because the constructor does not attach it.
	 */
	private AdapterView.OnItemClickListener mOnItemClick = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
			BaseListAdapter.this.onItemClick(view, pos);
		}
	};

	public AdapterView.OnItemClickListener getOnItemClickListener() {
		return mOnItemClick;
	}
}
