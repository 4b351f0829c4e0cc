/*
 * Shows the audit/event list for one ticket, which it looks up in the ticket cache by the
 * "ticketId" extra. If the ticket has no audits yet, it shows the loading frame and asks the
 * ticket to fetch its events, and builds the list adapter once that request succeeds; otherwise it
 * builds the adapter at once. The avatar cache is created here, handed to the adapter, and
 * finished in onDestroy.
 */
package com.zendesk.android.ticket;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendesk.android.R;
import com.zendesk.android.model.Ticket;
import com.zendesk.android.model.TicketAudit;
import com.zendesk.android.model.ZDHandler;
import com.zendesk.android.model.ZendeskModel;
import com.zendesk.android.ui.AvatarCache;
import com.zendesk.android.ui.Dialogs;

import java.util.List;

public class TicketEventsActivity extends Activity {

	private static final String TAG = "TicketEventsActivity";

	private Ticket ticket;
	private List<TicketAudit> audits;
	private EventsAdapter adapter;

	private Handler uiHandler;
	private RelativeLayout loadingFrame;

	private AvatarCache avatarCache;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_events);

		loadingFrame = (RelativeLayout) findViewById(R.id.loading_frame);

		uiHandler = new Handler();
		avatarCache = new AvatarCache();

		// A missing "ticketId" extra yields 0, which is then looked up in the cache like any other
		// id and shown in the title as "#0".
		Long ticketId = getIntent().getLongExtra("ticketId", 0);
		ticket = ZendeskModel.getTicketCache().getTicket(ticketId);
		
		((TextView)findViewById(R.id.title_bar_text)).setText("#" + ticketId);

		audits = ticket.getAudits();

		// An empty audit list is taken to mean the events have not been fetched yet.
		if (audits.size() == 0) {
			// Retrieve the audits/events for the ticket
			loadingFrame.setVisibility(View.VISIBLE);
			ticket.getEvents(new ZDHandler<Ticket>(Ticket.class) {
				@Override
				public void requestSuccess(Ticket responseObject) {
					// The response object is not used; setupAdapter reads the audits through the
					// ticket field.
					setupAdapter();
					loadingFrame.setVisibility(View.GONE);
				}

				@Override
				public void requestFailed(Exception e) {
					Log.e(TAG, "Error loading ticket events", e);
					loadingFrame.setVisibility(View.GONE);
					// On failure the loading frame is hidden and no adapter is created, so the
					// list stays empty.
					Dialogs.showBasicAlert(getString(R.string.connection_error_title), e.getMessage(),
							TicketEventsActivity.this);
				}
			});
		} else {
			// If audits are already loaded just set up the adapter
			loadingFrame.setVisibility(View.GONE);
			setupAdapter();
		}
	}

	/**
	 * Creates the adapter for the events list view
	 */
	private void setupAdapter() {
		ListView listView = (ListView) findViewById(R.id.list_listview);
		// The first call creates the adapter and binds it and its item click listener to the list;
		// later calls rebind the ticket and notify, so the list redraws without a second adapter
		// being made.
		if (adapter == null) {
			adapter = new EventsAdapter(ticket, this, avatarCache, uiHandler);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(adapter.getOnItemClickListener());
		} else {
			adapter.setTicket(ticket);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * App is going away - clear caches
	 */
	protected void onDestroy() {
		// Releases the avatar cache shared with the adapter before the activity is torn down.
		avatarCache.finished();
		super.onDestroy();
	}
}
