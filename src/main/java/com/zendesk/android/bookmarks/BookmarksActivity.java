/*
 * Shows the bookmarked tickets in a list backed by BookmarksAdapter, which reads the shared
 * bookmark list from ZendeskModel. Tapping a row opens TicketActivity with that ticket's id. The
 * refresh menu item reloads the bookmarks while a loading frame is shown. The adapter is
 * re-notified whenever the window regains focus, so the rows are rebuilt from the model's current
 * bookmarks.
 */
package com.zendesk.android.bookmarks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuCompat;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendesk.android.R;
import com.zendesk.android.model.Bookmark;
import com.zendesk.android.model.Bookmarks;
import com.zendesk.android.model.Ticket;
import com.zendesk.android.model.ZDHandler;
import com.zendesk.android.model.ZendeskModel;
import com.zendesk.android.ticket.TicketActivity;
import com.zendesk.android.ui.Dialogs;

public class BookmarksActivity extends Activity implements AdapterView.OnItemClickListener {
	private static final String TAG = "BookmarksActivity";
	private BookmarksAdapter adapter;
	private RelativeLayout loadingFrame;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ticketlist);

		loadingFrame = (RelativeLayout) findViewById(R.id.loading_frame);

		// setup action bar title
		TextView title = (TextView) findViewById(R.id.ticketlist_view_title);
		title.setText(R.string.bookmarks_title);

		ListView listView = (ListView) findViewById(R.id.ticketlist_list);
		adapter = new BookmarksAdapter(this);
		listView.setAdapter(adapter);
		// The activity handles row clicks itself; BookmarksAdapter's own onItemClick does nothing.
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Regaining focus, for example on returning from TicketActivity, re-reads the bookmarks
		// from ZendeskModel.
		if (hasFocus) {
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int pos, long id) {
		// if there's any bookmarks
		if (ZendeskModel.getBookmarks().getBookmarks().size() != 0) {
			// With no bookmarks the only row is the adapter's empty-message row, so the size check
			// skips it; otherwise pos is used directly as the bookmark index.
			Ticket t = ((Bookmark) ZendeskModel.getBookmarks().getBookmarks().get(pos)).getTicket();
			Intent intent = new Intent(this, TicketActivity.class);
			intent.putExtra("ticketId", t.getId());
			startActivity(intent);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.refresh_menu, menu);
		MenuCompat.setShowAsAction(menu.findItem(R.id.menu_refresh), MenuItem.SHOW_AS_ACTION_IF_ROOM);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
			case R.id.menu_refresh:
				refreshList();
				break;
		}
		// Returns true for any item, so every selection is reported as handled, not only the
		// refresh item.
		return true;
	}

	private void refreshList() {
		// Display loading
		this.loadingFrame.setVisibility(View.VISIBLE);
		// Both callbacks hide the loading frame. Only success re-notifies the adapter; failure
		// logs the error and shows an alert with the exception message.
		ZendeskModel.getBookmarks().refresh(new ZDHandler<Bookmarks>(Bookmarks.class) {
			@Override
			public void requestSuccess(Bookmarks responseObject) {
				adapter.notifyDataSetChanged();
				loadingFrame.setVisibility(View.GONE);
			}

			@Override
			public void requestFailed(Exception e) {
				Log.e(TAG, "Bookmarks error", e);
				loadingFrame.setVisibility(View.GONE);
				Dialogs.showBasicAlert(getString(R.string.connection_error_title), e.getMessage(), BookmarksActivity.this);
			}
		});
	}
}
