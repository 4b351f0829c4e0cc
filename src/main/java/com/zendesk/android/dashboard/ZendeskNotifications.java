/*
 * Keeps a per-ticket list of pushed messages and descriptions, stored as one JSON array string in
 * shared preferences and loaded when the single instance is first created. Each change (adding a
 * message, clearing all, dropping one ticket) rewrites the whole JSON through commit.
 * postNotifications cancels every status-bar notification, optionally records an incoming alert,
 * then posts one notification per ticket for up to three tickets, or builds one summary for more.
 * It returns the last notification for the caller to post, which repostNotifications does. Tapping
 * a notification opens DashboardActivity with that ticket id, or 0 for the summary.
 */
package com.zendesk.android.dashboard;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.zendesk.android.R;
import com.zendesk.android.prefs.Preferences;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * This class persists and manages notifications state
 */
public class ZendeskNotifications {
	/**
	 * Preference key under which the JSON array is stored.
	 */
	private final static String NOTIFICATION_JSON = "NOTIFICATION_JSON";
	/**
	 * One entry per ticket id in insertion order; that order decides the notification ids used in
	 * postNotifications.
	 */
	private final ArrayList<ZDNotification> notifications;
	
	/**
	 * Created on the first getInstance call and kept afterwards, so context arguments of later
	 * calls are not used.
	 */
	private static ZendeskNotifications instance = null;
	
	private ZendeskNotifications(Context context) {
		notifications = new ArrayList<ZDNotification>();
		// A missing key gives null, which fromJSON turns into an empty list.
		String json = Preferences.androidSharedPrefs.getString(NOTIFICATION_JSON, null);
		fromJSON(json);    
	}

	public static ZendeskNotifications getInstance(Context context) {
		if (instance == null) {
			instance = new ZendeskNotifications(context);
		}
		
		return instance;
	}

	/**
	 * The whole list is serialized on every call, so each change costs a full rewrite.
	 */
	public void commit(Context context) {
		SharedPreferences.Editor edit = Preferences.androidSharedPrefs.edit();
		edit.putString(NOTIFICATION_JSON, toJSONString());
		Preferences.getConfig().commitAndroidPrefs(edit);
	}
	
	public void addNotification(Long ticketId, String msg, String dsc, Context context) {
		ZDNotification n = null;
		
		// The loop keeps the last match; since this method adds an entry only for unseen ids,
		// there is at most one.
		for(ZDNotification zdn : notifications) {
			if (zdn.ticketId.equals(ticketId)) {
				n = zdn;
			}
		}
		
		// An unseen ticket id gets a new entry at the end; a known one appends the message and
		// description to its entry.
		if (n == null) {
			notifications.add( new ZDNotification(ticketId, msg, dsc));
		} else {
			n.addNotification(msg, dsc);
		}
		
		commit(context);
	}
	
	/*
	 * Removes all stored notifications and clears them from the status bar.
	 */
	public void markRead(Context context) {
		notifications.clear();
		commit(context);
		
		NotificationManager mn = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		mn.cancelAll();
	}
	
	/**
	 * Only the first entry with this id is removed, and the break ends the iteration right after
	 * the removal; the list is saved even when nothing matched, and status-bar notifications are
	 * left as they are.
	 */
	public void markTicketRead(Context context, long ticketId) {
		for (ZDNotification zdn: notifications) {
			if (zdn.getTicketId().equals(ticketId)) {
				notifications.remove(zdn);
				break;
			}
		}
		commit(context);
	}
	
	public void repostNotifications(Context context) {
		// With a null alert nothing is recorded; the stored entries are only posted again.
		Notification n = postNotifications(context, null, null);
		NotificationManager mManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		if (n != null) {
			// The id matches the slot postNotifications leaves for the returned notification: with
			// 3 tickets it posts ids 0 and 1 itself and the third goes out here as id 2.
			mManager.notify(notifications.size() -1, n);
		}
	}
	
	public Notification postNotifications(Context context, Map<String, String> extras, String alert) {
		NotificationManager mManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Cancelling first removes notifications left over from an earlier post that had more
		// tickets.
		mManager.cancelAll();
		
		ZendeskNotifications status;
		status = getInstance(context);
		
		if (alert != null) {
            // When an alert is given, extras must hold a numeric "tid", otherwise the Long
            // constructor throws; a missing "dsc" just stores a null description.
            Long ticketId = new Long(extras.get("tid"));
            String dsc = extras.get("dsc");
            status.addNotification(ticketId, alert, dsc, context);
		}
		
		// Sum of messages over all tickets, used only for the summary case.
		int count = status.getTotalNotificationCount();
		int ticketCount = status.getTicketCount();
		
		if (ticketCount == 0) {
			return null;
		} else if (ticketCount <= 3) {
			// For example, with 2 tickets entry 0 is posted as id 0 and entry 1 is returned, not
			// posted.
			for(int i = 0; i < ticketCount -1; i++) {
				ZDNotification zdn = status.getNotifications().get(i);
				DisplayNotification dn = zdn.getCombinedMessage(context); 
				mManager.notify(i, buildIt(dn.title, dn.body, zdn.notificationCount(), zdn.getTicketId(), context));
			}

			ZDNotification zdn = status.getNotifications().get(ticketCount -1);
			DisplayNotification dn = zdn.getCombinedMessage(context); 
			return buildIt(dn.title, dn.body, zdn.notificationCount(), zdn.getTicketId(), context);
		} else {
			// Example: 5 tickets holding 7 messages give one notification whose body is "7 "
			// followed by the updates string, badge 7, and ticket id 0.
			return buildIt(context.getString(2131034113), count + " " + context.getString(R.string.notifications_updates), count, 0, context);
		}
	}
	
