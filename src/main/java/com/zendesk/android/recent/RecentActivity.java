/*
 * Shows the recent-tickets list in the shared ticket-list layout and opens a ticket when a row is
 * tapped. The adapter reads the stored recent list. The click handler reads that list again from
 * the preferences config, so a row position is used directly as a list index.
 */
package com.zendesk.android.recent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.zendesk.android.R;
import com.zendesk.android.model.RecentTicket;
import com.zendesk.android.model.Ticket;
import com.zendesk.android.model.ZendeskModel;
import com.zendesk.android.prefs.Preferences;
import com.zendesk.android.ticket.TicketActivity;

import java.util.List;

/**
 * Displays the recently viewed tickets with some details about them;
 * when clicked, takes the ticket from the ticket cache and starts {@link TicketActivity}
 */
public class RecentActivity extends Activity implements AdapterView.OnItemClickListener {
	private RecentAdapter adapter;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_ticketlist);
		((TextView)this.findViewById(R.id.ticketlist_view_title)).setText(R.string.recent_title);
		final ListView listView = (ListView) findViewById(R.id.ticketlist_list);
		adapter = new RecentAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}
	
	@Override
	public void onWindowFocusChanged(final boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if(hasFocus){
			// Redraws the rows when the window regains focus, so any entries added while another
			// screen was in front appear.
			adapter.notifyDataSetChanged();
		}
	}
	@Override
	public void onItemClick(final AdapterView<?> adapter, final View view, final int pos, final long id) {
		List<RecentTicket> recentTickets = Preferences.getConfig().getRecent().getRecentTickets();
		// With an empty list the adapter shows a single placeholder row at position 0, and a tap
		// on it ends here.
		if (pos >= recentTickets.size()) {
			return; // the "no recent tickets" row
		}
		RecentTicket rt = recentTickets.get(pos);
		// Looks the full ticket up by id in the ticket cache; only its id is passed on, under the
		// "ticketId" extra.
		Ticket t =ZendeskModel.getTicketCache().getTicket(rt.getTicketId());
		final Intent intent = new Intent(this, TicketActivity.class);
		intent.putExtra("ticketId",t.getId());
		startActivity(intent);
	}
}
