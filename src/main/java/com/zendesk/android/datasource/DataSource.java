/*
 * Holds a paged, in-memory list of model items for one list type and pushes each newly loaded
 * batch to listeners through an RxJava PublishSubject. The constructor passes itself to
 * DataFetcherFactory and gets back a fetcher for its source type. Fetchers call back into addData,
 * setTotalItemCount, setPageNumber, clearData, emitError and resetState. Callers set a key, then
 * call fetchData for the first page or fetchNextPage for later ones. Between those calls,
 * pageNumber, hasMorePages and isNewList are state shared with the fetcher.
 */
package com.zendesk.android.datasource;

import com.zendesk.android.datasource.fetchers.DataFetcher;
import com.zendesk.android.datasource.fetchers.DataFetcherFactory;
import com.zendesk.api2.model.ModelIdentifier;
import com.zendesk.logger.Logger;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.PublishSubject;

public class DataSource<T extends ModelIdentifier, KeyT> {

    public static final int NOT_FOUND = -1;

    private static final String TAG = DataSource.class.getSimpleName();

    /**
     * Only list this class mutates; batches are appended in arrival order, so positions from
     * getItem and positionOf follow fetch order.
     */
    private final List<T> data = new ArrayList<>();

    private Type sourceType;
    private DataFetcher<KeyT> dataFetcher;

    private int pageNumber = 1;
    private boolean hasMorePages;
    /**
     * Set when the fetcher key changes; the next fetchData then empties data and restarts at page
     * one, and it stays set until resetState or clear.
     */
    private boolean isNewList = false;
    private boolean isRefreshing = false;
    private int totalItemCount;

    private PublishSubject<List<T>> publishSubject;

    public DataSource(Type sourceType) {
        this.sourceType = sourceType;
        this.dataFetcher = DataFetcherFactory.getFetcherForSource(this);
    }

    /**
     * Returns the current subject, making a new one if there is none or the last one has
     * completed; subscribers of a replaced subject see no later batches.
     */
    public PublishSubject<List<T>> getDataObservable() {
        if (publishSubject == null || publishSubject.hasCompleted()) {
            publishSubject = PublishSubject.create();
        }
        return publishSubject;
    }
    public void resetDataObservable() {
        publishSubject = null;
    }

    public Type getSourceType() {
        return sourceType;
    }

    /**
     * Marks a reset only when the new key differs by equals from the fetcher's current key, so
     * setting the same key again keeps loaded pages. For long[] keys equals compares array
     * identity, so a new array holding the same ids still counts as a change.
     */
    public void setFetcherKey(KeyT fetcherKey) {
        if (fetcherKey != null && dataFetcher != null) {
            setFetcherKey(fetcherKey, !fetcherKey.equals(dataFetcher.getKey()));
        }
    }

    /**
     * A null key or null fetcher makes this a no-op. With reset, paging returns to page one and
     * isNewList is set, but data is only emptied on the next fetchData.
     */
    public void setFetcherKey(KeyT fetcherKey, boolean reset) {
        if (fetcherKey != null && dataFetcher != null) {
            dataFetcher.setKey(fetcherKey);
            if (dataFetcher != null && reset) {
                this.hasMorePages = false;
                this.isNewList = true;
                pageNumber = 1;
            }
        }
    }

    /**
     * Non-empty batches are stored; the batch is then emitted as passed, even null or empty, but
     * only when the subject has subscribers, otherwise it is stored and a warning logged.
     */
    public void addData(List<T> data) {
        if (CollectionUtils.isNotEmpty(data)) {
            this.data.addAll(data);
        }
        if (getDataObservable().hasObservers()) {
            publishSubject.onNext(data);
        } else {
            Logger.w(TAG, "DataSource has no observers");
        }
    }

    public void setData(List<T> data) {
        this.data.clear();
        addData(data);
    }

    /**
     * Loops over a copy so removing from data does not disturb the iteration; only the first item
     * with a matching id is removed.
     */
    public void removeItemById(Long id) {
        for (T item : CollectionUtils.copyOf(data)) {
            if (item.getId().equals(id)) {
                data.remove(item);
                break;
            }
        }
    }

    public boolean hasMorePages() {
        return hasMorePages;
    }

    /**
     * A position past the end gives null; a negative position still reaches List.get and throws.
     */
    public T getItem(int position) {
        if (position < data.size()) {
            return data.get(position);
        }
        return null;
    }

    /**
     * The primitive id is boxed to Long before equals, so getId() must return a Long for any item
     * to match.
     */
    public T getItemById(long id) {
        for (T item : data) {
            if (item.getId().equals(id)) {
                return item;
            }
        }
        return null;
    }

