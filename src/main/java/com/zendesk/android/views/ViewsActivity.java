/*
 * Shows the list of views held by the shared ZendeskModel and keeps it current. Whenever the
 * window gains focus the list redraws and, if the model reports stale counts, the counts are
 * reloaded and the list redrawn on success. The refresh menu item reloads the views themselves
 * behind a loading overlay, then runs the count check; a failed refresh hides the overlay and
 * shows an alert with the error message.
 */
package com.zendesk.android.views;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.MenuCompat;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.zendesk.android.R;
import com.zendesk.android.model.Views;
import com.zendesk.android.model.ZDHandler;
import com.zendesk.android.model.ZendeskModel;
import com.zendesk.android.ui.Dialogs;

public class ViewsActivity extends Activity {
    
    private static final String TAG = "ViewsActivity";
    
    private ViewsAdapter adapter;
    private RelativeLayout loadingFrame;
    
    @Override
    public void onCreate(Bundle savedInstaceState){
        super.onCreate(savedInstaceState);
        setContentView(R.layout.activity_views);

        loadingFrame = (RelativeLayout) findViewById(R.id.loading_frame);
        
        ListView listView = (ListView) findViewById(R.id.views_list);
        // The adapter reads straight from ZendeskModel, so notifyDataSetChanged is all that is
        // needed after any model update.
        adapter = new ViewsAdapter(this,this);
        listView.setAdapter(adapter);
        // Clicks go to the adapter, which opens the ticket list for the tapped view.
        listView.setOnItemClickListener(adapter.getOnItemClickListener());

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        // Focus returns, for example, when the ticket list closes, so counts that changed
        // meanwhile show up here.
        if (hasFocus){
            adapter.notifyDataSetChanged();
            checkCounts();
        }
    }

    private void checkCounts(){
        if (ZendeskModel.getViews().shouldLoadCounts() && ZendeskModel.getViews().shouldLoadCounts()){
            // Possibly load counts if they are out of date.
            ZendeskModel.getViews().loadCounts(new ZDHandler<Views>(Views.class) {

                @Override
                public void requestSuccess(Views responseObject) {
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void requestFailed(Exception e) {
                    //Fail silently.
                }
            });
        }
    }
    
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = this.getMenuInflater();
        inflater.inflate(R.menu.refresh_menu, menu);
        
        // SHOW_AS_ACTION_IF_ROOM puts the refresh item in the action bar when there is space and
        // in the overflow menu otherwise.
        MenuItem settings = menu.findItem(R.id.menu_refresh);
        MenuCompat.setShowAsAction(settings, MenuItem.SHOW_AS_ACTION_IF_ROOM); 
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }
    
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

        case R.id.menu_refresh:
            refreshList();
            break;
        default:
            break;
        }

        // Returning true for every item, unknown ones included, marks every selection as handled.
        return true;
    }
    
    private void refreshList(){
        // The overlay is shown before the request and hidden on both the success and failure
        // paths, so it cannot stay up after either outcome.
        loadingFrame.setVisibility(View.VISIBLE);
        ZendeskModel.getViews().refresh(new ZDHandler<Views>(Views.class) {
            @Override
            public void requestSuccess(Views responseObject) {
                adapter.notifyDataSetChanged();
                loadingFrame.setVisibility(View.GONE);
                // After a refresh the count check runs again, and shouldLoadCounts decides whether
                // a request is actually made.
                checkCounts();
            }

            @Override
            public void requestFailed(Exception e) {
                Log.e(TAG, "Views refresh error", e);
                loadingFrame.setVisibility(View.GONE);
                Dialogs.showBasicAlert(getString(R.string.connection_error_title), e.getMessage(), ViewsActivity.this);
            }
        });
    }

}
