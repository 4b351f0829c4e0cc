package com.zendesk.android.model;

import android.os.Handler;

import com.zendesk.android.http.Request;
import com.zendesk.android.requester.BookmarkCreateRequester;
import com.zendesk.android.requester.BookmarkDeleteRequester;
import com.zendesk.android.requester.BookmarksRequester;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The bookmark list. createBookmark and deleteBookmark change the local list at once (a delete only
 * once the bookmark has its id); a successful server call then refreshes the whole list.
 */
public class Bookmarks extends ZDModelObject<Bookmarks>
{
	// Normal keys
    private static final String KEY_COUNT      = "count";
    private static final String KEY_BOOKMARKS  = "bookmarks";

	private static final long serialVersionUID = 5616373438924370583L;
	
	private Integer count;
	private final List<Bookmark> bookmarks = new ArrayList<Bookmark>();

	@Override
	Request getAPIRequester() {
        return new BookmarksRequester();
	}

	@Override 	
    void parseResponse(String response) throws JSONException
    {        	
        JSONObject json = new JSONObject(response);

        count = ZDModelObject.intFromJSON(json, KEY_COUNT);        
        
        JSONArray bookmarksArray = json.optJSONArray(KEY_BOOKMARKS);
        // With no "bookmarks" array in the response, the current entries are kept rather than
        // cleared.
        if (bookmarksArray != null)
        {
        	bookmarks.clear();
        	
            for (int i = 0; i < bookmarksArray.length(); i++) 
            {
            	// Add all bookmarks
            	bookmarks.add(new Bookmark(bookmarksArray.getJSONObject(i)));
            }
        }
        
        // Remove bookmarks where ticket is null
        ArrayList<Bookmark> toBeDeleted = new ArrayList<Bookmark>();
        for (Bookmark b : bookmarks)
        {
        	if (b.getTicket() == null)
        	{
        		toBeDeleted.add(b);
        	}
        }
        bookmarks.removeAll(toBeDeleted);
    }
	
	private ZDModelHandler<Bookmarks> getUpdateResponseHandler()
	{
		ZDModelHandler<Bookmarks> mh = new ZDModelHandler<Bookmarks>(this) {

			@Override
			public void handleSuccessfulRequest(Request r)
					throws JSONException {
				
				// Refresh everything
				Bookmarks.this.refresh(null);
			}
		};
		
        return mh;
	}

	public void createBookmark(Ticket ticket, Handler handler) 
	{
		addHandler(handler);
		// Added before the request runs, so its id stays null until the refresh replaces the list.
		this.bookmarks.add(new Bookmark(ticket));
		new BookmarkCreateRequester(ticket.getId()).execute(getUpdateResponseHandler());
	}

	public void deleteBookmark(long ticketId, Handler handler) 
	{
		addHandler(handler);
		
		Bookmark b = getBookmark(ticketId);
		// A bookmark still being created has no id until the refresh replaces the list, so it is
		// kept until then instead of sending a delete without an id.
		if (b != null && b.getId() != null)
		{
			bookmarks.remove(b);
			new BookmarkDeleteRequester(b.getId()).execute(getUpdateResponseHandler());
		}
	}
	
	public List<Bookmark> getBookmarks()
	{
		return bookmarks;
	}

	public Integer getCount()
	{
		return count;
	}

	public void setCount(Integer count)
	{
		this.count = count;
	}
	
	/**
	 * Returns a bookmark for a ticket
	 * @param ticketId
	 * @return the bookmark, or null if there is none
	 */
	public Bookmark getBookmark(Long ticketId)
	{
		for (Bookmark b : bookmarks)
		{
			if (b.getTicket() == null)
			{
				continue; // could be null
			}
			
			Long id = b.getTicket().getId();
			if (id.equals(ticketId))
			{
				return b;
			}
		}
		return null;
	}
}
