/*
 * Supplies list rows for the posts of one ForumEntry: the body as HTML with tappable links, the
 * time, the author's name and avatar, and a date header above the first post of each day. Authors
 * come from the user cache and may still be incomplete, so getView starts an async user refresh or
 * avatar fetch when needed. The avatar view's tag holds the User the row currently shows, and the
 * callbacks compare against it so that results arriving for a recycled row are ignored. Row views
 * are recycled through convertView, so every per-row part, including the header, is reset on each
 * call.
 */
package com.zendesk.android.forums;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendesk.android.R;
import com.zendesk.android.adapters.BaseListAdapter;
import com.zendesk.android.model.ForumEntry;
import com.zendesk.android.model.Post;
import com.zendesk.android.model.User;
import com.zendesk.android.model.ZDHandler;
import com.zendesk.android.model.ZendeskModel;

import java.util.Calendar;
import java.util.LinkedHashMap;

public class ForumCommentAdapter extends BaseListAdapter {
	
	private ForumEntry entry;
	
	//parsed html version of each post body, keyed by post id
	private LinkedHashMap<Long, Spanned> html = new LinkedHashMap<Long, Spanned>();
	
	public ForumCommentAdapter(Context ctx, Activity parent, ForumEntry e) {
		super(parent);
		this.entry = e;
	}

	@Override
	public int getCount() {
		// getItem indexes getPosts, so the count reported here must match that list's size.
		return entry.getPostsCount();
	}

	@Override
	public Object getItem(int pos) {
		return entry.getPosts().get(pos);
	}

	@Override
	public long getItemId(int pos) {
		// The position doubles as the id, so ids are not stable when posts change.
		return pos;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		
		// A recycled view is reused as is; a new one is inflated only when none is supplied.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.forum_comment_row, parent, false);
		}
		final Post p = (Post) entry.getPosts().get(pos);
		Spanned spanned = html.get(p.getId());
		if (spanned == null) {
			//link schemes are rewritten to something which webViewClient will understand
			spanned = Html.fromHtml(p.getBody().replace("https://", "webViewHttps://").replace("http://", "webViewHttp://"));
		}
		final ForumCommentRow row = new ForumCommentRow(convertView, parent);
		row.body.setText(spanned);
		row.body.setMovementMethod(LinkMovementMethod.getInstance());
		row.commentTime.setText(p.getCreatedAt().getTimeString());
		// The author may be a stub from the cache; the name shown here can be replaced once
		// loadUser finishes.
		final User author = ZendeskModel.getUserCache().getUser(p.getUserId());
		row.commentAuthor.setText(author.getName());
		
		LinearLayout headerContainer = (LinearLayout) convertView.findViewById(R.id.forum_comment_section_header_container); 

		// The container is emptied in both branches because a recycled view may still hold the
		// header of another row.
		if (isNewSection(pos, p)) {
			headerContainer.removeAllViews();

			//add a header view to the top of this item section
			addSectionHeader(parent, p, headerContainer);

		} else {
			headerContainer.removeAllViews();
		}
			
		//now, who's the author?
		row.commentAvatar.setTag(author);
		if (author.fullyLoaded()) {
			if (author.avatarAvailable()) {
				if (author.getPhotoURL() != null) {
					//hoping this was already loaded from cache
					row.commentAvatar.setImageURI(Uri.parse(author.getLocalFilePath()));
				} else {
					//no photo exists, but there's an image resource: use it!
					row.commentAvatar.setImageResource(author.getAvatarResourceId());
				}
			} else {
				//not loaded yet
				loadAvatar(author, row);
			}
		} else {
			//author not loaded!
			loadUser(author, row);
		}
				
		return convertView;
	}

	/**
	 * Position 0 always starts a section. Any other post starts one when its calendar date differs
	 * from the previous post's: 23:50 on the 3rd followed by 00:10 on the 4th gives true, while
	 * 09:00 and 18:00 on the same day give false.
	 */
	private boolean isNewSection(int pos, Post p) {
		
		if (pos == 0) {
			//this is the first entry, therefore it's a new section
			return true;
		
		} else {
			//compare with the previous post
			Calendar commentCal = p.getCreatedAt().getCal();
			Calendar prevCommentCal = ((Post) entry.getPosts().get(pos - 1)).getCreatedAt().getCal();
			
			//determine if this comment and prevComment have the same day
			if (commentCal.get(Calendar.YEAR) != prevCommentCal.get(Calendar.YEAR)) {
				return true;
			} else if (commentCal.get(Calendar.MONTH) != prevCommentCal.get(Calendar.MONTH)) {
				return true;
			} else if (commentCal.get(Calendar.DAY_OF_MONTH) != prevCommentCal.get(Calendar.DAY_OF_MONTH)) {
				return true;
			} else {
				return false;
			}
		}
	}

	private void addSectionHeader(ViewGroup parent, Post p,
			LinearLayout headerContainer) {
		
		// A new header is inflated every time; getView has already emptied the container.
		RelativeLayout header = (RelativeLayout) inflater.inflate(R.layout.comment_section_header, parent, false);
		TextView text = (TextView) header.findViewById(R.id.comment_section_header_text);
		text.setText(p.getCreatedAt().getDateString());			
		headerContainer.addView(header);
	}

	private void loadUser(final User u, final ForumCommentRow row) {
		// On success the name is updated and the avatar fetch chained only if the row's tag is
		// still this exact object (a reference comparison). On failure the user is marked unknown
		// and the row updated without that check.
		u.refresh(new ZDHandler<User>(User.class) {

			@Override
			public void requestSuccess(User responseObject) {
				//is this still the same user? If not, skip
				if (row.commentAvatar.getTag() == responseObject) {
					row.commentAuthor.setText(responseObject.getName());
					loadAvatar(u, row);
				}
			}

			@Override
			public void requestFailed(Exception e) {
				u.setAsUnknownUser();
				row.commentAuthor.setText(u.getName());
				row.commentAvatar.setImageResource(u.getAvatarResourceId());	
			}
		});
	}

	private void loadAvatar(final User u, final ForumCommentRow row) {
		// The local file is shown only if the row still holds this user; a failure falls back to
		// the user's avatar resource without checking the tag.
		u.getAvatar(new ZDHandler<User>(User.class) {

			@Override
			public void requestSuccess(User responseObject) {
				//is this still the same user? If not, skip
				if (row.commentAvatar.getTag() == responseObject) {
					row.commentAvatar.setImageURI(Uri.parse(u.getLocalFilePath()));
				}
			}
			@Override
			public void requestFailed(Exception e) {
				row.commentAvatar.setImageResource(u.getAvatarResourceId());
			}
		});
	}

	/**
	 * Rows do nothing when tapped.
	 */
	@Override
	protected void onItemClick(View view, int position) {
		// nothin'
	}
	
	/**
	 * Holds the row's child views, looked up again on each getView call.
	 */
	private class ForumCommentRow {
		TextView body;
		TextView commentTime;
		TextView commentAuthor;
		ImageView commentAvatar;
		
		public ForumCommentRow(View convertView, ViewGroup parent) {
			
			body = (TextView) convertView.findViewById(R.id.forum_comment_body);
			commentTime = (TextView) convertView.findViewById(R.id.comment_time);
			commentAuthor = (TextView) convertView.findViewById(R.id.comment_author);
			commentAvatar = (ImageView) convertView.findViewById(R.id.comment_avatar);
			
		}
	}

}
