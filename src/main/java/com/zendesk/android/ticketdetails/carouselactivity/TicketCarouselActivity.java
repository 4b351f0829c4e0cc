/*
 * Shows regular tickets in the swipeable carousel from AbstractCarouselActivity, backed by the
 * "viewTicketsSource" data source, and drives editing and submitting the ticket on screen.
 * onCreateOptionsMenu links the submit action view to a TicketSubmissionHelper, which reports back
 * through onTicketUpdateSuccess, onTicketUpdateFailed and showTicketUpdateFailedSnackbar. A
 * success pushes the updated ticket into the data source and view holder, then checks access again
 * and closes the screen after a 403. Delete and mark-as-spam pass through a confirmation dialog
 * into the shared job queue, and the action is then handed to the calling activity or to a new
 * HomeActivity. Discarding unsaved edits resets the current editor and then runs the navigation
 * stored in ticketViewPendingAction.
 */
package com.zendesk.android.ticketdetails.carouselactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.zendesk.analytics.events.AnalyticsEvent;
import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.IoToMainThreadObservableTransformer;
import com.zendesk.android.api.DisabledStateHandler;
import com.zendesk.android.api.editor.TicketEditor;
import com.zendesk.android.api.editor.TicketEditorUtils;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.android.login.LoginManager;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.android.ticketdetails.CommentSortOrder;
import com.zendesk.android.ticketdetails.CommentSortOrderStorage;
import com.zendesk.android.ticketdetails.TicketSubmissionHelper;
import com.zendesk.android.ticketdetails.TicketViewPendingAction;
import com.zendesk.android.ticketdetails.jobs.JobAction;
import com.zendesk.android.ticketdetails.jobs.JobItem;
import com.zendesk.android.ticketdetails.launcher.TicketDetailsLauncher;
import com.zendesk.android.ticketdetails.properties.editing.PropertyEditorDelegate;
import com.zendesk.android.ticketdetails.ticketviewholder.AbstractTicketViewHolder;
import com.zendesk.android.ticketdetails.ticketviewholder.TicketViewHolder;
import com.zendesk.android.ticketlist.HomeActivity;
import com.zendesk.android.ui.dialog.ConfirmActionDialog;
import com.zendesk.android.ui.dialog.ConfirmActionDialogDelegate;
import com.zendesk.android.ui.dialog.DiscardChangesDialog;
import com.zendesk.android.ui.widget.SubmitTicketChangesMenuItemView;
import com.zendesk.android.ui.widget.SwipeRefreshLayout;
import com.zendesk.android.util.AccountUtil;
import com.zendesk.android.util.SnackbarUtil;
import com.zendesk.api2.model.audits.TicketAudit;
import com.zendesk.api2.model.enums.Status;
import com.zendesk.api2.model.ticket.Permission;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.provider.TicketProvider;
import com.zendesk.base.remoteconfig.RemoteConfig;
import com.zendesk.logger.Logger;
import com.zendesk.task.ZendeskRxJavaAdapter;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.HttpException;

import rx.Subscription;

