/*
 * Supplies list rows for the activity groups held by the shared activity stream in ZendeskModel.
 * Count, item lookup and view building all read that same live list on each call, so the adapter
 * keeps no copy and shows whatever the stream holds at that moment. Each row shows subject, date
 * and ticket id, and beneath them one inflated detail row for each non-null assign, comment or
 * priority string, each with its own icon. Row views are recycled, so the detail area is emptied
 * before new details are added.
 */
package com.zendesk.android.dashboard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendesk.android.R;
import com.zendesk.android.adapters.BaseListAdapter;
import com.zendesk.android.model.ActivityGroup;
import com.zendesk.android.model.ZendeskModel;

public class NotificationsAdapter extends BaseListAdapter {
	public static String TAG = NotificationsAdapter.class.getSimpleName();
	
	public NotificationsAdapter(Context context) {
		super(context);
	}
	
	/*
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		// Positions passed to getItem and getView must stay below this value for the same list
		// state, since all three read the list directly.
		return ZendeskModel.getActivityStream().getActivitiyGroups().size();
	}

	/*
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int pos) {
		return ZendeskModel.getActivityStream().getActivitiyGroups().get(pos);
	}

	/*
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int pos) {
		// The position doubles as the id, so an item's id changes whenever the list order changes.
		return pos;
	}

	/**
	 * Taps on rows do nothing here.
	 */
	@Override
	protected void onItemClick(View view, int pos) {}
	
	/*
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		// Inflate ListView row.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.dashboard_notification_row, parent, false);
		}
		// The child views are looked up again by id on every call rather than kept with the
		// recycled row.
		TicketListRow row = new TicketListRow(convertView, parent);

		ActivityGroup activityGroup = ZendeskModel.getActivityStream().getActivitiyGroups().get(pos);
		row.notificationSubject.setText(activityGroup.getSubject());
		row.notificationDate.setText(activityGroup.getDate());
		// For example, ticket id 42 is shown as "#42".
		row.notificationTicketId.setText("#" + activityGroup.getTicketId());

		// If container is reused, we should clean out any old views before adding new details.
		row.notificationDetailArea.removeAllViews();

		row.notificationDetailArea.setBaselineAligned(false);

		// Details appear in the fixed order assign, comment, priority; a group with all three null
		// shows only the header fields.
		if (activityGroup.getAssignString() != null) {
			addDetailRow(row, parent, activityGroup, R.drawable.icon_assign_ticket, activityGroup.getAssignString());
		}
		if (activityGroup.getCommentString() != null) {
			addDetailRow(row, parent, activityGroup, R.drawable.icon_comment, activityGroup.getCommentString());
		}
		if (activityGroup.getPriorityString() != null) {
			addDetailRow(row, parent, activityGroup, R.drawable.icon_priority_change, activityGroup.getPriorityString());
		}

		return convertView;
	}
	
	private void addDetailRow(TicketListRow row, ViewGroup parent, ActivityGroup activityGroup, int iconId, String text) {

		// Inflated with the parent for layout parameters but not attached to it, then added to
		// this row's detail area.
		LinearLayout detailRow = (LinearLayout) inflater.inflate(R.layout.dashboard_notification_detail_row, parent, false);

		ImageView icon = (ImageView) detailRow.findViewById(R.id.notification_detail_icon);
		icon.setImageResource(iconId);

		TextView detailText = (TextView) detailRow.findViewById(R.id.notification_detail_text);
		detailText.setText(text);

		row.notificationDetailArea.addView(detailRow);
	}

	/**
	 * Holds the four views of one row, found by id inside the given row view; the parent argument
	 * is not used.
	 */
	private class TicketListRow {
		TextView notificationTicketId;
		TextView notificationDate;
		TextView notificationSubject;
		LinearLayout notificationDetailArea;

		public TicketListRow(View convertView, ViewGroup parent) {
			this.notificationTicketId = (TextView) convertView.findViewById(R.id.notification_ticket_id);
			this.notificationDate = (TextView) convertView.findViewById(R.id.notification_date);
			this.notificationSubject = (TextView) convertView.findViewById(R.id.notification_subject);
			this.notificationDetailArea = (LinearLayout) convertView.findViewById(R.id.notification_detail_area);
		}
	}
}
