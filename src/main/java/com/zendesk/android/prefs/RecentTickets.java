/*
 * Keeps a per-account list of tickets the user has opened, with the newest last, and saves it as a
 * JSON array in the default shared preferences. The constructor loads the stored array for the
 * subdomain and login pair. addRecentTicket appends an entry, trims the list to the cap and
 * rewrites the whole array. getRecentTickets returns the live list, so readers see additions
 * without reloading.
 */
package com.zendesk.android.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.model.RecentTicket;
import com.zendesk.android.model.Ticket;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class RecentTickets {
	/**
	 * Cap on stored entries; once the list grows past it, the oldest entry is dropped.
	 */
	private static final int MAX_RECENT = 20;
	private static final String SEPARATOR = "||_||";
	private static final String PREFS_KEY = "recent_tickets";
	private final List<RecentTicket> recentTickets = new ArrayList<RecentTicket>();
	private final String subdomain;
	private final String login;
	
	
	
	public RecentTickets(String subdomain, String login) {
		this.subdomain = subdomain;
		this.login = login;
		// A missing key yields null, which leaves the list empty for an account with no history.
		String jsonString = PreferenceManager.getDefaultSharedPreferences(ZendeskScarlett.getAppContext()).getString(getPrefsKey(), null);
		if (jsonString != null) {
			parseJSON(jsonString);
		}
	}

	private void parseJSON(String jsonString) {
		try {
			JSONArray json = new JSONArray(jsonString);
			if (json != null) {
				recentTickets.clear();
				for (int i=0; i < json.length(); i++) {
					// A JSONException stops the loop, and the entries already parsed stay in the
					// list.
					recentTickets.add(new RecentTicket(json.getJSONObject(i)));
				}
			}
		} catch (JSONException e) {
		}
	}

	public void addRecentTicket(Ticket t, Context context) {
		RecentTicket newRecentEntry = new RecentTicket(t);
		// An entry already in the list (by RecentTicket.equals) keeps its old position, and
		// nothing is written.
		if (!recentTickets.contains(newRecentEntry)) {
			recentTickets.add(newRecentEntry);
			if (recentTickets.size() > MAX_RECENT ) {
				// Index 0 holds the oldest entry; for example, adding a 21st entry removes it and
				// leaves 20.
				recentTickets.remove(0); // remove top one
			}
			JSONArray json = new JSONArray();
			for (RecentTicket rt : recentTickets) {
				json.put(rt.toJSON());
			}
			SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ZendeskScarlett.getAppContext()).edit();
			editor.putString(getPrefsKey(), json.toString());
			// commit writes synchronously on the calling thread.
			editor.commit();
		}
	}
	
	
	private String getPrefsKey() {
		// For example, subdomain "demo" and login "agent" give
		// "recent_tickets||_||demo||_||agent", so each account has its own stored list.
		return PREFS_KEY + SEPARATOR + subdomain + SEPARATOR + login;
	}

	
	public List<RecentTicket> getRecentTickets() {
		return recentTickets;
	}

}
