package com.zendesk.android.bookmarks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendesk.android.R;
import com.zendesk.android.adapters.BaseListAdapter;
import com.zendesk.android.model.Bookmark;
import com.zendesk.android.model.ZendeskModel;

/**
 * Keeps no copy of the list. Every call reads the live model list, so a change shows up only after
 * notifyDataSetChanged.
 */
public class BookmarksAdapter extends BaseListAdapter {
	private static final String EMPTY_VIEW_TAG = "EMPTY_VIEW";

	public BookmarksAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		// if no bookmarks, return 1 empty row
		// otherwise, one row per bookmark
		return ZendeskModel.getBookmarks().getBookmarks().size() == 0 ? 1 : ZendeskModel.getBookmarks().getBookmarks().size();
	}

	@Override
	public Object getItem(int pos) {
		// if no bookmarks, return null because the only row is the empty row
		return ZendeskModel.getBookmarks().getBookmarks().size() == 0 ? null : ZendeskModel.getBookmarks().getBookmarks().get(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		View view;
		TicketRow row;

		// The empty row is freshly inflated each time and ignores convertView.
		if (ZendeskModel.getBookmarks().getBookmarks().size() == 0) {
			// show an empty message
			view = inflater.inflate(R.layout.empty, parent, false);
			view.setTag(EMPTY_VIEW_TAG);
			((TextView)view.findViewById(R.id.empty_text)).setText(R.string.bookmarks_empty);
		} else {
			// list view row
			Bookmark b = (Bookmark) ZendeskModel.getBookmarks().getBookmarks().get(pos);

			// inflate a new row unless one is recycled
			if (convertView == null) {
				view = inflater.inflate(R.layout.ticketlist_row, parent, false);
			} else {
				view = convertView;
			}

			// Built on every bind, so the findViewById lookups run for each row drawn. No holder
			// is kept in the view tag.
			row = new TicketRow(view, parent);
			// Ticket id 42 is shown as "#42".
			row.ticketId.setText("#" + b.getTicket().getId());
			// Visibility is set in both branches because a recycled row keeps whatever visibility
			// it last had.
			if (b.getTicket().getSubject() != null && b.getTicket().getSubject().length() > 0) {
				// if you have a subject, show your subject and description in muted
				row.subject.setText(b.getTicket().getSubject());
				row.description.setText(b.getTicket().getDescription());
				row.description.setVisibility(View.VISIBLE);
			} else {
				// if you have no subject, show description in the subject
				row.subject.setText(b.getTicket().getDescription());
				row.description.setVisibility(View.GONE);
			}
			row.createdAt.setText(b.getCreatedAt().getDateString());
			// Stays empty when there is no requester or no name, leaving only the status text.
			// Otherwise " - " and the name follow the status.
			String requester = "";
			if (b.getTicket().getRequester() != null && b.getTicket().getRequester().getName() != null) {
				requester = " - " + b.getTicket().getRequester().getName();
			}
			row.statusRequester.setText(b.getTicket().getStatus().getDisplayVal() + requester);

		}

		return view;
	}
	
	/**
	 * Left empty because BookmarksActivity handles row clicks itself.
	 */
	@Override
	protected void onItemClick(View view, int pos) {
	}

	/**
	 * Holds the text views of a single ticket list row.
	 */
	private class TicketRow {
		TextView ticketId;
		TextView createdAt;
		TextView subject;
		TextView statusRequester;
		TextView description;

		public TicketRow(View convertView, ViewGroup parent) {
			this.ticketId = (TextView) convertView.findViewById(R.id.ticketlist_ticket_id);
			this.createdAt = (TextView) convertView.findViewById(R.id.ticketlist_date);
			this.subject = (TextView) convertView.findViewById(R.id.ticketlist_subject);
			this.statusRequester = (TextView) convertView.findViewById(R.id.ticketlist_status_requester);
			this.description = (TextView) convertView.findViewById(R.id.ticketlist_description);
		}
	}
}
