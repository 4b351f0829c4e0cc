/*
 * Supplies autocomplete suggestions of users drawn from one group. The adapter keeps its own user
 * list, which starts empty, and does not use the string storage of its ArrayAdapter base;
 * getCount, getItem, getUser and getView all read that list. The filter builds a new list of
 * matching group members off the UI thread, and publishResults swaps it in, so the rows change
 * only after a filter pass.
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

import com.zendesk.android.R;
import com.zendesk.android.model.Group;
import com.zendesk.android.model.User;

import java.util.ArrayList;
import java.util.List;

public class AssigneeAdapter extends ArrayAdapter<String> implements Filterable {
    /**
     * Backing list for every position-based method. publishResults replaces it as a whole and
     * never edits it in place.
     */
    private List<User> users;
    private Group group;

    public AssigneeAdapter(Context context, int textViewResourceId, Group group) {
        super(context, textViewResourceId);

        this.group = group;
        this.users = new ArrayList<User>();
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public String getItem(int index) {
        // Returns the name, so the string form of a chosen item is the user's display name.
        return users.get(index).getName();
    }

    public User getUser(int position) {
        return users.get(position);
    }

    @Override
    public Filter getFilter() {
        Filter myFilter = new Filter() {

            @Override
            protected synchronized FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                if (constraint != null) {
                    List<User> filtered = new ArrayList<User>();
                    try {
                        String queryString = constraint.toString().toLowerCase();

                        // Matches go into a new list, which the adapter takes over on the UI thread.

                        for (User u : group.getUsers()) {
                            if (u.getName().toLowerCase().contains(queryString)) {
                                filtered.add(u);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    filterResults.values = filtered;
                    filterResults.count = filtered.size();
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence contraint, FilterResults results) {
                // Null values, from the null-constraint case, keep the previous list. An empty
                // list replaces it.
                if (results != null && results.values != null) {
                    users = (List<User>) results.values;
                }
                // Zero matches invalidate the data set instead of reporting a change.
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
        RelativeLayout view = (RelativeLayout)LayoutInflater.from(getContext()).inflate(R.layout.user_autocomplete_row, parent, false);

        TextView name = (TextView)view.findViewById(R.id.user_autocomplete_name);
        TextView email = (TextView)view.findViewById(R.id.user_autocomplete_email);

        User user = users.get(position);

        // The row is tagged with its User so that code holding only the view can recover the user.
        view.setTag(user);

        name.setText(user.getName());
        email.setText(user.getEmail());

        return view;
    }

}
