/*
 * Lists the views held by ZendeskModel, reading the model on every call instead of keeping a copy,
 * so the list changes only when the caller calls notifyDataSetChanged. Each row shows the view
 * title and its ticket count, or "..." while the count is unknown; tapping a row opens
 * TicketListActivity with that view's id.
 */
package com.zendesk.android.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendesk.android.R;
import com.zendesk.android.adapters.BaseListAdapter;
import com.zendesk.android.model.ZendeskModel;
import com.zendesk.android.ticketlist.TicketListActivity;

import java.lang.ref.WeakReference;

/** 
 * An adapter for rendering views loaded from the api.  
 */

public class ViewsAdapter extends BaseListAdapter
{

    /**
     * Held weakly so the adapter does not keep the activity alive after it is destroyed.
     */
    private WeakReference<Activity> activity;

    public ViewsAdapter(Context context, Activity activity)
    {
        super(context);
        this.activity = new WeakReference<Activity>(activity);
    }

    public int getCount()
    {
        return ZendeskModel.getViews().getViews().size();
    }

    public Object getItem(int pos)
    {
        return ZendeskModel.getViews().getViews().get(pos);
    }

    public long getItemId(int pos)
    {
        return pos;
    }

    @Override
    public View getView(int pos, View reusedView, ViewGroup container)
    {
        if (reusedView == null)
        {
            reusedView = inflater.inflate(R.layout.views_row, container, false);
        }
        
        // A new ViewRow is built on every call, looking up both text views again even when the row
        // view is reused.
        ViewRow row = new ViewRow(reusedView, container);
        
        com.zendesk.android.model.View v = (com.zendesk.android.model.View) ZendeskModel.getViews().getViews().get(pos);
        
        row.viewTitle.setText(v.getTitle());
        // A null count means counts have not been loaded yet for this view.
        if (v.getCount() != null ){
            row.ticketCount.setText(String.valueOf(v.getCount()));
        } else {
            row.ticketCount.setText("...");
        }
        
        return reusedView;
    }

    @Override
    protected void onItemClick(View view, int position)
    {
        Intent intent = new Intent(activity.get(), TicketListActivity.class);
        // The id travels under the "viewId" extra key, which the ticket list has to read with the
        // same name.
        intent.putExtra("viewId", ((com.zendesk.android.model.View) ZendeskModel.getViews().getViews().get(position)).getId());
        activity.get().startActivity(intent);
    }
    
    private class ViewRow {
        public TextView viewTitle;
        public TextView ticketCount;
        
        public ViewRow(View v, ViewGroup parent){
            this.viewTitle = (TextView) v.findViewById(R.id.views_title);
            this.ticketCount = (TextView) v.findViewById(R.id.views_ticket_count);
        }
    }

}
