/*
 * Shows one ticket on its own screen. The ticket comes from the injected SingleTicketHolder, is
 * wrapped in a one-item DataSource and handed to a TicketViewHolder, which renders it and calls
 * back into the Host overrides here. Edits live in a TicketEditor looked up by ticket id from
 * TicketEditors. The submit action view built in onCreateOptionsMenu drives a
 * TicketSubmissionHelper, whose success and failure callbacks re-enable the views and show
 * snackbars. Unsaved edits gate leaving, refreshing and opening linked tickets through a discard
 * dialog and a stored pending action, while a background-job subscription marks the ticket as
 * updating and refreshes it when its job ends.
 */
package com.zendesk.android.ticketdetails

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.material.snackbar.Snackbar
import com.zendesk.analytics.Analytics
import com.zendesk.analytics.events.AnalyticsEvent
import com.zendesk.android.Extras
import com.zendesk.android.R
import com.zendesk.android.ZendeskScarlett
import com.zendesk.android.api.editor.TicketEditor
import com.zendesk.android.api.editor.addFollower
import com.zendesk.android.api.editor.isUserFollowing
import com.zendesk.android.api.editor.removeFollower
import com.zendesk.android.api.editor.TicketEditors
import com.zendesk.android.api.editor.ticketeditorextensions.TicketEditorSubmissionController
import com.zendesk.android.api.prerequisite.cache.UserCache
import com.zendesk.android.attachments.AttachmentPickerResultHandler
import com.zendesk.android.base.BaseActivity
import com.zendesk.android.datasource.DataSource
import com.zendesk.android.features.jobstatus.TicketBackgroundJobManager
import com.zendesk.android.login.LoginManager
import com.zendesk.android.mediaplayer.MediaPlayerControl
import com.zendesk.android.storage.PreferencesProxy
import com.zendesk.android.ticketdetails.jobs.JobAction
import com.zendesk.android.ticketdetails.jobs.JobItem
import com.zendesk.android.ticketdetails.jobs.JobQueue
import com.zendesk.android.ticketdetails.launcher.TicketDetailsLauncher
import com.zendesk.android.ticketdetails.properties.editing.PropertyEditorDelegate
import com.zendesk.android.ticketdetails.properties.listener.PropertyDialogDismissListener
import com.zendesk.android.ticketdetails.ticketviewholder.AbstractTicketViewHolder
import com.zendesk.android.ticketdetails.ticketviewholder.TicketViewHolder
import com.zendesk.android.ui.Themes
import com.zendesk.android.ui.dialog.ConfirmActionDialog
import com.zendesk.android.ui.dialog.ConfirmActionDialogDelegate
import com.zendesk.android.ui.dialog.DiscardChangesDialog
import com.zendesk.android.ui.widget.SubmitTicketChangesMenuItemView
import com.zendesk.android.util.AccountUtil
import com.zendesk.android.util.SnackbarUtil
import com.zendesk.api2.model.audits.TicketAudit
import com.zendesk.api2.model.enums.Status
import com.zendesk.api2.model.ticket.Ticket
import com.zendesk.api2.provider.TicketProvider
import com.zendesk.base.remoteconfig.RemoteConfig
import com.zendesk.logger.Logger

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers

/**
 * Single-ticket screen that implements the view-holder host, discard dialog, submission, swipe
 * refresh, property dialog and confirm-action listeners, so each of those components reports back
 * to this activity.
 */
