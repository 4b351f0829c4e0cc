/*
 * Shows a suspended ticket in the ticket-details screen by loading the ticket, pairing it with the
 * ticket's audits and filling the header and details list from the result. getTicketDetails
 * combines the audits observable with getTicketObservable into a MergedSuspendedTicketWithAudits
 * and reads it as a Single. On success, the subscriber stores the ticket, wraps it in the
 * client-extension SuspendedTicket and builds a ticket editor from that wrapper. Only then does it
 * call populateTicketContent, which reads both the editor and the wrapper. loadComments passes an
 * empty list to the adapter, and both subscribers are added to compositeSubscription.
 */
package com.zendesk.android.ticketdetails.ticketviewholder;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.api.editor.TicketEditors;
import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.android.api.model.UserShim;
import com.zendesk.android.base.BaseActivity;
import com.zendesk.android.features.jobstatus.BackgroundData;
import com.zendesk.android.ticketdetails.SuspendedTicketDetailsAdapter;
import com.zendesk.android.ticketdetails.TicketAuditsProvider;
import com.zendesk.android.ticketdetails.TicketDetailsAdapter;
import com.zendesk.android.util.AndroidDateFormatUtil;
import com.zendesk.android.util.TicketListUtil;
import com.zendesk.android.util.UsersUtil;
import com.zendesk.api2.model.enums.TicketFieldType;
import com.zendesk.api2.model.ticket.Comment;
import com.zendesk.api2.model.ticket.SuspendedTicket;
import com.zendesk.api2.provider.SuspendedTicketProvider;
import com.zendesk.logger.Logger;
import com.zendesk.task.ZendeskRxJavaAdapter;
import com.zendesk.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import retrofit2.HttpException;

import rx.Observable;
import rx.SingleSubscriber;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implementation of the TicketViewHolder for Suspended Tickets.
 */
public class SuspendedTicketViewHolder extends AbstractTicketViewHolder<SuspendedTicket> {
    private static final String TAG = SuspendedTicketViewHolder.class.getSimpleName();

    /**
     * Used only when getTicketDetails is asked to fetch from the server; otherwise the ticket
     * comes from the host's ticket source.
     */
    @Inject
    SuspendedTicketProvider suspendedTicketProvider;

    @Inject
    TicketAuditsProvider ticketAuditsProvider;

    /**
     * Builds a fresh ticket editor from each successfully loaded ticket.
     */
    @Inject
    TicketEditors ticketEditors;

    /**
     * Replaced on every successful load before populateTicketContent runs; getSubject reads its
     * description as the subject fallback.
     */
    private com.zendesk.android.clientextension.api.model.SuspendedTicket decoratedSuspendedTicket;

    public SuspendedTicketViewHolder(BaseActivity activity,
                                     Host host,
                                     View view,
                                     Toolbar ticketToolbar) {
        super(activity, host, view, ticketToolbar);
    }

    @Override
    public void init(SuspendedTicket ticket) {
        super.init(ticket);
    }

    @Override
    public void injectDependencies() {
        // The injected fields stay null until this call fills them through the user component
        // entry point.
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
    }

    @Override
    public void bind() {
        ButterKnife.bind(this, view);
    }

    @Override
    protected TicketDetailsAdapter getTicketDetailsAdapter() {
        // Created lazily once and reused; populateTicketContent calls notifyItemChanged on this
        // field directly.
        if (detailsAdapter == null) {
            detailsAdapter = new SuspendedTicketDetailsAdapter(activity, this);
        }
        return detailsAdapter;
    }

