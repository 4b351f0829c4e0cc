/*
 * Supplies user suggestions to an autocomplete field by running a remote user search on each
 * filter pass. performFiltering sends the query and parses each [label, id] pair. It takes the
 * matching User from the user cache and fills in a missing name or e-mail from the label.
 * publishResults then swaps in the new list. getCount, getItem, getUser and getView all read that
 * users field rather than ArrayAdapter's own storage.
 */
package com.zendesk.android.ticket.editors;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendesk.android.Colors;
import com.zendesk.android.R;
import com.zendesk.android.model.User;
import com.zendesk.android.model.ZendeskModel;
import com.zendesk.android.requester.UserAutoCompleteRequester;

import java.util.ArrayList;

import org.json.JSONArray;

public class RequesterAutocompleteAdapter extends ArrayAdapter<String> implements Filterable {
	/**
	 * Replaced as a whole by publishResults, never changed in place, so positions stay consistent
	 * within one result set.
	 */
	private ArrayList<User> users = new ArrayList<User>();
	
	public RequesterAutocompleteAdapter(Context context, int textViewResourceId) {
		super(context, textViewResourceId, R.id.user_autocomplete_name);
	}
	
	@Override
	public int getCount() {
		return users.size();
	}

	@Override
	public String getItem(int index) {
		return users.get(index).getName();
	}
	
	public User getUser(int position) {
		return users.get(position);
	}
	
	@Override
	public Filter getFilter() {
		Filter myFilter = new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				FilterResults filterResults = new FilterResults();
				// If the request or parsing throws, the previous list is returned, so an error
				// keeps the old suggestions.
				ArrayList<User> found = users;
				if (constraint != null) {
					try {
						String queryString = constraint.toString();
						// Only the text after the last ", " is searched, and the slice stops one
						// character before the end, so "Ann, bobx" searches "bob".
						if (queryString.contains(", ")) {
							queryString = queryString.substring(queryString.lastIndexOf(", ") + 2, queryString.length() - 1);
						}
						
						UserAutoCompleteRequester req = new UserAutoCompleteRequester(queryString);
						// The request runs synchronously; Android calls performFiltering on a
						// background filter thread, so this does not block the UI thread.
						req.run();
						JSONArray resp = new JSONArray(req.getResponseString());
						if (resp != null) {
							found = new ArrayList<User>();
							for (int i = 0; i < resp.length(); i++) {
								JSONArray userArray = resp.optJSONArray(i); 
								
								/*
									results format:
									[
									  [
									    "Name <EmailAddr>", 
									    UserId
								  	  ]
									]
								 */

								// reuse existing user objects if present in cache  
								Long userId = userArray.optLong(1);
								
								User u = ZendeskModel.getUserCache().getUser(userId);
								
								// If the cached user lacks a name or e-mail, take them from the
								// "Name <EmailAddr>" entry of the response. A malformed entry throws
								// and is caught below.
								if (u.getName() == null || u.getEmail() == null ){
									
									String[] pieces = userArray.optString(0).split("<");
									
								    String name = pieces[0].trim();
								    String email = pieces[1].substring(0,pieces[1].length()-1);
								    
								    u.setName(name);
								    u.setEmail(email);
									
								}
								
								found.add(u);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					// With a null constraint none of this runs, so the results have null values
					// and count 0, and publishResults keeps the old list but invalidates it.
					filterResults.values = found;
					filterResults.count = found.size();
				}

				return filterResults;
			}

			@Override
			@SuppressWarnings("unchecked")
			protected void publishResults(CharSequence contraint, FilterResults results) {
				if (results != null && results.values != null) {
					users = (ArrayList<User>) results.values;
				}
				if (results != null && results.count > 0) {
					notifyDataSetChanged();
				} else {
					notifyDataSetInvalidated();
				}
			}
		};

		return myFilter;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(getContext());

		if (convertView == null) {
			convertView = (RelativeLayout) inflater.inflate(
					R.layout.user_autocomplete_row, parent, false);
		}

        convertView.setBackgroundColor(Colors.WHITE);

		TextView name = (TextView) convertView.findViewById(R.id.user_autocomplete_name);
		TextView email = (TextView) convertView.findViewById(R.id.user_autocomplete_email);

		User user = users.get(position);
		// The row's tag carries the User so a click handler can read it back from the view.
		convertView.setTag(user);
		name.setText(user.getName());
		email.setText(user.getEmail());

		return convertView;
	}

}
