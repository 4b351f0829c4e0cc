/*
 * Collects activities that share one ticket and turns them into the display strings for a single
 * row. Callers add activities through getActivities and then call parseValues, which reads the
 * ticket id, date and subject from the first activity and builds the assignment, priority and
 * commenter strings. The getters return null until parseValues has run.
 */
package com.zendesk.android.model;

import com.zendesk.android.R;
import com.zendesk.android.model.enums.ActivityVerb;

import java.util.ArrayList;
import java.util.List;

/**
 * To group multiple activities into one row where they reference the same 
 * ticket id.
 *
 */
public class ActivityGroup {
	
	private final List<Activity> activities = new ArrayList<Activity>();
	
	private Long ticketId;
	private String subject;
	private String date;
	private String commentString;
	private String assignString;
	private String priorityString;
	private boolean priorityChanged;
	
	/**
	 * Needs at least one activity, since get(0) throws on an empty list. The first activity must
	 * carry an object and a creation date, and every activity that is not a priority change needs
	 * an actor.
	 */
	public void parseValues() {
		Activity a = activities.get(0);
		this.ticketId = a.getObject().getNiceId();
		this.date = a.getCreatedAt().getDateString();
		this.subject = a.getObject().getSubject();

		String lastAssign = null;
		List<String> commenters = new ArrayList<String>();
		String n;
		for (Activity act : activities) {
			if (act.getVerb() == ActivityVerb.PRIORITY) {
				priorityChanged = true;
			} else if (act.getVerb() == ActivityVerb.ASSIGNMENT && lastAssign == null) {
				lastAssign = act.getActor().getName();
			} else {
				n = act.getActor().getName();
				// Each name is added once, in the order it first appears.
				if (!commenters.contains(n)) {
					commenters.add(act.getActor().getName());
				}
			}
		}
		
		if (lastAssign != null)
			assignString = lastAssign + " " + ZendeskModel.getString(R.string.activity_assigned_string);
		if (priorityChanged)
			priorityString = ZendeskModel.getString(R.string.activity_priority_string);
		if (commenters.size() > 0) {
			StringBuilder sb = new StringBuilder();
			int count = commenters.size();
			// With commenters A, B and C this gives "A, " then "B and " then "C ", followed by the
			// comment text; a single commenter gives just "A ".
			for (int i = 0; i < count; i++) {
				if (count - i == 1)
					sb.append(commenters.get(i)).append(' ');
				else if (count - i == 2)
					sb.append(commenters.get(i)).append(' ').append(ZendeskModel.getString(R.string.and)).append(' ');
				else
					sb.append(commenters.get(i)).append(", ");
			}
			sb.append(ZendeskModel.getString(R.string.activity_comment));
			commentString = sb.toString();
		}
	}
	
	public Long getTicketId() {
		return ticketId;
	}

	public String getDate() {
		return date;
	}

	public String getSubject() {
		return subject;
	}

	public String getCommentString() {
		return commentString;
	}

	public String getAssignString() {
		return assignString;
	}

	public String getPriorityString() {
		return priorityString;
	}

	public List<Activity> getActivities() {
		return activities;
	}
}