class SingleTicketActivity : BaseActivity(),
    AbstractTicketViewHolder.Host<Ticket>,
    DiscardChangesDialog.OnDialogDismissedListener,
    TicketSubmissionHelper.SubmissionListener<Ticket>,
    SwipeRefreshLayout.OnRefreshListener,
    PropertyDialogDismissListener,
    ConfirmActionDialog.OnConfirmClickedListener {

    @Inject
    lateinit var ticketProvider: TicketProvider

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var accountUtil: AccountUtil

    @Inject
    lateinit var userCache: UserCache

    @Inject
    lateinit var mediaPlayerControl: MediaPlayerControl

    /**
     * Supplies the ticket to show; it is read once in onCreate and again on every background-job
     * emission.
     */
    @Inject
    lateinit var singleTicketHolder: SingleTicketHolder

    @Inject
    lateinit var jobStatusManager: TicketBackgroundJobManager

    /**
     * Receives the spam or delete job confirmed in onConfirmAction.
     */
    @Inject
    lateinit var jobQueue: JobQueue

    @Inject
    lateinit var ticketDetailsLauncher: TicketDetailsLauncher

    /**
     * Registry of editors keyed by ticket id; the entry for this ticket is cleared when the
     * activity finishes or is destroyed.
     */
    @Inject
    lateinit var ticketEditors: TicketEditors

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var commentSortOrderStorage: CommentSortOrderStorage

    @Inject
    lateinit var preferencesProvider: PreferencesProxy

    @Inject
    lateinit var attachmentPickerResultHandler: AttachmentPickerResultHandler

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Checked on every job-status emission to decide whether the ticket is refreshed even when no
     * job for it is listed.
     */
    @Inject
    lateinit var polarisV1WorkaroundRules: PolarisV1WorkaroundRules

    @BindView(R.id.ticket_toolbar)
    lateinit var ticketToolbar: Toolbar

    @BindView(R.id.ticket_toolbar_progress_container)
    lateinit var updatingProgressBarContainer: FrameLayout

    @BindView(R.id.ticket_carousel_toolbar_ticket1_number)
    lateinit var ticketIdTv: TextView

    @BindView(R.id.single_ticket_swipe_refresh_layout)
    lateinit var swipeRefreshLayout: com.zendesk.android.ui.widget.SwipeRefreshLayout

    @BindView(R.id.root_view)
    lateinit var rootView: CoordinatorLayout

    /**
     * Holds only the displayed ticket and is exposed through getTicketSource;
     * onTicketUpdateSuccess puts the server's updated copy into it.
     */
    private var currentTicketSource: DataSource<Ticket, *>? = null

    private var ticketViewHolder: TicketViewHolder? = null

    /**
     * Built in onCreateOptionsMenu only when the submit action view has the expected type, so it
     * stays null until the menu exists; updateSubmitIcon checks for that.
     */
    private var ticketSubmissionHelper: TicketSubmissionHelper? = null

    /**
     * Action deferred until the user answers the discard-changes dialog; runPendingAction executes
     * it and then resets it to NONE.
     */
    private var ticketViewPendingAction = TicketViewPendingAction.NONE

    /**
     * Decides in updateSubmitIcon whether the current editor state may be submitted.
     */
    private var submissionController: TicketEditorSubmissionController? = null

    /**
     * Looked up on every access rather than cached, so it always reflects what TicketEditors holds
     * for this id; it needs singleTicket and its id to be non-null.
     */
    private val currentTicketEditor: TicketEditor?
        get() = ticketEditors.getTicketEditor(singleTicket!!.id!!)

    /**
     * Toolbar header text: the formatted ticket number when a ticket is set, otherwise an empty
     * string.
     */
    private val toolbarNumber: String
        get() {
            // Stays empty when singleTicket is null, so the toolbar then shows no number.
            var ticketNumberHeader = ""

            // ticketViewHolder may not be set up yet, so it has to be checked
            if ((ticketViewHolder != null && ticketViewHolder!!.shouldTicketBeBlocked())) {
                if (singleTicket != null) {
                    ticketNumberHeader =
                        getString(R.string.ticket_details_ticket_ticket_number_header, singleTicket!!.id.toString())
                }
                return ticketNumberHeader
            }
            if (ticketViewHolder != null && ticketViewHolder!!.isTicketUpdating()) {
                getString(R.string.bulk_edit_operation_in_progress_ticket_details)
            }
            if (singleTicket != null) {
                ticketNumberHeader =
                    getString(R.string.ticket_details_ticket_ticket_number_header, singleTicket!!.id.toString())
            }
            return ticketNumberHeader
        }
    /**
     * Ticket shown by this screen, taken from singleTicketHolder in onCreate; a null value there
     * makes the activity finish at once.
     */
    private var singleTicket: Ticket? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Routes back presses through onBackPressedCallback, so unsaved edits raise the discard
        // dialog instead of closing the screen.
        onBackPressedDispatcher.addCallback { onBackPressedCallback() }

        setContentView(R.layout.activity_single_ticket)
        // Binds the @BindView fields and the @OnClick handler; it must run before any of those
        // views are used below.
        ButterKnife.bind(this)

        singleTicket = singleTicketHolder.ticket
        // Without a ticket nothing can be shown, so the activity closes before any view holder or
        // subscription is created.
        if (singleTicket == null) {
            Logger.w(TAG, "Could not find ticket to display")
            finish()
            return
        }

        setSupportActionBar(ticketToolbar)
        ticketToolbar.setNavigationOnClickListener { onBackPressed() }

        updateToolbarTitle()

        // A one-element source of type ID_LIST_TICKETS lets the view holder work with this ticket
        // through the same DataSource type used for ticket lists.
        val source = DataSource<Ticket, Any?>(DataSource.Type.ID_LIST_TICKETS)
        source.setData(listOf(singleTicket))
        currentTicketSource = source

        // The view holder must exist before setUpSwipeRefreshLayout, which reads its scroll-up
        // callback.
        setUpTicketViewHolder()
        setUpSwipeRefreshLayout()

        submissionController = TicketEditorSubmissionController()
        // Started last because each emission dereferences ticketViewHolder.
        listenForBackgroundJobUpdates()
    }

    override fun injectDependencies() {
        // Fills the @Inject fields from the user component entry point.
        ZendeskScarlett.getInstance().userComponentEntryPoint.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Re-renders the ticket and submit state each time the screen comes back to the
        // foreground.
        updateTicketViews()
    }

    override fun onPause() {
        // Stops any playing media; the stop stream's subscription is tracked in
        // compositeSubscription with the activity's other subscriptions.
        compositeSubscription.add(mediaPlayerControl.stop().subscribe())

        // The editor is discarded only when leaving for good, so unsubmitted edits survive an
        // ordinary pause.
        if (isFinishing) {
            ticketEditors.clearTicketEditor(singleTicket!!.id!!)
        }

        super.onPause()
    }

    override fun onDestroy() {
        compositeSubscription.add(mediaPlayerControl.stop().subscribe())
        // Guards the early finish in onCreate, where singleTicket may be null.
        if (null != singleTicket && null != singleTicket!!.id) {
            ticketEditors.clearTicketEditor(singleTicket!!.id!!)
        }
        super.onDestroy()
    }

    private fun updateTicketViews() {
        ticketViewHolder!!.populateTicketContent()
        updateSubmitIcon()
    }

    private fun updateCommentSortOrderIcon() {
        // Identity comparison is enough for enum constants; ascending shows the up-arrow glyph,
        // any other order the down-arrow.
        if (commentSortOrderStorage.getCurrentTicketSortOrder() === CommentSortOrder.ASCENDING) {
            ticketToolbar.menu.findItem(R.id.comment_sort_order).setIcon(R.drawable.glyph_arrow_sort_up)
        } else {
            ticketToolbar.menu.findItem(R.id.comment_sort_order).setIcon(R.drawable.glyph_arrow_sort_down)
        }
    }

    /**
     * Host callback for a status change; invalidating the menu re-runs onPrepareOptionsMenu so the
     * visible actions follow the new status.
     */
    override fun updateTicketStatus() {
        updateToolbarTitle()
        invalidateOptionsMenu()
    }

    private fun updateToolbarTitle() {
        ticketIdTv.text = toolbarNumber
    }

    private fun setUpTicketViewHolder() {
        ticketViewHolder = TicketViewHolder(this, this, rootView, ticketToolbar)
        ticketViewHolder!!.setSwipeRefreshLayout(swipeRefreshLayout)
        // Loading more comments is enabled according to connectivity at setup time.
        ticketViewHolder!!.setLoadMoreCommentsEnabled(isConnected)
        ticketViewHolder!!.init(singleTicket!!)

        // Marks the holder visible only after init has received the ticket.
        ticketViewHolder!!.onViewHolderVisible()
    }

    private fun setUpSwipeRefreshLayout() {
        swipeRefreshLayout.setColorSchemeColors(Themes.getThemeColor(this, R.attr.colorAccent))
        // The holder decides whether its content can still scroll up, so a pull starts a refresh
        // only from the top.
        swipeRefreshLayout.setOnChildScrollUpCallback(
            ticketViewHolder!!.swipeRefreshLayoutOnChildScrollUpCallback
        )
        swipeRefreshLayout.addOnRefreshListener(this)
        // The spinner stops at the pull_to_refresh_offset dimension, without scaling.
        swipeRefreshLayout.setProgressViewEndTarget(
            false,
            resources.getDimensionPixelSize(R.dimen.pull_to_refresh_offset)
        )
    }

    /**
     * Tapping the toolbar header scrolls the ticket back to the top, if the holder exists.
     */
    @OnClick(R.id.ticket_carousel_toolbar_header_layout)
    fun onToolbarClick() {
        ticketViewHolder?.scrollToTop(true)
    }

    /**
     * With unsaved edits the dialog is shown and CLOSE_TICKET is stored, so a discard choice
     * closes the screen via runPendingAction; with no edits the activity finishes at once.
     */
    fun onBackPressedCallback() {
        if (currentTicketHasChanges()) {
            showDiscardChangesDialog()
            ticketViewPendingAction = TicketViewPendingAction.CLOSE_TICKET
        } else {
            finish()
        }
    }

    public override fun getSnackbarHostView(): View? = rootView

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.ticket_detail_menu, menu)

        // The toolbar's own ticket-number view is used instead of the action bar title.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val submissionMenuItem = menu.findItem(R.id.submit_ticket_changes_item)
        val submitLayout = submissionMenuItem.actionView

        // The submission helper is built only when the action view is a
        // SubmitTicketChangesMenuItemView, so submitting and submit-icon updates depend on that
        // view existing.
        if (submitLayout is SubmitTicketChangesMenuItemView) {
            val submitView: SubmitTicketChangesMenuItemView = submitLayout

            // The editor is looked up when the view is clicked, not captured when the menu is
            // built.
            submitView.setOnClickListener { v: View? ->
                onSubmitTicketClicked(
                    currentTicketEditor
                )
            }
            ticketSubmissionHelper = TicketSubmissionHelper(
                ticketProvider,
                userCache,
                this,
                submitView,
                loginManager
            )
            // Syncs the new view with the editor's current change count and enablement.
            updateSubmitIcon()
        }

        return super.onCreateOptionsMenu(menu)
    }

    private fun updateProgressBarVisibility() {
        // The toolbar progress container is visible only while the holder reports the ticket as
        // updating.
        if (ticketViewHolder != null && ticketViewHolder!!.isTicketUpdating()) {
            updatingProgressBarContainer.visibility = View.VISIBLE
        } else {
            updatingProgressBarContainer.visibility = View.GONE
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // ticketViewHolder may not be set up yet, so it has to be checked
        if (ticketViewHolder != null && ticketViewHolder!!.shouldTicketBeBlocked()) {
            changeMenuItemsVisibility(menu, false)
            updateProgressBarVisibility()
            updateCommentSortOrderIcon()
            return true
        }

        // While a background update runs every action is hidden; otherwise visibility follows the
        // editor's permissions and follow state.
        if (ticketViewHolder != null && ticketViewHolder!!.isTicketUpdating()) {
            changeMenuItemsVisibility(menu, false)
        } else {
            updateMenuItems(menu)
        }
        updateProgressBarVisibility()
        updateCommentSortOrderIcon()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        when (itemId) {
            // Whichever branch runs, the superclass result is returned, so this method never
            // itself marks the item as handled.
            R.id.ticket_menu_share_ticket -> ticketViewHolder!!.shareTicket()

            R.id.comment_sort_order_ascending -> {
                ticketViewHolder!!.orderCommentsAscending()
                updateCommentSortOrderIcon()
                analytics.trackEvent(
                    AnalyticsEvent(
                        "Support_Android_Comment_Sort_Order_Changed",
                        AnalyticsEvent.Property("sort_order", "ascending")
                    )
                )
                // After reordering, the list jumps to the first comment in the new order.
                ticketViewHolder!!.scrollToTopComment()
            }

            R.id.comment_sort_order_descending -> {
                ticketViewHolder!!.orderCommentsDescending()
                updateCommentSortOrderIcon()
                analytics.trackEvent(
                    AnalyticsEvent(
                        "Support_Android_Comment_Sort_Order_Changed",
                        AnalyticsEvent.Property("sort_order", "descending")
                    )
                )
                ticketViewHolder!!.scrollToTopComment()
            }

            R.id.follow_ticket -> {
                // The follower change is recorded on the editor and not sent on its own; the menu
                // is invalidated to swap follow and unfollow, and the submit icon refreshed from
                // the editor's change count.
                currentTicketEditor.let { ticketEditor ->
                    val userId = preferencesProvider.getCurrentUser()!!.id
                    // With no editor for this ticket, nothing is changed.
                    ticketEditor?.let { editor ->
                        editor.addFollower(userId!!)
                    }
                }
                invalidateOptionsMenu()
                updateSubmitIcon()
            }

            R.id.unfollow_ticket -> {
                currentTicketEditor.let { ticketEditor ->
                    val userId = preferencesProvider.getCurrentUser()!!.id
                    ticketEditor?.let { editor ->
                        editor.removeFollower(userId!!)
                    }
                }
                invalidateOptionsMenu()
                updateSubmitIcon()
            }

            R.id.mark_as_spam_menu_item -> {
                // Opens a confirmation dialog; a confirmed choice arrives through onConfirmAction.
                ConfirmActionDialogDelegate.show(
                    this,
                    fragmentManager,
                    JobAction.MARK_AS_SPAM,
                    singleTicket!!.id
                )
            }

            R.id.delete_menu_item -> {
                ConfirmActionDialogDelegate.show(
                    this,
                    fragmentManager,
                    JobAction.DELETE,
                    singleTicket!!.id
                )
            }

            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Items change only when both menu and editor exist; an item whose condition is not checked
     * keeps the visibility it was last given.
     */
    private fun updateMenuItems(menu: Menu?) {
        val ticketEditor = currentTicketEditor
        if (menu != null && ticketEditor != null) {
            menu.findItem(R.id.ticket_menu_share_ticket).isVisible = true
            // Delete and spam follow the editor's permissions; with no permissions loaded they
            // stay as they were.
            if (ticketEditor.ticketPermissions != null) {
                val permission = ticketEditor.ticketPermissions!!
                menu.findItem(R.id.delete_menu_item).isVisible = permission.canDeleteTicket()
                menu.findItem(R.id.mark_as_spam_menu_item).isVisible = permission.canMarkAsSpam()
            }
            // Follow state is shown only for accounts allowing followers and tickets with a known,
            // non-closed status, and exactly one of follow or unfollow becomes visible; for
            // example, a user already following sees unfollow only.
            if (accountUtil.isTicketFollowersAllowed) {
                if (ticketEditor.ticket != null) {
                    val ticket = ticketEditor.ticket
                    if (ticket!!.status != null && ticketEditor.ticket!!.status != Status.CLOSED) {
                        val currentUserId = preferencesProvider.getCurrentUser()!!.id!!
                        val isFollowing = ticketEditor.isUserFollowing(currentUserId)
                        menu.findItem(R.id.follow_ticket).isVisible = !isFollowing
                        menu.findItem(R.id.unfollow_ticket).isVisible = isFollowing
                    }
                }
            }
            updateCommentSortOrderIcon()
        }
    }

    /**
     * Submits only when online and the helper accepts the click; views are disabled for the
     * request and re-enabled by onTicketUpdateSuccess or showTicketUpdateFailedSnackbar.
     */
    private fun onSubmitTicketClicked(ticketEditor: TicketEditor?) {
        if (ticketViewHolder != null) {
            // The update is tracked on every click, including one that then does not submit.
            ticketViewHolder!!.trackTicketUpdate()
        }
        compositeSubscription.add(mediaPlayerControl.stop().subscribe())
        if (isConnected && ticketSubmissionHelper!!.onSubmitTicketClicked()) {
            dismissCurrentSnackbar()
            if (ticketViewHolder != null) {
                ticketViewHolder!!.setTicketViewsEnabled(false)
            }
            // The returned subscription joins compositeSubscription so it is managed with the
            // activity's other subscriptions.
            val submissionSubscription = ticketSubmissionHelper?.submitTicketUpdates(ticketEditor)
            submissionSubscription?.let {
                compositeSubscription.add(submissionSubscription)
            }
        }
    }

    /**
     * Mirrors the editor's change count on the submit view and enables it only if the controller
     * allows submission and the device is online; for example, two pending changes while offline
     * show a count of 2 with submission disabled.
     */
    override fun updateSubmitIcon() {
        if (ticketSubmissionHelper != null && currentTicketEditor != null) {
            ticketSubmissionHelper!!.updateSubmitCount(currentTicketEditor!!.changesCount)
            val canSubmit = submissionController!!.canSubmit(currentTicketEditor!!)
            ticketSubmissionHelper!!.setSubmissionEnabled(canSubmit && isConnected)
        }
    }

    /**
     * False when no editor exists for this ticket.
     */
    override fun currentTicketHasChanges(): Boolean {
        if (currentTicketEditor != null && currentTicketEditor!!.hasChanges()) {
            return true
        }
        return false
    }

    override fun setTicketViewPendingAction(ticketViewPendingAction: TicketViewPendingAction) {
        this.ticketViewPendingAction = ticketViewPendingAction
    }

    override fun showDiscardChangesDialog() {
        DiscardChangesDialog.show(supportFragmentManager, this)
    }

    override fun getTicketSource(): DataSource<Ticket, *>? {
        return currentTicketSource
    }

    override fun onDiscardChangesDialogDismissed(discardSelected: Boolean) {
        if (discardSelected) {
            // Discarding resets the editor and redraws before the pending action runs, so a
            // refresh, close or linked-ticket action proceeds without edits.
            if (currentTicketEditor != null) {
                currentTicketEditor!!.reset()
                ticketViewHolder!!.populateTicketContent()
                updateSubmitIcon()
            }
            runPendingAction()
        } else {
            // Keeping the edits stops the refresh indicator, and a hidden spinner is restored
            // after the widget's reset delay.
            swipeRefreshLayout.setRefreshing(false)
            if (swipeRefreshLayout.isProgressSpinnerHidden()) {
                swipeRefreshLayout.postDelayed(
                    { swipeRefreshLayout.showProgressSpinner() },
                    com.zendesk.android.ui.widget.SwipeRefreshLayout.SWIPE_REFRESHER_RESET_STATE_AFTER_CANCEL_DELAY.toLong()
                )
            }
        }
    }

    /**
     * Processes an action that was predicated on having no unsaved changes.
     */
    private fun runPendingAction() {
        // Runs only after the user chose to discard; NONE and any other value do nothing.
        when (ticketViewPendingAction) {
            TicketViewPendingAction.CLOSE_TICKET -> super.onBackPressed()
            TicketViewPendingAction.REFRESH_TICKET -> ticketViewHolder!!.refreshTicket()
            TicketViewPendingAction.LINKED_TICKET -> PropertyEditorDelegate.openLinkedTicket(
                this,
                currentTicketEditor,
                ticketDetailsLauncher
            )

            else -> { }
        }
        // Cleared afterwards so the same action cannot run on a later dismissal.
        ticketViewPendingAction = TicketViewPendingAction.NONE
    }

    /**
     * Re-enables the views disabled by onSubmitTicketClicked; errorMessage is a string resource
     * id.
     */
    override fun showTicketUpdateFailedSnackbar(errorMessage: Int, shouldAllowRetry: Boolean) {
        if (ticketViewHolder != null) {
            ticketViewHolder!!.setTicketViewsEnabled(true)
        }
        val snackbar = Snackbar.make(snackbarHostView!!, getString(errorMessage), Snackbar.LENGTH_LONG)
        if (shouldAllowRetry) {
            // Retry hides the action button and submits again with whatever editor is current at
            // that moment.
            snackbar.setAction(getString(R.string.error_message_retry_action)) { view: View ->
                view.visibility = View.GONE
                onSubmitTicketClicked(
                    currentTicketEditor
                )
            }
        }
        SnackbarUtil.applyZendeskActionSnackbarStyle(snackbar)
        showSnackbar(snackbar)
    }

    override fun onTicketUpdateSuccess(ticket: Ticket, ticketAudit: TicketAudit) {
        ticketViewHolder!!.setTicketViewsEnabled(true)
        showSnackbar(
            Snackbar.make(snackbarHostView!!, R.string.snackbar_message_ticket_updated, Snackbar.LENGTH_LONG)
        )

        // The updated ticket replaces the copy in the one-item source before the holder processes
        // the audit, so later reads through getTicketSource see the new data.
        currentTicketSource!!.putUpdatedItem(ticket)
        ticketViewHolder!!.onTicketUpdateSuccess(ticket, ticketAudit)
    }

    override fun onTicketUpdateFailed() {
        if (ticketViewHolder != null) {
            ticketViewHolder!!.onTicketUpdateFailed()
        }
    }

    /**
     * Playback is stopped before the holder reloads the ticket.
     */
    override fun onRefresh() {
        compositeSubscription.add(mediaPlayerControl.stop().subscribe())
        ticketViewHolder!!.onSwipeRefreshTriggered()
    }

    override fun onPropertyDialogDismiss(wasCancelled: Boolean) {
        // A cancelled property dialog left the editor unchanged, so nothing is redrawn.
        if (!wasCancelled) {
            ticketViewHolder!!.populateTicketContent()
            updateSubmitIcon()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Attachment picker results are handed to the view holder as the callbacks target; request
        // 100 with result 201 instead shows the no-plain-text-comment message.
        if (Extras.ADD_ATTACHMENT_REQUEST_CODES.contains(requestCode)) {
            attachmentPickerResultHandler.getAttachmentsFromIntentData(
                requestCode,
                resultCode,
                data,
                ticketViewHolder as AttachmentPickerResultHandler.Callbacks?
            )
        } else if (requestCode == 100 &&
            resultCode == 201
        ) {
            // A duration of -1 is the value of Snackbar.LENGTH_SHORT.
            showSnackbar(Snackbar.make(snackbarHostView!!, R.string.snackbar_message_no_plain_text_comment, -1))
        }
    }

    override fun onConfirmAction(jobAction: JobAction, vararg ticketIds: Long) {
        val result = Intent()
        result.putExtra("jobAction", jobAction)

        // Expects at least one id; only the first is queued, since this screen shows one ticket.
        val ticketId = ticketIds[0]
        jobQueue.add(JobItem(ticketId, jobAction))

        // Close the current screen
        setExtraAndFinish(result, ticketId)
    }

    /**
     * The caller receives jobAction and ticketId extras with result code 222.
     */
    private fun setExtraAndFinish(result: Intent, ticketId: Long) {
        result.putExtra("ticketId", ticketId)

        // When hosted inside a parent activity the result goes to the parent, otherwise to this
        // activity.
        if (parent == null) {
            setResult(222, result)
        } else {
            parent.setResult(222, result)
        }
        finish()
    }

    /**
     * A change in connectivity re-evaluates whether submit is enabled.
     */
    override fun onConnectionChanged(isConnected: Boolean) {
        super.onConnectionChanged(isConnected)
        updateSubmitIcon()
    }

    /**
     * Nothing to do on this screen.
     */
    override fun notifyTicketsBeingUpdated(affectedIds: MutableList<Long>) { }

    /**
     * Results are delivered on the main thread; doOnError logs each error and retry resubscribes,
     * so the stream keeps running after failures.
     */
    private fun listenForBackgroundJobUpdates() {
        compositeSubscription.add(
            jobStatusManager.observeTicketStatuses()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { e: Throwable ->
                    Log.e(
                        TAG,
                        "Error getting background job status",
                        e
                    )
                }
                .retry()
                .subscribe { resourceResults ->
                    val ticketId = ticketViewHolder!!.ticketId
                    // Read before updateTicketStatus is called below, so it holds the holder's
                    // state from before this emission.
                    val currentTicketUpdating = ticketViewHolder!!.isTicketUpdating
                    val isChatSession = ticketViewHolder!!.isChatEnded

                    // Polaris tickets created via chat are refreshed as well
                    val polarisViaChatTicket = polarisV1WorkaroundRules
                        .isPolarisEnabledAndTicketViaChat(singleTicketHolder.ticket!!)

                    // The ticket counts as updating when any emitted result's resourceId equals
                    // its id.
                    val isCurrentTicketUpdating = resourceResults
                        .map { it.resourceId }
                        .contains(ticketId)

                    ticketViewHolder!!.updateTicketStatus(
                        isCurrentTicketUpdating,
                        polarisViaChatTicket,
                        isChatSession
                    )

                    // Refreshes when the ticket was updating and is no longer listed, or when the
                    // workaround rule applies and no job is listed; for example, previously
                    // updating and now absent gives true and true, so a refresh starts.
                    if ((currentTicketUpdating || polarisViaChatTicket) &&
                        !isCurrentTicketUpdating
                    ) {
                        // Posted to the layout's queue, so the spinner is shown and onRefresh runs
                        // after this emission is handled.
                        swipeRefreshLayout.post {
                            swipeRefreshLayout.isRefreshing = true
                            onRefresh()
                        }
                    }
                }
        )
    }

    private companion object {
        val TAG: String = SingleTicketActivity::class.java.simpleName
    }
}