public class TicketCarouselActivity extends AbstractCarouselActivity<Ticket>
        implements TicketSubmissionHelper.SubmissionListener<Ticket>, ConfirmActionDialog.OnConfirmClickedListener, DiscardChangesDialog.OnDialogDismissedListener, DisabledStateHandler {
    private static final String TAG = TicketCarouselActivity.class.getSimpleName();
    public static int NO_FLAGS = 0;

    @Inject TicketProvider ticketProvider;
    @Inject UserCache userCache;
    @Inject PreferencesProxy preferencesProvider;
    @Inject AccountUtil accountUtil;
    @Inject LoginManager loginManager;
    @Inject TicketDetailsLauncher ticketDetailsLauncher;
    @Inject RemoteConfig remoteConfig;
    @Inject CommentSortOrderStorage commentSortOrderStorage;
    /**
     * The qualifier picks the view-tickets source. getDataSource and getTicketSource both return
     * this same instance.
     */
    @Inject @Named("viewTicketsSource") DataSource<Ticket, Long> viewDataSource;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
    }

    @Override
    protected AbstractTicketViewHolder<Ticket> createViewHolderInstance(View ticketView) {
        // Each carousel page gets a TicketViewHolder that is tied to this activity and to the
        // shared ticketToolbar.
        return new TicketViewHolder(this, this, ticketView, ticketToolbar);
    }

    @Override
    protected void injectDependencies() {
        // The @Inject fields above come from the user-scoped component and stay null until this
        // call has run.
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
    }

    @Override
    protected DataSource<Ticket, Long> getDataSource() {
        return viewDataSource;
    }

    @Override
    public DataSource<Ticket, ?> getTicketSource() {
        return viewDataSource;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ticket_detail_menu, menu);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // The submission helper is only created when the action view is a
        // SubmitTicketChangesMenuItemView. Each time the menu is rebuilt, a new helper replaces
        // the previous one.
        MenuItem submitChangesMenuItem = menu.findItem(R.id.submit_ticket_changes_item);
        View submitActionView = submitChangesMenuItem.getActionView();
        if (submitActionView instanceof SubmitTicketChangesMenuItemView) {
            SubmitTicketChangesMenuItemView submitActionMenuView = (SubmitTicketChangesMenuItemView) submitActionView;
            // The editor is looked up when the view is clicked, not when the menu is built, so a
            // submit acts on whichever page is showing at that moment.
            submitActionMenuView.setOnClickListener(view -> onSubmitTicketClicked(getCurrentTicketEditor()));
            ticketSubmissionHelper = new TicketSubmissionHelper(ticketProvider,
                    userCache, this, submitActionMenuView, loginManager);
            updateSubmitIcon();
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // While the current ticket is updating or blocked, all menu items are hidden. Otherwise
        // their visibility follows permissions and follow state in updateMenuItems. Returning true
        // keeps the menu displayed.
        if (getCurrentTicketViewHolder() != null && (getCurrentTicketViewHolder().isTicketUpdating() || getCurrentTicketViewHolder().shouldTicketBeBlocked())) {
            changeMenuItemsVisibility(menu, false);
        } else {
            updateMenuItems(menu);
        }

        updateProgressBarVisibility();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.follow_ticket: {
                TicketEditor ticketEditor = getCurrentTicketEditor();
                // Adding the follower only changes the local editor. invalidateOptionsMenu then
                // swaps the follow and unfollow items through onPrepareOptionsMenu, and
                // updateSubmitIcon shows that a change is waiting to be submitted.
                Long selfUserId = preferencesProvider.getCurrentUser().getId();

                if (ticketEditor != null) {
                    TicketEditorUtils.addFollower(ticketEditor, selfUserId);
                }

                invalidateOptionsMenu();
                updateSubmitIcon();
                break;
            }
            case R.id.unfollow_ticket: {
                TicketEditor ticketEditor = getCurrentTicketEditor();
                Long selfUserId = preferencesProvider.getCurrentUser().getId();
                if (ticketEditor != null) {
                    TicketEditorUtils.removeFollower(ticketEditor, selfUserId);
                }

                invalidateOptionsMenu();
                updateSubmitIcon();
                break;
            }
            case R.id.delete_menu_item:
                // The dialog reports the user's choice back through onConfirmAction, passing this
                // action and ticket id.
                ConfirmActionDialogDelegate.show(this, getFragmentManager(), JobAction.DELETE, currentTicketId);
                break;
            case R.id.mark_as_spam_menu_item:
                ConfirmActionDialogDelegate.show(this, getFragmentManager(), JobAction.MARK_AS_SPAM, currentTicketId);
                break;
            case R.id.ticket_menu_share_ticket:
                AbstractTicketViewHolder<Ticket> viewHolder = getCurrentTicketViewHolder();
                if (viewHolder instanceof TicketViewHolder) {
                    ((TicketViewHolder) viewHolder).shareTicket();
                }
                break;
            case R.id.comment_sort_order_ascending:
                // The order is saved before the icon and comments are refreshed, so both read the
                // new value. The list is then scrolled so the first comment in the new order is
                // visible.
                commentSortOrderStorage.setCurrentTicketSortOrder(CommentSortOrder.ASCENDING);
                updateCommentSortOrderIcon();
                getCurrentTicketViewHolder().orderCommentsAscending();
                analytics.trackEvent(new AnalyticsEvent("Support_Android_Comment_Sort_Order_Changed", new AnalyticsEvent.Property("sort_order", "ascending")));
                getCurrentTicketViewHolder().scrollToTopComment();
                break;
            case R.id.comment_sort_order_descending:
                commentSortOrderStorage.setCurrentTicketSortOrder(CommentSortOrder.DESCENDING);
                updateCommentSortOrderIcon();
                getCurrentTicketViewHolder().orderCommentsDescending();
                analytics.trackEvent(new AnalyticsEvent("Support_Android_Comment_Sort_Order_Changed", new AnalyticsEvent.Property("sort_order", "descending")));
                getCurrentTicketViewHolder().scrollToTopComment();
                break;
        }

        // The base class still receives every selection, including those handled above.
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Share is shown whenever an editor exists. Delete and spam follow the ticket permissions only
     * when permissions are present; otherwise those items keep their previous visibility. For
     * example, if followers are allowed, the ticket is open and the user already follows it,
     * follow is hidden and unfollow is shown. A closed ticket or a null status leaves both items
     * untouched.
     */
    private void updateMenuItems(Menu menu) {
        TicketEditor ticketEditor = getCurrentTicketEditor();
        if (menu == null || ticketEditor == null) {
            return;
        }

        menu.findItem(R.id.ticket_menu_share_ticket).setVisible(true);
        if (ticketEditor.getTicketPermissions() != null) {
            Permission ticketPermissions = ticketEditor.getTicketPermissions();

            menu.findItem(R.id.delete_menu_item).setVisible(ticketPermissions.canDeleteTicket());
            menu.findItem(R.id.mark_as_spam_menu_item).setVisible(ticketPermissions.canMarkAsSpam());
        }

        if (accountUtil.isTicketFollowersAllowed() && ticketEditor.getTicket() != null && ticketEditor.getTicket().getStatus() != null &&
                ticketEditor.getTicket().getStatus() != Status.CLOSED) {
            boolean isUserFollowing = TicketEditorUtils.isUserFollowing(ticketEditor,
                    preferencesProvider.getCurrentUser().getId());
            menu.findItem(R.id.follow_ticket).setVisible(!isUserFollowing);
            menu.findItem(R.id.unfollow_ticket).setVisible(isUserFollowing);
        }

        updateCommentSortOrderIcon();
    }

    @Override
    public void onConfirmAction(JobAction jobAction, long... ticketIds) {
        // Only the first id is used. The job is queued before any navigation, so it is recorded on
        // either route below.
        final long ticketId = ticketIds[0];
        jobQueue.add(new JobItem(ticketId, jobAction));

        // When this activity is the root of its task, no caller can receive a result, so
        // HomeActivity is started with the action and the ticket id and this screen finishes.
        if (isTaskRoot()) {
            setExtraForNewHomeActivity(jobAction, ticketId);
        } else {
            // Hand the job action back to the calling activity
            Intent returnIntent = new Intent();
            returnIntent.putExtra("jobAction", jobAction);
            setExtraAndFinish(returnIntent, ticketId);
        }
    }

    private void setExtraForNewHomeActivity(JobAction jobAction, long ticketId) {
        Intent homeReturnIntent = new Intent(this, HomeActivity.class);
        // The bundle is sized for exactly the two extras put below.
        Bundle bundle = new Bundle(2);
        bundle.putSerializable("jobAction", jobAction);
        bundle.putLong("ticketId", ticketId);
        homeReturnIntent.putExtras(bundle);
        startActivity(homeReturnIntent);
        finish();
    }

    private void onSubmitTicketClicked(TicketEditor ticketEditor) {
        // Submission stops silently when there is no editor, when there is no connection, or when
        // the helper's onSubmitTicketClicked returns false. Ticket views are disabled here and are
        // enabled again only by the success or failure callbacks.
        if (ticketEditor == null || !isConnected || !ticketSubmissionHelper.onSubmitTicketClicked()) {
            return;
        }

        dismissCurrentSnackbar();

        AbstractTicketViewHolder<Ticket> viewHolder = getCurrentTicketViewHolder();
        if (viewHolder != null) {
            viewHolder.trackTicketUpdate();
            viewHolder.setTicketViewsEnabled(false);
        }

        submitTicketUpdates(ticketEditor);
    }

    /**
     * Media playback is stopped first, and that subscription is held in compositeSubscription with
     * the others. A null editor is logged and nothing is submitted.
     */
    void submitTicketUpdates(TicketEditor ticketEditor) {
        if (ticketEditor == null) {
            Logger.w(TAG, "'Tried to update ticket when TicketEditor is null");
            return;
        }
        compositeSubscription.add(
                mediaPlayerControl.stop().subscribe()
        );
        if (getCurrentTicketViewHolder() != null) {
            getCurrentTicketViewHolder().onSubmissionStarted();
        }

        if (ticketSubmissionHelper != null) {
            // The helper can return null. Only a real subscription is added, so the composite
            // holds only live work.
            Subscription subscription = ticketSubmissionHelper.submitTicketUpdates(getCurrentTicketEditor());
            if (subscription != null) {
                compositeSubscription.add(subscription);
            }
        }
    }

    @Override
    public void onTicketUpdateSuccess(final Ticket ticket, TicketAudit ticketAudit) {
        AbstractTicketViewHolder<Ticket> viewHolder = getCurrentTicketViewHolder();
        if (viewHolder != null) {
            viewHolder.setTicketViewsEnabled(true);
        }

        // The views are enabled again and the snackbar is shown before the new data is applied.
        showSnackbar(Snackbar.make(getSnackbarHostView(), R.string.snackbar_message_ticket_updated, Snackbar.LENGTH_LONG));

        updateTicket(ticket, ticketAudit);
        // After the update is applied, access to the ticket is checked again off the main thread
        // and the result is handled on the main thread. Success is only logged, and an error goes
        // to onAccessDenied.
        ZendeskRxJavaAdapter.toObservable(ticketProvider.checkAccessToTicket(ticket.getId()))
                .compose(new IoToMainThreadObservableTransformer<>())
                .subscribe(result -> Logger.d(TAG, "User still has access to ticket"), throwable -> onAccessDenied(ticket, throwable));
    }

    private void onAccessDenied(Ticket ticket, Throwable throwable) {
        Logger.d(TAG, "showAccessDeniedDialog: Access to ticket denied: %s", throwable.getMessage());
        // Only an HTTP 403 opens the dialog. Any other error, such as a network failure, is only
        // logged and the screen stays open.
        if (throwable instanceof HttpException && ((HttpException) throwable).response().code() == 403) {
            showAccessDeniedDialog(ticket.getId());
        }
    }

    private void showAccessDeniedDialog(long ticketId) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.ticket_access_denied_dialog_title)
                .setMessage(R.string.ticket_access_denied_dialog_message)
                .setPositiveButton(R.string.dialog_fragment_ok_action, null)
                .setOnDismissListener(dialog -> onAccessDeniedDialogDismiss(ticketId)).show();
    }

    /**
     * However the dialog is dismissed, the ticket is removed from the data source and the screen
     * closes, so the ticket does not stay in the carousel.
     */
    private void onAccessDeniedDialogDismiss(long ticketId) {
        getDataSource().removeItemById(ticketId);
        finish();
    }

    private void updateTicket(Ticket ticket, TicketAudit ticketAudit) {
        TicketEditor ticketEditor = getCurrentTicketEditor();
        // Nothing is applied when the current page has no editor or no loaded ticket.
        if (ticketEditor == null || ticketEditor.getTicket() == null) {
            return;
        }

        // Update the data source unless only a single ticket was loaded.
        if (!loadSingleTicket && getTicketSource() != null) {
            getTicketSource().putUpdatedItem(ticket);
        }

        AbstractTicketViewHolder<Ticket> viewHolder = getCurrentTicketViewHolder();
        if (viewHolder != null) {
            viewHolder.onTicketUpdateSuccess(ticket, ticketAudit);
        }
    }

    @Override
    public void onTicketUpdateFailed() {
        AbstractTicketViewHolder<Ticket> viewHolder = getCurrentTicketViewHolder();
        if (viewHolder != null) {
            viewHolder.onTicketUpdateFailed();
        }
    }

    @Override
    public void showTicketUpdateFailedSnackbar(int message, boolean allowRetry) {
        AbstractTicketViewHolder<Ticket> viewHolder = getCurrentTicketViewHolder();
        if (viewHolder != null) {
            viewHolder.setTicketViewsEnabled(true);
        }

        // message is a string resource id. When retry is allowed, tapping the action hides it and
        // submits again with whichever editor is current at that moment.
        Snackbar bar = Snackbar.make(getSnackbarHostView(), getString(message), Snackbar.LENGTH_LONG);
        if (allowRetry) {
            bar.setAction(getString(R.string.error_message_retry_action), view -> {
                view.setVisibility(View.GONE);
                TicketEditor ticketEditor = getCurrentTicketEditor();
                onSubmitTicketClicked(ticketEditor);
            });
        }
        SnackbarUtil.applyZendeskActionSnackbarStyle(bar);
        showSnackbar(bar);
    }

    @Override
    public void onStateChange(boolean isEnabled) {
        if (getCurrentTicketViewHolder() != null) {
            getCurrentTicketViewHolder().setLoadMoreCommentsEnabled(isEnabled);
        }
    }

    @Override
    public void showDiscardChangesDialog() {
        DiscardChangesDialog.show(getSupportFragmentManager(), this);
    }

    @Override
    public void onDiscardChangesDialogDismissed(boolean isDiscarded) {
        // When changes are discarded, the editor is reset, the page content is redrawn from it,
        // the submit icon is updated and then the stored action runs. When they are kept, the
        // refresh gesture is cancelled, and a hidden spinner is shown again after
        // SWIPE_REFRESHER_RESET_STATE_AFTER_CANCEL_DELAY.
        if (isDiscarded) {
            TicketEditor ticketEditor = getCurrentTicketEditor();
            if (ticketEditor != null) {
                ticketEditor.reset();
                AbstractTicketViewHolder<Ticket> viewHolder = getCurrentTicketViewHolder();
                if (viewHolder != null) {
                    viewHolder.populateTicketContent();
                }
                updateSubmitIcon();
            }

            runPendingAction();
        } else {
            swipeRefreshLayout.setRefreshing(false);
            if (swipeRefreshLayout.isProgressSpinnerHidden()) {
                swipeRefreshLayout.postDelayed(
                        () -> swipeRefreshLayout.showProgressSpinner(),
                        SwipeRefreshLayout.SWIPE_REFRESHER_RESET_STATE_AFTER_CANCEL_DELAY
                );
            }
        }
    }

    private void runPendingAction() {
        // Moving to the next or previous page is delayed by pendingSwipeNavDelay and happens only
        // if such a neighbour exists. A value without a case here, such as NONE, does nothing.
        switch (ticketViewPendingAction) {
            case CLOSE_TICKET:
                super.onBackPressed();
                break;
            case NEXT_TICKET:
                if (hasNextTicket()) {
                    viewPager.postDelayed(
                            ()-> viewPager.pageForward(),
                            pendingSwipeNavDelay
                    );
                }
                break;
            case PREVIOUS_TICKET:
                if (hasPreviousTicket()) {
                    viewPager.postDelayed(
                            ()-> viewPager.pageBack(),
                            pendingSwipeNavDelay
                    );
                }
                break;
            case LINKED_TICKET:
                PropertyEditorDelegate.openLinkedTicket(this, getCurrentTicketEditor(), ticketDetailsLauncher);
                break;
            case REFRESH_TICKET:
                if (getCurrentTicketViewHolder() != null) {
                    getCurrentTicketViewHolder().refreshTicket();
                }
                break;
        }
        // The action is cleared after it runs, so a later dismissal of the dialog does not repeat
        // it.
        ticketViewPendingAction = TicketViewPendingAction.NONE;
    }
}
