/*
 * Feeds the recent-tickets list to a ListView, with one row per stored entry or a single
 * placeholder row when there are none. Each call reads the live list from the RecentTickets object
 * fetched once in the constructor. Ticket rows use the ticket-list row layout and are filled
 * through a small holder of its text views.
 */
package com.zendesk.android.recent;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendesk.android.R;
import com.zendesk.android.adapters.BaseListAdapter;
import com.zendesk.android.model.RecentTicket;
import com.zendesk.android.prefs.Preferences;
import com.zendesk.android.prefs.RecentTickets;

/**
 * List adapter that contains the recently viewed tickets
 */
public class RecentAdapter extends BaseListAdapter {
	private RecentTickets recent;
	/**
	 * Tags the placeholder view, so that a recycled placeholder is never reused as a ticket row.
	 */
	private static final String EMPTY_VIEW_TAG = "EMPTY_VIEW";
	public RecentAdapter(final Context context) {
		super(context);
		recent = Preferences.getConfig().getRecent();
	}
	@Override
	public int getCount() {
		// We should show at least one
		// row to tell user, no recent tickets
		return recent.getRecentTickets().size() == 0 ? 1 : recent.getRecentTickets().size();
	}
	@Override
	public Object getItem(int pos) {
		// Returns null for the placeholder position.
		return recent.getRecentTickets().size() == 0 ? null : recent.getRecentTickets().get(pos);
	}
	@Override
	public long getItemId(int pos) {
		// The id is the position itself, matching how RecentActivity indexes the list.
		return pos;
	}
	@Override
	public View getView(final int pos, final View convertView, final ViewGroup parent) {
		
		View row = convertView;
		if(recent.getRecentTickets().size() == 0){
			// The placeholder is inflated fresh on every call instead of being recycled.
			row = inflater.inflate(R.layout.empty, parent, false);
			row.setTag(EMPTY_VIEW_TAG);
			((TextView)row.findViewById(R.id.empty_text)).setText(R.string.recent_empty);
			return row;
		}
		RecentTicket r = (RecentTicket)recent.getRecentTickets().get(pos);
		// Inflates a new row when there is nothing to recycle or when the recycled view is the
		// placeholder, whose layout lacks the ticket fields.
		if(row ==null || EMPTY_VIEW_TAG.equals(row.getTag())){
			row = inflater.inflate(R.layout.ticketlist_row, parent, false);
		}
		// The text views are looked up again on every call, because the holder is not kept on the
		// row.
		TicketRow holder = new TicketRow(row,parent);
		holder.ticketId.setText("#"+r.getTicketId());
		// Without a subject, the description moves into the subject slot and the second line is
		// hidden.
		if(r.getSubject() != null && r.getSubject().length() > 0){
			holder.subject.setText(r.getSubject());
			holder.description.setText(r.getDescription());
			holder.description.setVisibility(View.VISIBLE);
		}
		else{
			holder.subject.setText(r.getDescription());
			holder.description.setVisibility(View.GONE);
		}
		holder.createdAt.setText(r.getCreatedAt());
		String requester="";
		if(r.getRequesterName() != null){
			requester=" - "+r.getRequesterName();
		}
		// For example, status "open" and requester "Ann" show "open - Ann"; a null name shows only
		// the status.
		holder.statusRequester.setText(r.getStatus()+requester);
		return row;
	}
	@Override
	protected void onItemClick(View view, int position) {
		// Never used, we handle click in RecentActivity
	}
	private class TicketRow{
		TextView ticketId;
		TextView createdAt;
		TextView subject;
		TextView description;
		TextView statusRequester;
		public TicketRow(View convertView,final ViewGroup parent) 
		{
			super();
			ticketId= ((TextView)convertView.findViewById(R.id.ticketlist_ticket_id));
			createdAt= ((TextView)convertView.findViewById(R.id.ticketlist_date));
			subject= ((TextView)convertView.findViewById(R.id.ticketlist_subject));
			statusRequester= ((TextView)convertView.findViewById(R.id.ticketlist_status_requester));
			description= ((TextView)convertView.findViewById(R.id.ticketlist_description));
		}
		
	}
}
