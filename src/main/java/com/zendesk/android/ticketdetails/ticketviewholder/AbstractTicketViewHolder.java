/*
 * Base for a screen that shows one ticket. It binds views and sets up the comment list adapter,
 * then runs loading, refreshing, blocking and attachment handling around subclass hooks for
 * fetching, binding and injection. An init overload marks the holder LOADING and either fetches
 * the ticket at once or loads prerequisites first, whose listener then calls fetchTicket(true). A
 * refresh disables ticket views and carousel swiping and reloads prerequisites until
 * onRefreshFinished turns them back on. Layout passes start the load-in animation once, which
 * moves the state to FETCHED. Detaching the view unsubscribes the shared subscriptions and drops
 * the prerequisites listener.
 */
package com.zendesk.android.ticketdetails.ticketviewholder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.zendesk.analytics.Analytics;
import com.zendesk.analytics.events.AnalyticsEvent;
import com.zendesk.android.R;
import com.zendesk.android.api.editor.TicketEditor;
import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.android.api.model.UserShim;
import com.zendesk.android.api.prerequisite.PrerequisiteManager;
import com.zendesk.android.api.prerequisite.PrerequisitesListener;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.api.provider.NotificationsProvider;
import com.zendesk.android.attachments.AttachmentCallbacks;
import com.zendesk.android.attachments.AttachmentPickerResultHandler;
import com.zendesk.android.attachments.UploadableAttachment;
import com.zendesk.android.base.BaseActivity;
import com.zendesk.android.composition.CompositionView;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.android.features.jobstatus.BackgroundData;
import com.zendesk.android.features.jobstatus.ResourceResult;
import com.zendesk.android.features.jobstatus.TicketBackgroundJobManager;
import com.zendesk.android.storage.LoggedInStorage;
import com.zendesk.android.ticketdetails.CommentSortOrderStorage;
import com.zendesk.android.ticketdetails.TicketDetailsAdapter;
import com.zendesk.android.ticketdetails.TicketViewPendingAction;
import com.zendesk.android.ui.Themes;
import com.zendesk.android.ui.TicketHeaderUiDelegate;
import com.zendesk.android.ui.TicketToolbarUiDelegate;
import com.zendesk.android.ui.widget.QuickPropertiesView;
import com.zendesk.android.ui.widget.SwipeRefreshLayout;
import com.zendesk.android.ui.widget.matericalchip.AssigneeChip;
import com.zendesk.android.user.ZendeskAccountManager;
import com.zendesk.android.user.profile.UserProfileActivity;
import com.zendesk.android.util.AttachmentsUtil;
import com.zendesk.android.util.SnackbarUtil;
import com.zendesk.android.util.TicketCommentsFetcher;
import com.zendesk.api2.model.ModelIdentifier;
import com.zendesk.api2.model.audits.AuditEvent;
import com.zendesk.api2.model.audits.AuditEventType;
import com.zendesk.api2.model.audits.TicketAudit;
import com.zendesk.api2.model.internal.TicketAuditWrapper;
import com.zendesk.api2.model.ticket.Comment;
import com.zendesk.api2.model.ticket.Upload;
import com.zendesk.api2.model.user.User;
import com.zendesk.base.remoteconfig.RemoteConfig;
import com.zendesk.logger.Logger;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * Base view holder class for a ticket view.
 */