	private Notification buildIt(String title, String msg, int notificationCount, long ticketId, Context context) {
		Notification notification = new Notification(R.drawable.notification_icon, msg, System.currentTimeMillis());
		 // The badge number is set only when the ticket has more than one message.
		 if (notificationCount > 1) {
			 notification.number = notificationCount;
		 }
		 
		 // Putting the ticket id in the action makes each ticket's intent distinct; with request
		 // code 0 and FLAG_UPDATE_CURRENT, equal actions would share one PendingIntent and
		 // overwrite each other's ticketId extra.
		 Intent launch = new Intent("com.zendesk.android.OPEN_NOTIFICATION_ACTION" + ticketId);
		 launch.setClass(context, DashboardActivity.class);
		 launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		 launch.putExtra("ticketId", ticketId);
		 
		 notification.setLatestEventInfo(context, title, msg, PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_UPDATE_CURRENT));
		 return notification;
	}
	

	public int getTicketCount() {
		return notifications.size();
	}
	
	public int getTotalNotificationCount() {
		int c = 0;
		
		for (ZDNotification zdn: notifications) {
			// Counts each message of each ticket, giving the sum of notificationCount over all
			// entries.
			for(String s: zdn.messages) {
				c++;
			}
		}
		
		return c;
	}
	
	public ArrayList<ZDNotification> getNotifications() {
		return notifications;
	}
	
    private void fromJSON(String jsonString) {
    	// Cleared first so a load replaces the list rather than adding to it.
    	notifications.clear();
    	
        try {
            if (jsonString != null) {
                JSONArray jsonArray = new JSONArray(jsonString);
                
                for (int i = 0; i < jsonArray.length(); i++) {
                    notifications.add(new ZDNotification(jsonArray.optJSONObject(i)));
                }
            }
        } catch (JSONException e) {
            // Malformed stored JSON is rethrown unchecked, which makes construction of the
            // instance fail.
            throw new RuntimeException(e);
        }
    }
    
    private String toJSONString() {
        JSONArray jsonArray = new JSONArray();
        try {
        	
            for(ZDNotification zdn: notifications) {
            	jsonArray.put(zdn.toJSON());
            }
            
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return jsonArray.toString();
    }
    
    /**
     * Title and body pair that getCombinedMessage builds for one ticket's notification.
     */
    public class DisplayNotification {
    	public DisplayNotification(String title, String body) {
			super();
			this.title = title;
			this.body = body;
		}
    	
    	String title;
    	String body;
    }
	
	/**
	 * Per-ticket record whose messages and descriptions lists grow in step, index for index,
	 * unless loaded from JSON without a descriptions array, which leaves descriptions empty.
	 */
	public class ZDNotification {
		private Long ticketId;
		private final ArrayList<String> messages = new ArrayList<String>();
		private final ArrayList<String> descriptions = new ArrayList<String>();
		
		private final static String KEY_TICKET_ID = "ticket_id";
		private final static String KEY_MESSAGES = "messages";
		private final static String KEY_DESC = "descriptions";
		
		
		public ZDNotification(Long ticketId, String message, String description) {
			this.ticketId = ticketId;
			messages.add(message);
			descriptions.add(description);
		}
		
		public ZDNotification(JSONObject jsonObject) {
			// optLong gives 0 when the key is missing.
			ticketId = jsonObject.optLong(KEY_TICKET_ID);

			JSONArray msgs = jsonObject.optJSONArray(KEY_MESSAGES);
			// Requires a messages array in the stored object.
			for (int i = 0; i < msgs.length(); i++) {
				messages.add(msgs.optString(i));
			}
			
			// descriptions may be absent from the stored JSON
			JSONArray dscs = jsonObject.optJSONArray(KEY_DESC);
			if (dscs != null) {
				for (int i = 0; i < dscs.length(); i++) {
					descriptions.add(dscs.optString(i));
				}
			}
		}
		
		public Long getTicketId() {
			return ticketId;
		}
		public void setTicketId(Long ticketId) {
			this.ticketId = ticketId;
		}
		public int notificationCount() {
			return messages.size();
		}
		public void addNotification(String message, String dsc) {
			messages.add(message);
			descriptions.add(dsc);
		}
		
		public DisplayNotification getCombinedMessage(Context context) {
			// Several messages collapse to the ticket-number label plus the id as title and the
			// count as body, e.g. ticket 42 with 3 messages gives a body of "3 " followed by the
			// updates string; a single message is shown as is, with its description or null when
			// none is stored.
			if (messages.size() > 1) {
				return new DisplayNotification (context.getString(R.string.notifications_ticket_no) + ticketId, messages.size() + " " + context.getString(R.string.notifications_updates));
			} else {
				return new DisplayNotification(messages.get(0), descriptions.isEmpty() ? null : descriptions.get(0));
			}
		}		
		
		public JSONObject toJSON() throws JSONException {
			JSONObject jsonObject = new JSONObject();
			// Keys match those read by the JSON constructor, so toJSON output loads back into an
			// equal entry.
			jsonObject.put(KEY_TICKET_ID, ticketId);
			
			JSONArray msgs = new JSONArray();
			for(String s : messages) {
				msgs.put(s);
			}
			
			jsonObject.put(KEY_MESSAGES, msgs);
			
			JSONArray dscs = new JSONArray();
			for (String s : descriptions) {
				dscs.put(s);
			}
			jsonObject.put(KEY_DESC, dscs);
			return jsonObject;
		}
	}
}
