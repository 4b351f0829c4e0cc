/*
 * Drives the home screen: a drawer, a toolbar with a view title, and a ticket list fed by one of
 * two paged data sources, chosen by the current view id. On create it starts loading
 * prerequisites. When they arrive, onPreRequisitesLoaded opens a view: the chosen source is
 * cleared, the list is reset and loadTickets runs, and its subscription pushes each page into the
 * adapter through getTicketListSubscriber. Job status updates from jobStatusManager mark the
 * affected rows and reload the list when any job completes. Bulk edit runs as an ActionMode whose
 * menu either opens other screens or queues jobs after a confirmation dialog. Fields such as
 * currentViewId, ticketsLoaded and bulkEditActionMode are shared by all of these paths, so
 * lifecycle order matters.
 */
package com.zendesk.android.ticketlist;

import android.Manifest;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.zendesk.analytics.Analytics;
import com.zendesk.analytics.events.AnalyticsEvent;
import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.DrawerListenerAdapter;
import com.zendesk.android.adapter.TicketRemovalListener;
import com.zendesk.android.api.DisabledStateHandler;
import com.zendesk.android.avatars.status.StatusAvatarManager;
import com.zendesk.android.api.editor.TicketEditor;
import com.zendesk.android.api.editor.TicketEditors;
import com.zendesk.android.api.model.UserShim;
import com.zendesk.android.api.prerequisite.PrerequisiteForceRefreshService;
import com.zendesk.android.api.prerequisite.PrerequisiteManager;
import com.zendesk.android.api.prerequisite.PrerequisitesListener;
import com.zendesk.android.api.prerequisite.cache.ViewsCache;
import com.zendesk.android.api.tickets.grouping.ViewExecutionGroupBy;
import com.zendesk.android.api.tickets.grouping.ViewGroupOption;
import com.zendesk.android.api.tickets.grouping.ViewType;
import com.zendesk.android.base.BaseActivity;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.android.eapbanner.AnnouncementBannerManager;
import com.zendesk.android.ext.AndroidExt;
import com.zendesk.android.features.bulkedit.BulkEditActivity;
import com.zendesk.android.features.bulkedit.BulkEditFailedDialogFragment;
import com.zendesk.android.features.jobstatus.BackgroundData;
import com.zendesk.android.features.jobstatus.ResourceResult;
import com.zendesk.android.features.jobstatus.TicketBackgroundJobManager;
import com.zendesk.android.features.quickmerge.QuickMergeResult;
import com.zendesk.android.features.quickmerge.QuickMergeRules;
import com.zendesk.android.features.quickmerge.recents.MergeRecentsActivity;
import com.zendesk.android.features.search.core.SearchActivity;
import com.zendesk.android.feedback.FeedbackActivity;
import com.zendesk.android.forceupdate.UpdateManager;
import com.zendesk.android.gcm.PushTokenRegistrationService;
import com.zendesk.android.norauto.NorautoProactiveMessageActivity;
import com.zendesk.android.notifications.NotificationFeedActivity;
import com.zendesk.android.notifications.NotificationStore;
import com.zendesk.android.notifications.banner.NotificationPermissionChecker;
import com.zendesk.android.permission.TicketUserPermissions;
import com.zendesk.android.permission.TicketUserPermissionsVerifier;
import com.zendesk.android.prefs.Preferences;
import com.zendesk.android.settings.NotificationSettingsManager;
import com.zendesk.android.settings.settings.SettingsActivity;
import com.zendesk.android.storage.LoggedInStorage;
import com.zendesk.android.talk.TalkFeatureDialog;
import com.zendesk.android.talk.TalkManager;
import com.zendesk.android.ticketdetails.PolarisV1WorkaroundRules;
import com.zendesk.android.ticketdetails.TicketListErrorBuilder;
import com.zendesk.android.ticketdetails.carouselactivity.AbstractCarouselActivityLauncher;
import com.zendesk.android.ticketdetails.carouselactivity.SuspendedTicketCarouselActivity;
import com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity;
import com.zendesk.android.ticketdetails.jobs.JobAction;
import com.zendesk.android.ticketdetails.jobs.JobItem;
import com.zendesk.android.ticketdetails.jobs.JobQueue;
import com.zendesk.android.ticketdetails.launcher.TicketDetailsLauncher;
import com.zendesk.android.ticketdetails.properties.editing.PropertyEditorDelegate;
import com.zendesk.android.ticketdetails.properties.listener.PropertyDialogDismissListener;
import com.zendesk.android.ticketlist.connectionstatus.ChatConnectionStatusManager;
import com.zendesk.android.ticketlist.drawer.notifications.NavigationDrawerManager;
import com.zendesk.android.ticketlist.drawer.toggle.DrawerToggleManager;
import com.zendesk.android.ticketlist.sortheader.HomeHeaderIdResolver;
import com.zendesk.android.ticketlist.sortheader.HomeSortHandleViewModel;
import com.zendesk.android.ticketlist.sortheader.HomeSortHandleViewModelFactory;
import com.zendesk.android.tips.TooltipManager;
import com.zendesk.android.ui.dialog.ConfirmActionDialog;
import com.zendesk.android.ui.dialog.ConfirmActionDialogDelegate;
import com.zendesk.android.ui.fab.ExpandableOption;
import com.zendesk.android.ui.fab.ExpandableOptionSelectedListener;
import com.zendesk.android.ui.fab.FloatingActionButton;
import com.zendesk.android.ui.fab.HomeScreenFloatingActionButton;
import com.zendesk.android.ui.widget.EmptyStateView;
import com.zendesk.android.ui.widget.FastScroller;
import com.zendesk.android.ui.widget.StatefulRecyclerView;
import com.zendesk.android.ui.widget.ViewPicker;
import com.zendesk.android.ui.widget.avatar.AvatarView;
import com.zendesk.android.user.profile.UserProfileActivity;
import com.zendesk.android.util.CrashInfo;
import com.zendesk.android.util.TicketListUtil;
import com.zendesk.android.util.ViewDefinitionUtil;
import com.zendesk.android.util.ViewsUtil;
import com.zendesk.android.view.ViewDecorator;
import com.zendesk.android.viewconfig.ViewConfigActivity;
import com.zendesk.android.viewcount.NoActiveViewFoundException;
import com.zendesk.android.viewcount.ViewCounter;
import com.zendesk.api2.model.ModelIdentifier;
import com.zendesk.api2.model.enums.Status;
import com.zendesk.api2.model.ticket.SuspendedTicket;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.model.user.User;
import com.zendesk.api2.model.view.ViewDefinition;
import com.zendesk.base.coroutines.CoroutineDispatchers;
import com.zendesk.base.remoteconfig.RemoteConfig;
import com.zendesk.logger.Logger;
import com.zendesk.toolkit.android.rateapp.RateAppActionButton;
import com.zendesk.toolkit.android.rateapp.ZendeskRateApp;
import com.zendesk.toolkit.android.rateapp.dialog.RateAppDialogConfig;
import com.zendesk.toolkit.android.rateapp.listener.OnRateAppDialogListener;
import com.zendesk.toolkit.android.rateapp.state.RateAppDialogState;
import com.zendesk.util.CollectionUtils;
import com.zendesk.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

import zendesk.core.AnonymousIdentity;
import zendesk.core.Identity;
import zendesk.core.Zendesk;

/**
 * Acts as host for the adapter, view picker, dialogs, FAB and update manager through the
 * interfaces it implements, so those callbacks read and write the same fields as the lifecycle
 * methods.
 */
