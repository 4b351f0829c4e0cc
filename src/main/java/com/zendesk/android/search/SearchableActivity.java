/*
 * Runs a search from a system search intent and lists the hits. onCreate shows the loading frame,
 * then either searches at once when the model already has views, or first logs in with the stored
 * connection details and searches after a successful login. performSearch builds a SearchResults
 * for the query, registers it with ZendeskModel and refreshes it. On success, a single hit is
 * opened directly and this screen closes; any other count fills the list through a SearchAdapter.
 * Failures hide the loading frame and show an alert with the exception message.
 */
package com.zendesk.android.search;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendesk.android.R;
import com.zendesk.android.Zendesk;
import com.zendesk.android.model.SearchResults;
import com.zendesk.android.model.ZDHandler;
import com.zendesk.android.model.ZendeskModel;
import com.zendesk.android.prefs.Preferences;
import com.zendesk.android.ui.Dialogs;

public class SearchableActivity extends Activity {

    private static final String TAG = "SearchableActivity"; 
    
    private ListView listView;
    private RelativeLayout loadingFrame;
    private SearchAdapter adapter;
    private SearchResults results;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_search);
        
        loadingFrame = (RelativeLayout)findViewById(R.id.loading_frame);
        // The frame is shown before any asynchronous work. Each failure callback hides it, and so
        // does a successful search.
        loadingFrame.setVisibility(View.VISIBLE);
        listView = (ListView)findViewById(R.id.search_results_list);
        
        if (ZendeskModel.getViews() == null) {
            //The model is not initialised yet, so log in again
            //using the current preferences before searching.
            Preferences.ApplicationConfig config = Preferences.getConfig();
            String verName = Zendesk.getAppVersion(getApplicationContext());
            
            if (config.hasLoginDetails()) {
                // Connection details must be set before login is called, because the login request
                // is made with them.
                ZendeskModel.initConnectionDetails(config.isHttps(), config.getSubdomain(), config.getLogin(), config.getPassword(), verName);

                ZendeskModel.login(new ZDHandler<ZendeskModel>(ZendeskModel.class) {
                    @Override
                    public void requestSuccess(ZendeskModel responseObject) {
                        // The search starts only after the login succeeds, so it runs against an
                        // initialised model.
                        performSearch();
                    }               

                    @Override
                    public void requestFailed(Exception t) {
                        // A failed login is logged and reported in a dialog; no search runs.
                        Log.e(TAG, "Login failed.", t);
                        loadingFrame.setVisibility(View.GONE);
                        Dialogs.showBasicAlert(getString(R.string.search_error_title), t.getMessage(), SearchableActivity.this);
                    }
                }, getResources());
            }
            
            
        } else {
            performSearch();
        }
    }
    
    private void performSearch() {
        Intent intent = getIntent();
        // For any other intent action, nothing more happens here.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            ((TextView)findViewById(R.id.title_bar_text)).setText("\"" + query +"\"");
            
            results = new SearchResults(query);
            
            // The new results object is handed to the model before it is refreshed.
            ZendeskModel.setSearchResults(results);

            results.refresh(new ZDHandler<SearchResults>(SearchResults.class) {
                @Override
                public void requestSuccess(SearchResults responseObject) {
                    loadingFrame.setVisibility(View.GONE);
                    // The adapter is built in both branches because viewResult, which opens a
                    // single hit, is a method on it.
                    adapter = new SearchAdapter(listView, results, SearchableActivity.this);
                    // Exactly one hit opens that result and closes this screen. For example, 1 hit
                    // opens its ticket, while 0 or 3 hits fill the list instead.
                    if (results.getListItems().size() == 1) {
                        adapter.viewResult(results.getListItems().get(0));
                        finish();
                    } else {
                        listView.setAdapter(adapter);
                    }
                }               

                @Override
                public void requestFailed(Exception t) {
                    loadingFrame.setVisibility(View.GONE);
                    Dialogs.showBasicAlert(getString(R.string.search_error_title), t.getMessage(), SearchableActivity.this);
                }
            });
        }
    }
}
