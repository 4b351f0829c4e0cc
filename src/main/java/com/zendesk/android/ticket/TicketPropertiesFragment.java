/*
 * Renders a ticket's editable properties: a comment bar with the current user's avatar, a
 * requester/via row, and one row per ticket field entry, and opens an editor activity chosen by
 * field type when a row is tapped. onCreateView must run first, since it finds the views and takes
 * the avatar cache from the hosting TicketActivity; setTicket then rebuilds every row from the
 * ticket's pending edits. Users that are not fully loaded are refreshed asynchronously, and the
 * callbacks pick the view to update by comparing each view's tag to the returned User by
 * reference. Editors report back through onActivityResult, where result code 1001 redraws the
 * ticket and the activity's submit button is shown only while the ticket has edits.
 */
package com.zendesk.android.ticket;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendesk.android.Colors;
import com.zendesk.android.R;
import com.zendesk.android.Util;
import com.zendesk.android.model.Ticket;
import com.zendesk.android.model.TicketField;
import com.zendesk.android.model.TicketFieldEntry;
import com.zendesk.android.model.User;
import com.zendesk.android.model.ZDHandler;
import com.zendesk.android.model.ZendeskModel;
import com.zendesk.android.model.enums.AvatarState;
import com.zendesk.android.model.enums.Status;
import com.zendesk.android.model.enums.TicketFieldType;
import com.zendesk.android.model.enums.TicketType;
import com.zendesk.android.model.enums.Via;
import com.zendesk.android.ticket.editors.EditCCsActivity;
import com.zendesk.android.ticket.editors.EditCheckboxActivity;
import com.zendesk.android.ticket.editors.EditDateActivity;
import com.zendesk.android.ticket.editors.EditDropdownActivity;
import com.zendesk.android.ticket.editors.EditListActivity;
import com.zendesk.android.ticket.editors.EditMultiLineActivity;
import com.zendesk.android.ticket.editors.EditRequesterActivity;
import com.zendesk.android.ticket.editors.EditSingleLineActivity;
import com.zendesk.android.ticket.editors.EditTagsActivity;
import com.zendesk.android.ui.AvatarCache;
import com.zendesk.android.user.UserProfileActivity;

import java.util.List;

public class TicketPropertiesFragment extends Fragment implements View.OnClickListener {

	private static final String TAG = "TicketPropertiesFragment";

	private RelativeLayout commentBar;
	private TextView commentBarText;
	private ImageView commentBarAvatar;

	private TextView requester;
	private TextView requested;
	private TextView via;
	private RelativeLayout requesterRow;

	/**
	 * Container for all property rows; every setTicket clears and refills it.
	 */
	private LinearLayout scrollView;

	private Ticket ticket;
	private User currentUser;

	private LayoutInflater inflater;
	/**
	 * Belongs to the activity's layout, not this fragment's; found lazily by getSubmitButton.
	 */
	private Button submitButton;
	private AvatarCache avatarCache;
	private Handler uiHandler;

	public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		this.inflater = inflater;
		uiHandler = new Handler();
		// The host must be a TicketActivity, or this cast throws ClassCastException.
		avatarCache = ((TicketActivity) getActivity()).getAvatarCache();

		View v = inflater.inflate(R.layout.fragment_ticket_properties, container, false);

		RelativeLayout propertiesFragment = (RelativeLayout) v.findViewById(R.id.ticket_properties_fragment);

		commentBar = (RelativeLayout) propertiesFragment.findViewById(R.id.ticket_comment_bar_container);

		commentBarAvatar = (ImageView) commentBar.findViewById(R.id.comment_bar_avatar);
		commentBarText = (TextView) commentBar.findViewById(R.id.comment_bar_text);

		scrollView = ((LinearLayout) propertiesFragment.findViewById(R.id.ticket_properties_scrollviewcontent));

		currentUser = ZendeskModel.getCurrentUser();
		// The tag lets the user and avatar callbacks recognise a response meant for this view by
		// reference equality.
		commentBarAvatar.setTag(currentUser);

