/*
 * Adds page-by-page loading into one growing list on top of the request and handler cycle of the
 * base class. refresh restarts at page 1 unless a request is running, and nextPage advances the
 * page and reuses the same request path. Around each parse, beforeParsed and onceParsed compare
 * list sizes to set mayBeMorePages. Subclasses append parsed items to getListItems and report the
 * server's total through getReportedCount.
 */
package com.zendesk.android.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public abstract class ZDPagingModelObject<T, E> extends ZDModelObject<E>
{
	private static final long serialVersionUID = -4514875318983453681L;
	
	private int currentPage = 1;
	private int itemsPerPage = 15;
	private boolean mayBeMorePages;
	private int countBeforeParsed;
	private List<T> listItems = new ArrayList<T>();
	
	@Override
	public synchronized void refresh(ZDHandler<E> handler)
	{
		// A refresh during a running page request joins it, so the page is not reset under it.
		if (!requestInProgress()) setCurrentPage(1);
		super.refresh(handler);
	}
	
	public synchronized void nextPage(ZDHandler<E> handler)
	{
		// mayBeMorePages starts false, so this throws until a load has shown that more items
		// exist.
		if (!mayBeMorePages) throw new IllegalStateException("You can't request the next page if there are no more results available...");
		// While a request runs, the call does nothing: the page is not advanced and the given
		// handler is not registered, so it gets no message.
		if (!requestInProgress())
		{
			currentPage++;
			super.refresh(handler);
		}
	}
	
	@Override
	protected void beforeParsed()
	{
		if (currentPage == 1) listItems.clear();
		countBeforeParsed = listItems.size();
	}
	
	@Override
	protected void onceParsed()
	{
		// With 40 reported items, a page that brings the list to 40 ends paging. A page that adds
		// nothing (30 before, 30 after) also ends it. Growing from 15 to 30 leaves it true.
		if (getReportedCount() == listItems.size()) mayBeMorePages = false;
		else if (countBeforeParsed == listItems.size()) mayBeMorePages = false;
		else mayBeMorePages = true;
	}
	
	public abstract int getReportedCount();
	@Override
	abstract void parseResponse(String responseString) throws JSONException;
	
	public int getCurrentPage()
	{
		return currentPage;
	}

	public void setCurrentPage(int currentPage)
	{
		this.currentPage = currentPage;
	}

	public int getItemsPerPage()
	{
		return itemsPerPage;
	}

	public void setItemsPerPage(int itemsPerPage)
	{
		this.itemsPerPage = itemsPerPage;
	}

	public boolean mayBeMorePages()
	{
		return mayBeMorePages;
	}

	public void setMayBeMorePages(boolean mayBeMorePages)
	{
		this.mayBeMorePages = mayBeMorePages;
	}

	public List<T> getListItems()
	{
		return listItems;
	}

}
