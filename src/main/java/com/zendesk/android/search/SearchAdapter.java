/*
 * Turns search results into list rows and opens the matching screen when a row is tapped. Each
 * result is a ticket, a forum entry or a user. getRowView picks an icon and title text by that
 * kind. viewResult picks the activity to launch and passes the result's id in the intent. Both
 * paths read the inherited currentList, and launches go through the inherited activity reference.
 */
package com.zendesk.android.search;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zendesk.android.R;
import com.zendesk.android.Util;
import com.zendesk.android.adapters.PagingAdapter;
import com.zendesk.android.forums.ForumEntryActivity;
import com.zendesk.android.model.ForumEntry;
import com.zendesk.android.model.SearchResult;
import com.zendesk.android.model.SearchResults;
import com.zendesk.android.model.Ticket;
import com.zendesk.android.model.User;
import com.zendesk.android.model.enums.SearchResultType;
import com.zendesk.android.ticket.TicketActivity;
import com.zendesk.android.user.UserProfileActivity;

public class SearchAdapter extends PagingAdapter<SearchResult, SearchResults> {

    public SearchAdapter(ListView parent, SearchResults list, Activity activity) {
        super(parent, activity, list, false);
    }

    @Override
    public View getRowView(int position, View convertView, ViewGroup parent) {
        // The row position indexes straight into the inherited currentList, so it must lie inside
        // that list's bounds.
        SearchResult sr = currentList.get(position);

        if (convertView == null || convertView.getTag() == "EMPTY_VIEW" || convertView.getTag() == "LOADING_VIEW"){
            convertView = inflater.inflate(R.layout.search_result, parent, false);
        }

        // A new wrapper is built on every call, so both child views are looked up by id each time
        // a row is drawn. Nothing is cached in the view's tag.
        SearchResultRow row = new SearchResultRow(convertView, parent);

        switch (sr.getType()) {
            case TICKET:
                row.type.setImageResource(R.drawable.searchticket);
                Ticket t = (Ticket)sr.getResult();
                // A ticket with an empty subject shows its description as the title instead. For
                // example, a subject of "" with the description "Printer broken" gives the title
                // "Printer broken".
                if (!Util.isEmpty(t.getSubject())) {
                    row.title.setText(t.getSubject());
                } else {
                    row.title.setText(t.getDescription());
                }               
                break;
            case FORUM:
                row.type.setImageResource(R.drawable.searchforum);
                row.title.setText(((ForumEntry)sr.getResult()).getTitle());
                break;
            case USER:
                row.type.setImageResource(R.drawable.searchuser);
                row.title.setText(((User)sr.getResult()).getName());
                break;
        }

        return convertView;
    }

    @Override
    public void clicked(View view, int pos) {
        // The tapped position is used unchanged as the index into currentList, the same list that
        // getRowView draws from.
        viewResult(currentList.get(pos));
    }

    private class SearchResultRow {
        ImageView type;
        TextView title;

        public SearchResultRow(View convertView, ViewGroup parent) {
            type = (ImageView) convertView.findViewById(R.id.search_result_type);
            title = (TextView) convertView
                    .findViewById(R.id.search_result_title);
        }
    }
    
    
    /**
     * Launches appropriate action for selected search result
     */
    public void viewResult(SearchResult sr) {
        // Each kind casts getResult() to its own model class in the matching show method, so the
        // type and the result object must agree.
        switch (sr.getType()) {
            case TICKET:
                showTicket(sr);
                break;
            case FORUM:
                showForumEntry(sr);
                break;
            case USER:
                showUser(sr);
                break;
        }
    }
    
    /**
     * Shows a ticket view activity
     */
    private void showTicket(SearchResult sr) {
        Intent intent = new Intent(activity.get(), TicketActivity.class);
        // Set selected ticket id
        intent.putExtra("ticketId", ((Ticket)sr.getResult()).getId());
        activity.get().startActivity(intent);
    }
    
    /**
     * Shows a user profile activity
     */
    private void showUser(SearchResult sr) {
        Intent intent = new Intent(activity.get(), UserProfileActivity.class);
        // Set selected user id
        intent.putExtra("userId", ((User)sr.getResult()).getUserId());
        activity.get().startActivity(intent);
    }
    
    /**
     * Shows a forum entry activity
     */
    private void showForumEntry(SearchResult sr) {
        Intent intent = new Intent(activity.get(), ForumEntryActivity.class);
        // Set selected entry id
        intent.putExtra("forumEntryId", ((ForumEntry)sr.getResult()).getId());
        activity.get().startActivity(intent);
    }
}