		return v;
	}

	public void setTicket(Ticket ticket) {
		this.ticket = ticket;

		// While detached the ticket is only stored; nothing is drawn until setTicket is called
		// again while attached.
		if (getActivity() != null) {
			if (!currentUser.fullyLoaded()) {
				loadUser(currentUser);
			} else {
				setAvatar();
			}

			// Closed tickets, or tickets the user cannot update, hide the comment bar entirely.
			if (ticket.getStatus() == Status.CLOSED || !ticket.getPermissions().canUpdateTicket()) {
				commentBar.setVisibility(View.GONE);
			} else {
				commentBar.setVisibility(View.VISIBLE);

				// Change display content and color if there is a comment
				if (Util.isEmpty(ticket.getEdits().getTemporaryComment().getValue())) {
					commentBarText.setText(R.string.ticket_comment_bar_hint);
					commentBarText.setTextColor(Colors.HINT_TEXT);
					commentBarText.setBackgroundResource(R.drawable.comment_bar);
				} else {
					commentBarText.setText(ticket.getEdits().getTemporaryComment().getValue());
					commentBarText.setTextColor(Colors.ZENDESK_GREEN);
					commentBarText.setBackgroundResource(R.drawable.comment_bar_with_pencil);
				}
			}

			// Clearing first keeps repeated calls, such as the redraw after an editor returns,
			// from duplicating rows.
			scrollView.removeAllViews();

			// Create the row at the top that displays requester and via
			setRequesterRow();

			// Set up all of the available fields
			setupFields();
		}
	}

	/**
	 * DOWNLOADED decodes the saved file through the avatar cache, LOCAL uses a bundled resource,
	 * and any other state starts a download whose callback re-checks the tag.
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

	private Button getSubmitButton() {
		if (submitButton == null) {
			// Needs an attached activity on the first call; the result is kept for later calls.
			submitButton = (Button) getActivity().findViewById(R.id.ticket_submit_button);
		}
		return submitButton;
	}

	/**
	 * Each entry not filtered by shouldIgnore becomes a row tagged with its TicketField, which
	 * onClick uses to pick the editor.
	 */
	private void setupFields() {

		List<TicketFieldEntry> fields = ticket.getEdits().getTicketFieldEntries();

		for (TicketFieldEntry tfe : fields) {
			if (!shouldIgnore(tfe)) {
				TicketField tf = tfe.getTicketField();

				View row = inflater.inflate(R.layout.ticket_property_row, scrollView, false);
				row.setOnClickListener(this);
				row.setTag(tf);
				TextView title = (TextView) row.findViewById(R.id.ticket_property_field_title);
				TextView value = (TextView) row.findViewById(R.id.ticket_property_field_value);

				String titleString = tf.getTitle();
				// isRequired returns a Boolean, so null is checked before unboxing and counts as
				// not required; a required "Priority" shows as "Priority*".
				if (tf.isRequired() != null && tf.isRequired()) {
					titleString += "*";
				}
				title.setText(titleString);

				String val = ticket.getEdits().getDisplayValueForField(tfe.getTicketField());
				// Null or empty display values show "-".
				if (val == null || val.equals("")) {
					val = "-";
				}

				value.setText(val);

				// Make sure value is green if its been edited
				if (ticket.hasBeenEdited(tf)) {
					value.setTextColor(Colors.ZENDESK_GREEN);
				} else {
					value.setTextColor(Colors.DARK_TEXT);
				}

				// Status rows get a background for the edited status and white text, replacing the
				// colour set just above.
				if (tf.getType() == TicketFieldType.STATUS) {
					applyStatusStyling(value);
				}

				// setOnClickListener already made the row clickable, so this must come after it;
				// without update permission only TAG and CC rows stay clickable.
				if (!ticket.getPermissions().canUpdateTicket() && tf.getType() != TicketFieldType.TAG
						&& tf.getType() != TicketFieldType.CC) {
					// Ticket is read-only
					row.setClickable(false);
				}

				scrollView.addView(row);
			}
		}
	}

	private void applyStatusStyling(TextView value) {
		// Uses the edited status, so a pending change is already reflected; statuses not listed
		// keep the default background.
		switch (ticket.getEdits().getStatus()) {
		case NEW:
			value.setBackgroundResource(R.drawable.status_new);
			break;
		case OPEN:
			value.setBackgroundResource(R.drawable.status_open);
			break;
		case PENDING:
			value.setBackgroundResource(R.drawable.status_pending);
			break;
		case SOLVED:
			value.setBackgroundResource(R.drawable.status_solved);
			break;
		case CLOSED:
			value.setBackgroundResource(R.drawable.status_closed);
			break;
		}
		value.setTextColor(Colors.WHITE);
	}

	/**
	 * Requester rows are drawn by setRequesterRow and descriptions by the comment bar; a due date
	 * row appears only when the edited ticket type is TASK.
	 */
	private boolean shouldIgnore(TicketFieldEntry tfe) {
		// We ignore the requester (handled by the requester row), description (handled by comment box), and duedate
		// unless the ticket type is a task.
		return tfe.getTicketField().getType() == TicketFieldType.REQUESTER
				|| tfe.getTicketField().getType() == TicketFieldType.DESCRIPTION
				|| (tfe.getTicketField().getType() == TicketFieldType.DUEDATE && ticket.getEdits().getTicketType() != TicketType.TASK);
	}

	/**
	 * The row is added to the container before any field rows, so it is always first.
	 */
	private void setRequesterRow() {
		requesterRow = (RelativeLayout) inflater.inflate(R.layout.ticket_requester_row, scrollView, false);

		requested = (TextView) requesterRow.findViewById(R.id.ticket_requested_details);
		requester = (TextView) requesterRow.findViewById(R.id.ticket_requester_details);
		via = (TextView) requesterRow.findViewById(R.id.ticket_via_details);
		requester.setTag(ticket.getEdits().getRequester());

		setRequestedText();

		// Make sure the requester is loaded
		if (!ticket.getRequester().fullyLoaded()) {
			loadUser(ticket.getRequester());
			// Placeholder until the refresh callback finds this view's tag and writes the name.
			requester.setText(getString(R.string.ticket_properties_requester_not_set));
		} else {
			setRequesterText();
		}

		// Display the name of the submitter if it differs from the requester
		if (ticket.getSubmitterId() != null && !ticket.getRequester().getUserId().equals(ticket.getSubmitterId())) {
			via.setVisibility(View.VISIBLE);
			User submitter = ZendeskModel.getUserCache().getUser(ticket.getSubmitterId());
			via.setTag(submitter);
			// Here a present name is enough to skip loading, unlike the fullyLoaded checks used
			// elsewhere.
			if (submitter.getName() != null) {
				setViaText(submitter);
			} else {
				loadUser(submitter);
			}
		}

		requesterRow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Open user profile activity
				Intent intent = new Intent(getActivity(), UserProfileActivity.class);
				intent.putExtra("userId", ticket.getEdits().getRequester().getUserId());
				intent.putExtra("ticketId", ticket.getId());
				// Enable changing requester if ticket is not closed or shared
				intent.putExtra("userChangeable", (ticket.getVia() != Via.SHARED_TICKET) && (ticket.getStatus() != Status.CLOSED));
				// onActivityResult reacts to the result code, not to this request code.
				startActivityForResult(intent, 2007);
			}
		});

		scrollView.addView(requesterRow);

		// If the requester is not loaded load them
		if (ticket.getEdits().getRequester() != null && !ticket.getEdits().getRequester().fullyLoaded()) {
			loadUser(ticket.getEdits().getRequester());
		}
	}

	private void setRequestedText() {
		requested.setText(getString(R.string.ticket_properties_requested_on) + " "
				+ ticket.getEdits().getCreatedAt().getDateString());
	}

	private void setRequesterText() {
		requester.setText(getString(R.string.ticket_properties_requested_by) + " "
				+ ticket.getEdits().getRequester().getName());
	}

	private void setViaText(User u) {
		via.setText(getString(R.string.ticket_properties_via) + " " + u.getName());
	}

	/**
	 * Only rows built by setupFields reach here; the requester row has its own listener, and field
	 * types without a branch do nothing.
	 */
	@Override
	public void onClick(View view) {

		// If the ticket is closed we don't respond to clicks
		if (ticket.getStatus() == Status.CLOSED) {
			return;
		}

		// Make sure activity is not killed when trying to start the new activity
		if (getActivity().isFinishing()) {
			return;
		}

		TicketField tf = (TicketField) view.getTag();
		if (tf.getType() == TicketFieldType.TAGGER) {
			startEditor(tf, EditDropdownActivity.class, 2004);
		} else if (tf.getType() == TicketFieldType.TEXT || tf.getType() == TicketFieldType.REGEX
				|| tf.getType() == TicketFieldType.INTEGER || tf.getType() == TicketFieldType.DECIMAL) {
			startEditor(tf, EditSingleLineActivity.class, 2005);
		} else if (tf.getType() == TicketFieldType.TEXTAREA || tf.getType() == TicketFieldType.SUBJECT) {
			startEditor(tf, EditMultiLineActivity.class, 2010);
		} else if (tf.getType() == TicketFieldType.STATUS || tf.getType() == TicketFieldType.TYPE
				|| tf.getType() == TicketFieldType.PRIORITY || tf.getType() == TicketFieldType.GROUP
				|| tf.getType() == TicketFieldType.ASSIGNEE) {
			startEditor(tf, EditListActivity.class, 2006);
		} else if (tf.getType() == TicketFieldType.CHECKBOX) {
			startEditor(tf, EditCheckboxActivity.class, 2006);
		} else if (tf.getType() == TicketFieldType.DUEDATE) {
			startEditor(tf, EditDateActivity.class, 2011);
		} else if (tf.getType() == TicketFieldType.CC) {
			startEditor(tf, EditCCsActivity.class, 2012);
		} else if (tf.getType() == TicketFieldType.TAG) {
			startEditor(tf, EditTagsActivity.class, 2013);
		} else if (tf.getType() == TicketFieldType.REQUESTER) {
			startEditor(tf, EditRequesterActivity.class, 2014);
		}
	}

	/**
	 * Passes only the ticket and field ids, so the editor must look both up itself.
	 */
	private void startEditor(TicketField tf, Class activity, int requestCode) {
		Intent intent = new Intent(getActivity(), activity);
		intent.putExtra("ticketId", ticket.getId());
		intent.putExtra("ticketFieldId", tf.getId());
		startActivityForResult(intent, requestCode);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only result code 1001 redraws the rows; any other code, including a cancel, still
		// updates the submit button below.
		switch (resultCode) {
		// When the editor activity returns with the set-ticket result code reset the ticket
		case 1001:
			setTicket(ticket);
			break;
		}

		if (ticket.hasBeenEdited()) {
			getSubmitButton().setVisibility(View.VISIBLE);
		} else {
			getSubmitButton().setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * The success checks run in order comment bar, requester, via, so only the first view whose
	 * tag matches is updated.
	 */
	private void loadUser(User u) {
		u.refresh(new ZDHandler<User>(User.class) {
			public void requestSuccess(User responseObject) {
				// Update UI only if the fragment is still attached and the user object that was loaded is still
				// associated with the text view and set the text to the name
				if (getActivity() == null) {
					return;
				}
				if (commentBarAvatar.getTag() == responseObject) {
					setAvatar();
				} else if (requester.getTag() == responseObject) {
					setRequesterText();
				} else if (via.getTag() == responseObject) {
					setViaText(responseObject);
				}
			}

			public void requestFailed(Exception e) {
				Log.e(TAG, "Load user failed", e);
				// If unable to load the user set the user to reflect that
				u.setAsUnknownUser();
				if (getActivity() == null) {
					return;
				}
				setRequesterText();
				commentBarAvatar.setImageResource(u.getAvatarResourceId());
			}
		});
	}

	private void loadAvatar(final User u) {
		// The tag check stops a late download from replacing an avatar that now belongs to another
		// user.
		u.getAvatar(new ZDHandler<User>(User.class) {
			public void requestSuccess(User responseObject) {
				// The image is set only if the fragment is still attached and the avatar is still tagged with
				// this user.
				if (getActivity() != null && commentBarAvatar.getTag() == responseObject) {
					setImageURI(u.getLocalFilePath());
				}
			}

			public void requestFailed(Exception e) {
				// Falls back to the user's avatar resource without checking whether the fragment
				// is still attached.
				commentBarAvatar.setImageResource(u.getAvatarResourceId());
			}
		});
	}

	/**
	 * Private wrapper around AvatarCache to get a bitmap
	 * 
	 * @param filePath
	 *            The path to get the bitmap from
	 */
	private void setImageURI(String filePath) {
		// Decoding is left to the avatar cache, which is given the handler created in
		// onCreateView.
		avatarCache.getBitmap(filePath, getActivity().getContentResolver(), commentBarAvatar, null, uiHandler);
	}
}
