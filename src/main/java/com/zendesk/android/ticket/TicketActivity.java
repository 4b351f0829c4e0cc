/*
 * Shows one ticket from the model's ticket cache, chosen by the "ticketId" intent extra, and
 * switches between a comments fragment and a properties fragment with two tab views. Edits are
 * made after prepareCopyForEdit has run, and the submit and cancel buttons appear only while the
 * ticket is not closed and has been edited. Refresh, macro and submit requests show a loading
 * fragment through toggleLoading, which flips isLoading; while it is set, touches, key presses and
 * the options menu are blocked, so every call that shows the overlay needs a second call that
 * hides it. The comment editor and the macro picker report back through onActivityResult with
 * request codes 2003 and 2008.
 */
package com.zendesk.android.ticket;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.MenuCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zendesk.android.R;
import com.zendesk.android.http.ProgressMonitor;
import com.zendesk.android.macros.MacrosActivity;
import com.zendesk.android.model.MacroResult;
import com.zendesk.android.model.Ticket;
import com.zendesk.android.model.ZDHandler;
import com.zendesk.android.model.ZendeskModel;
import com.zendesk.android.model.enums.Status;
import com.zendesk.android.prefs.Preferences;
import com.zendesk.android.ticket.editors.CreateCommentActivity;
import com.zendesk.android.ui.AvatarCache;
import com.zendesk.android.ui.Dialogs;
import com.zendesk.android.ui.LoadingFragment;

import org.json.JSONException;

public class TicketActivity extends FragmentActivity {

	private static final String TAG = "TicketActivity";

	/**
	 * The one Ticket instance shared with both fragments; refresh callbacks compare the returned
	 * object against it by identity.
	 */
	protected Ticket ticket;

	protected TicketPropertiesFragment propertiesFragment;

	protected TicketCommentsFragment commentsFragment;

	protected LoadingFragment loadingFragment;

	protected FragmentManager fragmentManager;

	private View commentsTab;
	private View propertiesTab;

	protected ProgressBar progressBarIndeterminate;
	protected ProgressBar progressBarProgress;
	protected TextView loadingMsg;

	/**
	 * True while the loading fragment is shown; only toggleLoading changes it, and the touch, key
	 * and menu handlers read it.
	 */
	private boolean isLoading;

	private Button submitButton;
	private Button cancelButton;

	private ImageView bookmarkIcon;

	/**
	 * Created with the activity, handed to the comments fragment through getAvatarCache, and
	 * released in onDestroy.
	 */
	private final AvatarCache avatarCache;

	public TicketActivity() {
		super();
		avatarCache = new AvatarCache();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_ticket);

		fragmentManager = getSupportFragmentManager();
		commentsFragment = (TicketCommentsFragment) fragmentManager.findFragmentById(R.id.ticket_comments);
		propertiesFragment = (TicketPropertiesFragment) fragmentManager.findFragmentById(R.id.ticket_properties);
		loadingFragment = (LoadingFragment) fragmentManager.findFragmentById(R.id.ticket_loading);

		submitButton = (Button) findViewById(R.id.ticket_submit_button);
		cancelButton = (Button) findViewById(R.id.ticket_cancel_submit);
		bookmarkIcon = (ImageView) findViewById(R.id.ticket_bookmark_icon);

		// The progress views are looked up through the activity, because the loading fragment's
		// layout is part of this activity's view tree.
		progressBarIndeterminate = (ProgressBar) loadingFragment.getActivity().findViewById(R.id.loading_progressbar);
		progressBarProgress = (ProgressBar) loadingFragment.getActivity().findViewById(R.id.loading_progress_bar_progress);
		loadingMsg = (TextView) loadingFragment.getActivity().findViewById(R.id.loading_msg);

		// The view is made visible while the fragment itself is hidden below, so a later show of
		// the fragment is enough to reveal it.
		loadingFragment.getView().setVisibility(View.VISIBLE);

		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.hide(loadingFragment);
		transaction.hide(propertiesFragment);
		transaction.show(commentsFragment);
		transaction.commit();

		commentsTab = findViewById(R.id.ticket_tab_comments);
		propertiesTab = findViewById(R.id.ticket_tab_properties);
		commentsTab.setSelected(true);
		propertiesTab.setSelected(false);

		// A missing extra gives 0, which is passed to the cache unchanged.
		Long mTicketId = getIntent().getLongExtra("ticketId", 0);

		ticket = ZendeskModel.getTicketCache().getTicket(mTicketId);

		setBookmarkIconStatus();

