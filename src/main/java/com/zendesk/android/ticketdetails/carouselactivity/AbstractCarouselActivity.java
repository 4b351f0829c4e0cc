/*
 * Shows tickets as pages of a swipeable carousel, with a stacked slide animation, pull-to-refresh,
 * and guards for unsaved edits. onCreate works out the starting ticket from intent extras or saved
 * state, and may send the user to HomeActivity instead. setUpCarousel then fills
 * TicketPagerAdapter from the ticket source and selects the matching page. Two subscriptions keep
 * the adapter current: the source's data observable refills it, and the background job status
 * stream refreshes the holders whose tickets are being updated. Page selection moves
 * currentTicketId, and getCurrentTicketEditor uses that id to find the editor whose changes drive
 * the submit icon, back press and swipe handling. Subclasses supply the view holder and data
 * source, and may override showDiscardChangesDialog.
 */
package com.zendesk.android.ticketdetails.carouselactivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.zendesk.analytics.Analytics;
import com.zendesk.analytics.events.AnalyticsEvent;
import com.zendesk.android.Extras;
import com.zendesk.android.R;
import com.zendesk.android.api.editor.TicketEditor;
import com.zendesk.android.api.editor.TicketEditors;
import com.zendesk.android.api.editor.ticketeditorextensions.TicketEditorSubmissionController;
import com.zendesk.android.attachments.AttachmentPickerResultHandler;
import com.zendesk.android.base.BaseActivity;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.android.ext.JavaExtKt;
import com.zendesk.android.features.jobstatus.ResourceResult;
import com.zendesk.android.features.jobstatus.TicketBackgroundJobManager;
import com.zendesk.android.mediaplayer.MediaPlayerControl;
import com.zendesk.android.prefs.Preferences;
import com.zendesk.android.ticketdetails.CommentSortOrder;
import com.zendesk.android.ticketdetails.CommentSortOrderStorage;
import com.zendesk.android.ticketdetails.PolarisV1WorkaroundRules;
import com.zendesk.android.ticketdetails.TicketSubmissionHelper;
import com.zendesk.android.ticketdetails.TicketViewPendingAction;
import com.zendesk.android.ticketdetails.jobs.JobQueue;
import com.zendesk.android.ticketdetails.properties.listener.PropertyDialogDismissListener;
import com.zendesk.android.ticketdetails.ticketviewholder.AbstractTicketViewHolder;
import com.zendesk.android.ticketlist.HomeActivity;
import com.zendesk.android.ui.Themes;
import com.zendesk.android.ui.TicketToolbarUiDelegate;
import com.zendesk.android.ui.widget.TicketCarouselViewPager;
import com.zendesk.api2.model.ModelIdentifier;
import com.zendesk.logger.Logger;
import com.zendesk.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Generic over the ticket model T; it also acts as the pager's page transformer, the refresh
 * listener and the host for view holders, so the pager, refresh layout and holders all call back
 * into this one instance.
 */