    @Override
    public void populateTicketContent() {
        // The dark overlay stays visible only when the host is a carousel.
        if (!(host instanceof CarouselHost)) {
            ticketDarkOverlay.setVisibility(View.GONE);
        }

        // Neither value is set until a load succeeds, so a call before that only logs and leaves
        // the views untouched.
        if (ticket == null || ticketEditor == null) {
            Logger.w(TAG, "Tried to populate ticket views with null Ticket or TicketEditor");
            return;
        }

        ticketDateCreated.setText(AndroidDateFormatUtil.getTicketDetailDate(ticket.getCreatedAt()));
        ticketSubject.setText(getSubject());

        // With no requester, the name view keeps whatever text it already had.
        UserShim currentRequester = this.ticketEditor.getCurrentRequester();
        if (currentRequester != null) {
            requesterName.setText(activity.getString(R.string.ticket_details_from_requester, UsersUtil.getUserShimDisplayName(currentRequester)));
        }

        // Suspended tickets cannot be assigned, so the assignment views stay hidden.
        assignButton.setVisibility(View.INVISIBLE);
        assigneeChip.setVisibility(View.INVISIBLE);
        // Redraws just the first adapter row after the header fields change.
        detailsAdapter.notifyItemChanged(0);

        ticketViewsPopulated = true;
        viaSourceSeparator.setVisibility(View.GONE);
        viaSourceRelative.setVisibility(View.GONE);
    }

    /**
     * Prefers the subject field editor's current value and falls back to a subject derived from
     * the description. For example, an empty or null subject value, or a missing subject editor,
     * leads to TicketListUtil.getSubjectFromDescription(description).
     */
    private String getSubject() {
        String subject;
        TicketFieldEditor subjectEditor = ticketEditor.getFieldEditorByTicketFieldType(TicketFieldType.SUBJECT);
        if (subjectEditor != null) {
            subject = (String) subjectEditor.getCurrentValue();
        } else {
            subject = "";
        }

        if (StringUtils.isEmpty(subject)) {
            subject = TicketListUtil.getSubjectFromDescription(decoratedSuspendedTicket.getDescription());
        }
        return subject;
    }

