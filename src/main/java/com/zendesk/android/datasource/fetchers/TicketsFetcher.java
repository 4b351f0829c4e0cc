/*
 * Base for fetchers that load tickets into a shared data source. The constructor takes a user
 * provider and user cache from a freshly injected Injectable, so subclasses get them without their
 * own injection. Subclasses build the request in internalSubscribe, and the final subscribe
 * records the result so unsubscribe can cancel it. The helpers load extra user identities for a
 * ticket list and copy users, paging flags and totals from response wrappers into the cache and
 * the source.
 */
package com.zendesk.android.datasource.fetchers;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.IoToMainThreadObservableTransformer;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.android.util.ChannelsUtil;
import com.zendesk.api2.model.internal.PagedTicketsWrapper;
import com.zendesk.api2.model.internal.PagedUsersWrapper;
import com.zendesk.api2.model.internal.TicketListWrapper;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.provider.UserProvider;
import com.zendesk.task.ZendeskRxJavaAdapter;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public abstract class TicketsFetcher<KeyT> implements DataFetcher<KeyT> {
    /**
     * Package-visible so that subclasses can read the page number and push data, paging state and
     * errors into the source.
     */
    DataSource<Ticket, KeyT> ticketSource;
    UserCache userCache;
    private UserProvider userProvider;
    private Subscription latestSubscription;

    TicketsFetcher(DataSource dataSource) {
        this.ticketSource = dataSource;
        Injectable injectable = new Injectable();
        this.userProvider = injectable.userProvider;
        this.userCache = injectable.userCache;
    }

    private Subscription setLatestSubscription(Subscription subscription) {
        latestSubscription = subscription;
        return subscription;
    }

    @Override
    public void unsubscribe() {
        // A null subscription, such as the one returned when a subclass makes no request, is
        // skipped.
        if (latestSubscription != null) {
            latestSubscription.unsubscribe();
        }
    }

    protected abstract Subscription internalSubscribe();

    @Override
    public final Subscription subscribe() {
        return setLatestSubscription(internalSubscribe());
    }

    Observable<List<Ticket>> fetchAdditionalRequiredUserIdentities(List<Ticket> tickets) {
        // Only the users named by this helper are fetched; when it returns null or an empty array,
        // no request is made.
        long[] usersWithAdditionalRequiredIdentities =
                ChannelsUtil.getUsersWithAdditionalRequiredIdentities(tickets, userCache.getUsers());

        Observable<PagedUsersWrapper> observable;
        if (usersWithAdditionalRequiredIdentities != null && usersWithAdditionalRequiredIdentities.length > 0) {
            observable = ZendeskRxJavaAdapter.toObservable(
                    userProvider.getUsersById(usersWithAdditionalRequiredIdentities));
        } else {
            // emit an empty wrapper so the zip below still emits the tickets
            observable = Observable.just(new PagedUsersWrapper());
        }

        // The zip waits for both the tickets and the user page, and the identities are merged into
        // the cache before the tickets pass on, so subscribers see tickets only after their users
        // are updated.
        return Observable.zip(Observable.just(tickets), observable, Pair::new)
                .compose(new IoToMainThreadObservableTransformer<>())
                .doOnNext(pair -> userCache.addIdentitiesToUsers(pair.second))
                .map(pair -> pair.first);
    }

    protected void handlePagedTicketsWrapperData(@NonNull PagedTicketsWrapper pagedTicketsWrapper) {
        userCache.addAllUsers(pagedTicketsWrapper.getUsers());
        userCache.addCommenters(pagedTicketsWrapper.getCommenters());
        ticketSource.setHasMorePages(pagedTicketsWrapper.hasNextPage());
        ticketSource.setTotalItemCount(pagedTicketsWrapper.getCount());
    }

    /**
     * Unlike the paged variant, this method does not add commenters to the cache.
     */
    void handleTicketListWrapperData(@NonNull TicketListWrapper ticketListWrapper) {
        userCache.addAllUsers(ticketListWrapper.getUsers());
        ticketSource.setHasMorePages(ticketListWrapper.hasNextPage());
        ticketSource.setTotalItemCount(ticketListWrapper.getCount());
    }

    public static final class Injectable {
        @Inject UserProvider userProvider;
        @Inject UserCache userCache;

        Injectable() {
            ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
        }
    }
}
