/*
 * Shows a paged, pull-to-refresh list of problem tickets so the user can pick one to link, search
 * for one, or unlink the current one, and reports the choice back through setResult before
 * finishing. onCreate reads the "ticketId" extra into currentProblemId, hands it to the injected
 * data source as its fetcher key, wires the adapter and views, then starts the first fetch. Pages
 * arrive through an Rx subscription whose onNext updates the adapter and menu, and whose onError
 * clears loading state and resets the source's observable. It returns RESULT_OK with a "ticketId"
 * extra on selection, RESULT_OK with the search screen's data, or code 1200 to unlink.
 */
package com.zendesk.android.ticketdetails.problemlinking;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.zendesk.analytics.Analytics;
import com.zendesk.analytics.events.AnalyticsEvent;
import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.api.tickets.grouping.ProblemTicketsGroupOption;
import com.zendesk.android.base.BaseActivity;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.android.features.search.core.SearchActivity;
import com.zendesk.android.ticketlist.TicketListAdapter;
import com.zendesk.android.ticketlist.TicketListAnimator;
import com.zendesk.android.ui.widget.FastScroller;
import com.zendesk.android.ui.widget.StatefulRecyclerView;
import com.zendesk.android.util.ViewsUtil;
import com.zendesk.api2.model.enums.TicketType;
import com.zendesk.api2.model.search.filter.IncrementalFilter;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.provider.TicketProvider;
import com.zendesk.logger.Logger;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;
import rx.Subscription;