    private Observable<BackgroundData<SuspendedTicket>> getTicketObservable(final boolean getTicketFromServer) {
        // From the server, the request runs on the io scheduler and results are delivered on the
        // main thread. Otherwise the cached item is wrapped with just().
        Observable<SuspendedTicket> ticket = getTicketFromServer
                ? ZendeskRxJavaAdapter.toObservable(suspendedTicketProvider.getSuspendedTicket(ticketId))
                .subscribeOn(Schedulers.io())
                .doOnNext(ticket1 -> {
                    if (getTicketFromServer) {
                        onViewHolderVisible();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                : Observable.just(host.getTicketSource().getItemById(ticketId));
        // The filter drops a null ticket (for example, an id missing from the host source) before
        // the background-job check.
        return checkForBackgroundJobStatus(ticket.filter(Objects::nonNull));
    }

    @Override
    protected void fetchTicket(boolean fromServer) {
        getTicketDetails(fromServer);
    }

    @Override
    public void getTicketDetails(boolean getTicketFromServer) {
        // combineLatest emits only after both sources have emitted. toSingle then needs exactly
        // one combined item: zero items, or a second combination, ends in the subscriber's
        // onError.
        Observable.combineLatest(
                ticketAuditsProvider.getTicketAuditsObservable(ticketId),
                getTicketObservable(getTicketFromServer),
                MergedSuspendedTicketWithAudits::new
                )
                .toSingle()
                .subscribe(getMergedSuspendedTicketSubscriber());
    }

    private Subscriber<List<Comment>> getCommentSubscriber() {
        // Registered in compositeSubscription next to the ticket subscriber.
        final Subscriber<List<Comment>> commentsSubscription = new CommentsSubscriber();
        compositeSubscription.add(commentsSubscription);
        return commentsSubscription;
    }

    @Override
    public void loadComments() {
        // Always delivers an empty list, so the adapter shows no comments for a suspended ticket.
        Observable.just(new ArrayList<Comment>(1))
                .subscribe(getCommentSubscriber());
    }

    @Override
    public void onTicketLoaded(SuspendedTicket ticketToTransitionTo) {
        // Acts only while the holder is still LOADING, and it reloads from the host's source
        // rather than the server.
        if (viewHolderState == TicketViewHolderState.LOADING) {
            ticketId = ticketToTransitionTo.getId();
            getTicketDetails(false);
        }
    }

    /**
     * Hands each comment list to the adapter; on failure it logs and shows the comments snackbar,
     * and completion needs no work.
     */
    private class CommentsSubscriber extends Subscriber<List<Comment>> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Logger.e(TAG, "Ticket comments fetch failed: %s", e.getMessage());

            showCouldNotLoadCommentsSnackbar();
        }

        @Override
        public void onNext(List<Comment> comments) {
            Logger.d(TAG, "Ticket comments fetch successful");
            detailsAdapter.onCommentsLoaded(comments);
        }
    }

    private SingleSubscriber<MergedSuspendedTicketWithAudits> getMergedSuspendedTicketSubscriber() {
        final SingleSubscriber subscriber = new SingleSubscriber<MergedSuspendedTicketWithAudits>() {
            @Override
            public void onSuccess(MergedSuspendedTicketWithAudits mergedResults) {
                // Takes the first element of the background-data list, so that list must hold at
                // least the ticket.
                SuspendedTicket suspendedTicket = mergedResults.ticketBackgroundData.component1().get(0);
                ticket = suspendedTicket;
                boolean ticketHasChatEndedEvents = ticketHasChatEndedEvents(mergedResults.ticketAuditWrapper);
                // True when a running job touches this ticket, e.g. affected ids [12, 40] with
                // ticket id 40.
                boolean isBackgroundJobRunning = mergedResults.ticketBackgroundData.getAffectedIds().contains(suspendedTicket.getId());

                updateTicketStatus(isBackgroundJobRunning, isTicketOngoingChat(), ticketHasChatEndedEvents);

                host.notifyTicketsBeingUpdated(mergedResults.ticketBackgroundData.getAffectedIds());
                Logger.d(TAG, "Ticket loaded successfully. Is ticket being updated? " + isBackgroundJobRunning);

                // The steps run in a fixed order: wrapper, then editor, then adapter, then
                // populateTicketContent. populateTicketContent reads ticketEditor and
                // decoratedSuspendedTicket and refreshes adapter row 0, so reordering would read
                // stale or null state.
                decoratedSuspendedTicket =  new com.zendesk.android.clientextension.api.model.SuspendedTicket(suspendedTicket);

                ticketEditor = ticketEditors.getNewTicketEditor(decoratedSuspendedTicket);

                detailsAdapter.setTicket(decoratedSuspendedTicket, isRefreshing);
                ticketRecyclerView.scrollToPosition(0);

                populateTicketContent();
                if (isRefreshing) {
                    onRefreshFinished();
                }

                if (host instanceof AbstractTicketViewHolder.CarouselHost) {
                    CarouselHost carouselHost = (CarouselHost) host;
                    carouselHost.onTicketLoaded(suspendedTicket);
                }
                // Rebuilds the options menu so it reflects the newly loaded ticket.
                activity.invalidateOptionsMenu();
            }

            @Override
            public void onError(Throwable error) {
                Logger.w(TAG, "Error getting ticket", error);
                // HTTP 404 and 403 get specific messages; any other status (e.g. 500) or non-HTTP
                // error keeps the could-not-connect message.
                int errorMessageId = R.string.error_message_ticket_update_could_not_connect;
                if (error instanceof HttpException) {
                    HttpException httpException = (HttpException) error;
                    if (httpException.code() == 404) {
                        errorMessageId = R.string.ticket_error_ticket_no_longer_exists;
                    } else if (httpException.code() == 403) {
                        errorMessageId = R.string.ticket_error_permissions_needed;
                    }
                }
                showErrorSnackbar(errorMessageId);
                // Hides the progress bar so a failed load does not leave it spinning.
                ticketStateProgressBar.setVisibility(View.INVISIBLE);

                if (isRefreshing) {
                    onRefreshFinished();
                }
            }
        };
        compositeSubscription.add(subscriber);
        return subscriber;
    }

    /**
     * These selection callbacks and trackTicketUpdate have empty bodies, so triggering them
     * changes nothing on this holder.
     */
    @Override
    public void onAllPropertiesSelected() {

    }

    @Override
    public void onStatusSelected() {

    }

    @Override
    public void onPrioritySelected() {

    }

    @Override
    public void trackTicketUpdate() {

    }
}
