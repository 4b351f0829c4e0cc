/*
 * Runs the detail screen for one ticket: it loads the ticket and its audits, builds the editing
 * and reply state, fills the header and list, and drives the reply box. getTicketDetails combines
 * the audits stream with getTicketObservable, and the merged result reaches the single subscriber
 * from getMergedTicketSubscriber. That subscriber replaces ticket, ticketEditor and
 * decoratedReplyTicket, sets up the reply presenters on the first population, and then calls
 * populateTicketContent. Header clicks and the composition view's callbacks act through whichever
 * ticketEditor that load installed, so most actions do nothing or depend on state until a load
 * succeeds. Layout and scroll listeners set up in bind keep the list's bottom padding matched to
 * the reply box and hide the keyboard while the header moves.
 */
package com.zendesk.android.ticketdetails.ticketviewholder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.google.android.material.appbar.AppBarLayout;
import com.zendesk.analytics.events.AnalyticsEvent;
import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.analytics.AnalyticsEventFactory;
import com.zendesk.android.api.editor.TicketEditor;
import com.zendesk.android.api.editor.TicketEditorUtils;
import com.zendesk.android.api.editor.TicketEditors;
import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.android.api.model.UserShim;
import com.zendesk.android.api.prerequisite.cache.XCorpAccountsCache;
import com.zendesk.android.attachments.AttachmentPickerType;
import com.zendesk.android.attachments.ZendeskBelvedere;
import com.zendesk.android.base.BaseActivity;
import com.zendesk.android.clientextension.api.extension.DecoratedReplyTicket;
import com.zendesk.android.clientextension.api.extension.ReplyTypeOption;
import com.zendesk.android.clientextension.api.model.Assignee;
import com.zendesk.android.composition.CompositionViewContract;
import com.zendesk.android.composition.CompositionViewPresenter;
import com.zendesk.android.composition.mentions.MentionableEditText;
import com.zendesk.android.composition.mentions.MentionsPresenter;
import com.zendesk.android.composition.mentions.MentionsRepository;
import com.zendesk.android.composition.mentions.MentionsSpanHelper;
import com.zendesk.android.features.jobstatus.BackgroundData;
import com.zendesk.android.macros.MacrosActivity;
import com.zendesk.android.notifications.NotificationStore;
import com.zendesk.android.prefs.Preferences;
import com.zendesk.android.rx.SchedulerProvider;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.android.ticketdetails.LinkedTicketHelper;
import com.zendesk.android.ticketdetails.PolarisV1WorkaroundRules;
import com.zendesk.android.ticketdetails.TicketAuditsProvider;
import com.zendesk.android.ticketdetails.TicketDetailsAdapter;
import com.zendesk.android.ticketdetails.TicketViewPendingAction;
import com.zendesk.android.ticketdetails.comment.CommentValidator;
import com.zendesk.android.ticketdetails.launcher.TicketDetailsLauncher;
import com.zendesk.android.ticketdetails.properties.TicketPropertiesActivity;
import com.zendesk.android.ticketdetails.properties.editing.PropertyEditorDelegate;
import com.zendesk.android.ticketdetails.reply.ReplyPlaceholderHintStringDelegate;
import com.zendesk.android.ticketutil.TicketUiUtils;
import com.zendesk.android.tips.TooltipManager;
import com.zendesk.android.ui.dialog.NextSlasTimelineDialogFragment;
import com.zendesk.android.user.profile.UserProfileActivity;
import com.zendesk.android.util.AccountUtil;
import com.zendesk.android.util.AndroidDateFormatUtil;
import com.zendesk.android.util.ChannelsUtil;
import com.zendesk.android.util.KeyboardUtil;
import com.zendesk.android.util.TicketCommentsFetcher;
import com.zendesk.android.util.TicketListUtil;
import com.zendesk.android.util.TicketPropertiesUtil;
import com.zendesk.android.util.UsersUtil;
import com.zendesk.api2.model.audits.AuditEvent;
import com.zendesk.api2.model.audits.AuditEventType;
import com.zendesk.api2.model.audits.TicketAudit;
import com.zendesk.api2.model.enums.Status;
import com.zendesk.api2.model.enums.TicketFieldType;
import com.zendesk.api2.model.enums.TicketType;
import com.zendesk.api2.model.internal.TicketWrapper;
import com.zendesk.api2.model.ticket.Comment;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.model.ticket.TicketField;
import com.zendesk.api2.model.user.Identity;
import com.zendesk.api2.provider.TicketProvider;
import com.zendesk.api2.provider.UserProvider;
import com.zendesk.logger.Logger;
import com.zendesk.task.ZendeskRxJavaAdapter;
import com.zendesk.ticketdetails.settings.TicketSettingsRepository;
import com.zendesk.toolkit.android.rateapp.ZendeskRateApp;
import com.zendesk.util.CollectionUtils;
import com.zendesk.util.StringUtils;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.HttpException;