    public int getItemCount() {
        return data.size();
    }

    /**
     * The position of an item from the DataSource with a given {@code id}
     *
     * @param id the id of the item to find the position for
     * @return the position of the item with the given {@code id} or -1 if item is not found
     */
    public int positionOf(long id) {
        for (int i = 0; i < data.size(); i++) {
            T t = data.get(i);
            if (t != null && t.getId().equals(id)) {
                return i;
            }
        }
        return NOT_FOUND;
    }

    /**
     * Replaces the item with the same id in its current position; an item not already present is
     * ignored rather than added.
     */
    public void putUpdatedItem(T updatedItem) {
        if (updatedItem == null) {
            return;
        }

        int pos = positionOf(updatedItem.getId());
        if(pos >= 0 && data.get(pos) != null
                && data.get(pos).getId().equals(updatedItem.getId())) {
            data.set(pos, updatedItem);
        }
    }

    public List<T> getCopyOfData() {
        return CollectionUtils.copyOf(data);
    }

    public void fetchData() {
        fetchData(false);
    }

    /**
     * A refresh or a pending new list restarts at page one, but only the new-list case empties
     * data here; a plain refresh leaves old items in place until a fetcher clears them.
     */
    public void fetchData(boolean isRefreshing) {
        Logger.d(TAG, "fetchData isRefreshing=%s", String.valueOf(isRefreshing));
        this.isRefreshing = isRefreshing;
        if (isRefreshing || isNewList) {
            pageNumber = 1;

            if(isNewList) {
                data.clear();
            }
        }
        internalFetchData();
    }

    /**
     * Does nothing when the last response reported no more pages; otherwise pageNumber is advanced
     * before fetching so the fetcher reads the new page, e.g. 1 becomes 2.
     */
    public void fetchNextPage() {
        Logger.d(TAG, "fetchNextPage - hasMorePages=%s nextPage=%d ", String.valueOf(hasMorePages), pageNumber + 1);
        if (hasMorePages) {
            pageNumber++;
            internalFetchData();
        }
    }

    /**
     * Recreates the fetcher if it is null, then starts a load; the returned Subscription is not
     * kept here.
     */
    private void internalFetchData() {
        if(dataFetcher == null) {
            dataFetcher = DataFetcherFactory.getFetcherForSource(this);
        }
        dataFetcher.subscribe();
    }

    /**
     * Called by fetchers after a batch lands, so the next fetchData no longer empties the list.
     */
    public void resetState() {
        isRefreshing = false;
        isNewList = false;
    }

    public boolean isNewList() {
        return isNewList;
    }

    public boolean isFirstPage() {
        return pageNumber == 1;
    }

    /**
     * Returns to an empty first-page state but keeps the fetcher, its key, the subject and
     * totalItemCount.
     */
    public void clear() {
        clearData();
        pageNumber = 1;
        hasMorePages = false;
        isNewList = false;
        isRefreshing = false;
    }

    public void setTotalItemCount(int i) {
        this.totalItemCount = i;
    }

    public int getTotalItemCount() {
        return totalItemCount;
    }

    public void setHasMorePages(boolean hasMorePages) {
        this.hasMorePages = hasMorePages;
    }

    /**
     * An error ends the subject's stream for its subscribers; with no subscribers it is only
     * logged.
     */
    public void emitError(Throwable e) {
        if (getDataObservable().hasObservers()) {
            getDataObservable().onError(e);
        } else {
            Logger.w(TAG, "DataSource has no observers");
        }
    }

    public void unsubscribeFromLatest() {
        dataFetcher.unsubscribe();
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    /**
     * Picks the fetcher DataFetcherFactory builds; VIEW_TICKETS has no case of its own and falls
     * to the default.
     */
    public enum Type {
        VIEW_TICKETS,
        SEARCH_RESULTS_TICKETS,
        SEARCH_PROBLEM_TICKETS,
        ID_LIST_TICKETS,
        USER_ASSIGNED_TICKETS,
        USER_CCD_TICKETS,
        USER_REQUESTED_TICKETS,
        USER_FOLLOWED_TICKETS,
        SUSPENDED_TICKETS,
        INCIDENT_LIST_TICKETS,
        PROBLEM_TICKETS,
        ORGANIZATION_TICKETS,
    }

    public void clearData() {
        this.data.clear();
    }

    public boolean hasData() {
        return CollectionUtils.isNotEmpty(this.data);
    }
}