public class HomeActivity extends BaseActivity implements TicketListSortDialogFragment.DialogListener, SwipeRefreshLayout.OnRefreshListener, DisabledStateHandler,
        ViewPicker.Host, TicketListAdapter.ViewHost, PropertyDialogDismissListener, TicketListErrorBuilder.HostActivity, TicketRemovalListener, TicketListAdapter.TicketBulkEditModeListener, ActionMode.Callback,
        ConfirmActionDialog.OnConfirmClickedListener, FloatingActionButton.Host, InstallStateUpdatedListener, UpdateManager.SnackbarHost {

    /**
     * Values for the isRefreshing argument. REFRESHING makes subscribeToTicketSource drop live
     * subscriptions first and is passed on to fetchData. NOT_REFRESHING keeps an existing
     * subscription.
     */
    private static final boolean NOT_REFRESHING = false;
    private static final boolean REFRESHING = true;
    /**
     * Bundle key for restoreViewPopupWindow, so a view picker that was open when the activity was
     * paused reopens after recreation.
     */
    private static final String RESTORE_VIEW_SELECTOR = "restoreViewSelector";
    private static final String TAG = HomeActivity.class.getSimpleName();
    private static final String SCREEN_NAME = "home_screen";
    private static final String TOOLTIP_BULK_EDIT_BUTTON = "TOOLTIP_BULK_EDIT_BUTTON";
    private static final String TOOLTIP_QUICK_MERGE_BUTTON = "TOOLTIP_QUICK_MERGE_BUTTON";
    /**
     * Milliseconds onResume waits before reshowing the view picker; converting it with
     * TimeUnit.MILLISECONDS.toMillis leaves 500 as 500.
     */
    private static final long SHOW_VIEW_SELECTOR_DELAY_DURATION = 500;

    private TicketListErrorBuilder errorBuilder;
    private TicketListAdapter ticketListAdapter;
    private TicketListEndlessScrollListener ticketsScrollListener;

    /**
     * Set in onPause when the picker was showing, saved and restored through the bundle, and
     * cleared in onResume just before the picker is shown again.
     */
    private boolean restoreViewPopupWindow;
    /**
     * Created in onCreate by setUpViewSelector; onPause, onBackPressed and openView call it
     * directly, so it must exist before any of them run.
     */
    private ViewPicker viewPicker;

    @BindView(R.id.home_activity_app_bar) AppBarLayout appBar;
    @BindView(R.id.home_activity_toolbar) Toolbar toolbar;
    @BindView(R.id.home_toolbar_search) ImageView toolbarSearch;
    @BindView(R.id.home_toolbar_status_avatar) ComposeView agentStatusAvatar;
    @BindView(R.id.home_activity_drawer_layout) DrawerLayout drawerLayout;
    @BindView(R.id.eap_banner) ComposeView eapBanner;
    @BindView(R.id.home_activity_nav_drawer_toggle) ComposeView drawerToggleView;

    @BindView(R.id.feedback_drawer_item) ComposeView navDrawerFeedbackView;
    @BindView(R.id.settings_drawer_item) ComposeView navDrawerSettingsView;
    @BindView(R.id.notifications_drawer_item) ComposeView navDrawerNotificationsItem;

    @BindView(R.id.current_user_avatar) AvatarView currentUserAvatar;
    @BindView(R.id.current_user_profile_email_textview) TextView currentUserEmail;
    @BindView(R.id.current_user_profile_name_textview) TextView currentUserName;
    @BindView(R.id.ticket_list_refresh) com.zendesk.android.ui.widget.SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.home_activity_new_ticket_fab) HomeScreenFloatingActionButton homeScreenFab;

    @BindView(R.id.ticket_list) StatefulRecyclerView ticketList;
    @BindView(R.id.ticket_list_scroller) FastScroller ticketListFastScroller;
    @BindView(R.id.home_activity_no_connection_state) View noConnectionState;
    @BindView(R.id.empty_state) ViewGroup ticketsEmptyState;
    @BindView(R.id.empty_state_tickets_failed_to_load) EmptyStateView errorStateView;
    @BindView(R.id.list_loading_view) View ticketsLoadingState;
    @BindView(R.id.home_activity_no_views_selected_state) View noViewsState;
    @BindView(R.id.ticket_list_error_state) View errorState;
    @BindView(R.id.view_title) TextView viewTitle;

    @Inject public UpdateManager updateManager;
    @Inject Analytics analytics;
    @Inject CoroutineDispatchers dispatchers;
    @Inject CrashInfo crashInfo;
    @Inject ChatConnectionStatusManager chatConnectionStatusManager;
    @Inject StatusAvatarManager statusAvatarManager;
    @Inject JobQueue jobQueue;
    @Inject LoggedInStorage loggedInStorage;
    @Inject NavigationDrawerManager navigationDrawerManager;
    @Inject DrawerToggleManager drawerToggleManager;
    @Inject NotificationPermissionChecker notificationPermissionChecker;
    @Inject NotificationSettingsManager notificationSettingsManager;
    @Inject NotificationStore notificationStore;
    @Inject PolarisV1WorkaroundRules polarisV1WorkaroundRules;
    @Inject PrerequisiteManager prerequisiteManager;
    @Inject QuickMergeRules quickMergeRules;
    @Inject RemoteConfig remoteConfig;
    @Inject TalkManager talkManager;
    @Inject TicketBackgroundJobManager jobStatusManager;
    @Inject TicketDetailsLauncher ticketDetailsLauncher;
    @Inject TicketEditors ticketEditors;
    @Inject ZendeskRateApp zendeskRateApp;
    @Inject TooltipManager tooltipManager;
    @Inject ViewsCache viewsCache;
    @Inject ViewCounter viewCounter;
    @Inject TicketUserPermissionsVerifier permissionsVerifier;
    @Inject @Named ("suspendedTicketsSource") DataSource<SuspendedTicket, Long> suspendedTicketSource;
    @Inject @Named ("viewTicketsSource") DataSource<Ticket, Long> viewTicketsSource;
    @Inject HomeSortHandleViewModelFactory sortHeaderViewModelFactory;
    @Inject AnnouncementBannerManager announcementBannerManager;
    /**
     * Sticky header decoration built from the adapter in setUpTicketList. It is invalidated on
     * adapter onChanged and on sort header state updates, so headers redraw with new data.
     */
    private StickyRecyclerHeadersDecoration ticketListHeaders;

    /**
     * Id of the open view, restored from the bundle in onCreate. The exact string "suspended"
     * selects the suspended ticket source; any other value, including null, selects the view
     * ticket source.
     */
    private String currentViewId;
    /**
     * Becomes true when prerequisites load and is set back to false by a repeated loading failure.
     * validateCurrentView uses it so that a missing current view is replaced only once views are
     * known.
     */
    private boolean prerequisitesLoaded;
    /**
     * Set by any page reaching the subscriber. While it is false, losing the connection shows the
     * disconnected state and regaining it fetches prerequisites again.
     */
    private boolean ticketsLoaded;
    /**
     * Starts as a fresh permission set and is replaced by setBulkEditActions. onPrepareActionMode
     * and the bulk edit launch read it.
     */
    private TicketUserPermissions ticketUserPermissions = new TicketUserPermissions();
    /**
     * One subscription per source. subscribeToTicketSource makes a new one only when the matching
     * field is null or already unsubscribed.
     */
    private Subscription ticketListSubscription;
    private Subscription suspendedTicketListSubscription;
    /**
     * True from onStart until onPause; onStateUpdate passes it to the update manager.
     */
    private boolean isForeground = false;

    private HomeSortHandleViewModel sortHeaderViewModel;

    /**
     * The last chat connection status snackbar, kept so the next status change can dismiss it
     * before showing its own.
     */
    private Snackbar chatConnectionStatusSnackbar = null;

    /**
     * Set from startSupportActionMode and cleared only in onDestroyActionMode.
     * setBulkEditActionModeEnabled, invalidateActionMenu and canShowFab all test it for null.
     */
    private ActionMode bulkEditActionMode;

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started. The callback refreshes the permission checker whether or not
     * the permission was granted.
     */
    private final ActivityResultLauncher<String> pushNotificationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            granted -> notificationPermissionChecker.refreshBlocking());

    /**
     * Views are bound before any manager or setup method touches them. currentViewId is restored
     * before the first ticket subscription, so a restored "suspended" id subscribes the suspended
     * source. The view model observers are attached last, after the adapter and headers they
     * update exist.
     */
    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_home);
        // Binds the annotated view fields; every later step in onCreate reads them.
        ButterKnife.bind(this);
        requestNotificationPermission();
        drawerToggleManager.init(drawerToggleView, this::toggleNavDrawer);
        navigationDrawerManager.init(navDrawerNotificationsItem, navDrawerFeedbackView, navDrawerSettingsView,
                this::openNotificationFeedActivity, this::openFeedbackActivity, this::openSettingsActivity);
        sortHeaderViewModel = new ViewModelProvider(this, sortHeaderViewModelFactory).get(HomeSortHandleViewModel.class);
        // savedInstance is null on a fresh start, leaving currentViewId null and
        // restoreViewPopupWindow false.
        if (savedInstance != null) {
            currentViewId = savedInstance.getString("viewId");
            restoreViewPopupWindow = savedInstance.getBoolean(RESTORE_VIEW_SELECTOR, false);
        }

        setUpViewSelector();
        setUpActionBar();
        setUpNavDrawer();
        setUpTicketList();
        checkForJobsActionsQueued();
        homeScreenFab.setHost(this);

        fetchPrerequisites();
        // Subscribes before any view is opened. openView later clears this source and fetches into
        // it, and this subscription delivers the pages.
        subscribeToTicketSource(REFRESHING);
        setUpSdkIdentity();
        registerForPushNotifications();
        checkIfBulkEditDialogToBeShown(getIntent());

        // init comes before the update check, and onDestroy unregisters this activity as a
        // listener.
        updateManager.init(this);
        updateManager.checkIfUpdateAvailable(this, this);

        // Observed with this activity as lifecycle owner, so the sort header state and one-off
        // effects follow the activity's lifecycle.
        sortHeaderViewModel.getState().observe(this, this::updateSortHeaders);
        sortHeaderViewModel.getEffects().observe(this, this::handleEffect);
    }

    private void setUpOfflineBanner() {
        // Each status text replaces the previous snackbar: the old one is dismissed first so
        // messages don't stack. This runs from onPreRequisitesLoaded, so it is set up again each
        // time prerequisites finish loading.
        chatConnectionStatusManager.init(this, this, chatConnectionStatusText -> {
            if (chatConnectionStatusSnackbar != null) {
                chatConnectionStatusSnackbar.dismiss();
            }

            chatConnectionStatusSnackbar = Snackbar.make(getSnackbarHostView(), chatConnectionStatusText, Snackbar.LENGTH_SHORT);
            showSnackbar(chatConnectionStatusSnackbar);
            return Unit.INSTANCE;
        });
    }

    private void setUpAgentStatusAvatar() {
        User currentUser = Preferences.getCurrentUser();
        // With no stored user the avatar is not set up and the view stays as laid out.
        if (currentUser == null) return;
        statusAvatarManager.setUpAgentStatusAvatar(agentStatusAvatar, currentUser.getId(), text -> {
            showSnackbar(Snackbar.make(getSnackbarHostView(), text, Snackbar.LENGTH_SHORT));
            return Unit.INSTANCE;
        });
    }

    private void requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pushNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    /**
     * Checks the new intent for failed bulk edit ids. setIntent isn't called, so getIntent keeps
     * returning the launch intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        checkIfBulkEditDialogToBeShown(intent);
    }

    private void updateSortHeaders(HomeSortHandleViewModel.SortHandleState sortHandleState) {
        // Only the Available state reaches the adapter; other states leave the current sort
        // headers as they are.
        if (sortHandleState instanceof HomeSortHandleViewModel.SortHandleState.Available) {
            ticketListAdapter.setSortHeaderState(sortHandleState);
            ticketListHeaders.invalidateHeaders();
        }
    }

    private void handleEffect(HomeSortHandleViewModel.ViewEffect viewEffect) {
        // A null effect returns without being acknowledged.
        if (viewEffect == null) {
            return;
        }

        // OpenSort opens the sort dialog only while connected; offline, the effect is still
        // acknowledged below and nothing opens.
        if (viewEffect instanceof HomeSortHandleViewModel.ViewEffect.OpenSort && isConnected) {
            openSortList();
        }

        // Every non-null effect is reported back as handled, whether or not it was acted on.
        sortHeaderViewModel.onViewAction(new HomeSortHandleViewModel.ViewAction.EffectHandled(viewEffect));
    }

    private void checkIfBulkEditDialogToBeShown(final Intent intent) {
        // The failure dialog opens only when the extras hold a non-null long array under
        // bulkEditFailedIds. For example, {12, 15} passes both ids to the dialog.
        if (intent != null && intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            if (extras.containsKey("bulkEditFailedIds")) {
                long[] failedTicketIds = extras.getLongArray("bulkEditFailedIds");
                if (failedTicketIds != null) {
                    BulkEditFailedDialogFragment.newInstance(this, failedTicketIds);
                }
            }
        }
    }

    private void registerForPushNotifications() {
        // Fetches the push settings on an IO thread and discards the result; a failure is only
        // logged.
        notificationSettingsManager.getUserPushNotificationSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Actions.empty(),
                        e -> Logger.w(TAG, "Error getting NotificationSettings", e));

        // Token registration starts only if the settings manager reports notifications as enabled
        // at this point.
        if (notificationSettingsManager.areNotificationsEnabled()) {
            PushTokenRegistrationService.start(getApplicationContext());
        }
    }

    private void checkForJobsActionsQueued() {
        // Only an intent with extras is passed to updateUiAfterJobQueued.
        if (getIntent() != null && getIntent().getExtras() != null) {
            updateUiAfterJobQueued(getIntent());
        }
    }

    /**
     * With refresh true, both sources' live subscriptions are dropped so a fresh one is made for
     * the current view type. With refresh false, an active subscription is kept and only a missing
     * or finished one is replaced. New subscriptions are also added to compositeSubscription.
     */
    private void subscribeToTicketSource(final boolean refresh) {
        if (refresh) {
            if (suspendedTicketListSubscription != null && !suspendedTicketListSubscription.isUnsubscribed()) {
                suspendedTicketListSubscription.unsubscribe();
            }
            if (ticketListSubscription != null && !ticketListSubscription.isUnsubscribed()) {
                ticketListSubscription.unsubscribe();
            }
        }
        if (getViewType() == ViewType.SUSPENDED_VIEW
                && (suspendedTicketListSubscription == null || suspendedTicketListSubscription.isUnsubscribed())) {
            suspendedTicketListSubscription = subscribeToDataSource();
            compositeSubscription.add(suspendedTicketListSubscription);
        } else if (ticketListSubscription == null || ticketListSubscription.isUnsubscribed()) {
            ticketListSubscription = subscribeToDataSource();
            compositeSubscription.add(ticketListSubscription);
        }
    }

    /**
     * Each emission of ticket job statuses starts a pass over the chosen source's data observable
     * and tags every data emission with the ids those statuses name. For example, statuses about
     * tickets 7 and 9 make each page arrive as BackgroundData with affected ids [7, 9].
     * Subscription work runs on the IO scheduler, and results are delivered on the main thread to
     * the ticket list subscriber.
     */
    @SuppressWarnings("unchecked")
    private Subscription subscribeToDataSource() {
        return jobStatusManager.getTicketStatuses()
                .flatMap(resourceResults -> {
                    final List<Long> affectedIds = CollectionsKt.map(resourceResults, ResourceResult::getResourceId);
                    // getTicketsSource is evaluated when the statuses emit, so it follows
                    // currentViewId at that moment.
                    return getTicketsSource().getDataObservable()
                            .map(data -> new BackgroundData<>(data, affectedIds));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getTicketListSubscriber());
    }

    /**
     * Listens for job status changes; retry resubscribes after any error. The subscription lives
     * in compositeSubscription, which is why loadTickets calls this again after clearing that
     * collection.
     */
    private void listenForBackgroundJobUpdates() {
        Subscription subscription =
                jobStatusManager.observeTicketStatuses()
                        .observeOn(AndroidSchedulers.mainThread())
                        .retry()
                        .subscribe(
                                resourceResults -> {
                                    // Any job update ends bulk edit mode before the list is
                                    // touched.
                                    setBulkEditActionModeEnabled(false);

                                    final List<Long> affectedIds = CollectionsKt.map(resourceResults, ResourceResult::getResourceId);
                                    // The list reloads with refreshing on only when at least one
                                    // result is complete; otherwise the affected rows are just
                                    // marked through updateScreenInteraction.
                                    if (CollectionsKt.any(resourceResults, ResourceResult::getComplete)) {
                                        loadTickets(true);
                                    }
                                    updateScreenInteraction(affectedIds);
                                }
                        );

        compositeSubscription.add(subscription);
    }

    private void updateScreenInteraction(final List<Long> affectedIds) {
        ticketListAdapter.updateTicketsOnBackgroundOperation(affectedIds);
    }

    /**
     * Hands the rate-app component an INIT config on every qualifying resume; whether a dialog
     * appears is decided inside showRateAppDialog. The listener keeps the latest star count and
     * routes the button presses.
     */
    private void shouldShowRateAppDialog() {
        final RateAppDialogConfig config =
                new RateAppDialogConfig(
                        RateAppDialogState.INIT,
                        getString(R.string.rate_app_dialog_title),
                        getString(R.string.rate_app_dialog_useful_message),
                        getString(R.string.rate_app_dialog_dismiss_button),
                        getString(R.string.rate_app_dialog_submit_button)
                );

        zendeskRateApp.showRateAppDialog(
                getSupportFragmentManager(), config, new OnRateAppDialogListener() {

                    // Default star count, used when no star callback arrives. With it, a positive
                    // press at INIT falls in the 0 to 3 range and leads to the FEEDBACK step.
                    float numberOfStars = 1;

                    @Override
                    public void onNumberOfStars(float numberOfStars) {
                        this.numberOfStars = numberOfStars;
                    }

                    @Override
                    public void onActionButtons(RateAppDialogState rateAppDialogState, RateAppActionButton actionButton) {
                        switch (actionButton) {
                            case NEGATIVE: {
                                // A negative press on any step re-initialises the rate-app
                                // parameters with 5, 30, 30, then logs which step was dismissed.
                                zendeskRateApp.reInitParams(5, 30, 30);

                                switch (rateAppDialogState) {
                                    case INIT: {
                                        analytics.trackEvent(new AnalyticsEvent("Support_Android_Rate_App_Status", new AnalyticsEvent.Property("rate_app_dismissed", "Rating_Screen")));
                                        break;
                                    }
                                    case FEEDBACK: {
                                        analytics.trackEvent(new AnalyticsEvent("Support_Android_Rate_App_Status", new AnalyticsEvent.Property("rate_app_dismissed", "Feedback_Screen")));
                                        break;
                                    }
                                    case GOOGLE_PLAY: {
                                        analytics.trackEvent(new AnalyticsEvent("Support_Android_Rate_App_Status", new AnalyticsEvent.Property("rate_app_dismissed", "Google_Play_Screen")));
                                        break;
                                    }
                                }
                                break;
                            }

                            case POSITIVE: {
                                // A positive press passes the current step and the last star count
                                // on.
                                handleRateAppDialogState(rateAppDialogState, numberOfStars);
                                break;
                            }
                        }
                    }
                }
        );
    }

    /**
     * Moves the rate dialog forward one step. INIT goes to FEEDBACK for 0 to 3 stars and to
     * GOOGLE_PLAY otherwise; for example, 3.0 stars gives FEEDBACK and 3.5 or 4 gives GOOGLE_PLAY.
     * FEEDBACK opens the feedback screen, and GOOGLE_PLAY logs a submit and re-initialises with 5,
     * 90, 30.
     */
    private void handleRateAppDialogState(RateAppDialogState rateAppDialogState, float numberOfStars) {
        switch (rateAppDialogState) {
            case INIT: {
                if (numberOfStars >= 0 && numberOfStars <= 3) {
                    final RateAppDialogConfig config = new RateAppDialogConfig(
                            RateAppDialogState.FEEDBACK,
                            getString(R.string.rate_app_dialog_thoughts_title),
                            getString(R.string.rate_app_dialog_opinion_zendesk_feedback),
                            getString(R.string.rate_app_dialog_dismiss_button),
                            getString(R.string.rate_app_dialog_feedback_button)
                    );
                    zendeskRateApp.changeRateAppDialogState(getSupportFragmentManager(), config);
                } else {
                    final RateAppDialogConfig config = new RateAppDialogConfig(
                            RateAppDialogState.GOOGLE_PLAY,
                            getString(R.string.rate_app_dialog_thoughts_title),
                            getString(R.string.rate_app_dialog_opinion_play_store_feedback),
                            getString(R.string.rate_app_dialog_dismiss_button),
                            getString(R.string.rate_app_dialog_review_button)
                    );
                    zendeskRateApp.changeRateAppDialogState(getSupportFragmentManager(), config);
                }
                break;
            }
            case FEEDBACK: {
                // openFeedbackActivity does nothing offline, so a positive press here then has no
                // visible effect.
                openFeedbackActivity();
                break;
            }
            case GOOGLE_PLAY: {
                analytics.trackEvent(new AnalyticsEvent("Support_Android_Rate_App_Status", new AnalyticsEvent.Property("rate_app_submitted", "Google_Play_Screen")));
                zendeskRateApp.reInitParams(5, 90, 30);
                break;
            }
        }
    }

    /**
     * Marks the activity as foreground once it starts; onResume sets the flag again and onPause
     * clears it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        isForeground = true;
    }

    /**
     * Everything after the bulk edit check runs on each resume except the first one that still
     * carries failed ids.
     */
    @Override
    protected void onResume() {
        super.onResume();

        isForeground = true;

        // onNewIntent here does not call setIntent, so this checks the launch intent. While that
        // intent carries bulkEditFailedIds, the first resume stops here and skips editor clearing,
        // list refresh, the view picker, the rate dialog and the update checks; the extra is then
        // removed so later resumes run them.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("bulkEditFailedIds")) {
            getIntent().removeExtra("bulkEditFailedIds");
            return;
        }

        // Clears the shared ticket editors, then redraws existing rows; an empty adapter skips the
        // redraw.
        ticketEditors.clear();
        if (ticketListAdapter.getItemCount() > 0) {
            ticketListAdapter.notifyTicketsChanged();
        }

        // Reloads the picker's definitions from the cache so it reflects the current cache
        // contents after a pause.
        if (viewPicker != null) {
            crashInfo.log("Setting views from cache inside the view picker when resuming the HomeActivity");
            viewPicker.setDefinitions(viewsCache.getViews());
        }

        // Reshows, once and after SHOW_VIEW_SELECTOR_DELAY_DURATION, the picker that onPause
        // dismissed. The flag is cleared first so a later resume doesn't reopen it.
        if (restoreViewPopupWindow) {
            crashInfo.log("Restoring view picker when resuming the HomeActivity");
            restoreViewPopupWindow = false;
            new Handler().postDelayed(this::showViewSelector, TimeUnit.MILLISECONDS.toMillis(SHOW_VIEW_SELECTOR_DELAY_DURATION));
        }

        // Asked on every resume that gets past the bulk edit check.
        shouldShowRateAppDialog();

        updateManager.checkIfUpdateIsNotStalled(this);
        updateManager.checkIfUpdateDownloadedAndWaitingToInstall(this, getSnackbarHostView());
    }

    /**
     * Clears the foreground flag and closes a showing picker while remembering to reopen it;
     * onResume reshows it from restoreViewPopupWindow.
     */
    @Override
    protected void onPause() {
        isForeground = false;

        if (viewPicker.isShowing()) {
            restoreViewPopupWindow = true;
            viewPicker.dismiss();
        }

        super.onPause();
    }

    /**
     * Saves the open view id and the reopen-picker flag, which onCreate reads back.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("viewId", currentViewId);
        outState.putBoolean(RESTORE_VIEW_SELECTOR, restoreViewPopupWindow);
    }

    /**
     * Removes the prerequisites listener and this activity as update listener, so neither calls
     * into a destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        prerequisiteManager.removeListener(prerequisitesListener);
        updateManager.unregisterListener(this);
    }

    @Override
    protected void injectDependencies() {
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
    }

    /**
     * A new subscriber per subscription. It turns data pages and errors into list, spinner, paging
     * and sort header updates.
     */
    private Subscriber<BackgroundData<?>> getTicketListSubscriber() {
        return new rx.Subscriber<BackgroundData<?>>() {
            @Override
            public void onCompleted() {
                // NO-OP
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed load stops the list's loading state, the refresh spinner and the
                // adapter's load-more row, then passes the error to errorBuilder.
                ticketList.setLoading(false);
                swipeRefreshLayout.setRefreshing(NOT_REFRESHING);
                ticketListAdapter.setLoadingMore(false);
                errorBuilder.handleError(throwable);
                // Only 404, 500 and 403 switch the list to its error view; other codes leave the
                // list as it is and any message is left to errorBuilder.
                if (errorBuilder.getErrorCode() == 404 || errorBuilder.getErrorCode() == 500 || errorBuilder.getErrorCode() == 403) {
                    ticketList.setEmpty(false);
                    ticketList.setLoading(false);
                    ticketList.showError();
                }
                // The source's data observable is reset after every error, whatever the code.
                getTicketsSource().resetDataObservable();
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onNext(BackgroundData backgroundData) {
                // Any page marks tickets as loaded, which stops onStateChange from showing the
                // disconnected state or fetching prerequisites again.
                ticketsLoaded = true;
                updateScreenInteraction(backgroundData.getAffectedIds());
                // A first page replaces the whole list: it sets up the banner, stops the spinner,
                // scrolls to the top and resets paging. A later page only appends its own size, so
                // a page of 25 tickets notifies 25 added rows.
                if (getTicketsSource().isFirstPage()) {
                    announcementBannerManager.setUpBanner(eapBanner);
                    swipeRefreshLayout.setRefreshing(NOT_REFRESHING);
                    ticketList.scrollToPosition(0);
                    ticketsScrollListener.reset();
                    ticketListAdapter.notifyTicketsSet();
                } else {
                    ticketListAdapter.notifyTicketsAdded(backgroundData.getData().size());
                }
                // After every page, appended ones included, the sort header view model gets a copy
                // of all loaded tickets and a first visible position of 0.
                sortHeaderViewModel.onViewAction(
                        new HomeSortHandleViewModel.ViewAction.NewTicketDataAvailable(getViewType(), getTicketsSource().getCopyOfData()));
                sortHeaderViewModel.onViewAction(new HomeSortHandleViewModel.ViewAction.FirstVisibleTicketChanged(0));
            }
        };
    }

    /**
     * Adds the listener before starting the load. It is called from onCreate, the retry path, the
     * error view's action and onStateChange.
     */
    private void fetchPrerequisites() {
        prerequisiteManager.addSingleListener(prerequisitesListener);
        prerequisiteManager.loadPrerequisites();
    }

    /**
     * Handles the expanded FAB choices that openNewTicketActivity offers when the remote flag is
     * on; any other option is ignored.
     */
    private final ExpandableOptionSelectedListener expandableOptionSelectedListener = new ExpandableOptionSelectedListener() {
        @Override
        public void onOptionSelected(ExpandableOption option) {
            switch (option) {
                case NEW_TICKET: {
                    startCreateNewTicketActivity();
                    break;
                }
                case NEW_MESSAGE: {
                    startNorautoMessage();
                    break;
                }
                default: {
                    // no-op
                }
            }
        }
    };

    /**
     * Shared listener instance, so onDestroy can remove the same object that fetchPrerequisites
     * adds.
     */
    private final PrerequisitesListener prerequisitesListener = new PrerequisitesListener() {

        // Counts failed loads. It is never reset, so only the first failure in this activity's
        // lifetime gets an automatic retry.
        private final AtomicInteger prerequisiteRetryCount = new AtomicInteger(0);

        @Override
        public void onPreRequisitesLoaded() {
            // Runs the setup that needs prerequisites, in order: user info, status banner and
            // avatar, opening a view, the what's-new check, the FAB, job listening and analytics.
            prerequisitesLoaded = true;
            setCurrentUserInNavDrawer();
            setUpOfflineBanner();
            setUpAgentStatusAvatar();
            openView();
            showWhatsNew();

            homeScreenFab.show();

            listenForBackgroundJobUpdates();

            analytics.trackEvent(new AnalyticsEvent("Support_Android_Application_Opened"));

            PrerequisiteForceRefreshService.start(getApplicationContext());
        }

        @Override
        public void onPreRequisitesLoadingFailed() {
            // On the first failure the load is retried silently once. Any later failure shows the
            // error view, with an action that shows loading and fetches again.
            if (prerequisiteRetryCount.get() == 0) {
                prerequisiteRetryCount.incrementAndGet();
                fetchPrerequisites();
            } else {
                ticketList.showError();
                ticketList.setVisibility(View.GONE);
                errorStateView.setActionListener(v -> {
                    ticketList.setLoading(true);
                    fetchPrerequisites();
                });

                prerequisitesLoaded = false;
            }
        }
    };

    /**
     * The no-views state and the view title are mutually exclusive: showing one hides the other.
     * The options menu is then rebuilt to match.
     */
    private void setNoViewsStateShown(boolean shown) {
        setViewsDropdownShown(!shown);
        noViewsState.setVisibility(shown
                ? View.VISIBLE
                : View.GONE);
        invalidateOptionsMenu();
    }

    private void setUpActionBar() {
        setSupportActionBar(toolbar);
        // The view title (view_title) names the screen; the activity's label would sit beside it.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        setUpToolbarSearch();
    }

    private void setUpToolbarSearch() {
        // This runs once from onCreate; the connection is checked on each click instead.
        toolbarSearch.setOnClickListener(view -> {
            if (!isConnected) {
                return;
            }
            analytics.trackEvent(new AnalyticsEvent("Support_Android_Search_Opened"));
            openSearch();
        });
    }

    /**
     * Reports each drawer opening as a screen view named Drawer.
     */
    private void setUpNavDrawer() {
        drawerLayout.addDrawerListener(new DrawerListenerAdapter() {
            @Override
            public void onDrawerOpened(View drawerView) {
                analytics.trackScreenView("Drawer");
            }
        });
    }

    /**
     * Opens the profile only when a current user is stored; otherwise the tap does nothing.
     */
    @OnClick(R.id.current_user_avatar)
    void onCurrentUserAvatarClick() {
        User currentUser = Preferences.getCurrentUser();
        if (currentUser != null) {
            UserProfileActivity.launch(this, UserShim.createFromUser(currentUser));
        }
    }

    /**
     * Wires the list once: the adapter bound to the current source, sticky headers, header taps
     * forwarded to the sort view model, paging and scroll tracking, the state views and
     * pull-to-refresh.
     */
    private void setUpTicketList() {
        LinearLayoutManager ticketsLayoutManager = new LinearLayoutManager(this);
        ticketListAdapter = new TicketListAdapter(this, this);
        // The adapter gets the source for the current view type; openView binds it again on each
        // view change because the type may switch.
        ticketListAdapter.setDataSource(getTicketsSource());

        ticketList.setLayoutManager(ticketsLayoutManager);
        ticketList.setAdapter(ticketListAdapter);
        ticketList.setItemAnimator(new TicketListAnimator());

        ticketListHeaders = new StickyRecyclerHeadersDecoration(ticketListAdapter);

        ticketList.addItemDecoration(ticketListHeaders);
        // A tap on a sticky header is resolved to a header id and sent to the view model as
        // HeaderClicked; the lambda always returns true.
        HeaderClickListener headerClickListener = new HeaderClickListener(
                this, new HomeHeaderIdResolver(ticketListHeaders, ticketListAdapter),
                headerId -> {
                    sortHeaderViewModel.onViewAction(new HomeSortHandleViewModel.ViewAction.HeaderClicked((int) headerId));
                    return true;
                }
        );
        ticketList.addOnItemTouchListener(headerClickListener);
        // Only onChanged, a full data set change, invalidates headers here; item-range
        // notifications go to other observer methods and don't trigger it.
        ticketListAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                ticketListHeaders.invalidateHeaders();
            }
        });
        ticketListAdapter.setBulkEditable(true);
        ticketListAdapter.setBulkEditToolbarListener(this);

        // Shares the layout manager and adapter with the list. onNext and openView reset it when a
        // list starts over.
        ticketsScrollListener = new TicketListEndlessScrollListener(ticketsLayoutManager, ticketListAdapter);

        ticketList.addOnScrollListener(ticketsScrollListener);
        ticketList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Reports the first visible position on every scroll so the sort header can follow
                // the top ticket. It is -1 when nothing is laid out.
                int firstVisibleTicket = ticketsLayoutManager.findFirstVisibleItemPosition();

                sortHeaderViewModel.onViewAction(new HomeSortHandleViewModel.ViewAction.FirstVisibleTicketChanged(firstVisibleTicket));

                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // StatefulRecyclerView switches among these views for its empty, loading, error and
        // disconnected states.
        ticketList.setEmptyStateView(ticketsEmptyState);
        ticketList.setLoadingStateView(ticketsLoadingState);
        ticketList.setErrorStateView(errorStateView);
        ticketList.setDisconnectedStateView(noConnectionState);

        swipeRefreshLayout.addOnRefreshListener(this);

        ticketListFastScroller.setRecyclerView(ticketList);
        ticketListFastScroller.setViewsToUse(R.layout.fast_scroller, R.id.fast_scroller_handle);

        // onError reads this builder.
        errorBuilder = new TicketListErrorBuilder(this);
    }

    // region View picker
    // ------------------------------------------------------------------------
    private void setUpViewSelector() {
        // Created once; its definitions are reloaded from viewsCache each time it is shown and on
        // resume.
        viewPicker = ViewPicker.create(this, getRootView(), this);
    }

    @OnClick(R.id.view_title)
    void showViewSelectorWhenTitleClicked() {
        showViewSelector();
    }

    @OnClick(R.id.empty_state_views_arrow)
    void showViewSelectorWhenArrowClicked() {
        showViewSelector();
    }

    /**
     * Loads definitions from the cache first, then shows the picker only when connected and at
     * least one definition exists. View counts are fetched each time it opens.
     */
    private void showViewSelector() {
        crashInfo.log("Showing view picker and setting views from cache into the view picker");
        viewPicker.setDefinitions(viewsCache.getViews());
        if (isConnected && !viewPicker.isEmpty()) {
            viewPicker.show();
            getViewCounts();
        }
    }

    /**
     * Back closes the picker first, then leaves bulk edit, and only then does the default back
     * action.
     */
    @Override
    public void onBackPressed() {
        if (viewPicker.isShowing()) {
            viewPicker.dismiss();
        } else if (ticketListAdapter.isEditing()) {
            ticketListAdapter.setBulkEditActivated(false);
        } else {
            super.onBackPressed();
        }
    }

    private void setViewsDropdownShown(boolean shown) {
        viewTitle.setVisibility(shown
                ? View.VISIBLE
                : View.GONE);
    }

    /**
     * Opens the first cached view and makes it current. With an empty or null cache nothing
     * happens and currentViewId keeps its old value.
     */
    private void openFirstView() {
        List<ViewDefinition> views = viewsCache.getViews();
        if (CollectionUtils.isNotEmpty(views)) {
            ViewDefinition definition = views.get(0);
            currentViewId = definition.getIdentifier();
            openView(definition);
        }
    }

    /**
     * Picks a view in order: the current id, then the last id saved in preferences, then the first
     * cached view. A definition with a null identifier counts as missing.
     */
    private void openView() {
        ViewDefinition viewDefinition = viewsCache.getViewById(currentViewId);

        if (viewDefinition != null && viewDefinition.getIdentifier() != null) {
            openView(viewDefinition);
            return;
        }

        ViewDefinition lastViewDefinition = viewsCache.getViewById(Preferences.getLastViewId());
        if (lastViewDefinition != null && lastViewDefinition.getIdentifier() != null) {
            openView(lastViewDefinition);
            return;
        }

        // Wasn't able to get a selected view from preferences, default to first view
        openFirstView();
    }

    /**
     * Opens without dismissing the picker.
     */
    public void openView(ViewDefinition definition) {
        openView(definition, false);
    }

    /**
     * Switches to a view in a fixed order. It saves and sets the id, clears the source chosen by
     * the new id and rebinds the adapter, updates the group option and fetcher key, updates the
     * picker and title, then resets the list and loads. A null definition only revalidates the
     * views.
     */
    public void openView(ViewDefinition definition, boolean shouldCloseViewPicker) {
        ticketsEmptyState.setVisibility(View.GONE);

        if (definition == null) {
            validateViews();
            return;
        }

        // Saved so a later openView() can fall back to this view.
        Preferences.setLastViewId(definition.getIdentifier());

        currentViewId = definition.getIdentifier();
        // getTicketsSource already follows the new id, so switching to "suspended" clears the
        // suspended source, not the previous one.
        getTicketsSource().clear();
        ticketListAdapter.setDataSource(getTicketsSource());

        // Only definitions of the concrete View type carry an execution group-by; others skip this
        // step.
        if (definition instanceof com.zendesk.api2.model.view.View) {
            updateDefaultGroupOption((com.zendesk.api2.model.view.View) definition);
        }

        // Only numeric ids become the fetcher key: "360001" becomes 360001L, while a non-numeric
        // VIEW id leaves the key unchanged.
        if (getViewType() == ViewType.VIEW) {
            if (StringUtils.isNumeric(currentViewId)) {
                getTicketsSource().setFetcherKey(Long.valueOf(currentViewId));
            }
        }

        viewPicker.setCurrentViewId(currentViewId);
        viewTitle.setText(new ViewDecorator(definition).getViewTitle(getResources()));

        // Selections made in the picker close it; other callers pass false.
        if (shouldCloseViewPicker) {
            viewPicker.dismiss();
        }

        // The old view's rows are cleared and loading is shown before the fetch for the new view
        // starts.
        ticketListAdapter.resetList();
        ticketList.setLoading(true);
        ticketsScrollListener.reset();
        loadTickets(NOT_REFRESHING);
    }

    /**
     * Keeps the saved group option valid for this view. An SLA grouping falls back to DEFAULT when
     * the view has no SLA column, and DEFAULT takes this view's group-by and is saved; any other
     * option is left as it is. shouldShowSla reads currentViewId, which openView has just set.
     */
    private void updateDefaultGroupOption(com.zendesk.api2.model.view.View viewDefinition) {
        ViewExecutionGroupBy groupBy = ViewExecutionGroupBy.getByApiValue(viewDefinition.getExecution().getGroupBy());

        ViewGroupOption currentGroupOption = TicketListUtil.getViewGroupOptionPref();
        if (currentGroupOption == ViewGroupOption.SLA_NEXT_BREACH_AT && !shouldShowSla()) {
            currentGroupOption = ViewGroupOption.DEFAULT;
        }

        if (currentGroupOption == ViewGroupOption.DEFAULT) {
            currentGroupOption.setDefaultViewExecution(groupBy);
            TicketListUtil.setViewGroupOptionPref(currentGroupOption);
        }
    }
    // endregion View picker

    @Override
    public void onRefresh() {
        // Pull-to-refresh ends bulk edit mode before reloading.
        ticketListAdapter.setBulkEditActivated(false);
        refreshTickets();
    }

    /**
     * Returns Unit because it is passed to the drawer toggle manager as a function.
     */
    private Unit toggleNavDrawer() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }

        return Unit.INSTANCE;
    }

    /**
     * Offline, the spinner is turned off and nothing is fetched; online, the list reloads with
     * REFRESHING.
     */
    private void refreshTickets() {
        if (isConnected) {
            loadTickets(REFRESHING);
        } else {
            swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(NOT_REFRESHING));
        }
    }

    /**
     * The spinner change is posted to the layout's message queue, so it applies after any pending
     * layout.
     */
    private void loadTickets(final boolean isRefreshing) {
        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(isRefreshing));

        // For a new list, the shared subscriptions are cleared and job listening is added again.
        // Loading then replaces the empty state.
        if (getTicketsSource().isNewList()) {
            compositeSubscription.clear();
            ticketList.setLoading(true);
            ticketList.setEmpty(false);

            listenForBackgroundJobUpdates();
        }

        // Subscribes before fetching, so the first page has a subscriber to reach.
        subscribeToTicketSource(isRefreshing);
        getTicketsSource().fetchData(isRefreshing);
    }

    /**
     * Uses the platform fragment manager, matching the platform DialogFragment the sort dialog
     * reports back with.
     */
    public void openSortList() {
        TicketListSortDialogFragment.open(getFragmentManager(), currentViewId, getViewType());
    }

    /**
     * Any sort choice reloads through refreshTickets, which only stops the spinner when offline.
     */
    @Override
    public void onSortSelectionMade(DialogFragment dialog) {
        refreshTickets();
    }

    /**
     * Counts arrive one view at a time and update the picker entry by entry.
     */
    private void getViewCounts() {
        compositeSubscription.add(viewCounter.getViewCounts(viewPicker.getDefinitions())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        viewDefinition -> {
                            crashInfo.log("Updating view count for view");
                            viewPicker.updateViewCount(viewDefinition);
                        },
                        e -> {
                            // NoActiveViewFoundException empties the cached views, shows the
                            // no-views state, closes the picker and blanks the title; other error
                            // types change nothing here.
                            if (e instanceof NoActiveViewFoundException) {
                                crashInfo.log("Error updating view counts - " + e.toString());
                                viewsCache.setViews(null);
                                setNoViewsStateShown(true);
                                viewPicker.dismiss();
                                viewTitle.setText("");
                            }
                        })
        );
    }

    private Unit openSettingsActivity() {
        drawerLayout.closeDrawers();
        SettingsActivity.show(this);
        return Unit.INSTANCE;
    }

    /**
     * Offline, the drawer stays open and nothing starts.
     */
    private Unit openFeedbackActivity() {
        if (isConnected) {
            Intent intent = new Intent(this, FeedbackActivity.class);
            drawerLayout.closeDrawers();
            startActivity(intent);
        }

        return Unit.INSTANCE;
    }

    void openSearch() {
        SearchActivity.build(this)
                .forAllResults()
                .start();
    }

    private Unit openNotificationFeedActivity() {
        drawerLayout.closeDrawers();
        startActivity(new Intent(this, NotificationFeedActivity.class));
        return Unit.INSTANCE;
    }

    // region Ticket creation
    // ------------------------------------------------------------------------

    @OnClick(R.id.home_activity_new_ticket_fab)
    void openNewTicketActivity() {
        // With the remote flag on, the FAB gets its options and callOnClick expands them;
        // otherwise options are switched off and a new ticket starts at once.
        if (remoteConfig.isNorautoProactiveMessageEnabled()) {
            homeScreenFab.setOptionsAvailable(true, expandableOptionSelectedListener);
            homeScreenFab.callOnClick();
        } else {
            homeScreenFab.setOptionsAvailable(false, null);
            startCreateNewTicketActivity();
        }
    }

    /**
     * Starts from a placeholder ticket with NEW_TICKET_ID and NEW status. When the editor needs a
     * brand, the brand selector comes first and onPropertyDialogDismiss decides whether to
     * continue.
     */
    private void startCreateNewTicketActivity() {
        Ticket ticket = new Ticket();
        ticket.setId(TicketEditor.NEW_TICKET_ID);
        ticket.setStatus(Status.NEW);

        TicketEditor ticketEditor = ticketEditors.getNewTicketEditor(ticket);
        if (ticketEditor.shouldIncludeBrand()) {
            PropertyEditorDelegate.openNewTicketBrandSelector(this, ticketEditor);
        } else {
            ticketDetailsLauncher.launchNewTicket(this);
        }
    }

    private void startNorautoMessage() {
        startActivity(NorautoProactiveMessageActivity.newIntent(this));
    }

    // ------------------------------------------------------------------------
    // endregion Ticket creation

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes are compared as literal values, and each block checks its own request and
        // result code pair.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 321
                && resultCode == Activity.RESULT_OK) {
            showSnackbar(Snackbar.make(getSnackbarHostView(), R.string.new_ticket_created, Snackbar.LENGTH_SHORT));
        }

        // After the views change, validateViews shows the no-views state or reopens the first view
        // if the current one is gone.
        if (requestCode == 171
                && resultCode == 345) {
            showSnackbar(Snackbar.make(getSnackbarHostView(), R.string.snackbar_message_views_updated, Snackbar.LENGTH_SHORT));
            validateViews();
        }

        if (requestCode == 590 &&
                resultCode == 222) {
            updateUiAfterJobQueued(data);
        }

        if (requestCode == 591 &&
                resultCode == 1) {
            updateUiOnTicketListModifiedResult(data);
        }

        // Any result for request 987 goes to the update manager along with its result code.
        if (requestCode == 987) {
            updateManager.finishWhenImmediateUpdateCancelled(this, this, resultCode);
        }
    }

    /**
     * An empty cache shows the no-views state; otherwise that state is hidden and the current view
     * is checked.
     */
    private void validateViews() {
        if (CollectionUtils.isNotEmpty(viewsCache.getViews())) {
            setNoViewsStateShown(false);
            validateCurrentView();
        } else {
            setNoViewsStateShown(true);
        }
    }

    /**
     * Reopens the first view when the current id isn't cached, but only after prerequisites have
     * loaded; before that, onPreRequisitesLoaded does the opening.
     */
    private void validateCurrentView() {
        boolean hasCurrentViewBeenDeleted = viewsCache.getViewById(currentViewId) == null;
        if (prerequisitesLoaded && hasCurrentViewBeenDeleted) {
            openFirstView();
        }
    }

    // region Current User
    // ------------------------------------------------------------------------
    private void setCurrentUserInNavDrawer() {
        // With no stored user the drawer header is left as it is.
        User currentUser = Preferences.getCurrentUser();
        if (currentUser != null) {
            currentUserName.setText(currentUser.getName());
            currentUserEmail.setText(currentUser.getEmail());

            currentUserAvatar.setUpWithUser(currentUser);
        }
    }
    // ------------------------------------------------------------------------
    // endregion Current User

    /**
     * Sets the current user, if any, as the anonymous identity of the SDK.
     */
    private void setUpSdkIdentity() {
        // With no stored user the identity is still set, just without an email or name.
        AnonymousIdentity.Builder builder = new AnonymousIdentity.Builder();

        User currentUser = Preferences.getCurrentUser();

        if (currentUser != null) {
            builder.withEmailIdentifier(currentUser.getEmail()).withNameIdentifier(currentUser.getName());
        }

        Identity identity = builder.build();
        Zendesk.INSTANCE.setIdentity(identity);
    }

    // region Navigation
    // ------------------------------------------------------------------------
    void openTicketInCarousel(long ticketId) {
        // Opens the ticket by id in the carousel screen.
        ticketDetailsLauncher.launch(this, TicketCarouselActivity.class, ticketId);
    }
    // ------------------------------------------------------------------------
    // endregion Navigation

    boolean isViewSelectorOpen() {
        // Null-safe check that shouldEnableTicketItemViews uses to disable ticket rows while the
        // picker is open.
        return viewPicker != null && viewPicker.isShowing();
    }

    private void showWhatsNew() {
        // Only when the what's-new dialog is due is the feature flag fetched; TalkFeatureDialog
        // appears only for true, and errors are ignored.
        if (tooltipManager.shouldShowWhatsNewDialog()) {
            talkManager.isTalkEnabled(false)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            isTalkEnabled -> {
                                if (isTalkEnabled) {
                                    TalkFeatureDialog.show(HomeActivity.this);
                                }
                            },
                            Actions.empty()
                    );
        }
    }

    /**
     * Shows the bulk edit tooltip at most once, and only when its menu item view exists. It is
     * marked shown right after TapTargetView.showFor.
     */
    private void showBulkEditTooltip() {
        View bulkEditMenuItem = findViewById(R.id.ticket_list_menu_bulk_edit);
        if (bulkEditMenuItem != null && shouldShowToolTipFor(TOOLTIP_BULK_EDIT_BUTTON)) {
            TapTargetView.showFor(
                    new AlertDialog.Builder(this).create(),
                    TapTarget.forView(bulkEditMenuItem, getString(R.string.tooltip_bulk_edit_title), getString(R.string.tooltip_bulk_edit_body))
                        .targetRadius(getResources().getDimensionPixelSize(R.dimen.tooltip_highlight_size))
                        .outerCircleColor(R.color.colorAccent)
                        .textColor(R.color.white)
            );
            markTooltipAsShownFor(TOOLTIP_BULK_EDIT_BUTTON);
        }
    }

    /**
     * Same once-only rule as the bulk edit tooltip, for the quick merge item.
     */
    private void showQuickMergeTooltip() {
        View menuItem = findViewById(R.id.ticket_list_menu_quick_merge);
        if (menuItem != null && shouldShowToolTipFor(TOOLTIP_QUICK_MERGE_BUTTON)) {
            TapTargetView.showFor(
                    new AlertDialog.Builder(this).create(),
                    TapTarget.forView(menuItem, getString(R.string.tooltip_quick_merge_title), getString(R.string.tooltip_quick_merge_body))
                            .targetRadius(getResources().getDimensionPixelSize(R.dimen.tooltip_highlight_size))
                            .outerCircleColor(R.color.colorAccent)
                            .textColor(R.color.white)
            );
            markTooltipAsShownFor(TOOLTIP_QUICK_MERGE_BUTTON);
        }
    }

    /**
     * Tooltip state is stored under SCREEN_NAME plus the identifier.
     */
    public boolean shouldShowToolTipFor(String identifier) {
        return !tooltipManager.hasTooltipBeenShown(SCREEN_NAME, identifier);
    }

    public void markTooltipAsShownFor(String identifier) {
        tooltipManager.setTooltipAsShown(SCREEN_NAME, identifier);
    }

    // region Disabled state
    // ------------------------------------------------------------------------
    @Override
    public void onStateChange(boolean isConnected) {
        // The toolbar is disabled while offline.
        toolbar.setEnabled(isConnected);

        // The disconnected view shows only when offline and nothing has loaded yet; tickets
        // already loaded stay visible offline.
        ticketList.showDisconnectedState(!isConnected && !ticketsLoaded);

        // Rebuilds the bulk edit menu, whose items depend on isConnected.
        invalidateActionMenu();

        // Coming back online before any tickets have loaded restarts prerequisites, unless a load
        // is already in progress.
        if (isConnected && !ticketsLoaded && !prerequisiteManager.isPrerequisitesLoading()) {
            fetchPrerequisites();
        }
    }

    private void invalidateActionMenu() {
        if (bulkEditActionMode != null) {
            bulkEditActionMode.invalidate();
        }
    }
    // ------------------------------------------------------------------------
    // endregion Disabled state

    @Override
    public void retryViewFetching() {
        // Retries by reopening the current view from the cache; if it is gone, openView(null) runs
        // validateViews instead.
        dismissCurrentSnackbar();
        openView(viewsCache.getViewById(currentViewId));
    }

    @Override
    public void showUnableToDisplayViewError() {
        // This and showViewNotFoundError only reveal the empty-state view; openView hides it again
        // on the next view.
        ticketsEmptyState.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldEnableTicketItemViews() {
        return !isViewSelectorOpen();
    }

    @Override
    public void onTicketSelected(Long ticketId) {
        // Stops following the source's latest updates and turns the spinner off before leaving for
        // the carousel.
        getTicketsSource().unsubscribeFromLatest();
        swipeRefreshLayout.setRefreshing(NOT_REFRESHING);
        openTicketInCarousel(ticketId);
    }

    @Override
    public void setBulkEditActionModeEnabled(boolean isBulkEditModeEnabled) {
        // Starts the ActionMode only when none is active, and finishes it only when one is;
        // onDestroyActionMode then clears the field. The tooltips are tried on every call,
        // including when leaving.
        if (isBulkEditModeEnabled && bulkEditActionMode == null) {
            bulkEditActionMode = startSupportActionMode(this);
        } else if (!isBulkEditModeEnabled && bulkEditActionMode != null) {
            bulkEditActionMode.finish();
        }

        showBulkEditTooltip();
        showQuickMergeTooltip();
    }

    @Override
    public void onSelectedItemCountChanged(int selectedItemsCount) {
        // Invalidating runs onPrepareActionMode again, which updates the count title and the item
        // states.
        if (bulkEditActionMode != null) {
            bulkEditActionMode.invalidate();
        }
    }

    @Override
    public void showViewNotFoundError() {
        ticketsEmptyState.setVisibility(View.VISIBLE);
    }


    @Override
    public void onPropertyDialogDismiss(boolean isCanceled) {
        // When the brand selector closes, a cancel drops the new ticket editor; otherwise the new
        // ticket screen opens.
        if (isCanceled) {
            ticketEditors.clearNewTicketEditor();
        } else {
            ticketDetailsLauncher.launchNewTicket(this);
        }
    }

    @Override
    public void notifyTicketRemoved(long id) {
        ticketListAdapter.notifyTicketRemoved(id);
    }

    @Override
    public void onSuspendedTicketSelected(Long id) {
        AbstractCarouselActivityLauncher.launch(this, SuspendedTicketCarouselActivity.class, id);
    }

    @Override
    public void setBulkEditActions(final TicketUserPermissions ticketUserPermissions) {
        // New permissions re-evaluate the bulk edit menu.
        this.ticketUserPermissions = ticketUserPermissions;
        invalidateActionMenu();
    }

    /**
     * Chosen from getViewType on every call, so the result changes as soon as currentViewId does.
     */
    private DataSource<? extends ModelIdentifier, Long> getTicketsSource() {
        switch (getViewType()) {
            case SUSPENDED_VIEW:
                return suspendedTicketSource;
            default:
                return viewTicketsSource;
        }
    }

    @Override
    public ViewType getViewType() {
        // Exact, case-sensitive match, so "Suspended" or null both give VIEW.
        if ("suspended".equals(currentViewId)) {
            return ViewType.SUSPENDED_VIEW;
        } else {
            return ViewType.VIEW;
        }
    }

    @Override
    public boolean shouldShowSla() {
        return ViewDefinitionUtil.doesViewHaveSlaColumn(viewsCache.getViewById(currentViewId));
    }

    @Override
    public void toggleTicketListEnabled() {
        // Redraws every row; null-safe before setUpTicketList has run.
        if (ticketListAdapter != null) {
            ticketListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewSelected(final ViewDefinition view) {
        // Reselecting the current view closes the picker without reloading.
        if (!view.getIdentifier().equals(currentViewId)) {
            openView(view, true);
        } else {
            viewPicker.dismiss();
        }
    }

    /**
     * When enabled, the app bar gets a scrolling behavior and the toolbar scrolls away and returns
     * on any reverse scroll. When disabled, both stay fixed; this is used to lock the toolbar
     * during bulk edit.
     */
    private void setToolbarScrollingEnabled(final boolean enabled) {
        // To make the AppBar non-scrollable
        AppBarLayout.Behavior appBarLayoutBehaviour = enabled
                ? new AppBarLayout.Behavior()
                : null;
        final CoordinatorLayout.LayoutParams appBarParams = (CoordinatorLayout.LayoutParams)appBar.getLayoutParams();
        appBarParams.setBehavior(appBarLayoutBehaviour);

        // To make the Toolbar within the AppBar non-scrollable
        int scrollFlags = enabled
                ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                : AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL;
        AppBarLayout.LayoutParams toolbarParams = (AppBarLayout.LayoutParams)toolbar.getLayoutParams();
        toolbarParams.setScrollFlags(scrollFlags);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Each view type inflates its own bulk edit menu.
        if (getViewType() == ViewType.VIEW) {
            mode.getMenuInflater().inflate(R.menu.bulk_edit_view_menu, menu);
        } else if (getViewType() == ViewType.SUSPENDED_VIEW) {
            mode.getMenuInflater().inflate(R.menu.bulk_edit_suspended_view_menu, menu);
        }

        invalidateActionMenu();
        setToolbarScrollingEnabled(false);

        // The FAB stays hidden for the whole action mode; canShowFab reports false meanwhile and
        // onDestroyActionMode shows it again.
        if (homeScreenFab.getVisibility() == View.VISIBLE) {
            homeScreenFab.hide();
        }

        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // The title shows the selection count only when at least one ticket is selected; at zero
        // the previous title stays.
        if (ticketListAdapter != null && ticketListAdapter.getSelectedItemCount() > 0) {
            mode.setTitle(String.valueOf(ticketListAdapter.getSelectedItemCount()));
        }

        List<Long> selectedTickets = new ArrayList<>();
        if (ticketListAdapter != null) {
            selectedTickets.addAll(ticketListAdapter.getSelectedTicketIds());
        }

        // region Handle polaris v1 social tickets restrictions
        // ---------------------------------------------------------------------
        final boolean containsTicketsNotSupported =
                CollectionsKt.any(
                        selectedTickets,
                        selectedId -> {
                            // Looks only in the view ticket source; an id not found there never
                            // counts as unsupported.
                            Ticket ticket = viewTicketsSource.getItemById(selectedId);
                            if (ticket == null) {
                                return false;
                            }

                            return polarisV1WorkaroundRules.isPolarisEnabledAndTicketViaChat(ticket);
                        }
                );

        // If any selected ticket is unsupported, the whole menu is disabled and the per-item
        // checks below are skipped. Otherwise all items start enabled before those checks.
        if (containsTicketsNotSupported) {
            AndroidExt.setMenuEnabled(menu, false);
            return true;
        } else {
            AndroidExt.setMenuEnabled(menu, true);
        }
        // ---------------------------------------------------------------------
        // endregion Handle polaris v1 social tickets restrictions

        enableActionMenuItem(menu, R.id.ticket_list_menu_bulk_edit, isConnected && permissionsVerifier.canBulkEdit(ticketUserPermissions));

        // Quick merge is enabled when online and the merge rules say to show the icon for the
        // current selection.
        QuickMergeResult canUserQuickMerge = quickMergeRules.allowedToMerge(ticketListAdapter.getSelectedTicketIds());
        enableActionMenuItem(menu, R.id.ticket_list_menu_quick_merge, isConnected && canUserQuickMerge.showIcon());

        enableActionMenuItem(menu, R.id.ticket_list_menu_spam, isConnected && ticketUserPermissions.getCanMarkAsSpam());
        enableActionMenuItem(menu, R.id.ticket_list_menu_delete, isConnected && ticketUserPermissions.getCanDelete());

        // Suspended ticket actions need only a connection.
        enableActionMenuItem(menu, R.id.suspended_ticket_list_menu_recover, isConnected);
        enableActionMenuItem(menu, R.id.suspended_ticket_list_menu_delete, isConnected);

        return true;
    }

    /**
     * Ids missing from the inflated menu are skipped, so the same checks serve both menus.
     */
    private void enableActionMenuItem(Menu menu, int itemId, boolean isEnabled) {
        MenuItem item = menu.findItem(itemId);
        if (item != null) {
            ViewsUtil.enableActionItem(item, isEnabled);
        }
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Bulk edit and quick merge return at once; the other four items set an action that needs
        // confirmation.
        final List<Long> selectedTicketIds = ticketListAdapter.getSelectedTicketIds();
        JobAction action = null;

        switch (item.getItemId()) {
            case R.id.ticket_list_menu_bulk_edit:
                BulkEditActivity.start(this, CollectionUtils.toPrimitiveLong(selectedTicketIds.toArray(new Long[0])), ticketUserPermissions);
                return true;
            case R.id.ticket_list_menu_spam:
                action = JobAction.MARK_AS_SPAM;
                break;
            case R.id.ticket_list_menu_delete:
                action = JobAction.DELETE;
                break;
            case R.id.suspended_ticket_list_menu_recover:
                action = JobAction.RECOVER_SUSPENDED;
                break;
            case R.id.suspended_ticket_list_menu_delete:
                action = JobAction.DELETE_SUSPENDED;
                break;
            // The merge rules are checked again at click time. Enabled starts the merge picker
            // with the tickets, EnabledWithFilter also passes the requester ids, and any other
            // result does nothing but still consumes the click.
            case R.id.ticket_list_menu_quick_merge:
                QuickMergeResult quickMergeResult = quickMergeRules.allowedToMerge(selectedTicketIds);
                long[] ticketIds = CollectionsKt.toLongArray(selectedTicketIds);
                if (quickMergeResult instanceof QuickMergeResult.Enabled) {
                    MergeRecentsActivity.start(this, ticketIds);
                } else if (quickMergeResult instanceof QuickMergeResult.EnabledWithFilter) {
                    QuickMergeResult.EnabledWithFilter enabledWithFilter = (QuickMergeResult.EnabledWithFilter) quickMergeResult;
                    MergeRecentsActivity.start(this, enabledWithFilter.getRequesterIds(), ticketIds);
                }
                return true;
        }

        // An unmatched item sets no action and opens no dialog, yet the click is still reported as
        // handled.
        if (action != null) {
            ConfirmActionDialogDelegate.show(this, getFragmentManager(), action, selectedTicketIds.toArray(new Long[0]));
        }

        return true;
    }

    /**
     * Undoes onCreateActionMode: toolbar scrolling comes back, the adapter leaves selection mode
     * and the FAB is shown.
     */
    @Override
    public void onDestroyActionMode(ActionMode mode) {
        setToolbarScrollingEnabled(true);

        if (ticketListAdapter != null) {
            ticketListAdapter.setBulkEditActivated(false);
        }

        // Cleared so setBulkEditActionModeEnabled can start a new mode and canShowFab returns
        // true.
        bulkEditActionMode = null;
        homeScreenFab.show();
    }

    /**
     * Turns a confirmed action into one JobItem per id; for example, DELETE on tickets 4 and 8
     * gives two items. A progress snackbar appears if there is a message and a host view. The
     * items are then queued and their rows removed from the list at once, before any job
     * completes.
     */
    @Override
    public void onConfirmAction(JobAction action, long... ticketIds) {
        final List<JobItem> jobItems = new ArrayList<>();
        for (long ticketId : ticketIds) {
            jobItems.add(new JobItem(ticketId, action));
        }

        final String message = BulkEditProgressStrings.getString(action, jobItems);

        if (message != null && getSnackbarHostView() != null) {
            Snackbar.make(getSnackbarHostView(), message, Snackbar.LENGTH_SHORT).show();
        }

        jobQueue.addAll(jobItems);
        ticketListAdapter.notifyTicketsRemoved(ticketIds);
    }

    @Override
    public boolean canShowFab() {
        return bulkEditActionMode == null;
    }

    @Override
    public boolean shouldDisplayEndOfList() {
        return true;
    }

    @Override
    @OnClick(R.id.views_settings_drawer_item)
    public void onEditViewsClicked() {
        // Logs the event before opening view management.
        analytics.trackEvent(new AnalyticsEvent("Support_Android_Opened_View_Management"));
        ViewConfigActivity.launch(this);
    }

    @Override
    public void onStateUpdate(InstallState installState) {
        // Passes isForeground along, so the update manager can tell whether this screen is in
        // front.
        updateManager.onStateUpdate(isForeground, installState, this, getSnackbarHostView(), this);
    }
}