import rx.Observable;
import rx.SingleSubscriber;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Ticket-specific holder that also serves as host and options source for the reply composition
 * presenter, which calls back here for the activity, reply type options, hints, picker choices and
 * submission results.
 */
public class TicketViewHolder extends AbstractTicketViewHolder<Ticket>
        implements CompositionViewContract.Host, CompositionViewContract.OptionsSource {

    private static final String TAG = TicketViewHolder.class.getSimpleName();
    /**
     * Filled in shareTicket with the authentication subdomain as the host part and the ticket id;
     * Locale.US keeps the %d digits in ASCII whatever the device locale is.
     */
    private static final String TICKET_URL_FORMAT = "https://%s/agent/tickets/%d";
    /**
     * Converting milliseconds to milliseconds is the identity, so this is 200 ms: the wait between
     * the reply box gaining focus and the header collapse.
     */
    private static final long KEYBOARD_SHOW_DELAY = TimeUnit.MILLISECONDS.toMillis(200);
    /**
     * The header offset must rise by more than this many pixels between two offset callbacks
     * before the keyboard-hiding branch in bind runs.
     */
    private static final int MINIMUM_SCROLL_DISTANCE_FOR_KEYBOARD_COLLAPSE = 1;

    @BindView(R.id.reply_box_edittext)
    MentionableEditText replyBoxEditText;

    @BindView(R.id.ticket_detail_header_assignee_and_assign_btn)
    View assigneeField;

    @BindString(R.string.share_ticket_action)
    String shareTicketAction;

    @Inject
    ZendeskBelvedere belvedere;
    @Inject
    TicketProvider ticketProvider;
    @Inject
    TicketEditors ticketEditors;
    @Inject
    TooltipManager tooltipManager;
    @Inject
    SchedulerProvider schedulerProvider;
    @Inject
    TicketDetailsLauncher ticketDetailsLauncher;
    @Inject
    UserProvider userProvider;
    @Inject
    AccountUtil accountUtil;
    @Inject
    PolarisV1WorkaroundRules polarisV1WorkaroundRules;
    @Inject
    ZendeskRateApp zendeskRateApp;
    @Inject
    TicketAuditsProvider ticketAuditsProvider;
    @Inject
    TicketSettingsRepository ticketSettingsRepository;
    @Inject
    PreferencesProxy preferencesProxy;
    @Inject
    ReplyPlaceholderHintStringDelegate hintStringDelegate;
    @Inject
    XCorpAccountsCache xCorpAccountsCache;
    @Inject
    TicketUiUtils ticketUiUtils;
    @Inject
    NotificationStore notificationStore;

    /**
     * Created only in initPresenters, which runs only when replies are allowed, so it stays null
     * for a ticket that was closed when first populated.
     */
    private CompositionViewPresenter compositionViewPresenter;

    /**
     * Backs the three reply-option getters. It is rebuilt in init (when given a ticket) and on
     * every successful load, so those getters need one of those to have happened first.
     */
    private DecoratedReplyTicket decoratedReplyTicket;

    /**
     * Caps the missing-voice-data reload at one per holder, so a reloaded ticket that still lacks
     * the data cannot start another refresh.
     */
    private boolean hasReloadedForMissingCommentData = false;
    /**
     * Set on the first visibility. The load subscriber checks it so that a holder that has never
     * been shown does not start the missing-data reload.
     */
    private boolean hasBeenDisplayed = false;
    /**
     * Offset from the previous header callback; each new offset is compared with it and then
     * replaces it.
     */
    private int verticalHeaderOffset;
    /**
     * Zero means the reply box has not been measured yet. updateRecyclerViewBottomPadding uses
     * that to skip the scroll on its first run.
     */
    private int lastKnownCompositionViewHeight = 0;

    public TicketViewHolder(final BaseActivity activity, final Host<Ticket> host, final View view,
                            final Toolbar ticketToolbar) {
        super(activity, host, view, ticketToolbar);
    }

    @Override
    public void injectDependencies() {
        // Fills every @Inject field of this holder; none of them can be used before this runs.
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
    }

    @Override
    public void bind() {
        // Binds the @BindView fields, the @BindString text and the @OnClick/@OnLongClick handlers
        // to this view; the click methods below are not wired until this call.
        ButterKnife.bind(this, view);

        // Detect changes in CompositionView layout so we can adjust RecyclerView bottom padding
        compositionView.addOnLayoutChangeListener(
                (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
                        -> ticketRecyclerView.post(this::updateRecyclerViewBottomPadding));


        // This local is looked up under compositionView by the same id as the bound field, and the
        // lambdas below capture it rather than the field.
        TextView replyBoxEditText = compositionView.findViewById(R.id.reply_box_edittext);

        // Collapse the header shortly after the reply box gains focus
        replyBoxEditText.setOnFocusChangeListener((View v, boolean hasFocus) -> {
            if (hasFocus) {
                // The collapse waits KEYBOARD_SHOW_DELAY after focus arrives and only happens for
                // focus gained, not lost.
                ticketRecyclerView.postDelayed(() -> {
                    ticketHeader.setExpanded(false, true);
                }, KEYBOARD_SHOW_DELAY);
            }
        });

        // Monitor header movement to auto-collapse the composition view and hide soft keyboard
        ticketHeader.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (AppBarLayout appBarLayout, int currentVerticalOffset) -> {
            // True when the new offset is more than 1 above the previous one; for example,
            // previous -100 and current -50 give -100 - (-50) = -50, which is below -1.
            boolean headerIsCollapsing = verticalHeaderOffset - currentVerticalOffset
                    < -MINIMUM_SCROLL_DISTANCE_FOR_KEYBOARD_COLLAPSE;

            // Stored before the branch so each callback compares against the one immediately
            // before it, not against an older value.
            verticalHeaderOffset = currentVerticalOffset;

            if (headerIsCollapsing) {
                String replyText = String.valueOf(replyBoxEditText.getText());
                // The reply box collapses only when nothing would be hidden: no typed text and no
                // pending attachments. The keyboard is hidden whenever the branch runs.
                if (compositionView.isExpanded() && StringUtils.isEmpty(replyText)
                    && ticketEditor.getAttachmentsForUpload().size() == 0) {
                    compositionView.setExpanded(false);
                }
                KeyboardUtil.hideKeyboard(activity, replyBoxEditText);
            }
        });
    }

    /**
     * Called when the size of compositionView changes, so we adjust the padding only of the bottom of
     * ticketRecyclerView (which is then scrolled).
     */
    private void updateRecyclerViewBottomPadding() {
        // Example: the last height is 120 and the new height is 300, so the delta is 180. The
        // padding becomes 300 and the list scrolls by 180 so the visible bottom stays above the
        // box. Shrinking gives a negative delta and scrolls back.
        int delta = compositionView.getMeasuredHeight() - lastKnownCompositionViewHeight;
        boolean compositionViewHeightInitialized = lastKnownCompositionViewHeight != 0;

        lastKnownCompositionViewHeight = compositionView.getMeasuredHeight();

        // Bottom padding always equals the box's full measured height so the last list items can
        // scroll clear of it.
        ticketRecyclerView.setPadding(0, 0, 0, compositionView.getMeasuredHeight());

        // Do not scroll the first time around
        if (compositionViewHeightInitialized) {
            ticketRecyclerView.scrollBy(0, delta);
        }
    }

    @Override
    protected TicketDetailsAdapter getTicketDetailsAdapter() {
        // Created lazily once, then reused on every later call.
        if (detailsAdapter == null) {
            detailsAdapter = new TicketDetailsAdapter(activity, this);
        }
        return detailsAdapter;
    }

    @Override
    public void init(final Ticket ticket) {
        // For a null ticket, decoratedReplyTicket keeps whatever value it had before; it is not
        // reset.
        if (ticket != null) {
            decoratedReplyTicket = new DecoratedReplyTicket(
                    ticket,
                    xCorpAccountsCache.getXCorpHandles(),
                    userCache.getIdentitiesForUser(ticket.getRequesterId())
            );
        }

        super.init(ticket);
    }

    @Override
    public void onViewHolderVisible() {
        super.onViewHolderVisible();

        // Reloads from the server at most once, when the first or last comment lacks voice data;
        // the flag is set before refreshing so the reload cannot trigger itself again.
        if (shouldFetchMissingCommentData()) {
            hasReloadedForMissingCommentData = true;
            refreshTicket();
        }

        hasBeenDisplayed = true;
        // Ids of zero or less skip the read-marking. The server call runs on the io scheduler, the
        // local store removal then runs blocking on that same thread, and failures are only
        // logged.
        if (ticketId > 0) {
            notificationsProvider.markAllAsReadForTicket(ticketId)
                .subscribeOn(Schedulers.io())
                .doOnNext(__ -> notificationStore.removeNotificationsForTicketBlocking(ticketId))
                .subscribe(__ -> Logger.d(TAG, "All notifications successfully marked as read for ticket #%s", ticketId),
                                e -> Logger.e(TAG, "Failed to mark all notifications as read for a ticket", e));
        }
    }

    private boolean shouldFetchMissingCommentData() {
        // Returns false with no ticket or after one reload; otherwise only the first and last
        // comments are checked, and null ones are skipped.
        if (ticket == null || hasReloadedForMissingCommentData) {
            return false;
        }

        Comment firstComment = ticket.getFirstComment();
        Comment lastComment = ticket.getLastComment();

        for (Comment c : new Comment[]{firstComment, lastComment}) {
            if (c != null) {
                CommentValidator commentValidator = new CommentValidator(c);
                if (commentValidator.isMissingVoiceData()) {
                    return true;
                }
            }
        }

        return false;
    }

    @OnClick({R.id.ticket_detail_header_assignee_and_assign_btn, R.id.ticket_detail_header_assignee})
    void openEditAssignee() {
        // The analytics event is recorded even when no editor or assignee field exists to open.
        analytics.trackEvent(AnalyticsEventFactory.createQuickPropertyAction("assignee"));
        // ticketEditor is null until the first successful load, so the click does nothing before
        // then.
        if (ticketEditor != null) {
            TicketFieldEditor assigneeFieldEditor = ticketEditor.getFieldEditorByTicketFieldType(TicketFieldType.ASSIGNEE);
            if (assigneeFieldEditor != null) {
                TicketField assigneeField = assigneeFieldEditor.getTicketField();
                PropertyEditorDelegate.openPropertyEditorDialog(activity, analytics, ticketEditor, assigneeField);
            }
        }
    }

    @OnClick({R.id.ticket_detail_header_requester_name, R.id.ticket_detail_header_requester_from,
            R.id.ticket_detail_header_requester_avatar})
    void onRequesterClick() {
        if (ticketEditor != null) {
            UserShim requester = ticketEditor.getCurrentRequester();
            // A requester without an id gets no profile screen, because the profile launch needs
            // an existing user.
            if (requester != null && requester.getId() != null) {
                UserProfileActivity.launch(activity, requester);
            }
        }
    }

    @OnLongClick({R.id.ticket_detail_header_requester_name, R.id.ticket_detail_header_requester_from,
            R.id.ticket_detail_header_requester_avatar})
    void onRequesterLongClick() {
        // The long press opens the requester field editor, whereas the plain click above opens the
        // requester's profile.
        analytics.trackEvent(AnalyticsEventFactory.createQuickPropertyAction("requester"));
        if (ticketEditor != null) {
            TicketFieldEditor requesterEditor = ticketEditor.getFieldEditorByTicketFieldType(TicketFieldType.REQUESTER);
            if (requesterEditor != null) {
                TicketField requesterField = requesterEditor.getTicketField();
                PropertyEditorDelegate.openPropertyEditorDialog(activity, analytics, ticketEditor, requesterField);
            }
        }
    }

    private Observable<BackgroundData<Ticket>> getTicketObservable(final boolean shouldFetchTicketFromServer) {
        // On the server path the users and commenters are cached before the wrapper is unwrapped,
        // and each fetched ticket calls onViewHolderVisible on the main thread. On the local path
        // Observable.just reads the host's ticket source immediately, on the calling thread, when
        // this method runs. Null tickets are filtered out before the job-status wrapping.
        return checkForBackgroundJobStatus(
                (shouldFetchTicketFromServer
                        ? ZendeskRxJavaAdapter.toObservable(ticketProvider.getTicketById(ticketId)).subscribeOn(Schedulers.io())
                        // Normalize users and commenters
                        .doOnNext(w -> {
                            userCache.addAllUsers(w.getUsers());
                            userCache.addCommenters(w.getCommenters());
                        })
                        .map(TicketWrapper::getTicket)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(__ -> onViewHolderVisible())

                        : Observable.just(host.getTicketSource().getItemById(ticketId)))
                // The ticket can be null when it isn't in the ticket source; dropping it ends up as a
                // subscriber error.
                .filter(t -> t != null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected void fetchTicket(final boolean shouldFetchTicketFromServer) {
        // Clearing the flag makes the next successful load treat the screen as unpopulated, so the
        // reply presenters are set up again.
        ticketViewsPopulated = false;
        getTicketDetails(shouldFetchTicketFromServer);
    }

    @Override
    public void getTicketDetails(final boolean shouldFetchTicketFromServer) {
        // combineLatest emits only after both the audits and the ticket have emitted. toSingle
        // then needs exactly one combined item, so an empty stream, such as a filtered-out null
        // ticket, or extra emissions arrive as onError.
        Observable.combineLatest(ticketAuditsProvider.getTicketAuditsObservable(ticketId),
                getTicketObservable(shouldFetchTicketFromServer), MergedTicketWithAudits::new)
                .toSingle()
                .subscribe(getMergedTicketSubscriber());
    }

    public void shareTicket() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The shared text is the ticket's agent URL built from TICKET_URL_FORMAT; the chooser is
        // titled with the bound share string.
        sendIntent.putExtra(Intent.EXTRA_TEXT,
                String.format(Locale.US, TICKET_URL_FORMAT,
                        Preferences.getAuthenticationSettings().getSubdomain(), ticketId));
        sendIntent.setType("text/plain");
        activity.startActivity(Intent.createChooser(sendIntent, shareTicketAction));
    }

    private SingleSubscriber<MergedTicketWithAudits> getMergedTicketSubscriber() {
        final SingleSubscriber<MergedTicketWithAudits> subscriber = new SingleSubscriber<MergedTicketWithAudits>() {
            @Override
            public void onSuccess(final MergedTicketWithAudits mergedTicket) {
                // Takes the first element of the background data's list, so the load expects at
                // least one ticket in it.
                final Ticket newTicket = mergedTicket.ticketBackgroundData.component1().get(0);
                ticket = newTicket;

                // A ticket counts as being updated when the background job lists its id among the
                // affected ids.
                boolean isBeingUpdated = mergedTicket.ticketBackgroundData.getAffectedIds().contains(newTicket.getId());
                // A ticket counts as ended if its audits contain chat-ended events or its status
                // is CLOSED, whichever is true.
                final boolean ended = ticketHasChatEndedEvents(mergedTicket.ticketAuditWrapper)
                        || newTicket.getStatus() == Status.CLOSED;

                boolean isNeedingReply = polarisV1WorkaroundRules.isPolarisEnabledAndTicketViaChat(newTicket);
                updateTicketStatus(isBeingUpdated, isNeedingReply, ended);

                host.notifyTicketsBeingUpdated(mergedTicket.ticketBackgroundData.getAffectedIds());
                Logger.d(TAG, "Ticket loaded successfully. Is ticket being updated? " + isBeingUpdated);

                // This is the off-screen path of the one-time reload: it runs only after the
                // holder has been shown, so a load before first display defers the check to
                // onViewHolderVisible.
                if (hasBeenDisplayed && shouldFetchMissingCommentData()) {
                    hasReloadedForMissingCommentData = true;
                    refreshTicket();
                }

                // Each load creates a fresh editor for the new ticket and registers this holder
                // for its attachment callbacks, replacing the previous editor reference.
                ticketEditor = ticketEditors.getNewTicketEditor(newTicket);
                ticketEditor.registerAttachmentCallbacks(TicketViewHolder.this);

                decoratedReplyTicket = new DecoratedReplyTicket(
                        newTicket,
                        xCorpAccountsCache.getXCorpHandles(),
                        userCache.getIdentitiesForUser(newTicket.getRequesterId())
                );

                // Presenters are built only on the first population after a fetch and only for
                // tickets that are not closed; later loads reuse the existing presenter.
                if (!ticketViewsPopulated && shouldAllowReply()) {
                    compositionView.setVisibility(View.VISIBLE);
                    // -1 stands in when the editor has no ticket, so the identity lookup gets no
                    // real requester id.
                    long requesterId = ticketEditor.getTicket() != null ? ticketEditor.getTicket().getRequesterId() : -1;
                    final List<Identity> identities = userCache.getIdentitiesForUser(requesterId);
                    initPresenters(identities);
                }

                // The adapter gets the ticket first and the list jumps to the top; the header
                // views are filled afterwards by populateTicketContent.
                detailsAdapter.setTicket(newTicket, isRefreshing);
                ticketRecyclerView.scrollToPosition(0);
                populateTicketContent();

                if (isRefreshing) {
                    onRefreshFinished();
                }

                if (host instanceof CarouselHost) {
                    ((CarouselHost) host).onTicketLoaded(newTicket);
                }

                // Rebuilds the options menu so menu items reflect the newly loaded ticket.
                activity.invalidateOptionsMenu();
            }

            @Override
            public void onError(final Throwable e) {
                Logger.w(TAG, "Error getting ticket", e);

                // Swipe refresh is re-enabled so the user can retry a failed load by pulling.
                if (!swipeRefreshLayout.isEnabled()) {
                    swipeRefreshLayout.setEnabled(true);
                }

                // Any other HTTP status or non-HTTP failure keeps the generic could-not-connect
                // message; only 404 and 403 get specific texts.
                int toastMessage = R.string.error_message_ticket_update_could_not_connect;
                if (e instanceof HttpException) {
                    HttpException httpException = (HttpException) e;
                    if (httpException.code() == 404) {
                        toastMessage = R.string.ticket_error_ticket_no_longer_exists;
                    } else if (httpException.code() == 403) {
                        toastMessage = R.string.ticket_error_permissions_needed;
                    }
                }

                showErrorSnackbar(toastMessage);
                ticketStateProgressBar.setVisibility(View.INVISIBLE);

                if (isRefreshing) {
                    onRefreshFinished();
                }
            }
        };

        compositeSubscription.add(subscriber);
        return subscriber;
    }

    private void initPresenters(final List<Identity> identities) {
        // Chain: the mentions repository feeds a mentions presenter attached to the reply box, and
        // the composition presenter takes this holder as host and options source plus the current
        // ticketEditor, so ticketEditor must already be set.
        MentionsRepository mentionsRepository = new MentionsRepository(
                userProvider,
                ticketId,
                accountUtil,
                userCache,
                ticketEditors
        );

        MentionsPresenter mentionsPresenter = new MentionsPresenter(
                replyBoxEditText,
                mentionsRepository,
                schedulerProvider
        );
        replyBoxEditText.setAnchorView(compositionView);
        replyBoxEditText.setPresenter(mentionsPresenter);
        compositionViewPresenter = new CompositionViewPresenter(this, compositionView, this, identities, ticketEditor,
                accountUtil, mentionsPresenter, tooltipManager, MentionsSpanHelper.get(), ticketSettingsRepository,
                preferencesProxy);
    }

    private boolean shouldAllowReply() {
        return ticket != null && ticket.getStatus() != Status.CLOSED;
    }

    @Override
    public void populateTicketContent() {
        // The dark overlay is cleared for non-carousel hosts before the null check, so it happens
        // even when population is abandoned.
        if (!(host instanceof CarouselHost)) {
            ticketDarkOverlay.setVisibility(View.GONE);
        }

        if (ticket == null || ticketEditor == null) {
            Logger.w(TAG, "Tried to populate ticket views with null Ticket or TicketEditor");
            return;
        } else {
            // Prefers the editor already registered for this ticket id and creates a new one only
            // when none exists, so the header reflects that registered editor's values.
            final TicketEditor currentTicketEditor = ticketEditors.getTicketEditor(ticketId);
            ticketEditor = currentTicketEditor != null ? currentTicketEditor : ticketEditors.getNewTicketEditor(ticket);
        }

        ticketDateCreated.setText(AndroidDateFormatUtil.getTicketDetailDate(ticket.getCreatedAt()));

        ticketSubject.setText(getSubject());

        UserShim requester = ticketEditor.getCurrentRequester();
        if (requester != null) {
            requesterName.setText(activity.getString(R.string.ticket_details_from_requester,
                    UsersUtil.getUserShimDisplayName(requester)));
        }

        TicketFieldEditor assigneeEditor = ticketEditor.getFieldEditorByTicketFieldType(TicketFieldType.ASSIGNEE);
        // The assignee editor's current value is cast to Assignee; without an assignee editor, the
        // chip and button are bound with null.
        Assignee ticketAssignee = assigneeEditor != null
                ? (Assignee) assigneeEditor.getCurrentValue()
                : null;

        ticketUiUtils.bindAssigneeFieldMode(ticketAssignee, assigneeChip, assignButton);

        ticketUiUtils.bindAssigneeChip(activity, requester != null, assigneeChip,
            R.id.ticket_list_cell_subject, assigneeField, requesterName, null);

        // The linked-ticket view joins the header content views only when its setup reports that
        // it applies.
        if (LinkedTicketHelper.setupLinkedTicket(activity, linkedTicket, ticket, ticketEditor)) {
            ticketHeaderContentViews.add(linkedTicket);
        }

        // Position 0 is refreshed so the adapter's first row picks up the new header state.
        detailsAdapter.notifyItemChanged(0);

        String channelDisplayName = ChannelsUtil.getViaSourceRelDisplayName(ticket.getVia(), activity.getBaseContext());
        // The separator and the via label are shown together only when a channel display name
        // exists; a null name hides both.
        viaSourceSeparator.setVisibility(channelDisplayName == null ? View.GONE : View.VISIBLE);
        viaSourceRelative.setVisibility(channelDisplayName != null ? View.VISIBLE : View.GONE);
        viaSourceRelative.setText(channelDisplayName);

        ticketViewsPopulated = true;
    }

    private String getSubject() {
        String currentSubject = "";
        // Uses the editor's subject value when it is non-empty; otherwise it derives a subject
        // from the ticket description. Needs both ticketEditor and ticket to be non-null.
        TicketFieldEditor ticketFieldEditor = ticketEditor.getFieldEditorByTicketFieldType(TicketFieldType.SUBJECT);
        if (ticketFieldEditor != null) {
            currentSubject = (String) ticketFieldEditor.getCurrentValue();
        }
        String subject = StringUtils.isEmpty(currentSubject)
                ? TicketListUtil.getSubjectFromDescription(ticket.getDescription())
                : currentSubject;
        return subject;
    }

    @Override
    public void loadComments() {
        // A new fetcher is created for each call, and its results go to a subscriber tracked in
        // compositeSubscription.
        ticketCommentsFetcher = new TicketCommentsFetcher();
        ticketCommentsFetcher.getTicketComments(ticketId).subscribe(getCommentSubscriber());
    }

    @Override
    public void onMacroIconClicked() {
        MacrosActivity.launch(activity, ticketId);
    }

    @Override
    public void onCcButtonClicked() {
        // Opens the CC property editor for the current ticketEditor directly by field type,
        // without looking up a field editor first.
        PropertyEditorDelegate.openPropertyEditorDialog(activity, analytics, ticketEditor, TicketFieldType.EMAIL_CC);
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void onItemSelected(AttachmentPickerType attachmentPickerType) {
        belvedere.openAttachmentPicker(activity, attachmentPickerType);
    }

    @Override
    public List<ReplyTypeOption> getReplyTypeOptions() {
        // This and the next two getters read decoratedReplyTicket directly, so they depend on init
        // having received a ticket or a load having succeeded.
        return decoratedReplyTicket.getReplyTypeOptions();
    }

    @Override
    public ReplyTypeOption getHighestPrecedencePublicReply() {
        return decoratedReplyTicket.getHighestPrecedencePublicReply();
    }

    @Override
    public ReplyTypeOption getInternalNoteOption() {
        return decoratedReplyTicket.getInternalNoteOption();
    }

    @Override
    public String getHint(ReplyTypeOption replyTypeOption) {
        // The hint depends on the reply type and the ticket's requester id, so ticket must be
        // loaded.
        return hintStringDelegate.getDisplayName(replyTypeOption, ticket.getRequesterId());
    }

    @Override
    public void onSlaBadgeClicked() {
        analytics.trackEvent(AnalyticsEventFactory.createQuickPropertyAction("sla"));

        NextSlasTimelineDialogFragment dialogFragment =
                NextSlasTimelineDialogFragment.newInstance(ticket.getSlas().getPolicyMetrics());
        dialogFragment.show(activity.getSupportFragmentManager(), "NextSlasTimelineDialogFragment");
    }

    @Override
    public void onPrioritySelected() {
        analytics.trackEvent(AnalyticsEventFactory.createQuickPropertyAction("priority"));

        // The priority field type is resolved from the editor first. The local named ticketEditor
        // is a field editor, so this.ticketEditor refers to the ticket editor.
        TicketFieldType priorityFieldType = TicketPropertiesUtil.getPriorityFieldType(ticketEditor);
        TicketFieldEditor ticketEditor = this.ticketEditor.getFieldEditorByTicketFieldType(priorityFieldType, true);
        if (ticketEditor != null) {
            PropertyEditorDelegate.openPropertyEditorDialog(activity, analytics, this.ticketEditor, ticketEditor.getTicketField());
        }
    }

    @Override
    public void onStatusSelected() {
        analytics.trackEvent(AnalyticsEventFactory.createQuickPropertyAction("status"));

        // The local field editor shadows the ticketEditor field, so the dialog receives
        // this.ticketEditor alongside the status field.
        TicketFieldEditor ticketEditor = this.ticketEditor.getFieldEditorByTicketFieldType(TicketFieldType.STATUS, true);
        if (ticketEditor != null) {
            PropertyEditorDelegate.openPropertyEditorDialog(activity, analytics, this.ticketEditor, ticketEditor.getTicketField());
        }
    }

    @Override
    public void onAllPropertiesSelected() {
        final Intent intent = new Intent(activity, TicketPropertiesActivity.class);
        // The properties screen is told which ticket to show through the "ticketId" extra.
        intent.putExtra("ticketId", ticket.getId());
        activity.startActivity(intent);
    }

    private Subscriber<List<Comment>> getCommentSubscriber() {
        // The subscriber is added to compositeSubscription so it is tracked with the holder's
        // other subscriptions.
        final CommentsSubscriber commentSubscriber = new CommentsSubscriber();
        compositeSubscription.add(commentSubscriber);
        return commentSubscriber;
    }

    /**
     * Successful lists go straight to the adapter. A failure marks the adapter's comment loading
     * as failed and shows a snackbar; completion needs no action.
     */
    private class CommentsSubscriber extends Subscriber<List<Comment>> {
        public void onCompleted() {
            // Callback not used.
        }

        public void onError(final Throwable e) {
            Logger.e(TAG, "Ticket comments fetch failed: %s", e.getMessage());
            detailsAdapter.onLoadCommentsFailed();
            showCouldNotLoadCommentsSnackbar();
        }

        @Override
        public void onNext(final List<Comment> comments) {
            Logger.d(TAG, "Ticket comments fetch successful");
            detailsAdapter.onCommentsLoaded(comments);
        }
    }

    @Override
    public void onTicketLoaded(final Ticket ticket) {
        // Acts only while the holder is LOADING. It adopts the loaded ticket's id and builds the
        // details from the host's ticket source, not the server.
        if (viewHolderState == TicketViewHolderState.LOADING) {
            ticketId = ticket.getId();
            getTicketDetails(false);
        }
    }

    @OnClick(R.id.ticket_problem_incident_header_container)
    void onClickProblemIncidentHeaderContainer() {
        // For an incident with unsaved changes, it shows the discard dialog and records
        // LINKED_TICKET as the pending action instead of navigating; otherwise it opens the linked
        // ticket at once.
        if (hasLinkedTickets()) {
            TicketFieldEditor typeEditor = ticketEditor.getFieldEditorByTicketFieldType(TicketFieldType.TYPE);
            if (typeEditor != null
                    && TicketType.get(((String) typeEditor.getCurrentValue())) == TicketType.INCIDENT
                    && host.currentTicketHasChanges()) {
                // Show a dialog if user opts to go to the linked problem after making some changes to current incident
                host.showDiscardChangesDialog();
                host.setTicketViewPendingAction(TicketViewPendingAction.LINKED_TICKET);
            } else {
                PropertyEditorDelegate.openLinkedTicket(this.activity, ticketEditor, ticketDetailsLauncher);
            }
        }
    }

    private boolean hasLinkedTickets() {
        // Problem tickets count as linked when their incident count is not zero, incidents when
        // their problem field has a value. Other types, unknown type strings, a missing type
        // editor or no ticket give false.
        if (ticket == null) {
            return false;
        }
        TicketFieldEditor typeEditor = ticketEditor.getFieldEditorByTicketFieldType(TicketFieldType.TYPE);
        if (typeEditor == null) {
            return false;
        }

        TicketType ticketType = TicketType.get(((String) typeEditor.getCurrentValue()));
        if (ticketType == null) {
            return false;
        }

        switch (ticketType) {
            case PROBLEM:
                return ticket.getIncidentCount() != 0;
            case INCIDENT:
                TicketFieldEditor problemEditor = ticketEditor.getFieldEditorByTicketFieldType(TicketFieldType.TICKETPROBLEM);
                return problemEditor != null && problemEditor.getCurrentValue() != null;
            default:
                return false;
        }
    }

    @Override
    public void onSubmissionStarted() {
        // Disabling the box and dropping its focus keeps the reply from being edited while the
        // submission runs; the success and failure callbacks re-enable it.
        compositionView.setEnabled(false);
        compositionView.clearFocus();
    }

    @Override
    public void onTicketUpdateSuccess(final Ticket ticket, final TicketAudit ticketAudit) {
        // we count one transaction for the ticket update
        zendeskRateApp.incrementUserTransaction(1);

        // The returned ticket replaces the current one before the composer is re-enabled and the
        // presenter is reset for a new reply.
        setTicket(ticket);
        compositionView.setEnabled(true);
        compositionViewPresenter.reset();

        // Only the first COMMENT event is acted on. The ticket's last comment is appended if the
        // list does not already hold it, then the loop stops.
        if (ticketAudit != null && CollectionUtils.isNotEmpty(ticketAudit.getEvents())) {
            for (AuditEvent event : ticketAudit.getEvents()) {
                if (event.getType() == AuditEventType.COMMENT) {
                    final Comment lastComment = ticket.getLastComment();
                    if (!containsComment(lastComment)) {
                        addComment(lastComment);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onTicketUpdateFailed() {
        compositionView.setEnabled(true);
    }

    @Override
    protected void onRefreshFinished() {
        super.onRefreshFinished();
        // Each refresh ends with the reply box collapsed, in addition to the base class's refresh
        // handling.
        compositionView.setExpanded(false);
    }

    @Override
    public void trackTicketUpdate() {
        // Always records the fixed update event and the current-state event; a comment event
        // follows only when the comment field changed and the factory returns one.
        analytics.trackEvent(new AnalyticsEvent("Support_Android_Ticket_Updated"));
        analytics.trackEvent(TicketEditorUtils.createAnalyticsUpdateEventForCurrentState(ticketEditor));
        if (TicketEditorUtils.hasFieldWithTypeChanged(ticketEditor, TicketFieldType.COMMENT)) {
            AnalyticsEvent commentEvent = TicketEditorUtils.createCommentUpdateAnalyticsEvent(ticketEditor, replyBoxEditText);
            if (commentEvent != null) {
                analytics.trackEvent(commentEvent);
            }
        }
    }
}
