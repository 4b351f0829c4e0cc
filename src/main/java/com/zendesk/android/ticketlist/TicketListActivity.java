/*
 * Shows the tickets of one view, looked up from the "viewId" extra, in a list backed by
 * ViewTicketsAdapter. The options menu offers a refresh action. refreshList shows a loading
 * overlay and asks the view to reload. On success it notifies the adapter and scrolls to the top;
 * on failure it logs the error and shows an alert. The overlay is hidden in both cases.
 */
package com.zendesk.android.ticketlist;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.MenuCompat;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendesk.android.R;
import com.zendesk.android.model.View;
import com.zendesk.android.model.ZDHandler;
import com.zendesk.android.model.ZendeskModel;
import com.zendesk.android.ui.Dialogs;

public class TicketListActivity extends Activity {
	private static final String TAG = "TicketListActivity";

	private View view;
	private ListView listView;
	private ViewTicketsAdapter adapter;
	private RelativeLayout loadingFrame;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ticketlist);
		// A missing extra defaults to 0; the result is used at once, so the id must resolve to a
		// known view.
		Long viewId = getIntent().getLongExtra("viewId", 0);
		view = ZendeskModel.getViews().getView(viewId);
		loadingFrame = (RelativeLayout) findViewById(R.id.loading_frame);
		TextView viewTitle = (TextView) findViewById(R.id.ticketlist_view_title);
		viewTitle.setText(view.getTitle());
		listView = (ListView) findViewById(R.id.ticketlist_list);
		// The adapter gets the list view and the activity, and handles paging and row clicks
		// itself.
		adapter = new ViewTicketsAdapter(listView, view, this);		
		listView.setAdapter(adapter);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.refresh_menu, menu);
		MenuItem refreshItem = menu.findItem(R.id.menu_refresh);
		// 1: show as action if room
		MenuCompat.setShowAsAction(refreshItem, 1);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_refresh:
			refreshList();
			break;
		}

		// Returns true for every item, so no selection falls through to the default handling.
		return true;
	}

	private void refreshList() {
		loadingFrame.setVisibility(android.view.View.VISIBLE);
		// Both callbacks hide the overlay, so it never stays up after the request ends.
		view.refresh(new ZDHandler<View>(View.class) {
			public void requestSuccess(View responseObject) {
				adapter.notifyDataSetChanged();
				listView.setSelection(0);
				loadingFrame.setVisibility(android.view.View.GONE);
			}
			@Override
			public void requestFailed(Exception e){
				Log.e(TAG, "Error loading ticket list", e);
				loadingFrame.setVisibility(android.view.View.GONE);
				Dialogs.showBasicAlert(getString(R.string.connection_error_title), e.getMessage(), TicketListActivity.this);
			}
		});
	}

}
