/*
 * Shows the comments of a forum entry. The entry is found by the id passed in the intent among the
 * current search results. A loading frame stays visible while refreshComments runs. On success the
 * list and its adapter are built around that same entry object; on failure the frame is hidden and
 * the exception message is shown in an alert.
 */
package com.zendesk.android.forums;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendesk.android.R;
import com.zendesk.android.model.ForumEntry;
import com.zendesk.android.model.ZDHandler;
import com.zendesk.android.model.ZendeskModel;
import com.zendesk.android.ui.Dialogs;

public class ForumCommentsActivity extends Activity {

	private TextView title;

	private RelativeLayout loadingFrame;

	private ForumCommentAdapter adapter;

	private ListView listView;

	private ForumEntry fe;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forum_comments);

		loadingFrame = (RelativeLayout) findViewById(R.id.loading_frame);
		
		// The id is 0 when the extra is missing.
		Long forumEntryId = getIntent().getLongExtra("forumEntryId", 0);
		fe = ZendeskModel.getSearchResults().findForumEntry(forumEntryId);
		
		title = (TextView) findViewById(R.id.title_bar_text);
		title.setText(fe.getTitle());

		loadingFrame.setVisibility(View.VISIBLE);

		//fetch the comments, then build the list
		fe.refreshComments(new ZDHandler<ForumEntry>(ForumEntry.class) {

			@Override
			public void requestSuccess(ForumEntry success) {
				
				// The list is set up only after the refresh succeeds, so the adapter counts and
				// reads the refreshed posts.
				listView = (ListView) findViewById(R.id.forum_comments_listview);
				adapter = new ForumCommentAdapter(getApplicationContext(),
						ForumCommentsActivity.this, fe);
				listView.setAdapter(adapter);
				listView.setOnItemClickListener(adapter.getOnItemClickListener());
				loadingFrame.setVisibility(View.GONE);
			}

			@Override
			public void requestFailed(Exception e) {

				loadingFrame.setVisibility(View.GONE);
				Dialogs.showBasicAlert(
						getString(R.string.connection_error_title),
						e.getMessage(), ForumCommentsActivity.this);

			}
		});

	}

}
