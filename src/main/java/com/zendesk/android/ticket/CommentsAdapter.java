/*
 * Shows a ticket's comments as list rows, oldest-to-newest order being whatever the ticket's edits
 * supply. The list is copied from the ticket into a private list, skipping temporary comments with
 * empty text, and that copy is rebuilt on construction, on setTicket and on every
 * notifyDataSetChanged. getView binds each row: text, colour, links, a date header when the day
 * changes, an agent or requester header with an asynchronously loaded avatar, and one icon per
 * attachment. Clicks go three ways: editing the first comment when it is temporary, opening the
 * author's profile, or downloading then viewing an attachment. onDestroy nulls the shared
 * references, and the async callbacks check for that before touching views.
 */
package com.zendesk.android.ticket;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.util.Linkify;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendesk.android.Colors;
import com.zendesk.android.R;
import com.zendesk.android.Util;
import com.zendesk.android.adapters.BaseListAdapter;
import com.zendesk.android.http.ProgressMonitor;
import com.zendesk.android.model.Attachment;
import com.zendesk.android.model.Comment;
import com.zendesk.android.model.Ticket;
import com.zendesk.android.model.User;
import com.zendesk.android.model.ZDHandler;
import com.zendesk.android.model.ZendeskModel;
import com.zendesk.android.model.enums.AvatarState;
import com.zendesk.android.model.enums.Via;
import com.zendesk.android.ticket.editors.CreateCommentActivity;
import com.zendesk.android.ui.AvatarCache;
import com.zendesk.android.ui.Dialogs;
import com.zendesk.android.ui.FlowLayout;
import com.zendesk.android.user.UserProfileActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CommentsAdapter extends BaseListAdapter implements OnClickListener {
	
	/**
	 * Filtered copy of the ticket's comments; every position in getView, isNewSection and the
	 * click listeners indexes this list, not the ticket's own list.
	 */
	private final List<Comment> comments = new ArrayList<Comment>();
	private Ticket ticket;
	private TicketCommentsFragment fragment;
	private TicketActivity ticketActivity;
	private Context context;
	private AvatarCache avatarCache;
	/**
	 * Passed through to the avatar cache so bitmap loads can be posted back to the UI thread.
	 */
	private Handler uiHandler;
	
	public CommentsAdapter(Ticket ticket, TicketCommentsFragment fragment, AvatarCache avatarCache, Handler uiHandler) {
		super(fragment.getActivity());
		this.fragment = fragment;
		// The cast throws ClassCastException unless the fragment is hosted by a TicketActivity.
		this.ticketActivity = (TicketActivity)fragment.getActivity();
		this.context = ticketActivity.getApplicationContext();
		this.ticket = ticket;
		this.avatarCache = avatarCache;
		this.uiHandler = uiHandler;
		// Filling the list here means getCount is correct before the first notifyDataSetChanged.
		updateCommentsList();
	}
	
	public void setTicket(Ticket ticket) {
		this.ticket = ticket;
		updateCommentsList();
	}
	
	@Override
	public void notifyDataSetChanged() {
		// Rebuilding before calling super means the list view already sees the new count and items
		// when it re-queries.
		updateCommentsList();
		super.notifyDataSetChanged();
	}
	
	private void updateCommentsList() {
		comments.clear();
		for(Comment c : ticket.getEdits().getComments()) {
			// Only the combination of temporary and empty text is dropped; a temporary comment
			// with text, or a non-temporary empty one, is kept.
			if(c.isTemporary() && Util.isEmpty(c.getValue())) {
				// skip temporary comments without text
			}else{
				// good old fashioned comment
				comments.add(c);
			}
		}
	}

	@Override
	public int getCount() {
		return comments.size();
	}

	@Override
	public Object getItem(int position) {
		return comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they do not stay attached to a comment when the list is
		// rebuilt.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Comment c = comments.get(position);
		
		// build the row for this comment
		if(convertView == null) {
			convertView = inflater.inflate(R.layout.comment_row, parent, false);
		}
		convertView.setOnClickListener(editClickListener);
		// A recycled row is re-tagged with its current comment, because editClickListener finds
		// the comment by looking the tag up in the list.
		convertView.setTag(c);
		// The holder is rebuilt on every bind (the tag holds the comment, not a holder), so views
		// are looked up and listeners reattached each time.
		CommentRow row = new CommentRow(convertView, parent, c);
		
		// temporary comments are shown in green
		if(c.isTemporary()) {
			row.commentText.setTextColor(Colors.ZENDESK_GREEN);
		}else{
			row.commentText.setTextColor(Colors.DARK_TEXT);
		}
		row.commentText.setText(c.getValue());
		// enable linkification
		Linkify.addLinks(row.commentText, Linkify.ALL);
		// register for context menu
		fragment.registerForContextMenu(row.commentText);
		
		// Whether a date header appears depends on the previous comment in the list, so the result
		// changes if the list order changes.
		checkSectionHeader(position, convertView, parent, c);

		// build the header for this comment
		populateHeader(row, c, parent);

		// build the attachments section of the comment
		row.attachmentsArea.removeAllViews();
		if(c.getAttachments().size() > 0) {
			row.attachmentsArea.setVisibility(View.VISIBLE);
			for(Attachment a : c.getAttachments()) {
				addAttachments(row, c, a);
			}
		}else{
			row.attachmentsArea.setVisibility(View.GONE);
		}
		
		return convertView;
	}

	private void addAttachments(CommentRow row, Comment c, Attachment a) {
		RelativeLayout attachView = (RelativeLayout)inflater.inflate(R.layout.attachment_icon_name, row.attachmentsArea, false);
		// The inflated params are replaced with FlowLayout's own params type, which the FlowLayout
		// parent receives.
		attachView.setLayoutParams(new FlowLayout.LayoutParams(0, 0));
		ImageView attachIcon = (ImageView) attachView.findViewById(R.id.attachment_icon_image);
		attachIcon.setImageResource(a.getIconId());
		TextView attachName = (TextView) attachView.findViewById(R.id.attachment_icon_name);
		attachName.setText(a.getFilename());
		// Taps on an icon go to this adapter's onClick, which casts the tag back to Attachment.
		attachView.setOnClickListener(this);
		attachView.setTag(a);
		row.attachmentsArea.addView(attachView);
	}

	private void checkSectionHeader(int position, View convertView, ViewGroup parent, Comment c) {
		// build the section header for this comment (if we need to display it)
		LinearLayout commentSectionHeader = (LinearLayout) convertView.findViewById(R.id.comment_section_header_container);
		// drop any previous views
		commentSectionHeader.removeAllViews();
		if(isNewSection(position, c)) {
			RelativeLayout sectionHeader = (RelativeLayout) inflater.inflate(R.layout.comment_section_header, commentSectionHeader, false);
			TextView headerText = (TextView)sectionHeader.findViewById(R.id.comment_section_header_text);
			headerText.setText(c.getCreatedAt().getDateString());
			commentSectionHeader.addView(sectionHeader);
		}
	}
	
	/**
	 * Compares year, then month, then day of month. Example: a comment late on one day followed by
	 * one just after midnight differs in DAY_OF_MONTH, so a new header is drawn; two comments on
	 * the same date in different months differ in MONTH.
	 */
	private boolean isNewSection(int position, Comment c) {
		// the first comment always starts a new section
		if(position == 0)
			return true;
		
		// is this comment on the same day as the previous comment?
		Calendar commentCal = c.getCreatedAt().getCal();
		Calendar prevCommentCal = comments.get(position-1).getCreatedAt().getCal();
		if(commentCal.get(Calendar.YEAR) != prevCommentCal.get(Calendar.YEAR))
			return true;
		if(commentCal.get(Calendar.MONTH) != prevCommentCal.get(Calendar.MONTH))
			return true;
		if(commentCal.get(Calendar.DAY_OF_MONTH) != prevCommentCal.get(Calendar.DAY_OF_MONTH))
			return true;
		
		return false;
	}

	private void populateHeader(CommentRow row, Comment c, ViewGroup parent) {
		// is the author of this comment an agent?
		boolean isAgent = ZendeskModel.getGroups().isAgent(c.getAuthor().getUserId());
		View commentHeader;
		if(isAgent) {
			commentHeader = inflater.inflate(R.layout.comment_header_agent, parent, false);
		}else{
			commentHeader = inflater.inflate(R.layout.comment_header_requester, parent, false);
		}
		commentHeader.setOnClickListener(userProfileClickListener);
		commentHeader.setTag(c);
		// A fresh header is inflated on every bind and swapped into headerContainer below, so no
		// state carries over from a recycled header.
		CommentHeader header = new CommentHeader(commentHeader, parent, c);
		
		// show a pencil if this is a temporary comment
		if(c.isTemporary()) {
			header.commentTime.setTextColor(Colors.ZENDESK_GREEN);
			row.pencil.setVisibility(View.VISIBLE);
		}else{
			header.commentTime.setTextColor(Colors.DARK_TEXT);
			row.pencil.setVisibility(View.INVISIBLE);
		}
		
		header.commentTime.setText(c.getCreatedAt().getTimeString());
		header.author.setText(c.getAuthor().getName());

		// set the author icon
		if(c.getVia() == Via.TWITTER_DM || c.getVia() == Via.TWITTER_FAVORITE || c.getVia() == Via.TWITTER_PUBLIC_MENTION) {
			if(isAgent) {
				header.icon.setImageResource(R.drawable.icon_tweet_right);
			}else{
				header.icon.setImageResource(R.drawable.icon_tweet_left);
			}
		}else if(c.getVia() == Via.FACEBOOK) {
			if(isAgent) {
				header.icon.setImageResource(R.drawable.icon_pub_right);
			}else{
				header.icon.setImageResource(R.drawable.icon_pub_left);
			}
		}else{
			if(c.isPublic()) {
				if(isAgent) {
					header.icon.setImageResource(R.drawable.icon_pub_right);
				}else{
					header.icon.setImageResource(R.drawable.icon_pub_left);
				}
			}else{
				if(isAgent) {
					header.icon.setImageResource(R.drawable.icon_priv_right);
				}else{
					header.icon.setImageResource(R.drawable.icon_priv_left);
				}
			}
		}
		
		row.headerContainer.removeAllViews();
		row.headerContainer.addView(commentHeader);
		
		// set the avatar image
		header.avatar.setTag(c.getAuthor());
		// A user not yet fully loaded is refreshed first, and setAvatar runs only after that
		// succeeds.
		if(c.getAuthor().fullyLoaded()) {
			setAvatar(c.getAuthor(), header);
		}else{
			loadUser(c.getAuthor(), header);
		}
	}

	/**
	 * A downloaded avatar is read from its local file, a local one uses a bundled resource, and
	 * any other state starts a download.
	 */
	private void setAvatar(User u, CommentHeader header) {
		if(u.getAvatarState() == AvatarState.DOWNLOADED) {
			setImageURI(u.getLocalFilePath(), header, u);
		}else if(u.getAvatarState() == AvatarState.LOCAL) {
			header.avatar.setImageResource(u.getAvatarResourceId());
		}else{
			loadAvatar(u, header);
		}
	}

	private void loadUser(final User u, final CommentHeader header) {
		u.refresh(new ZDHandler<User>(User.class) {
			@Override
			public void requestSuccess(User responseObject) {
				// The view is updated only if its tag is the very object delivered; otherwise the
				// result is dropped.
				if(header.avatar.getTag() == responseObject) {
					header.author.setText(responseObject.getName());
					setAvatar(u, header);
				}
			}

			@Override
			public void requestFailed(Exception e) {
				// Failure shows the unknown-user name and default avatar without the tag check
				// made on success.
				u.setAsUnknownUser();
				header.author.setText(u.getName());
				header.avatar.setImageResource(u.getAvatarResourceId());
			}});
	}

	private void loadAvatar(final User u, final CommentHeader header) {
		u.getAvatar(new ZDHandler<User>(User.class) {
			@Override
			public void requestSuccess(User responseObject) {
				if(header.avatar.getTag() == responseObject) {
					// The user is passed as the required tag so the cache call is tied to the
					// view's current tag.
					setImageURI(u.getLocalFilePath(), header, responseObject);
				}
			}

			@Override
			public void requestFailed(Exception e) {
				header.avatar.setImageResource(u.getAvatarResourceId());
			}});
	}

	private void setImageURI(String filePath, CommentHeader header, Object requiredTag) {
		// After onDestroy both are null, so late avatar callbacks stop here.
		if( avatarCache == null || context == null )
			return;
		avatarCache.getBitmap(filePath, context.getContentResolver(), header.avatar, requiredTag, uiHandler);
	}
	
	private OnClickListener editClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Only a tap on the first comment in the list, and only when it is temporary, opens
			// the editor; a tap on the comment at index 2 does nothing.
			if(comments.indexOf(v.getTag()) == 0){
				if(comments.get(0).isTemporary()) {
					editComment();
				}
			}
		}
	};
	
	@Override
	protected void onItemClick(View view, int position) {
		// Position and view are ignored: a tap on any row opens the editor whenever the first
		// comment is temporary.
		if(comments.get(0).isTemporary()) {
			editComment();
		}
	}

	private void editComment() {
		final Intent intent = new Intent(context, CreateCommentActivity.class);
		intent.putExtra("ticketId", ticket.getId());
		// The fragment's onActivityResult receives the result under request code 2003.
		fragment.startActivityForResult(intent, 2003);
	}
	
	private OnClickListener userProfileClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			User u;
			// Most header views and headerContainer carry the Comment, but the avatar carries the
			// User set in populateHeader.
			if(v.getTag() instanceof Comment) {
				Comment c = (Comment)v.getTag();
				u = c.getAuthor();
			}else{
				u = (User)v.getTag();
			}
			
			Intent intent = new Intent(context, UserProfileActivity.class);
			intent.putExtra("userId", u.getUserId());
			intent.putExtra("ticketId", ticket.getId());
			intent.putExtra("userChangeable", false);
			fragment.startActivityForResult(intent, 2007);
		}
	};
	
	@Override
	public void onClick(View v) {
		final Attachment a = (Attachment)v.getTag();
		final Intent viewIntent = new Intent(Intent.ACTION_VIEW);
		// The view intent is built before any download so that the same intent can be started from
		// the success callback.
		viewIntent.setDataAndType(Uri.fromFile(new File(a.getLocalFilePath())), a.getContentType());
		// NEW_TASK lets the viewer be launched as its own task.
		viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		if(a.fileComplete()) {
			startViewIntent(viewIntent, a);
		}else{
			// The monitor is attached to the attachment before refresh, and toggleLoading runs
			// once here and once in each callback so the loading indicator is switched back.
			ProgressMonitor monitor = ticketActivity.setupForProgressMonitor(R.string.loading_msg);
			a.setProgressMonitor(monitor);
			ticketActivity.toggleLoading();
			
			a.refresh(new ZDHandler<Attachment>(Attachment.class) {
				@Override
				public void requestSuccess(Attachment responseObject) {
					// onDestroy may have nulled these while the download ran; the callback then
					// returns without touching the UI.
					if(ticketActivity == null || fragment == null)
						return;
					ticketActivity.toggleLoading();
					startViewIntent(viewIntent, a);
				}
				
				@Override
				public void requestFailed(Exception e) {
					if(ticketActivity == null || fragment == null)
						return;
					ticketActivity.toggleLoading();
					Dialogs.showBasicAlert(fragment.getString(R.string.connection_error_title),
							fragment.getString(R.string.attachment_download_error),
							ticketActivity);
				}});
		}
	}
	
	private void startViewIntent(final Intent viewIntent, Attachment a) {
		// With no app for the attachment's content type, startActivity throws
		// ActivityNotFoundException, and an alert is shown instead.
		try {
			fragment.startActivity(viewIntent);
		}catch(ActivityNotFoundException anfe) {
			Dialogs.showBasicAlert(fragment.getString(R.string.attachment_viewer_not_found),
					fragment.getString(R.string.attachment_viewer_not_found_msg),
					fragment.getActivity());
		}
	}
	
	private class CommentRow {
		TextView commentText;
		ImageView pencil;
		LinearLayout headerContainer;
		FlowLayout attachmentsArea;
		
		public CommentRow(View convertView, ViewGroup parent, Comment c) {
			commentText = (TextView) convertView.findViewById(R.id.comment_text);
			pencil = (ImageView) convertView.findViewById(R.id.comment_row_pencil);
			headerContainer = (LinearLayout) convertView.findViewById(R.id.comment_header_container);
			attachmentsArea = (FlowLayout) convertView.findViewById(R.id.comment_attachments_area);

			commentText.setOnClickListener(editClickListener);
			pencil.setOnClickListener(editClickListener);
			headerContainer.setOnClickListener(userProfileClickListener);
			// The attachments area itself edits, while each icon inside it opens the attachment
			// through the adapter's onClick.
			attachmentsArea.setOnClickListener(editClickListener);
			
			commentText.setTag(c);
			pencil.setTag(c);
			headerContainer.setTag(c);
			attachmentsArea.setTag(c);
		}
	}
	
	public class CommentHeader {
		TextView commentTime;
		TextView author;
		ImageView avatar;
		ImageView icon;
		
		/**
		 * Every header view starts tagged with the comment; populateHeader later retags the avatar
		 * with the author.
		 */
		public CommentHeader(View convertView, ViewGroup parent, Comment c) {
			commentTime = (TextView) convertView.findViewById(R.id.comment_time);
			author = (TextView) convertView.findViewById(R.id.comment_author);
			avatar = (ImageView) convertView.findViewById(R.id.comment_avatar);
			icon = (ImageView) convertView.findViewById(R.id.comment_icon);
			
			commentTime.setOnClickListener(userProfileClickListener);
			author.setOnClickListener(userProfileClickListener);
			avatar.setOnClickListener(userProfileClickListener);
			icon.setOnClickListener(userProfileClickListener);
			
			commentTime.setTag(c);
			author.setTag(c);
			avatar.setTag(c);
			icon.setTag(c);
		}
	}

	/**
	 * After this the list is empty, but notifyDataSetChanged would dereference the null ticket, so
	 * it must not be called without a new setTicket.
	 */
	public void onDestroy() {
		ticket = null;
		fragment = null;
		ticketActivity = null;
		context = null;
		comments.clear();
		avatarCache = null;
	}
}
