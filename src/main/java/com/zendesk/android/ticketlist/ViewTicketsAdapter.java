/*
 * Fills a ListView with a view's tickets on top of PagingAdapter, which provides currentList,
 * inflater and activity. getRowView fills one ticket row and inserts a section header when the
 * view supplies one for that ticket. It reuses a recycled row only when the row is not a
 * placeholder tagged "EMPTY_VIEW" or "LOADING_VIEW". clicked opens the ticket screen for the
 * tapped ticket.
 */
package com.zendesk.android.ticketlist;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zendesk.android.R;
import com.zendesk.android.adapters.PagingAdapter;
import com.zendesk.android.http.Request;
import com.zendesk.android.model.Ticket;
import com.zendesk.android.model.View;
import com.zendesk.android.model.ZendeskModel;
import com.zendesk.android.ticket.TicketActivity;

public class ViewTicketsAdapter extends PagingAdapter<Ticket, View> {
	
	private View view;
	
	public ViewTicketsAdapter(ListView listView, View view, Activity activity) {
		super(listView, activity, view);
		this.view = view;
	}

	@Override
	public android.view.View getRowView(int i, android.view.View convertView, ViewGroup parent) {
		Ticket t = currentList.get(i);
		// Placeholder rows are replaced by a fresh ticketlist_row, since TicketRow expects that
		// layout's views.
		if (convertView == null || convertView.getTag() == "EMPTY_VIEW"  || convertView.getTag() == "LOADING_VIEW") {
			convertView = inflater.inflate(R.layout.ticketlist_row, parent, false);
		}


		// Views are looked up again on every call; nothing is cached in the row's tag.
		TicketRow row = new TicketRow(convertView, parent);
		row.ticketId.setText("#" + t.getId());
		// Without a subject, for example an empty string, the description is shown on the subject
		// line and the separate description view is hidden.
		if (t.getSubject() != null && t.getSubject().length() > 0) {
			row.subject.setText(t.getSubject());
			row.description.setText(t.getDescription());
			row.description.setVisibility(android.view.View.VISIBLE);
		} else {
			row.subject.setText(t.getDescription());
			row.description.setVisibility(android.view.View.GONE);
		}
		
		// A missing creation date throws, with the host, the current user id and the ticket id in
		// the message.
		if (t.getCreatedAt()== null) {
			throw new RuntimeException("Ticket createdAt is Null! [" + Request.getHost() + "], ["+ZendeskModel.getCurrentUser().getUserId()+"],["+ t.getId() + "]");
		}
		row.createdAt.setText(t.getCreatedAt().getDateString());
		row.statusRequester.setText(t.getStatus().getDisplayVal() + " - " + t.getRequester().getName());
		row.description.setText(t.getDescription());
		
		// A recycled row may still hold an earlier ticket's header, so the container is cleared
		// before one is added.
		row.sectionHeaderContainer.removeAllViews();
		String headerString = view.getTicketSectionHeader(t);
		if (headerString != null) {
			LinearLayout header = (LinearLayout) inflater.inflate(R.layout.new_ticket_section_header, parent, false);
			TextView headerText = (TextView) header.findViewById(R.id.ticket_subheader_text);
			headerText.setText(headerString);
			row.sectionHeaderContainer.addView(header);
		}

		return convertView;
	}

	private class TicketRow {
		TextView ticketId;
		TextView createdAt;
		TextView subject;
		TextView statusRequester;
		TextView description;
		LinearLayout sectionHeaderContainer;

		public TicketRow(android.view.View convertView, ViewGroup parent) {
			ticketId = (TextView) convertView.findViewById(R.id.ticketlist_ticket_id);
			createdAt = (TextView) convertView.findViewById(R.id.ticketlist_date);
			subject = (TextView) convertView.findViewById(R.id.ticketlist_subject);
			statusRequester = (TextView) convertView.findViewById(R.id.ticketlist_status_requester);
			description = (TextView) convertView.findViewById(R.id.ticketlist_description);
			sectionHeaderContainer = (LinearLayout) convertView.findViewById(R.id.ticketlist_section_header_container);
		}
	}
	
	@Override
	public void clicked(android.view.View viewClicked, int pos) {
		Ticket t = currentList.get(pos);
		Intent intent = new Intent(activity.get(), TicketActivity.class);
		// The id goes under "ticketId", the same key EditTagsActivity reads to look up a ticket in
		// the cache.
		intent.putExtra("ticketId", t.getId());
		activity.get().startActivity(intent);
	}

}