@SuppressWarnings("squid:MaximumInheritanceDepth")
public abstract class AbstractCarouselActivity<T extends ModelIdentifier> extends BaseActivity implements
        ViewPager.PageTransformer, PropertyDialogDismissListener, TicketCarouselViewPager.TicketCarousel,
        SwipeRefreshLayout.OnRefreshListener, AbstractTicketViewHolder.CarouselHost<T>, TicketToolbarUiDelegate.TicketCarousel {
    /**
     * Scales the slide of a page leaving to the left; being negative, it pushes against the
     * pager's own scroll, so the page seems to recede slowly. Example: width 1000 and position
     * -0.5 give -500 * -0.85 = 425 px, so the page moves only 75 px left in net.
     */
    protected static final float PAGE_TRANSFORMER_MULTIPLIER = -0.85f;

    private static final String TAG = "AbstractCarouselActivity";
    /**
     * Marks "no ticket id" when the id extra is missing or a deep-link id is not numeric.
     */
    private static final long NO_VALUE = -1L;

    @BindView(R.id.root_view)           CoordinatorLayout rootView;
    @BindInt(R.integer.dialog_slide_down_anim_duration)
                                        int pendingSwipeNavDelay;
    @BindView(R.id.ticket_carousel)     TicketCarouselViewPager viewPager;
    @BindView(R.id.swipe_refresh_layout) com.zendesk.android.ui.widget.SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Shows the ticket number in single-ticket mode; it is set in onTicketLoaded.
     */
    @BindView(R.id.ticket_carousel_toolbar_ticket1_number)
                                        TextView singleTicketNumber;
    @BindView(R.id.ticket_toolbar)      Toolbar ticketToolbar;
    /**
     * Visible only while the current holder reports that its ticket is updating.
     */
    @BindView(R.id.ticket_toolbar_progress_container)
                                        FrameLayout updatingProgressBarContainer;

    @Inject Analytics   analytics;
    @Inject AttachmentPickerResultHandler attachmentPickerResultHandler;
    @Inject MediaPlayerControl mediaPlayerControl;
    @Inject TicketEditors ticketEditors;
    @Inject PolarisV1WorkaroundRules polarisV1WorkaroundRules;
    /**
     * Created in setUpCarousel during onCreate; the page listener, data subscriptions and holder
     * lookups all go through it.
     */
    private TicketPagerAdapter ticketPagerAdapter;
    @Inject JobQueue jobQueue;
    @Inject TicketBackgroundJobManager jobStatusManager;
    @Inject CommentSortOrderStorage commentSortOrderStorage;

    /**
     * Position of the trailing loading page last instantiated, read by displayLoadedTicket once
     * the next batch of tickets arrives; it stays 0 until such a page is made.
     */
    private int loadingScreenIndex;
    /**
     * Makes the first page selection count only as a ticket view and not as a carousel move.
     */
    boolean firstTicketViewed = true;
    /**
     * Key for getCurrentTicketEditor; it is saved in onSaveInstanceState and read back in onCreate
     * when state exists.
     */
    protected long currentTicketId;
    /**
     * When true, the adapter reports exactly one page, built from currentTicketId, and page
     * selection no longer changes the id.
     */
    protected boolean loadSingleTicket;

    private TicketEditorSubmissionController submissionController;
    private TicketToolbarUiDelegate ticketToolbarUiDelegate;

    /**
     * Not assigned in this class; updateSubmitIcon does nothing while it is null.
     */
    protected TicketSubmissionHelper ticketSubmissionHelper;

    /**
     * Records what to do once the discard-changes dialog resolves; back press and swipe attempts
     * set it while the current editor has changes.
     */
    protected TicketViewPendingAction ticketViewPendingAction = TicketViewPendingAction.NONE;

    /**
     * setUpCarousel also calls this listener directly, so the first page goes through the same
     * selection steps.
     */
    protected final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int currentItem) {
            // The trailing loading page has no item, so selecting it leaves the id unchanged.
            if (!loadSingleTicket && ticketPagerAdapter.getItem(currentItem) != null) {
                currentTicketId = ticketPagerAdapter.getItem(currentItem).getId();
            }
            // Stops any playing media on every page change.
            compositeSubscription.add(mediaPlayerControl.stop().subscribe());

            // Null for a page whose holder is not instantiated; then no analytics or UI updates
            // happen.
            AbstractTicketViewHolder currentView = getTicketViewHolder(currentItem);
            if(currentView != null) {
                trackTicketViewedEvent();

                if (firstTicketViewed) {
                    firstTicketViewed = false;
                } else {
                    trackCarouselEvent();
                }

                // In single-ticket mode the holder is not told here that it became visible.
                if (!loadSingleTicket) {
                    currentView.onViewHolderVisible();
                }

                // Lets the refresh gesture ask the visible page whether it can still scroll up, so
                // pulling only refreshes from the top of that page.
                swipeRefreshLayout.setOnChildScrollUpCallback(currentView.getSwipeRefreshLayoutOnChildScrollUpCallback());
                currentView.setLoadMoreCommentsEnabled(isConnected);
                invalidateOptionsMenu();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        setContentView(R.layout.activity_ticket_carousel);
        ButterKnife.bind(this);

        setSupportActionBar(ticketToolbar);
        ticketToolbar.setNavigationOnClickListener(view -> onBackPressed());

        // Deep-link intents carry "subdomain" and a string "id" rather than a long ticketId extra.
        boolean isDeepLink = getIntent().getBooleanExtra("is_deep_link_flag", false);

        if (isDeepLink) {
            loadSingleTicket = true;
            Bundle extras = getIntent().getExtras();
            String intentSubdomain = extras.getString("subdomain");
            String currentAccountSubdomain = Preferences.getAuthenticationSettings().getSubdomain();

            // Opens the ticket only when both subdomains are non-empty and equal; an intent
            // subdomain of "a" with the account on "b" goes to HomeActivity.
            if (StringUtils.hasLength(intentSubdomain) && StringUtils.hasLength(currentAccountSubdomain) && currentAccountSubdomain.equals(intentSubdomain)) {
                String ticketString = extras.getString("id");
                // A non-numeric id such as "12a" becomes NO_VALUE instead of throwing from
                // parseLong.
                currentTicketId = StringUtils.isNumeric(ticketString) ? Long.parseLong(ticketString) : NO_VALUE;
            } else {
                // the link belongs to another account, so go to the home screen instead
                startActivity(new Intent(this, HomeActivity.class));
                finish();
            }
        } else {
            // Only the ticket id prefers saved state over the intent; loadSingleTicket is read
            // from the intent here.
            loadSingleTicket = getIntent().getBooleanExtra("loadSingleTicket", false);
            currentTicketId = savedInstance != null
                    ? savedInstance.getLong("ticketId", NO_VALUE)
                    : getIntent().getLongExtra("ticketId", NO_VALUE);
        }

        // In list mode, a ticket missing from the source has no page to show, so the user goes
        // home and setup stops before the carousel is built.
        if (!loadSingleTicket && getTicketSource() != null && getTicketSource().getItemById(currentTicketId) == null) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
            return;
        }

        setUpCarousel();

        if (getTicketSource() != null) {
            // Each emission replaces the adapter's list with a fresh copy and then lets a waiting
            // loading page show its ticket; errors are only logged.
            Subscription ticketsSubscription = getTicketSource().getDataObservable().subscribe(
                    tickets -> {
                        Logger.d(TAG, "tickets loaded");
                        ticketPagerAdapter.setData(getTicketSource().getCopyOfData(), getTicketSource().hasMorePages());
                        ticketPagerAdapter.displayLoadedTicket(loadingScreenIndex);
                    },
                    error -> Logger.e(TAG, "Error fetching tickets", error)
            );
            compositeSubscription.add(ticketsSubscription);
        }

        submissionController = new TicketEditorSubmissionController();
        ticketToolbarUiDelegate = TicketToolbarUiDelegate.newInstance(viewPager, ticketToolbar, this);
        ticketToolbarUiDelegate.init();

        // Holders are only told to redraw their header when the window size around the layout
        // changes.
        rootView.addOnLayoutChangeListener(new RootViewResizeHandler());

        listenForBackgroundJobUpdates();
    }

    /**
     * Tracks how much taller the window's root view is than this layout. The first nonzero gap is
     * only stored; later changes redraw the current header. Example: gap 100 is stored, then 800
     * triggers updateTicketHeaderUi and stores 800.
     */
    private class RootViewResizeHandler implements View.OnLayoutChangeListener {
        private int previousHeightDiff;

        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            int heightDiff = rootView.getRootView().getHeight() - rootView.getHeight();

            if (previousHeightDiff == 0) {
                previousHeightDiff = heightDiff;
            } else if (heightDiff != previousHeightDiff) {
                AbstractTicketViewHolder<T> currentTicketViewHolder = getCurrentTicketViewHolder();
                if (currentTicketViewHolder != null) {
                    currentTicketViewHolder.updateTicketHeaderUi();
                }
                previousHeightDiff = heightDiff;
            }
        }
    }

    /**
     * Subclasses bind one inflated ticket_view page to the holder type they return.
     */
    @NonNull
    protected abstract AbstractTicketViewHolder<T> createViewHolderInstance(@NonNull View view);

    /**
     * May return null; callers here handle a null source by skipping list work.
     */
    @Nullable
    protected abstract DataSource<T, Long> getDataSource();

    /**
     * Called by back press and swipe attempts when the current editor has changes; subclasses
     * supply the actual dialog.
     */
    @Override
    public void showDiscardChangesDialog() {
        // No-op by default
    }

    /**
     * Sets up the ticket detail carousel with ViewPager.
     */
    private void setUpCarousel() {
        ticketPagerAdapter = new TicketPagerAdapter();
        if (getTicketSource() != null) {
            ticketPagerAdapter.setData(getTicketSource().getCopyOfData(), getTicketSource().hasMorePages());
        }
        viewPager.setTicketCarousel(this);
        viewPager.setAdapter(ticketPagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);

        swipeRefreshLayout.setColorSchemeColors(Themes.getThemeColor(this, R.attr.colorAccent));
        swipeRefreshLayout.addOnRefreshListener(this);
        swipeRefreshLayout.setProgressViewEndTarget(false, getResources().getDimensionPixelSize(R.dimen.pull_to_refresh_offset));

        // Single-ticket mode always starts at page 0, its only page.
        int currentTicketIndex = 0;
        if (!loadSingleTicket && getTicketSource() != null) {
            currentTicketIndex = getTicketSource().positionOf(currentTicketId);
        }

        // A negative position from positionOf skips the explicit selection.
        if (currentTicketIndex >= 0) {
            viewPager.setCurrentItem(currentTicketIndex);
            final int finalCurrentTicketIndex = currentTicketIndex;
            // setCurrentItem does not dispatch onPageSelected for the page already current, such
            // as 0 on a new pager. Posting runs the selection after the pager has created its
            // holders.
            viewPager.post(() -> pageChangeListener.onPageSelected(finalCurrentTicketIndex));
        }

        // Keeps two pages alive on each side, so up to five holders sit in ticketViewHolderMap at
        // once.
        viewPager.setOffscreenPageLimit(2);
        // Draws pages in reverse order; transformPage then sets translationZ to decide which page
        // is on top.
        viewPager.setPageTransformer(true, this);
    }

    @Override
    public View getSnackbarHostView() {
        // Snackbars attach to the current page's view, or to the root layout when no holder
        // exists.
        return getCurrentTicketViewHolder() != null ? getCurrentTicketViewHolder().getView() : rootView;
    }

    @OnClick(R.id.ticket_carousel_toolbar_ticket_container)
    void onToolbarClick() {
        AbstractTicketViewHolder<T> currentTicketViewHolder = getCurrentTicketViewHolder();
        if(currentTicketViewHolder != null) {
            currentTicketViewHolder.scrollToTop(true);
        }
    }

    /**
     * Refreshes the content of the current ticket and the submit icon.
     */
    private void updateTicketViews() {
        // Repopulates only the visible page; other live holders keep their content.
        AbstractTicketViewHolder<T> currentTicketViewHolder = getCurrentTicketViewHolder();
        if (currentTicketViewHolder != null) {
            currentTicketViewHolder.populateTicketContent();
        }
        updateSubmitIcon();
    }

    @Override
    public void updateTicketStatus() {
        ticketToolbarUiDelegate.updateTitle(getCurrentTicketViewHolder());
        invalidateOptionsMenu();
    }

    @Override
    public void updateSubmitIcon() {
        // Does nothing when no helper is set or no editor exists for currentTicketId.
        if (ticketSubmissionHelper != null && getCurrentTicketEditor() != null) {
            ticketSubmissionHelper.updateSubmitCount(getCurrentTicketEditor().getChangesCount());

            // The change count updates regardless, but submission needs both the controller's
            // approval and a connection.
            boolean submittable = submissionController.canSubmit(getCurrentTicketEditor());
            ticketSubmissionHelper.setSubmissionEnabled(submittable && isConnected);
        }
    }

    public void updateProgressBarVisibility() {
        if(getCurrentTicketViewHolder() != null && getCurrentTicketViewHolder().isTicketUpdating()) {
            updatingProgressBarContainer.setVisibility(View.VISIBLE);
        } else {
            updatingProgressBarContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyTicketsBeingUpdated(final List<Long> affectedTickets) {
        // Updates only holders whose tickets are listed now or were listed in the previous call.
        ticketPagerAdapter.notifyChangesForTicketsOnBackgroundUpdate(affectedTickets);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Repopulates the current page and submit icon each time the activity resumes.
        updateTicketViews();
    }

    @Override
    protected void onPause() {
        // Stops media before the activity pauses.
        compositeSubscription.add(mediaPlayerControl.stop().subscribe());
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This request and result pair only shows a snackbar; attachment request codes go to the
        // handler instead.
        if (requestCode == 100 && resultCode == 201) {
            showSnackbar(Snackbar.make(rootView, R.string.snackbar_message_no_plain_text_comment, Snackbar.LENGTH_SHORT));
        } else if (Extras.ADD_ATTACHMENT_REQUEST_CODES.contains(requestCode)) {
            // The current holder may be null here, and the handler receives it as is.
            attachmentPickerResultHandler.getAttachmentsFromIntentData(requestCode, resultCode, data, getCurrentTicketViewHolder());
        }
    }

    protected TicketEditor getCurrentTicketEditor() {
        // Follows currentTicketId, so it changes with page selection; callers check the result for
        // null.
        return ticketEditors.getTicketEditor(currentTicketId);
    }

    public void updateCommentSortOrderIcon() {
        if(commentSortOrderStorage.getCurrentTicketSortOrder() == CommentSortOrder.ASCENDING) {
            ticketToolbar.getMenu().findItem(R.id.comment_sort_order).setIcon(R.drawable.glyph_arrow_sort_up);
        } else {
            ticketToolbar.getMenu().findItem(R.id.comment_sort_order).setIcon(R.drawable.glyph_arrow_sort_down);
        }
    }

    /**
     * This method sets the transform of both the view and the foreground overlay (for darkening
     * the view as it slides away to the left).
     *
     * @param page     this is the page we are animating
     * @param position the relative position of the page we are animating
     */
    @SuppressLint("NewApi")
    @Override
    public void transformPage(View page, float position) {
        // Every page layout has this overlay, which darkens the page as it leaves.
        View overlay = page.findViewById(R.id.ticket_dark_overlay);

        int pageWidth = page.getWidth();

        // Position is relative to the centred page: -1 is one full page left, 0 is centred and 1
        // is one page right.
        if (position <= -1) {
            // page is off screen to the left
            page.setVisibility(View.INVISIBLE);
            page.setTranslationZ(0);
        } else if (position <= 0) { // page is sliding out to the left
            page.setVisibility(View.VISIBLE);

            // we can send the view to the back now that it is currently in the distance
            page.setTranslationZ(0);

            // Example: width 1000 and position -0.25 give -250, then 212.5 px after the
            // multiplier.
            float translationX = pageWidth * position;
            page.setTranslationX(translationX * PAGE_TRANSFORMER_MULTIPLIER);

            overlay.setVisibility(View.VISIBLE);
            // Alpha works out to -position: at -0.25 the overlay is 25% opaque, and at -1 it is
            // fully dark.
            overlay.setAlpha((1 - (position + 1)));
        } else if (position < 1) { // page is to the right of the current page
            // A page coming in from the right is not transformed and stays above the receding
            // page.
            page.setVisibility(View.VISIBLE);
            overlay.setVisibility(View.INVISIBLE);
            page.setTranslationZ(1); // send the view to the top again
        } else { // page is off screen to the right
            page.setVisibility(View.INVISIBLE);
            page.setTranslationZ(1);
        }

        // Position exactly 0 takes the branch that sets Z to 0, so this puts the centred page back
        // in front.
        if (position == 0) // bring pages already in view to front
            page.setTranslationZ(1);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putLong("ticketId", currentTicketId);
        // Stored with the id, though onCreate reads loadSingleTicket from the intent.
        outState.putBoolean("loadSingleTicket", loadSingleTicket);
    }

    @Override
    public void onBackPressed() {
        // With unsaved changes, back press only shows the dialog and records CLOSE_TICKET; the
        // activity stays open here.
        if (currentTicketHasChanges()) {
            showDiscardChangesDialog();
            ticketViewPendingAction = TicketViewPendingAction.CLOSE_TICKET;
            return;
        }

        // When this is the task's only activity, going back opens the home screen rather than
        // leaving the app.
        if (isTaskRoot()) {
            // Open the home screen instead of leaving the app
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPropertyDialogDismiss(boolean dismissedByBackPress) {
        // A property dialog dismissed by back press leaves the views as they are; any other
        // dismissal repopulates them.
        if(!dismissedByBackPress) {
            updateTicketViews();
        }
    }

    @Override
    public boolean currentTicketHasChanges() {
        return getCurrentTicketEditor() != null && getCurrentTicketEditor().hasChanges();
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        super.onConnectionChanged(connected);
        updateSubmitIcon();
    }

    @Override
    public TicketToolbarUiDelegate.TicketCarouselTicket getTicket(int position) {
        // The holder itself acts as the toolbar's ticket for a position; it is null when that page
        // is not instantiated.
        return getTicketViewHolder(position);
    }

    protected boolean hasNextTicket() {
        // The count includes the loading page, so on the last loaded ticket this is true while
        // more tickets remain.
        return viewPager.getCurrentItem() + 1 < ticketPagerAdapter.getCount();
    }

    protected boolean hasPreviousTicket() {
        return viewPager.getCurrentItem() - 1 >= 0;
    }

    @Override
    public void onSwipeToPreviousTicketAttempt() {
        // Nothing happens at position 0 or without changes; otherwise the dialog appears and
        // PREVIOUS_TICKET is recorded.
        if (currentTicketHasChanges() && hasPreviousTicket()) {
            showDiscardChangesDialog();
            ticketViewPendingAction = TicketViewPendingAction.PREVIOUS_TICKET;
        }
    }

    @Override
    public void onSwipeToNextTicketAttempt() {
        // Mirrors the previous-ticket check, using NEXT_TICKET and the upper bound.
        if (currentTicketHasChanges() && hasNextTicket()) {
            showDiscardChangesDialog();
            ticketViewPendingAction = TicketViewPendingAction.NEXT_TICKET;
        }
    }

    protected void trackCarouselEvent() {
        analytics.trackEvent(new AnalyticsEvent("Support_Android_Carouseled_To_Next_Ticket"));
    }

    private void trackTicketViewedEvent() {
        analytics.trackEvent(new AnalyticsEvent("Support_Android_Ticket_Viewed"));
    }

    @Override
    public void setTicketViewPendingAction(TicketViewPendingAction pendingAction) {
        this.ticketViewPendingAction = pendingAction;
    }

    @Override
    public void onTicketLoaded(T ticket) {
        if (getTicketSource() != null) {
            getTicketSource().putUpdatedItem(ticket);
        }

        // In single-ticket mode the toolbar number comes from the loaded holder.
        if (loadSingleTicket && getCurrentTicketViewHolder() != null ) {
            singleTicketNumber.setText(getCurrentTicketViewHolder().getToolbarNumber());
        }
    }

    @Override
    public void onRefresh() {
        // Without a current holder the gesture does nothing; otherwise media stops before the
        // holder reloads.
        if (getCurrentTicketViewHolder() != null) {
            compositeSubscription.add(mediaPlayerControl.stop().subscribe());
            getCurrentTicketViewHolder().onSwipeRefreshTriggered();
        }
    }

    @Override
    public void setCarouselSwipingEnabled(boolean enabled) {
        // Turns the pager's swiping on or off.
        viewPager.setSwipeable(enabled);
    }

    /**
     * Get the current ticket viewHolder being displayed in the ViewPager.
     * Since we have multiple instances of ticket views, we need to probe for the current item so
     * that we know which ViewHolder to interact with.
     *
     * @return the ticket view holder for the current position or null if there is no ticket view.
     */
    @Nullable
    AbstractTicketViewHolder<T> getCurrentTicketViewHolder() {
        // Depends on instantiateItem storing holders by position; returns null for a page that is
        // not created or already destroyed.
        return ticketPagerAdapter.getTicketViewHolder(viewPager.getCurrentItem());
    }

    @Nullable
    private AbstractTicketViewHolder<T> getTicketViewHolder(int position) {
        // Used for page selection and toolbar lookups; wraps the adapter lookup in getOrNull.
        return JavaExtKt.getOrNull(() -> ticketPagerAdapter.getTicketViewHolder(position));
    }

    /**
     * Stores the ticket id and result code on this activity, or on its parent when it is embedded
     * in one, then finishes.
     */
    protected void setExtraAndFinish(Intent intent, long ticketId) {
        intent.putExtra("ticketId", ticketId);
        if (getParent() == null) {
            setResult(222, intent);
        } else {
            getParent().setResult(222, intent);
        }
        finish();
    }

    private void listenForBackgroundJobUpdates() {
        // Delivers on the main thread; an error is logged and retry resubscribes, so the stream
        // lasts until compositeSubscription is cleared.
        Subscription ticketInProgressForUpdateSubscription = jobStatusManager.observeTicketStatuses()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(error -> Log.e(TAG, "Error getting background job status", error))
                .retry()
                .subscribe(operationsStatuses -> {
                    ticketPagerAdapter.notifyDataSetChanged();
                    // Converts each status to its resource id, the ticket id the holders are
                    // matched against.
                    List<Long> ticketIds = CollectionsKt.map(operationsStatuses, ResourceResult::getResourceId);
                    ticketPagerAdapter.notifyChangesForTicketsOnBackgroundUpdate(ticketIds);
                });

        compositeSubscription.add(ticketInProgressForUpdateSubscription);
    }

    /**
     * Holds its own copy of the tickets and adds a trailing loading page while more tickets exist.
     * Each page's key object is its view holder.
     */
    public class TicketPagerAdapter extends PagerAdapter {
        private final List<T> data = new ArrayList<>();
        /**
         * Ids from the previous background update, kept so the next update can also reset tickets
         * that have left the list.
         */
        private final List<Long> ticketsOnBackgroundOperation = new ArrayList<>();
        private boolean hasMoreData = false;

        @NonNull
        final SparseArray<AbstractTicketViewHolder> ticketViewHolderMap = new SparseArray<>();

        /**
         * Instantiates the layout for each item in the view pager.
         */
        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            final View ticketInCarousel = getLayoutInflater().inflate(R.layout.ticket_view, container, false);
            AbstractTicketViewHolder<T> viewHolder = createViewHolderInstance(ticketInCarousel);
            viewHolder.setSwipeRefreshLayout(swipeRefreshLayout);

            // Position data.size() is the trailing loading page. Example: with 20 tickets and more
            // pending, the count is 21, and page 20 starts fetchNextPage.
            if (position == data.size() && hasMoreData) {
                loadingScreenIndex = position;
                viewHolder.init();
                getTicketSource().fetchNextPage();
            } else if (loadSingleTicket) {
                viewHolder.init(currentTicketId);
            } else if (data.get(position) != null){
                    viewHolder.init(getItem(position));
            }

            ticketViewHolderMap.put(position, viewHolder);
            container.addView(ticketInCarousel);
            // Returning the holder makes it the page key that isViewFromObject matches against its
            // view.
            return viewHolder;
        }

        @Override
        public int getCount() {
            if (loadSingleTicket) {
                return 1;
            }
            // One extra page stands for the loading screen while hasMoreData is true.
            return hasMoreData ? data.size() + 1 : data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            if (o instanceof AbstractTicketViewHolder) {
                // Identity of a page is its holder's view.
                return ((AbstractTicketViewHolder) o).getView().equals(view);
            } else {
                return false;
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if(object instanceof AbstractTicketViewHolder) {
                container.removeView(((AbstractTicketViewHolder<T>) object).getView());
            }

            // Frees the holder slot, then calls clearTicketEditor for the page's ticket; the
            // loading page has no item and skips this.
            ticketViewHolderMap.remove(position);

            T ticket = getItem(position);
            if (ticket != null) {
                long ticketId = ticket.getId();
                ticketEditors.clearTicketEditor(ticketId);
            }
        }

        public AbstractTicketViewHolder<T> getTicketViewHolder(int position) {
            return ticketViewHolderMap.get(position);
        }

        void displayLoadedTicket(int dataLoadScreenIndex) {
            // Only a positive index is treated as a loading page, so the default 0 is ignored.
            if (dataLoadScreenIndex > 0) {
                AbstractTicketViewHolder currentViewHolder = getTicketViewHolder(dataLoadScreenIndex);

                if (currentViewHolder != null) {
                    // The holder that showed the loading screen receives the ticket now at its
                    // position.
                    currentViewHolder.onTicketLoaded(getItem(dataLoadScreenIndex));
                }
            }

            // Needed because setData does not notify the pager; this makes it recount the pages.
            notifyDataSetChanged();

            if (viewPager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                // in RTL layouts, nudge the pager with a one pixel fake drag
                viewPager.beginFakeDrag();
                viewPager.fakeDragBy(1);
                viewPager.endFakeDrag();
            }
        }

        @Nullable
        T getItem(int position) {
            // Out-of-range positions, including the loading page, give null instead of throwing.
            if (position >= 0 && position < data.size()) {
                return data.get(position);
            } else {
                return null;
            }
        }

        void setData(List<T> data, boolean hasMoreData) {
            // Copies into the adapter's own list; callers must call notifyDataSetChanged
            // afterwards.
            this.data.clear();
            this.data.addAll(data);
            this.hasMoreData = hasMoreData;
        }

        public void notifyChangesForTicketsOnBackgroundUpdate(List<Long> updatingTicketIds) {
            // Union of the new and previous ids. Example: previous [5] and now [7] gives [7, 5],
            // so ticket 5 is reset to not updating and may refresh.
            List<Long> ticketsKnownOnBackgroundOperation = new ArrayList<>(updatingTicketIds);
            ticketsKnownOnBackgroundOperation.addAll(ticketsOnBackgroundOperation);

            ticketsOnBackgroundOperation.clear();
            ticketsOnBackgroundOperation.addAll(updatingTicketIds);

            // 0 stands for no current holder, so no ticket counts as current.
            long currentHolderTicketId = getCurrentTicketViewHolder() != null ?
                    getCurrentTicketViewHolder().getTicketId() : 0;

            // Walks every page index but skips positions that have no live holder.
            for (int index = 0; index < getCount(); index++) {
                AbstractTicketViewHolder item = ticketViewHolderMap.get(index);
                if (item == null) {
                    continue;
                }

                long ticketId = item.getTicketId();

                if (ticketsKnownOnBackgroundOperation.contains(ticketId)) {

                    boolean wasUpdating = item.isTicketUpdating();
                    boolean hadOngoingChat = item.isTicketOngoingChat();
                    boolean isUpdatingTicket = updatingTicketIds.contains(ticketId);

                    // Sets the updating flag from the current list, passing the chat flags through
                    // as read.
                    item.updateTicketStatus(isUpdatingTicket, hadOngoingChat, item.isChatEnded());

                    // refresh tickets whose update or chat is no longer in progress
                    if ((hadOngoingChat || wasUpdating) && !isUpdatingTicket) {
                        // The refresh is told whether its ticket is the one on screen.
                        boolean isCurrentTicketHolder = ticketId == currentHolderTicketId;
                        item.onSwipeRefreshTriggered(isCurrentTicketHolder);
                    }
                }
            }
        }
    }
}