@SuppressWarnings("PMD.TooManyFields")
public abstract class AbstractTicketViewHolder<T extends ModelIdentifier>
        implements View.OnAttachStateChangeListener,
        AttachmentCallbacks,
        AttachmentPickerResultHandler.Callbacks,
        TicketToolbarUiDelegate.TicketCarouselTicket,
        QuickPropertiesView.OnQuickPropertiesClickedListener,
        View.OnLayoutChangeListener {

    private static final String TAG = "AbstractTicketViewHolder";
    /**
     * Passed to canScrollVertically, where a negative direction asks whether the list can still
     * scroll toward its top.
     */
    private static final int SCROLL_DIRECTION_UP = -1;

    protected final BaseActivity activity;
    protected final Host<T> host;
    protected final View view;
    /**
     * Read only in onLayoutChange, as one of the three conditions for starting the load-in
     * animation.
     */
    protected boolean ticketViewsPopulated;

    /**
     * The injected fields are filled by injectDependencies, which the constructor calls before any
     * of them is read.
     */
    @Inject Analytics analytics;
    @Inject ZendeskAccountManager accountManager;
    @Inject CommentSortOrderStorage commentSortOrderStorage;
    @Inject NotificationsProvider notificationsProvider;
    @Inject PrerequisiteManager prerequisiteManager;
    @Inject UserCache userCache;
    @Inject RemoteConfig remoteConfig;
    @Inject LoggedInStorage loggedinStorage;
    @Inject TicketBackgroundJobManager jobStatusManager;

    /**
     * Filled by bind(); the observer in the constructor paints the list with this colour when the
     * last comment is not public.
     */
    @BindColor(R.color.internal_note_bg_yellow) int internalNoteColor;

    //region Views
    @BindView(R.id.smooth_app_bar_layout)
    AppBarLayout ticketHeader;

    /**
     * changeTicketInteraction shows this while the ticket is updating or blocked by an ongoing
     * chat, and hides it otherwise.
     */
    @BindView(R.id.ticket_details_overlay)
    FrameLayout ticketOverlay;

    /**
     * Shown only for the blocked ongoing-chat state; the updating branch leaves its visibility
     * unchanged.
     */
    @BindView(R.id.ticket_details_chat_ongoing_tab)
    FrameLayout chatOngoingTab;

    @BindView(R.id.ticket_recycler_view)
    RecyclerView ticketRecyclerView;

    @BindView(R.id.ticket_dark_overlay)
    View ticketDarkOverlay;

    @BindView(R.id.ticket_date_created)
    TextView ticketDateCreated;

    @BindView(R.id.date_and_via_source_separator)
    View viaSourceSeparator;

    @BindView(R.id.assignee_chip)
    AssigneeChip assigneeChip;

    @BindView(R.id.via_source_relative)
    TextView viaSourceRelative;

    @BindView(R.id.ticket_state_progress_bar)
    ProgressBar ticketStateProgressBar;

    /**
     * Every init overload makes this visible before any data arrives.
     */
    @BindView(R.id.ticket_loading_state)
    TicketLoadingStateView placeholderLoadingState;

    /**
     * Its measured height is subtracted from the real header's height to give
     * placeHolderHeaderDiff.
     */
    @BindView(R.id.placeholder_ticket_header)
    View placeHolderTicketHeader;

    @BindView(R.id.assign_button)
    Button assignButton;

    @BindView(R.id.linked_ticket)
    TextView linkedTicket;

    @BindView(R.id.ticket_list_cell_subject)
    TextView ticketSubject;

    @BindView(R.id.composition_view)
    CompositionView compositionView;

    @BindView(R.id.root_view)
    CoordinatorLayout rootView;

    @BindView(R.id.ticket_header_requester_name)
    TextView requesterName;
    //endregion

    private boolean loadedTicketAnimatedIn;

    /**
     * Updated by the app bar offset listener; 0 means the header is fully expanded, and collapsing
     * gives negative values.
     */
    private int verticalHeaderOffset;

    /**
     * The constructor replaces this bound list with a new ArrayList copy before giving it to the
     * header delegate.
     */
    @BindViews({R.id.ticket_list_cell_subject, R.id.requester_and_via_container, R.id.ticket_header_requester_name, R.id.ticket_detail_header_assignee_and_assign_btn})
    List<View> ticketHeaderContentViews;

    /**
     * Recomputed on every layout pass where all needed views are measured, e.g. a 240 px header
     * and a 160 px placeholder give 80.
     */
    float placeHolderHeaderDiff;

    /**
     * Read from the theme's colorBackground in the constructor, and used as the list background
     * when the last comment is public.
     */
    int defaultBackgroundColor;

    protected SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Null until an init overload sets LOADING; it becomes FETCHED only when the load-in animation
     * ends. The retry action uses it to choose between reloading prerequisites and fetching the
     * ticket.
     */
    protected TicketViewHolderState viewHolderState;

    /**
     * These three flags are always written together by updateTicketStatus; shouldTicketBeBlocked
     * is derived from the last two.
     */
    protected boolean isChatEnded = false;
    private boolean isTicketOngoingChat = false;
    private boolean isTicketUpdating = false;

    /**
     * Optional; getToolbarHeight reports 0 when it is null.
     */
    @Nullable private Toolbar toolbar;

    /**
     * Null-checked before use by the swipe-refresh and reply-comment paths.
     */
    protected TicketEditor ticketEditor;
    protected TicketCommentsFetcher ticketCommentsFetcher;
    /**
     * Holds the latest upload-failure or too-large snackbar so that a retry can dismiss it.
     */
    private Snackbar attachmentUploadFailedSnackbar;

    /**
     * True from refreshTicket until onRefreshFinished; it decides what the error snackbar's retry
     * does.
     */
    protected boolean isRefreshing;

    /**
     * Set by init(T) or init(long); init() leaves it unchanged.
     */
    protected long ticketId;
    /**
     * Registered each time prerequisites are loaded and removed on detach. Success always fetches
     * with the spinner shown.
     */
    private final PrerequisitesListener prerequisitesListener = new PrerequisitesListener() {
        @Override
        public void onPreRequisitesLoaded() {
            fetchTicket(true);
        }

        @Override
        public void onPreRequisitesLoadingFailed() {
            ticketStateProgressBar.setVisibility(View.INVISIBLE);
            // This snackbar reads isRefreshing before onRefreshFinished below clears it, so
            // retrying a failed refresh runs a refresh again.
            showErrorSnackbar();
            if (isRefreshing) {
                onRefreshFinished();
            }
        }
    };

    /**
     * Null until init(T) or setTicket supplies a ticket; init(long) sets only the id.
     */
    protected T ticket;

    /**
     * Created by the subclass through getTicketDetailsAdapter during construction.
     */
    TicketDetailsAdapter detailsAdapter;

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    //region Setup
    protected final CompositeSubscription compositeSubscription;
    private TicketHeaderUiDelegate ticketHeaderUiDelegate;
    //endregion

    //region Public methods
    public AbstractTicketViewHolder(BaseActivity activity,
                                    Host<T> host,
                                    View view,
                                    @Nullable Toolbar toolbar) {
        this.activity = activity;
        this.host = host;
        this.view = view;

        // Both hooks run before any bound view or injected field is used below. They are
        // overridden methods called from this constructor, so subclass field initializers have not
        // run yet when they execute.
        injectDependencies();
        bind();

        defaultBackgroundColor = Themes.getThemeColor(activity, R.attr.colorBackground);
        this.toolbar = toolbar;
        // The header delegate below receives this copy, not the list produced by binding.
        ticketHeaderContentViews = new ArrayList<>(ticketHeaderContentViews);

        detailsAdapter = getTicketDetailsAdapter();
        ticketRecyclerView.setAdapter(detailsAdapter);
        ticketRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Only the whole-data onChanged callback is overridden, so item-range notifications leave
        // the colour as it is. An empty adapter with no last comment also keeps the current
        // colour.
        detailsAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                Comment lastComment = detailsAdapter.getLastComment();
                if (lastComment != null) {
                    int backgroundColor = lastComment.isPublic() ? defaultBackgroundColor : internalNoteColor;
                    ticketRecyclerView.setBackgroundColor(backgroundColor);
                }
            }
        });

        // The stored offset feeds headerFullyExpanded, which gates pull-to-refresh.
        ticketHeader.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> verticalHeaderOffset = verticalOffset);

        // This is the subscription that onViewDetachedFromWindow unsubscribes; the attach listener
        // registered next is what triggers that.
        compositeSubscription = new CompositeSubscription();
        view.addOnAttachStateChangeListener(this);

        ticketHeaderUiDelegate = TicketHeaderUiDelegate.newInstance(ticketHeader,
            ticketHeaderContentViews,
            toolbar);
        ticketHeaderUiDelegate.init();

        // Registered last, once the header delegate and adapter exist, because onLayoutChange may
        // start the load-in animation.
        view.addOnLayoutChangeListener(this);
    }

    /**
     * A null ticket is ignored completely: state, id and placeholder stay as they were. Otherwise
     * the ticket is fetched straight away without prerequisites and without the spinner.
     */
    public void init(T ticket) {
        if (ticket != null) {
            viewHolderState = TicketViewHolderState.LOADING;
            this.ticketId = ticket.getId();
            this.ticket = ticket;
            placeholderLoadingState.setVisibility(View.VISIBLE);
            fetchTicket(false);
        }
    }

    /**
     * Goes through prerequisites first; their listener then calls fetchTicket(true).
     */
    public void init(long ticketId) {
        viewHolderState = TicketViewHolderState.LOADING;
        this.ticketId = ticketId;
        placeholderLoadingState.setVisibility(View.VISIBLE);
        fetchPrerequisites();
    }

    /**
     * Sets the loading state and shows the placeholder only; no fetch is started and ticketId
     * keeps its previous value.
     */
    public void init() {
        viewHolderState = TicketViewHolderState.LOADING;
        placeholderLoadingState.setVisibility(View.VISIBLE);
    }

    /**
     * Called with true from the prerequisites listener and the retry action, and with false from
     * init(T).
     */
    protected abstract void fetchTicket(boolean showLoadingSpinner);

    public abstract void getTicketDetails(boolean showLoadingSpinner);
    /**
     * Calling onRefreshFinished re-enables the ticket views and stops any refresh spinner after
     * the reorder.
     */
    public void orderCommentsAscending() {
        detailsAdapter.setCommentOrderAscending();
        onRefreshFinished();
    }

    public void orderCommentsDescending() {
        detailsAdapter.setCommentOrderDescending();
        onRefreshFinished();
    }

    public void scrollToTopComment() {
        ticketRecyclerView.scrollToPosition(0);
    }

    public void loadComments() {
        // no-op by default
    }

    public void onViewHolderVisible() {
        // no-op by default
    }
    //endregion

    //region Protected Methods
    private void fetchPrerequisites() {
        // The listener is added before loading starts, so a completion reported during
        // loadPrerequisites still reaches it.
        prerequisiteManager.addListener(prerequisitesListener);
        prerequisiteManager.loadPrerequisites();
    }

    protected void showCouldNotLoadCommentsSnackbar() {
        showErrorSnackbar(R.string.load_comments_failure_snackbar);
    }

    protected void showErrorSnackbar() {
        showErrorSnackbar(R.string.error_message_ticket_update_could_not_connect);
    }

    protected void showErrorSnackbar(int messageResId) {
        // Captured now because isRefreshing may be cleared before the user taps retry.
        final boolean wasRefreshing = isRefreshing;

        Snackbar snackbar;
        // An indefinite snackbar stays until it is dismissed or replaced, so the retry action
        // remains available.
        snackbar = Snackbar.make(host.getSnackbarHostView(), messageResId, Snackbar.LENGTH_INDEFINITE);
        // During a refresh, retry reruns the refresh. Otherwise it shows the progress bar and
        // reloads prerequisites while still LOADING, or fetches the ticket directly once past that
        // state.
        snackbar.setAction(activity.getString(R.string.error_message_retry_action), view -> {
            if (wasRefreshing) {
                refreshTicket();
            } else {
                ticketStateProgressBar.setVisibility(View.VISIBLE);
                if (viewHolderState == TicketViewHolderState.LOADING) {
                    fetchPrerequisites();
                } else {
                    fetchTicket(true);
                }
            }
        });
        SnackbarUtil.applyZendeskActionSnackbarStyle(snackbar);
        host.showSnackbar(snackbar);
    }

    /**
     * Returns false for a null wrapper or when no audit has events. It returns true as soon as any
     * event of any audit is CHAT_ENDED.
     */
    public boolean ticketHasChatEndedEvents(TicketAuditWrapper ticketAuditWrapper) {
        if (ticketAuditWrapper == null) {
            return false;
        }

        for (TicketAudit ticketAudit : ticketAuditWrapper.getAudits()) {
            for (AuditEvent auditEvent: ticketAudit.getEvents()) {
                if (auditEvent.getType() == AuditEventType.CHAT_ENDED) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Branches are checked in order. A blocked ticket with an id shows its number even while
     * updating; an updating ticket otherwise shows the in-progress text; a ticket with an id shows
     * its number; anything else gives an empty string.
     */
    @Override
    public String getToolbarNumber() {
        if (shouldTicketBeBlocked() && this.ticket != null && this.ticket.getId() != null) {
            return activity.getString(R.string.ticket_details_ticket_ticket_number_header, Long.toString(this.ticket.getId()));
        } else if (isTicketUpdating) {
            return activity.getString(R.string.bulk_edit_operation_in_progress_ticket_details);
        } else if (this.ticket != null && this.ticket.getId() != null) {
            return activity.getString(R.string.ticket_details_ticket_ticket_number_header, Long.toString(this.ticket.getId()));
        }

        return "";
    }

    /**
     * The host is told first, then the overlays are set. Updating wins over blocked. The analytics
     * event is sent each time the blocked branch runs, including repeat calls with unchanged
     * flags.
     */
    private void changeTicketInteraction() {
        if (this.host != null) {
            this.host.updateTicketStatus();
        }

        if (isTicketUpdating) {
            ticketOverlay.setVisibility(View.VISIBLE);
        } else if (shouldTicketBeBlocked()){
            analytics.trackEvent(new AnalyticsEvent("Support_Android_Ongoing_Chat_Conversation"));
            ticketOverlay.setVisibility(View.VISIBLE);
            chatOngoingTab.setVisibility(View.VISIBLE);
        } else {
            ticketOverlay.setVisibility(View.GONE);
            chatOngoingTab.setVisibility(View.GONE);
        }
    }

    protected int getToolbarHeight() {
        return toolbar != null ? toolbar.getHeight() : 0;
    }

    public abstract void populateTicketContent();

    public abstract void onTicketLoaded(T ticket);

    public void scrollToTop(boolean smooth) {
        if (smooth) {
            ticketRecyclerView.smoothScrollToPosition(0);
        } else {
            ticketRecyclerView.scrollToPosition(0);
        }
    }

    public void onViewAttachedToWindow(View v) {
        //no-op
    }

    /**
     * Unsubscribing happens only once, guarded by isUnsubscribed; the prerequisites listener is
     * removed so that later loads no longer reach this holder.
     */
    public void onViewDetachedFromWindow(View v) {
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }

        if (prerequisiteManager != null) {
            prerequisiteManager.removeListener(prerequisitesListener);
        }
    }

    /**
     * Used to lock the ticket's interactive views for the length of a refresh.
     */
    public void setTicketViewsEnabled(boolean enabled) {
        assignButton.setEnabled(enabled);
        assigneeChip.setEnabled(enabled);
        detailsAdapter.setQuickPropertiesEnabled(enabled);
        detailsAdapter.setCommentActionsEnabled(enabled);
    }

    public void onSwipeRefreshTriggered() {
        onSwipeRefreshTriggered(true);
    }

    /**
     * When the editor has unsaved changes, the spinner is hidden, REFRESH_TICKET is recorded as
     * the pending action, and the host shows the discard dialog instead of refreshing here.
     * Without an editor or changes, it refreshes at once.
     */
    public void onSwipeRefreshTriggered(final boolean showSpinner) {
        if (ticketEditor != null && ticketEditor.hasChanges()) {
            // hide the SwipeRefreshView spinner; we'll show some UI
            // asking the user to confirm whether changes will be discarded
            if(swipeRefreshLayout != null) {
                swipeRefreshLayout.hideProgressSpinner();
            }

            host.setTicketViewPendingAction(TicketViewPendingAction.REFRESH_TICKET);
            host.showDiscardChangesDialog();
        } else {
            refreshTicket(showSpinner);
        }
    }

    public void refreshTicket() {
        refreshTicket(true);
    }

    /**
     * The spinner is started, and re-shown if an earlier discard prompt hid it, only when asked
     * and when a layout was set. Views and carousel swiping are disabled before prerequisites
     * load, and the refresh is marked as running.
     */
    public void refreshTicket(final boolean showSpinner) {
        if (swipeRefreshLayout != null) {
            if (showSpinner) {
                swipeRefreshLayout.setRefreshing(true);
                // show the SwipeRefreshView spinner again if we hid it earlier so
                // that the user knows something is happening while the ticket is
                // loading
                if (swipeRefreshLayout.isProgressSpinnerHidden()) {
                    swipeRefreshLayout.showProgressSpinner();
                }
            }
        }
        setTicketViewsEnabled(false);
        if(host instanceof CarouselHost) {
            ((CarouselHost)host).setCarouselSwipingEnabled(false);
        }
        fetchPrerequisites();
        isRefreshing = true;
    }

    /**
     * Undoes refreshTicket: it stops the spinner, re-enables carousel swiping for carousel hosts
     * and ticket views, and clears the refresh mark.
     */
    protected void onRefreshFinished() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }

        if(host instanceof CarouselHost) {
            ((CarouselHost)host).setCarouselSwipingEnabled(true);
        }
        setTicketViewsEnabled(true);
        isRefreshing = false;
    }

    public void setLoadMoreCommentsEnabled(boolean enabled) {
        detailsAdapter.setIsLoadMoreEnabled(enabled);
    }

    public void updateSubmitIcon() {
        host.updateSubmitIcon();
    }

    /**
     * Returns null without an editor; otherwise returns the editor's field editor for the comment
     * field.
     */
    private TicketFieldEditor<Comment> getReplyFieldEditor() {
        if (ticketEditor != null) {
            return ticketEditor.getFieldEditorByTicketFieldId(
                    TicketEditor.TICKETFIELD_ID_COMMENT);
        } else {
            return null;
        }
    }

    public View getView() {
        return view;
    }

    //region AttachmentCallbacks

    /**
     * An attachment upload has completed, adds this to the comment editor ready
     * for submission.
     *
     * @param attachment The uploaded attachment.
     */
    @Override
    public void onAttachmentUploaded(UploadableAttachment attachment) {
        // With no edited comment yet, a new Comment is started. The upload token is appended and
        // the comment is written back through setEditedValue. The submit icon is updated even when
        // there is no reply editor.
        TicketFieldEditor<Comment> commentValueEditor = getReplyFieldEditor();
        if (commentValueEditor != null) {
            Comment editedComment = commentValueEditor.getEditedValue();

            if (editedComment == null) {
                editedComment = new Comment();
            }

            editedComment.getUploads().add(attachment.getUpload().getToken());
            commentValueEditor.setEditedValue(editedComment);
        }

        updateSubmitIcon();
    }

    /**
     * The snackbar is built on rootView and kept in a field so that onAttachmentUploadRetry can
     * dismiss it.
     */
    @Override
    public void onAttachmentUploadFailed(UploadableAttachment attachment) {
        attachmentUploadFailedSnackbar = Snackbar.make(rootView, activity.getString(R.string.failed_to_upload_attachment, attachment.getFileName()), Snackbar.LENGTH_LONG);
        host.showSnackbar(attachmentUploadFailedSnackbar);

        updateSubmitIcon();
    }

    /**
     * The token is removed only when the attachment has an upload and the comment already holds
     * uploads; otherwise the edited value is left untouched.
     */
    @Override
    public void onAttachmentRemoved(UploadableAttachment attachment, int attachmentsCount) {
        TicketFieldEditor<Comment> commentValueEditor = getReplyFieldEditor();
        if (commentValueEditor != null) {
            Comment editedComment = commentValueEditor.getEditedValue();

            if (editedComment == null) {
                editedComment = new Comment();
            }

            Upload upload = attachment.getUpload();
            if (upload != null && CollectionUtils.isNotEmpty(editedComment.getUploads())) {
                editedComment.getUploads().remove(upload.getToken());
                commentValueEditor.setEditedValue(editedComment);
            }
        }

        updateSubmitIcon();
    }

    @Override
    public void onAttachmentAdded(UploadableAttachment attachment) {
        updateSubmitIcon();
    }

    @Override
    public void onAttachmentUploadRetry(UploadableAttachment attachment) {
        // Dismisses the earlier failure snackbar only if it is still on screen.
        if (attachmentUploadFailedSnackbar != null && attachmentUploadFailedSnackbar.isShown()) {
            attachmentUploadFailedSnackbar.dismiss();
        }

        updateSubmitIcon();
    }

    @Override
    public void onAttachmentDeleteStarted(UploadableAttachment attachment) {
        updateSubmitIcon();
    }

    /**
     * Clears the token list in place on the existing edited comment; with no reply editor or no
     * edited comment it does nothing.
     */
    @Override
    public void onAttachmentsCleared() {
        TicketFieldEditor<Comment> commentValueEditor = getReplyFieldEditor();
        if (commentValueEditor != null) {
            Comment editedComment = commentValueEditor.getEditedValue();
            if (editedComment != null) {
                editedComment.getUploads().clear();
            }
        }
    }
    //endregion

    //region AttachmentPickerResultHandler.Callbacks
    /**
     * Called when picked attachment too large is triggered by AttachmentPicker, shows snackbar to user.
     */
    @Override
    public void onPickedAttachmentTooLarge(UploadableAttachment pickedAttachment) {
        showAttachmentTooLargeSnackbar(pickedAttachment);
    }

    private void showAttachmentTooLargeSnackbar(UploadableAttachment pickedAttachment) {
        // The cached account config is passed along with the attachment when building this
        // snackbar.
        attachmentUploadFailedSnackbar = AttachmentsUtil.buildAttachmentTooLargeSnackbar(
                pickedAttachment, rootView, accountManager.getCachedAccountConfig());
        host.showSnackbar(attachmentUploadFailedSnackbar);
    }

    /**
     * Called when an attachment has been successfully picked by AttachmentPicker
     */
    @Override
    public void onAttachmentPicked(UploadableAttachment attachment) {
        // Hands the attachment to the editor for upload; ticketEditor has to be set by then.
        ticketEditor.addAttachmentForUpload(attachment);
    }

    public long getTicketId() {
        return ticketId;
    }

    /**
     * Replacing the ticket re-runs the subclass's populateTicketContent straight away.
     */
    public void setTicket(T ticket) {
        this.ticket = ticket;
        populateTicketContent();
    }
    //endregion

    public void onSubmissionStarted() {
        // no op
    }

    public void onTicketUpdateFailed() {
        // no op
    }

    public abstract void trackTicketUpdate();

    public void updateTicketHeaderUi() {
        ticketHeaderUiDelegate.updateState();
    }

    public void onTicketUpdateSuccess(T ticket, TicketAudit audit) {
        // no-op by default
    }

    public boolean containsComment(Comment comment) {
        return detailsAdapter.containsComment(comment);
    }

    public void addComment(Comment comment) {
        detailsAdapter.addNewComment(comment);
    }

    /**
     * A true result makes the pull-to-refresh layout treat the child as scrollable and ignore the
     * pull. Refresh is therefore possible only with the header fully expanded and the list at its
     * top; an offset of -120 gives true, so no refresh.
     */
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnChildScrollUpCallback getSwipeRefreshLayoutOnChildScrollUpCallback() {
        return (parent, child) -> !headerFullyExpanded() || ticketCanScrollUp();
    }

    private boolean ticketCanScrollUp() {
        return ticketRecyclerView.canScrollVertically(SCROLL_DIRECTION_UP);
    }

    private boolean headerFullyExpanded() {
        return verticalHeaderOffset == 0;
    }

    public void onUserAvatarClicked(User user) {
        analytics.trackEvent(new AnalyticsEvent("Support_Android_Accessed_User_Profile_Via_Avatar"));
        UserProfileActivity.launch(activity, UserShim.createFromUser(user));
    }

    public abstract void injectDependencies();

    /**
     * @return Tickets can be added to the job status manager and if they are present in the manager
     * should be modified by user interaction previous to the job completing until the job
     * completes successfully. This method checks the job status manager for the job status of the
     * source and maps that onto the output of the source with the necessary booleans.
     */
    Observable<BackgroundData<T>> checkForBackgroundJobStatus(final Observable<T> source) {
        // zip pairs the n-th ticket with the n-th status list and stops when either stream ends.
        // Each status list is mapped to its resource ids, and the ticket is wrapped in a
        // one-element list.
        return Observable.zip(
                source,
                jobStatusManager.getTicketStatuses(),
                (ticket, resourceResults) -> {
                    List<Long> resourceIds = CollectionsKt.map(
                            resourceResults,
                            ResourceResult::getResourceId);
                    return new BackgroundData<>(
                            CollectionsKt.listOf(ticket),
                            resourceIds);
                }
        );
    }

    public boolean isTicketOngoingChat() {
        return isTicketOngoingChat;
    }

    /**
     * Blocked only when an ongoing chat has not ended; every other flag combination gives false.
     */
    public boolean shouldTicketBeBlocked() {
        if (isTicketOngoingChat) {
            return !isChatEnded;
        }

        return false;
    }

    public boolean isTicketUpdating() {
        return isTicketUpdating;
    }

    public boolean isChatEnded() { return isChatEnded; }

    /**
     * All three flags are stored before changeTicketInteraction reads them, so the overlays and
     * toolbar text see one consistent state.
     */
    public void updateTicketStatus(final boolean ticketUpdating, final boolean ongoingChat, final boolean chatEnded) {
        isTicketUpdating = ticketUpdating;
        isTicketOngoingChat = ongoingChat;
        isChatEnded = chatEnded;

        changeTicketInteraction();
    }

    /**
     * Runs on every layout pass. The animation needs a measured header, toolbar and placeholder
     * header, plus populated views, while still LOADING. loadedTicketAnimatedIn is set right after
     * starting, so it runs at most once per instance; the state stays LOADING until the animation
     * ends.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // toolbar is optional
        boolean hasMeasuredLayoutsForAnimation = ticketHeader.getHeight() > 0 &&
                getToolbarHeight() > 0 &&
                placeHolderTicketHeader.getHeight() > 0;
        Logger.d(TAG, "Layout change: Header - %s Toolbar - %s Placeholder Header - %s",
                ticketHeader.getHeight() > 0,
                getToolbarHeight() > 0,
                placeHolderTicketHeader.getHeight() > 0
        );

        if (hasMeasuredLayoutsForAnimation) {
            placeHolderHeaderDiff = ticketHeader.getHeight() - placeHolderTicketHeader.getHeight();
            String loadingState = viewHolderState != null ? viewHolderState.name() : "None";
            Logger.d(TAG, "Loading State: %s !loadedTicketAnimatedIn=%s ticketViewsPopulated=%s",
                    loadingState,
                    String.valueOf(!loadedTicketAnimatedIn),
                    String.valueOf(ticketViewsPopulated)
            );
            if (viewHolderState == TicketViewHolderState.LOADING && !loadedTicketAnimatedIn && ticketViewsPopulated) {
                TicketLoadAnimationUtil.animateLoadingState(this,
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                viewHolderState = TicketViewHolderState.FETCHED;
                            }
                        });
                loadedTicketAnimatedIn = true;
            }
        }
    }
    //endregion

    public abstract void bind();

    /**
     * Called once, from the constructor, before the recycler view is configured.
     */
    protected abstract TicketDetailsAdapter getTicketDetailsAdapter();

    //region Protected Interfaces
    public interface Host<T extends ModelIdentifier> {

        /**
         * Called by changeTicketInteraction each time the status flags change, before the overlays
         * are updated.
         */
        void updateTicketStatus();

        DataSource<T, ?> getTicketSource();

        void showSnackbar(Snackbar snackbar);
        void updateSubmitIcon();
        void setTicketViewPendingAction(TicketViewPendingAction ticketViewPendingAction);
        void showDiscardChangesDialog();

        void notifyTicketsBeingUpdated(final List<Long> ticketIds);

        View getSnackbarHostView();

        boolean currentTicketHasChanges();
    }

    /**
     * refreshTicket and onRefreshFinished check for this type to turn carousel swiping off and
     * back on around a refresh.
     */
    public interface CarouselHost<CarouselHostTicketTypeT extends ModelIdentifier> extends Host<CarouselHostTicketTypeT> {
        void setCarouselSwipingEnabled(boolean isEnabled);
        void onTicketLoaded(CarouselHostTicketTypeT ticket);
    }
    //endregion
}