		// A full record is shown at once; otherwise refreshTicket fetches it and fills the
		// fragments from its success callback.
		if (ticket.isFullRecord()) {
			Preferences.getConfig().getRecent().addRecentTicket(ticket, getApplicationContext());
			// The ticket is prepared for editing before the fragments receive it, as on every
			// other path that hands it to them.
			ticket.prepareCopyForEdit();
			commentsFragment.setTicket(ticket);
			propertiesFragment.setTicket(ticket);
			checkEditStatus();

		} else {
			refreshTicket();
		}

		((TextView) findViewById(R.id.ticket_title_text)).setText("#" + mTicketId);
	}

	private void refreshTicket() {
		setupForIndeterminateProgress();

		toggleLoading();

		ticket.refresh(new ZDHandler<Ticket>(Ticket.class) {

			@Override
			public void requestSuccess(Ticket t) {
				// Responds only when the refreshed object is this activity's ticket and the
				// activity is not finishing.
				if (ticket == t) {
					if (!isFinishing()) {

						ticket.prepareCopyForEdit();

						Preferences.getConfig().getRecent().addRecentTicket(ticket, getApplicationContext());
						((TextView) findViewById(R.id.ticket_title_text)).setText("#" + ticket.getId());

						commentsFragment.setTicket(ticket);
						propertiesFragment.setTicket(ticket);
						checkEditStatus();
						toggleLoading();
					}
				}
			}

			@Override
			public void requestFailed(Exception e) {
				Log.e(TAG, "Ticket refresh failed", e);
				toggleLoading();

				Dialogs.showBasicAlert(getString(R.string.ticket_loading_error_title), e.getMessage(), TicketActivity.this);
			}

		});
	}

	private void setBookmarkIconStatus() {
		if (ticket.isBookmarked()) {
			bookmarkIcon.setVisibility(View.VISIBLE);
		} else {
			bookmarkIcon.setVisibility(View.GONE);
		}
	}

	/**
	 * Returning true consumes every touch while loading, so nothing under the overlay reacts.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (isLoading) {
			return true;
		} else {
			return super.dispatchTouchEvent(ev);
		}
	}

	/**
	 * Tab handler: shows comments, hides properties, and moves the selected state of the tab views
	 * to match.
	 */
	public void commentsClick(View view) {

		FragmentTransaction transaction = fragmentManager.beginTransaction();

		transaction.hide(propertiesFragment);
		transaction.show(commentsFragment);

		transaction.commit();

		commentsTab.setSelected(true);
		propertiesTab.setSelected(false);
	}

	public void propertiesClick(View view) {

		FragmentTransaction transaction = fragmentManager.beginTransaction();

		transaction.hide(commentsFragment);
		transaction.show(propertiesFragment);

		transaction.commit();

		propertiesTab.setSelected(true);
		commentsTab.setSelected(false);
	}

	/**
	 * Closed tickets ignore the request; otherwise the editor's result returns under request code
	 * 2003.
	 */
	public void createComment(View view) {
		if (ticket.getStatus() != Status.CLOSED) {
			final Intent intent = new Intent(this, CreateCommentActivity.class);
			intent.putExtra("ticketId", ticket.getId());
			startActivityForResult(intent, 2003);
		}
	}

	/**
	 * checkEditStatus runs after every result, including codes with no case here, such as 2015
	 * from the events screen.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 2003:
			createCommentReturned(resultCode);
			break;
		case 2008:
			applyMacro(resultCode, data);
			break;
		default:
			break;
		}
		checkEditStatus();
	}

	/**
	 * The buttons become INVISIBLE rather than GONE, so they keep their place in the layout.
	 */
	private void checkEditStatus() {
		if (ticket.getStatus() != Status.CLOSED && ticket.hasBeenEdited()) {
			submitButton.setVisibility(View.VISIBLE);
			cancelButton.setVisibility(View.VISIBLE);
		} else {
			submitButton.setVisibility(View.INVISIBLE);
			cancelButton.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Only result code 1001 reloads both fragments from the shared ticket; any other code leaves
	 * them unchanged.
	 */
	private void createCommentReturned(int resultCode) {
		switch (resultCode) {
		case 1001:
			commentsFragment.setTicket(ticket);
			propertiesFragment.setTicket(ticket);
			break;

		default:
			break;
		}

	}

	/**
	 * On result 1001, reads "macroId" (0 if absent), builds a MacroResult for the ticket and
	 * refreshes it, reloading both fragments on success; any other code only resets the progress
	 * bar type and never shows the overlay.
	 */
	private void applyMacro(int resultCode, Intent intent) {

		setupForIndeterminateProgress();

		switch (resultCode) {
		case 1001:
			toggleLoading();
			Long macroId = intent.getLongExtra("macroId", 0);
			MacroResult mr = new MacroResult(macroId, ticket);
			mr.refresh(new ZDHandler<MacroResult>(MacroResult.class) {
				@Override
				public void requestSuccess(MacroResult responseObject) {
					propertiesFragment.setTicket(ticket);
					commentsFragment.setTicket(ticket);
					checkEditStatus();
					toggleLoading();
				}

				@Override
				public void requestFailed(Exception e) {
					Log.e(TAG, "Apply macro failed", e);
					checkEditStatus();
					toggleLoading();

					Dialogs.showBasicAlert(getString(R.string.ticket_update_macro_error_title), e.getMessage(), TicketActivity.this);
				}

			});

			break;
		}
	}

	/**
	 * commitAllowingStateLoss lets this run from network callbacks that may arrive after the
	 * activity state is saved, where a plain commit would throw IllegalStateException.
	 */
	public void toggleLoading() {
		final FragmentTransaction transaction = fragmentManager.beginTransaction();
		if (isLoading) {
			transaction.hide(loadingFragment);
			isLoading = false;
		} else {
			transaction.show(loadingFragment);
			isLoading = true;
		}
		transaction.commitAllowingStateLoss();
	}

	/**
	 * Switches the loading screen to the determinate bar with the given message; the returned
	 * monitor writes counts to that bar and can switch back to the spinner through
	 * toggleProgressType. The caller must still call toggleLoading to show the overlay.
	 */
	public ProgressMonitor setupForProgressMonitor(int loadingMsgId) {
		ProgressMonitor prog = new ProgressMonitor() {

			@Override
			public void setProgress(int count) {
				progressBarProgress.setProgress(count);
			}

			@Override
			public void toggleProgressType() {
				setupForIndeterminateProgress();
			}

		};

		progressBarIndeterminate.setVisibility(View.GONE);
		progressBarProgress.setVisibility(View.VISIBLE);
		loadingMsg.setText(loadingMsgId);

		return prog;
	}

	public void setupForIndeterminateProgress() {
		progressBarIndeterminate.setVisibility(View.VISIBLE);
		progressBarProgress.setVisibility(View.GONE);
	}

	/**
	 * Calls cancelEdit and then repeats the same preparation done on load, reloads both fragments,
	 * and updates the buttons from the ticket's edited state.
	 */
	public void cancelEdits(View v) {
		ticket.cancelEdit();
		ticket.prepareCopyForEdit();
		commentsFragment.setTicket(ticket);
		propertiesFragment.setTicket(ticket);
		checkEditStatus();
	}

	/**
	 * With at least one attachment on the temporary comment, the determinate bar and its monitor
	 * are used; otherwise prog stays null and commitEdits receives null.
	 */
	public void submit(View v) {

		ProgressMonitor prog = null;

		if (ticket.getEdits().getTemporaryComment().getAttachments().size() > 0) {
			prog = setupForProgressMonitor(R.string.uploading_msg);
		} else {
			setupForIndeterminateProgress();
		}

		toggleLoading();
		try {

			ticket.commitEdits(new ZDHandler<Ticket>(Ticket.class) {

				@Override
				public void requestSuccess(Ticket t) {
					// Check we have not gone back to a previous activity before responding.
					if (!isFinishing()) {
						commentsFragment.setTicket(ticket);
						propertiesFragment.setTicket(ticket);
						checkEditStatus();
						toggleLoading();
						// The toast text follows the status of the ticket returned by the server,
						// not the local copy.
						if (t.getStatus() == Status.SOLVED) {
							Toast.makeText(getApplicationContext(), R.string.ticket_solved, Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(getApplicationContext(), R.string.ticket_updated, Toast.LENGTH_SHORT).show();
						}

						// Restores the spinner as the default for the next loading screen, undoing
						// any switch made for an upload.
						progressBarIndeterminate.setVisibility(View.VISIBLE);
						progressBarProgress.setVisibility(View.GONE);
					}
				}

				@Override
				public void requestFailed(Exception e) {
					Log.e(TAG, "Ticket submit failed", e);
					if (!isFinishing()) {
						toggleLoading();
						Dialogs
								.showBasicAlert(getString(R.string.ticket_update_error_title), e.getMessage(), TicketActivity.this);

						progressBarIndeterminate.setVisibility(View.VISIBLE);
						progressBarProgress.setVisibility(View.GONE);
					}
				}

			}, prog);

		} catch (JSONException e) {
			// When commitEdits throws, the overlay shown above is hidden here so the screen is not
			// left blocked.
			e.printStackTrace();
			toggleLoading();
		}
	}

	public AvatarCache getAvatarCache() {
		return avatarCache;
	}

	/**
	 * Swallows every key, including back, while loading.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (isLoading) {
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onDestroy() {
		avatarCache.finished();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.ticket_menu, menu);

		MenuCompat.setShowAsAction(menu.findItem(R.id.ticket_menu_apply_macro), MenuItem.SHOW_AS_ACTION_IF_ROOM);
		MenuCompat.setShowAsAction(menu.findItem(R.id.ticket_menu_bookmark), MenuItem.SHOW_AS_ACTION_IF_ROOM);
		MenuCompat.setShowAsAction(menu.findItem(R.id.ticket_menu_unbookmark), MenuItem.SHOW_AS_ACTION_IF_ROOM);
		MenuCompat.setShowAsAction(menu.findItem(R.id.ticket_menu_events), MenuItem.SHOW_AS_ACTION_IF_ROOM);
		MenuCompat.setShowAsAction(menu.findItem(R.id.ticket_menu_refresh), MenuItem.SHOW_AS_ACTION_IF_ROOM);
		MenuCompat.setShowAsAction(menu.findItem(R.id.ticket_menu_delete), MenuItem.SHOW_AS_ACTION_IF_ROOM);
		return true;
	}

	/**
	 * Returning false while loading keeps the menu hidden. Until the ticket has permissions, items
	 * keep their inflated visibility; the delete item is only ever hidden here, never made visible
	 * again.
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		if (!isLoading) {
			if (ticket.getPermissions() != null) {
				if (ticket.isBookmarked()) {
					menu.findItem(R.id.ticket_menu_unbookmark).setVisible(true);
					menu.findItem(R.id.ticket_menu_bookmark).setVisible(false);
				} else {
					menu.findItem(R.id.ticket_menu_unbookmark).setVisible(false);
					menu.findItem(R.id.ticket_menu_bookmark).setVisible(true);
				}

				if (ticket.getStatus() == Status.CLOSED) {
					menu.findItem(R.id.ticket_menu_apply_macro).setVisible(false);
				} else {
					menu.findItem(R.id.ticket_menu_apply_macro).setVisible(true);
				}

				if (!ticket.getPermissions().canDeleteTicket()) {
					menu.findItem(R.id.ticket_menu_delete).setVisible(false);
				}
			}
			return super.onPrepareOptionsMenu(menu);
		} else {
			return false;
		}
	}

	/**
	 * Returns true for every item, including ids with no case.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case R.id.ticket_menu_apply_macro:
			showMacros();
			break;

		case R.id.ticket_menu_bookmark:
		case R.id.ticket_menu_unbookmark:
			toggleBookmark();
			break;

		case R.id.ticket_menu_events:
			showEventsAndNotifications();
			break;

		case R.id.ticket_menu_refresh:
			refreshTicket();
			break;

		case R.id.ticket_menu_delete:
			deleteTicket();
			break;

		default:
			break;
		}

		return true;
	}

	private void showMacros() {
		final Intent intent = new Intent(this, MacrosActivity.class);
		startActivityForResult(intent, 2008);
	}

	/**
	 * Bookmark calls pass a null handler, and the icon is updated straight after the call from
	 * whatever isBookmarked reports at that moment.
	 */
	public void toggleBookmark() {
		if (ticket.isBookmarked()) {
			unbookmark();
		} else {
			bookmark();
		}
	}

	private void bookmark() {
		ZendeskModel.getBookmarks().createBookmark(ticket, null);
		setBookmarkIconStatus();
	}

	private void unbookmark() {
		ZendeskModel.getBookmarks().deleteBookmark(ticket.getId(), null);
		setBookmarkIconStatus();
	}

	private void showEventsAndNotifications() {
		final Intent intent = new Intent(this, TicketEventsActivity.class);
		intent.putExtra("ticketId", ticket.getId());
		startActivityForResult(intent, 2015);
	}

	/**
	 * Asks for confirmation first; OK requests the deletion, and on success shows a toast with the
	 * ticket id, removes the ticket from the model and finishes the activity. Cancel does nothing,
	 * and no loading overlay is shown during the request.
	 */
	private void deleteTicket() {
		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle(getString(R.string.ticket_delete_check_title));
		alertDialog.setMessage(getString(R.string.ticket_delete_check));
		alertDialog.setButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				ticket.deleteTicket(new ZDHandler<Ticket>(Ticket.class) {
					@Override
					public void requestSuccess(Ticket responseObject) {
						Toast.makeText(
								TicketActivity.this,
								getString(R.string.ticket_delete_toast_1) + " " + ticket.getId() + " "
										+ getString(R.string.ticket_delete_toast_2), Toast.LENGTH_SHORT).show();
						ZendeskModel.deleteTicket(ticket);
						finish();
					}

					@Override
					public void requestFailed(Exception e) {
						Dialogs.showBasicAlert(getString(R.string.ticket_delete_error_title), e.getMessage(), TicketActivity.this);
					}

				});
			}
		});

		alertDialog.setButton2(getString(R.string.cancel), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		alertDialog.show();
	}

}
