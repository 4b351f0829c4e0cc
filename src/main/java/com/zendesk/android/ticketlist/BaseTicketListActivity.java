/*
 * Base screen for a paged, pull-to-refresh ticket list whose data comes from a DataSource supplied
 * by a subclass. onCreate injects dependencies, lets the subclass build the toolbar and ticket
 * source, wires the adapter, sticky headers, endless-scroll listener and fast scroller, then asks
 * PrerequisiteManager to load prerequisites. Tickets are fetched only after the prerequisites
 * listener reports success. A fetch first makes sure there is a live subscription to the source's
 * observable and then requests data. Each emitted list either resets the list (first page) or
 * appends to it. isPrerequisitesLoaded decides whether a pull-to-refresh fetches tickets or
 * retries the prerequisites.
 */
package com.zendesk.android.ticketlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.TicketRemovalListener;
import com.zendesk.android.api.prerequisite.PrerequisiteManager;
import com.zendesk.android.api.prerequisite.PrerequisitesListener;
import com.zendesk.android.api.tickets.grouping.GroupOption;
import com.zendesk.android.base.BaseActivity;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.android.storage.LoggedInStorage;
import com.zendesk.android.ui.widget.FastScroller;
import com.zendesk.android.ui.widget.StatefulRecyclerView;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.logger.Logger;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public abstract class BaseTicketListActivity extends BaseActivity
    implements TicketListAdapter.Host, SwipeRefreshLayout.OnRefreshListener, TicketRemovalListener {

  private static final String TAG = "BaseTicketListActivity";

  @BindView(R.id.ticket_list_toolbar)
  Toolbar toolbar;
  @BindView(R.id.ticket_list)
  StatefulRecyclerView ticketList;
  @BindView(R.id.ticket_list_scroller)
  FastScroller scroller;
  @BindView(R.id.ticket_list_refresh)
  com.zendesk.android.ui.widget.SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.ticket_list_empty_state)
  View emptyStateView;
  @BindView(R.id.list_loading_view)
  View loadingView;

  @Inject
  LoggedInStorage loggedInStorage;
  @Inject
  PrerequisiteManager prerequisiteManager;

  /**
   * Total reported by the ticket source, refreshed on every emitted page and read by subclasses
   * through getTicketCount.
   */
  private int                                  ticketCount;
  private TicketListAdapter                    ticketListAdapter;
  private TicketListEndlessScrollListener      endlessScrollListener;
  private Subscription                         ticketListSubscription;
  private StickyRecyclerHeadersDecoration      ticketListHeaders;
  /**
   * Set only by the prerequisites callbacks and read by onRefresh to choose between fetching
   * tickets and retrying prerequisites.
   */
  private boolean isPrerequisitesLoaded;

  /**
   * On success this marks prerequisites as loaded and starts a normal, non-refresh fetch. On
   * failure it only clears the loading and refresh indicators, so a later pull-to-refresh goes
   * back through fetchPrerequisites.
   */
  private final PrerequisitesListener prerequisitesListener = new PrerequisitesListener() {
    @Override public void onPreRequisitesLoaded() {
      isPrerequisitesLoaded = true;
      fetchTickets(false);
    }

    @Override public void onPreRequisitesLoadingFailed() {
      isPrerequisitesLoaded = false;
      ticketList.setLoading(false);
      swipeRefreshLayout.setRefreshing(false);
    }
  };

  protected int getTicketCount() {
    return ticketCount;
  }

  protected void setTicketCount(int ticketCount) {
    this.ticketCount = ticketCount;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
    setUpToolbar();
    // The ticket source must exist before setUpTicketList, which hands getTicketSource() to the
    // adapter. Prerequisites are requested last because their success callback fetches into the
    // list.
    setUpTicketSource();
    setUpTicketList();
    fetchPrerequisites();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Detaches the listener so prerequisite callbacks cannot reach this activity's views after it
    // is destroyed.
    prerequisiteManager.removeListener(prerequisitesListener);
  }

  @Override protected void onResume() {
    super.onResume();
    // Rebinds all existing rows when the activity returns to the foreground. An empty adapter is
    // left untouched.
    if(ticketListAdapter.getItemCount() > 0){
      ticketListAdapter.notifyDataSetChanged();
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Each request/result code pair is checked on its own and routes the returned Intent to its
    // handler. Any other combination is ignored here.
    if (requestCode == 590 && resultCode == 222) {
      updateUiAfterJobQueued(data);
    }
    if (requestCode == 591 && resultCode == 1) {
      updateUiOnTicketListModifiedResult(data);
    }
  }

  private void fetchPrerequisites() {
    prerequisiteManager.addListener(prerequisitesListener);
    prerequisiteManager.loadPrerequisites();
  }

  protected void setUpToolbar() {
    setSupportActionBar(toolbar);
    toolbar.setNavigationOnClickListener(view -> onBackPressed());
  }

  protected void updateToolbarInfo() {}

  @Override public boolean shouldDisplayEndOfList() {
    return true;
  }

  private void setUpTicketList() {
    ticketListAdapter = new TicketListAdapter(this, this, getGroupOption());
    ticketListAdapter.setDataSource(getTicketSource());
    ticketList.setEmptyStateView(emptyStateView);
    ticketList.setLoadingStateView(loadingView);
    // Headers are optional per subclass. The observer invalidates the header cache on every full
    // data change so headers are rebuilt for the new rows.
    if (shouldShowStickyHeaders()) {
      ticketListHeaders = new StickyRecyclerHeadersDecoration(ticketListAdapter);
      ticketList.addItemDecoration(ticketListHeaders);
      ticketListAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
        @Override public void onChanged() {
          ticketListHeaders.invalidateHeaders();
        }
      });
    }
    ticketList.setItemAnimator(new TicketListAnimator());
    swipeRefreshLayout.setOnRefreshListener(this);
    final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    // The scroll listener reads positions from the same LinearLayoutManager that is installed on
    // the list below, so both must share this instance.
    endlessScrollListener = new TicketListEndlessScrollListener(linearLayoutManager, ticketListAdapter);
    ticketList.addOnScrollListener(endlessScrollListener);
    ticketList.setLayoutManager(linearLayoutManager);
    ticketList.setAdapter(ticketListAdapter);
    scroller.setRecyclerView(ticketList);
    scroller.setViewsToUse(R.layout.fast_scroller, R.id.fast_scroller_handle);
  }

  @Override public void onTicketSelected(Long ticketId) {
    // Stops following the source's latest emissions and hides the refresh spinner before leaving
    // for the ticket view.
    getTicketSource().unsubscribeFromLatest();
    swipeRefreshLayout.setRefreshing(false);
    openTicketInCarousel(ticketId);
  }

  private void fetchTickets(boolean isRefresh) {
    // Subscribes only when there is no subscription yet or the previous one has ended. This
    // happens after onError, because RxJava ends a subscriber once it receives an error. Then it
    // asks the source for data, passing the refresh flag through.
    if (ticketListSubscription == null || ticketListSubscription.isUnsubscribed()) {
      subscribeToTicketSource();
    }
    getTicketSource().fetchData(isRefresh);
  }

  private void subscribeToTicketSource() {
    Logger.d(TAG, "Subscribing to ticket source observable");
    ticketListSubscription = getTicketSource().getDataObservable()
        .subscribe(getTicketListSubscriber());
    compositeSubscription.add(ticketListSubscription);
  }

  private Subscriber<List<Ticket>> getTicketListSubscriber() {
    return new Subscriber<List<Ticket>>() {
      @Override public void onCompleted() {
      }

      // Clears every loading indicator and resets the source's observable. The next fetchTickets
      // then sees the ended subscription and subscribes to the fresh observable.
      @Override public void onError(Throwable throwable) {
        Logger.e(TAG, "TicketListSubscriberOnError: ", throwable);
        swipeRefreshLayout.setRefreshing(false);
        ticketList.setLoading(false);
        ticketListAdapter.setLoadingMore(false);
        getTicketSource().resetDataObservable();
      }

      @Override public void onNext(List<Ticket> tickets) {
        // On the first page the list jumps to the top and the endless listener's count is reset,
        // so the shorter list can trigger paging again. Later pages only notify the adapter with
        // the size of the emitted list.
        if (getTicketSource().isFirstPage()) {
          ticketList.scrollToPosition(0);
          endlessScrollListener.reset();
          ticketListAdapter.notifyTicketsSet();
        } else {
          ticketListAdapter.notifyTicketsAdded(tickets.size());
        }
        swipeRefreshLayout.setRefreshing(false);
        // Copies the source's total and then calls updateToolbarInfo, a no-op hook here that
        // subclasses can use to show the count.
        ticketCount = getTicketSource().getTotalItemCount();
        updateToolbarInfo();
      }
    };
  }

  @Override public void onRefresh() {
    // Before prerequisites have loaded, a pull retries them instead. Their success callback then
    // performs the fetch.
    if (isPrerequisitesLoaded) {
      fetchTickets(true);
    } else {
      fetchPrerequisites();
    }
  }

  protected boolean shouldShowStickyHeaders() {
    return true;
  }

  protected abstract void setUpTicketSource();

  protected abstract DataSource<Ticket, Long> getTicketSource();

  protected abstract GroupOption getGroupOption();

  protected abstract void openTicketInCarousel(Long ticketId);

  @Override
  public void notifyTicketRemoved(long ticketId) {
    ticketListAdapter.notifyTicketRemoved(ticketId);
  }
}