public class ProblemSelectionActivity extends BaseActivity implements TicketListAdapter.ProblemTicketsListHost, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = ProblemSelectionActivity.class.getSimpleName();
    /**
     * Sentinel kept in currentProblemId when the launching intent has no "ticketId" extra; it
     * disables the unlink action and makes hasCurrentProblem false.
     */
    private static final long NO_VALUE = -1L;

    @BindView(R.id.problem_selection_toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.ticket_list_empty_state) View emptyStateView;
    @BindView(R.id.list_loading_view) View loadingView;
    @BindView(R.id.ticket_list) StatefulRecyclerView ticketList;
    @BindView(R.id.ticket_list_scroller) FastScroller scroller;
    @BindView(R.id.ticket_list_refresh) com.zendesk.android.ui.widget.SwipeRefreshLayout swipeRefreshLayout;

    @Inject Analytics analytics;

    @Inject TicketProvider ticketProvider;

    private TicketListAdapter ticketListAdapter;
    private long currentProblemId;
    private StickyRecyclerHeadersDecoration ticketListHeaders;
    /**
     * Null until the first fetch; kept so that fetchTickets subscribes only once, and replaced
     * when an earlier subscription has ended, for example after an error.
     */
    private Subscription problemTicketListSubscription;
    @Inject
    @Named("problemTicketsSource")
    DataSource<Ticket, Long> ticketSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem_selection);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        toolbarTitle.setText(R.string.type_problem);

        // The key must be set before fetchTickets so the first request already uses this id; with
        // no extra the key is -1.
        currentProblemId = getIntent().getLongExtra("ticketId", NO_VALUE);
        ticketSource.setFetcherKey(currentProblemId);
        setUpTicketList();
        // false marks the initial load; only swipe-to-refresh passes true.
        fetchTickets(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 127 is the request code used when opening the search screen
        if (requestCode == 127 && resultCode == RESULT_OK) {
            // Passes the search screen's result data through unchanged and closes, so the caller
            // gets it exactly as search returned it; other request codes or a cancelled search
            // leave this screen open.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.problem_selection_menu, menu);
        return true;
    }

    @Override public boolean onPrepareOptionsMenu(Menu menu) {
        // The unlink item is usable only when an id was supplied; invalidateOptionsMenu in onNext
        // makes Android run this again after each page.
        ViewsUtil.enableActionItem(menu.findItem(R.id.unlink_problem_ticket), currentProblemId != NO_VALUE);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.unlink_problem_ticket) {
            unlinkTicket();
            return true;
        } else if (item.getItemId() == R.id.problem_selection_search) {
            analytics.trackEvent(new AnalyticsEvent("Support_Android_Search_Opened_PT"));
            IncrementalFilter filter = new IncrementalFilter();
            // Limits search to tickets of the problem type; the result comes back through
            // onActivityResult with request code 127.
            filter.types().add(TicketType.PROBLEM.getApiValue());
            SearchActivity.build(this).forTicketsOnly().withBaseFilter(filter).startForResult(127);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void unlinkTicket() {
        // 1200 signals the caller that the problem link should be removed
        setResult(1200, new Intent());
        finish();
    }

    @Override
    protected void injectDependencies() {
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
    }

    private void setUpTicketList() {
        ticketListAdapter = new TicketListAdapter(this, this, ProblemTicketsGroupOption.PROBLEM_SORTING);
        ticketListAdapter.setDataSource(ticketSource);
        ticketList.setEmptyStateView(emptyStateView);
        ticketList.setLoadingStateView(loadingView);

        ticketListHeaders = new StickyRecyclerHeadersDecoration(ticketListAdapter);
        ticketList.addItemDecoration(ticketListHeaders);
        // The sticky decoration caches header views, so a full data change must invalidate them or
        // the old group headers stay on screen; only onChanged is hooked here.
        ticketListAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                ticketListHeaders.invalidateHeaders();
            }
        });
        ticketList.setItemAnimator(new TicketListAnimator());
        swipeRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ticketList.setLayoutManager(layoutManager);
        ticketList.setAdapter(ticketListAdapter);
        scroller.setRecyclerView(ticketList);
        scroller.setViewsToUse(R.layout.fast_scroller, R.id.fast_scroller_handle);
    }

    private void fetchTickets(boolean isRefresh) {
        // Subscribes only when no live subscription exists, so repeated fetches and refreshes add
        // no second subscriber that would handle each page twice.
        if (problemTicketListSubscription == null || problemTicketListSubscription.isUnsubscribed()) {
            subscribeToTicketSource();
        }
        ticketSource.fetchData(isRefresh);
    }

    private void subscribeToTicketSource() {
        Logger.d(TAG, "Subscribing to ticket source observable");
        problemTicketListSubscription = ticketSource.getDataObservable().subscribe(getTicketListSubscriber());
        compositeSubscription.add(problemTicketListSubscription);
    }

    private Subscriber<List<Ticket>> getTicketListSubscriber() {
        return new Subscriber<List<Ticket>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Logger.e(TAG, "TicketListSubscriberOnError: ", e);
                // Stops the refresh spinner and the list's loading state, so a failed first load
                // or refresh leaves no indicator running.
                swipeRefreshLayout.setRefreshing(false);
                ticketList.setLoading(false);
                ticketListAdapter.setLoadingMore(false); // In case we are loading the next page, ensure that the loading state is dismissed
                // Resetting the observable after the error lets the next fetchTickets call, which
                // finds this subscription ended, subscribe to a fresh stream.
                ticketSource.resetDataObservable();
            }

            @Override
            public void onNext(List<Ticket> tickets) {
                // On the first page the list jumps to the top and the adapter rebinds everything;
                // later emissions report only an insertion of tickets.size() items, so an emission
                // of 25 tickets adds 25 rows.
                if (ticketSource.isFirstPage()) {
                    ticketList.scrollToPosition(0);
                    ticketListAdapter.notifyTicketsSet();
                } else {
                    ticketListAdapter.notifyTicketsAdded(tickets.size());
                }
                swipeRefreshLayout.setRefreshing(false);
                // Re-runs onPrepareOptionsMenu so the unlink item matches currentProblemId once
                // data has loaded.
                invalidateOptionsMenu();
            }
        };
    }

    @Override
    public void onTicketSelected(Long ticketId) {
        // Returns the chosen id under the same "ticketId" key this activity reads on start,
        // together with RESULT_OK.
        Intent resultData = new Intent();
        resultData.putExtra("ticketId", ticketId);
        setResult(RESULT_OK, resultData);
        finish();
    }

    @Override
    public boolean hasCurrentProblem() {
        return currentProblemId != NO_VALUE;
    }

    @Override
    public boolean shouldEnableTicketItemViews() {
        return true;
    }

    @Override
    public boolean shouldDisplayEndOfList() {
        return true;
    }

    @Override
    public void onRefresh() {
        // Swipe-to-refresh path: the same flow as the first load but with isRefresh true, reusing
        // the existing subscription if it is still live.
        fetchTickets(true);
    }
}
