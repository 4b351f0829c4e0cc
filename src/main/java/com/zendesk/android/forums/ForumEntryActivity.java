/*
 * Shows one forum entry's HTML body in a WebView with JavaScript turned off, reporting load
 * progress in the window progress bar and the title bar text. The entry is found by the intent's
 * id among the search results. Stored login credentials are registered for HTTP auth on the API
 * host before the body loads. Back first steps through the WebView's history, and viewComments
 * opens the comments screen for the same entry.
 */
package com.zendesk.android.forums;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zendesk.android.R;
import com.zendesk.android.Util;
import com.zendesk.android.http.Request;
import com.zendesk.android.model.ForumEntry;
import com.zendesk.android.model.ZendeskModel;
import com.zendesk.android.prefs.Preferences;

public class ForumEntryActivity extends Activity {
	
	/**
	 * This XML declaration is put in front of the entry body before it is loaded.
	 */
	private static final String header = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>";
	private TextView title;
	private WebView wv;
	private ForumEntry fe;
	private String pageTitle;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_PROGRESS);
		setContentView(R.layout.activity_forum_entry);

		title = (TextView) findViewById(R.id.title_bar_text);
		wv = (WebView) findViewById(R.id.forumentry_web_view);
		wv.getSettings().setJavaScriptEnabled(false);

		Intent i = getIntent();
		Long forumEntryId = i.getLongExtra("forumEntryId", 0);
		fe = ZendeskModel.getSearchResults().findForumEntry(forumEntryId);
		
		//the title of the post is shown until the WebView reports a page title
		pageTitle = fe.getTitle();
		
		// Returning false lets the WebView load every link itself instead of handing it to another
		// app.
		wv.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// stay within this webview no matter where we click
				return false;
			}
		});
		
		//for the progress bar
	    final Activity activity = this;
	    
		
		wv.setWebChromeClient(new WebChromeClient() {
			  @Override
			  public void onProgressChanged(WebView view, int progress) {
			    // Activities and WebViews measure progress with different scales.
			    // The progress meter will automatically disappear when we reach 100%
				  
				title.setText("  " + getString(R.string.loading_msg));
			    
			    // The window progress scale runs from 0 to 10000, so a WebView progress of 40
			    // becomes 4000. The loading text is set on every call and replaced by pageTitle
			    // only at 100.
			    activity.setProgress(progress * 100);
			    if (progress == 100) {
			    	title.setText(pageTitle);
			    }
			  }
			  
			  @Override
			  public void onReceivedTitle (WebView view, String title) {
				  super.onReceivedTitle(view, title);
				  //an empty title keeps the title of the forum entry
				  if (!Util.isEmpty(title)) {
					  pageTitle = title;
				  }
				  
			  }
			});


		//now we stick in all the stuff to make sure that we can be authenticated
		wv.setHttpAuthUsernamePassword(Request.getHost(), "realm",
				Preferences.getConfig().getLogin(), Preferences.getConfig()
						.getPassword());
		
		

		// Relative links and resources in the body resolve against the API base URL.
		wv.loadDataWithBaseURL(Request.getBaseURL(), header + fe.getBody(), "text/html", "UTF-8", null);

	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back navigates within the WebView's history and only leaves the activity when there is
	    // none.
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && wv.canGoBack()) {
	        wv.goBack();
	        return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Passes only the entry id; ForumCommentsActivity looks the entry up again in the search
	 * results.
	 */
	public void viewComments(View v) {
		
		Intent intent = new Intent(this, ForumCommentsActivity.class);
		
		//comments are requested from within the activity
		intent.putExtra("forumEntryId", fe.getId());
		this.startActivity(intent);

    }

}
