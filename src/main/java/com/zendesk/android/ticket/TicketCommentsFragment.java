/*
 * Shows a ticket's comments in a list backed by CommentsAdapter, above a comment bar that carries
 * the current user's avatar. TicketActivity calls setTicket whenever the ticket changes; the first
 * call creates the adapter, and later calls pass it the ticket and refresh the list. The avatar is
 * resolved in steps: the user's details are fetched if not fully loaded, then a downloaded file, a
 * bundled resource or a fresh download is used. Async callbacks check that the avatar view still
 * exists and is tagged with the same user before drawing. Long-pressing a comment's text offers
 * copying through CopyActivity or to the clipboard.
 */
package com.zendesk.android.ticket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zendesk.android.R;
import com.zendesk.android.Util;
import com.zendesk.android.copy.CopyActivity;
import com.zendesk.android.model.Ticket;
import com.zendesk.android.model.User;
import com.zendesk.android.model.ZDHandler;
import com.zendesk.android.model.ZendeskModel;
import com.zendesk.android.model.enums.AvatarState;
import com.zendesk.android.model.enums.Status;
import com.zendesk.android.ui.AvatarCache;

public class TicketCommentsFragment extends Fragment {

	private static final String TAG = "TicketCommentsFragment";

	private CommentsAdapter adapter;

	private RelativeLayout commentBar;
	private RelativeLayout commentsFragment;

	private ImageView commentBarAvatar;

	private User currentUser;

	private AvatarCache avatarCache;
	/**
	 * Created on the UI thread in onCreateView and passed to the adapter and the avatar cache so
	 * they can post work back to it.
	 */
	private Handler uiHandler;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		uiHandler = new Handler();
		
		View v = inflater.inflate(R.layout.fragment_ticket_comments, container, false);
		// The host must be a TicketActivity, since the cast here would otherwise throw.
		avatarCache = ((TicketActivity) getActivity()).getAvatarCache();

		commentsFragment = (RelativeLayout) v.findViewById(R.id.ticket_comments_fragment);

		commentBar = (RelativeLayout) commentsFragment.findViewById(R.id.ticket_comment_bar_container);
		commentBarAvatar = (ImageView) commentBar.findViewById(R.id.comment_bar_avatar);

		currentUser = ZendeskModel.getCurrentUser();
		// Tagging the view with the user lets callbacks confirm by identity that it still shows
		// this user.
		commentBarAvatar.setTag(currentUser);

		return v;
	}

	public void setTicket(Ticket ticket) {

		// Does nothing while the fragment is not attached to an activity.
		if (getActivity() != null) {

			if (!currentUser.fullyLoaded()) {
				loadUser(currentUser);
			} else {
				setAvatar();
			}

			// The bar is shown only when there is no draft comment text, the ticket is not closed,
			// and permissions exist and allow updates.
			if (Util.isEmpty(ticket.getEdits().getTemporaryComment().getValue()) && ticket.getStatus() != Status.CLOSED
					&& ticket.getPermissions() != null && ticket.getPermissions().canUpdateTicket()) {
				commentBar.setVisibility(View.VISIBLE);
			} else {
				commentBar.setVisibility(View.GONE);
			}

			final ListView listView = (ListView) getActivity().findViewById(R.id.comments_list);

			if (adapter == null) {
				adapter = new CommentsAdapter(ticket, this, avatarCache,uiHandler);
				listView.setAdapter(adapter);
				listView.setOnItemClickListener(adapter.getOnItemClickListener());
			} else {
				adapter.setTicket(ticket);
				adapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * DOWNLOADED decodes the saved file, LOCAL uses a bundled image, and any other state starts a
	 * download.
	 */
	private void setAvatar() {
		if (currentUser.getAvatarState() == AvatarState.DOWNLOADED) {
			setImageURI(currentUser.getLocalFilePath());
		} else if (currentUser.getAvatarState() == AvatarState.LOCAL) {
			commentBarAvatar.setImageResource(currentUser.getAvatarResourceId());
		} else {
			loadAvatar(currentUser);
		}
	}

	private static final int COPY = 0;
	private static final int COPY_ALL = 1;

	private TextView selectedTextView;

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		menu.add(0, COPY, 0, getString(R.string.menu_copy));
		menu.add(0, COPY_ALL, 0, getString(R.string.menu_copy_all));
		// Remembers the pressed text view for onContextItemSelected; the cast assumes the menu is
		// registered only on TextViews.
		this.selectedTextView = (TextView) v;
	}

	/**
	 * COPY opens CopyActivity with the text under "commentBody"; COPY_ALL puts the whole text on
	 * the clipboard. Returns true for every item.
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case COPY:
			Intent intent = new Intent(getActivity(), CopyActivity.class);
			intent.putExtra("commentBody", selectedTextView.getText().toString());
			startActivity(intent);
			break;

		case COPY_ALL:
			final TextView textView = selectedTextView;
			selectedTextView = textView;
			ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
			clipboard.setText(textView.getText());
			Toast.makeText(getActivity(), R.string.ticket_comment_copied, Toast.LENGTH_SHORT).show();
			break;

		default:
			break;
		}

		return true;
	}

	private void loadUser(final User u) {
		u.refresh(new ZDHandler<User>(User.class) {

			@Override
			public void requestSuccess(User updatedUser) {
				// On success, setAvatar picks the image path, which may in turn start loadAvatar.
				if (commentBarAvatar != null && commentBarAvatar.getTag() == updatedUser) {
					setAvatar();
				}
			}

			@Override
			public void requestFailed(Exception e) {
				Log.e(TAG, "Load user failed", e);
				// On failure, the user is marked unknown and the bar falls back to that user's
				// resource image.
				u.setAsUnknownUser();
				if (commentBarAvatar != null) {
					commentBarAvatar.setImageResource(u.getAvatarResourceId());
				}
			}

		});
	}

	private void loadAvatar(final User u) {
		u.getAvatar(new ZDHandler<User>(User.class) {
			@Override
			public void requestSuccess(User responseObject) {
				if (commentBarAvatar != null && commentBarAvatar.getTag() == responseObject) {
					setImageURI(u.getLocalFilePath());
				}
			}

			@Override
			public void requestFailed(Exception e) {
				if (commentBarAvatar != null) {
					commentBarAvatar.setImageResource(u.getAvatarResourceId());
				}
			}

		});
	}

	/**
	 * The cache decodes the file into the avatar view, posting the result through uiHandler.
	 */
	private void setImageURI(String filePath) {
		 avatarCache.getBitmap(filePath, getActivity().getContentResolver(), commentBarAvatar,null,uiHandler);
	}

	@Override
	public void onDestroy() {
		if (adapter != null) {
			adapter.onDestroy();
		}
		// Clearing these fields makes the null checks in late callbacks skip drawing.
		commentsFragment = null;
		adapter = null;
		commentBar = null;
		commentBarAvatar = null;
		currentUser = null;
		super.onDestroy();
	}

}
