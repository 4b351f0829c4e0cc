/*
 * Presents the view selection screen. It fetches active views page by page on an IO thread and
 * hands each page to the view on the main thread. After the last page it appends a
 * suspended-tickets entry when that setting is on, then requests counts for that page's rows. The
 * stored selection read at construction serves as the baseline. Taps edit a separate copy that
 * must keep between 1 and 32 entries. Save sorts that copy and writes it to the store, the cache
 * and the preferences. subscribe starts the work and unSubscribe cancels any pending fetches.
 */
package com.zendesk.android.viewconfig;

import androidx.annotation.NonNull;

import com.zendesk.android.R;
import com.zendesk.android.adapter.ResultSender;
import com.zendesk.android.api.prerequisite.cache.ViewsCache;
import com.zendesk.android.prefs.ViewsStoreProxy;
import com.zendesk.android.resources.ResourcesProvider;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.android.view.ViewSortComparator;
import com.zendesk.android.viewcount.ViewCounter;
import com.zendesk.api2.model.internal.ViewsWrapper;
import com.zendesk.api2.model.view.SuspendedTicketsView;
import com.zendesk.api2.model.view.View;
import com.zendesk.api2.model.view.ViewDefinition;
import com.zendesk.api2.provider.ViewsProvider;
import com.zendesk.logger.Logger;
import com.zendesk.task.ZendeskRxJavaAdapter;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

class ViewConfigPresenter implements ViewConfigContract.Presenter {

    private static final String TAG = "ViewConfigPresenter";
    private final ViewConfigContract.View view;
    private final ViewsProvider viewsProvider;
    private final PreferencesProxy preferencesProvider;
    private final ViewCounter viewCounter;
    private final ViewsCache viewsCache;
    private final ResourcesProvider resourcesProvider;
    private final CompositeSubscription compositeSubscription;
    /**
     * Rows accumulated across pages; reset on page 1 and used for the sort order on save and the
     * empty check on connectivity changes.
     */
    private final List<ViewDefinition> activeViews;
    /**
     * Selection as stored when the presenter was built; hasChanges compares the edited copy
     * against it.
     */
    private final List<ViewDefinition> selectedViews;
    private final ResultSender resultSender;
    private final ViewsStoreProxy viewsStore;
    private int pageNum;
    private boolean hasNextPage;
    /**
     * Stays 0 until a page arrives, which the title formatter treats as still loading.
     */
    private int totalViewsCount;
    private List<ViewDefinition> selectedViewsEdited;
    private boolean isLoading;

    ViewConfigPresenter(final ViewConfigContract.View view,
                        final ViewsProvider viewsProvider,
                        final PreferencesProxy preferencesProvider,
                        final ViewCounter viewCounter,
                        final ViewsCache viewsCache,
                        final ResourcesProvider resourcesProvider,
                        final ResultSender resultSender,
                        final ViewsStoreProxy viewsStore) {
        this.view = view;
        this.viewsProvider = viewsProvider;
        this.preferencesProvider = preferencesProvider;
        this.viewCounter = viewCounter;
        this.viewsCache = viewsCache;
        this.resourcesProvider = resourcesProvider;
        this.resultSender = resultSender;
        this.viewsStore = viewsStore;

        this.compositeSubscription = new CompositeSubscription();
        this.pageNum = 1;

        activeViews = new ArrayList<>();
        this.selectedViews = viewsStore.getViews();
        selectedViewsEdited = CollectionUtils.copyOf(selectedViews);
    }

    @Override
    public void subscribe() {
        // The selection is pushed before fetching so the list already knows which rows are checked
        // when they arrive.
        setInitiallySelectedViews();
        fetchViews();
    }

    private void setInitiallySelectedViews() {
        if (CollectionUtils.isNotEmpty(selectedViews)) {
            view.showViewsSelected(selectedViews);
            // A stored selection of 32 starts with unchecked rows disabled.
            view.setUncheckedViewsEnabled(!isMaxViewsSelected());
        }
        updateTitle();
    }

    private void updateTitle() {
        view.setTitle(ViewConfigTitleFormatter.getTitle(
                resourcesProvider.getString(R.string.view_config_title_with_count),
                resourcesProvider.getString(R.string.view_config_loading_count_state),
                getSelectedViewsEdited().size(),
                totalViewsCount,
                isSuspendedViewEnabled()));
    }

    private void fetchViews() {
        Subscription fetchViewsSubscription =
                ZendeskRxJavaAdapter.toObservable(viewsProvider.getActiveViews(pageNum))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(() -> {
                            isLoading = true;
                            view.showLoadingProgress();
                        })
                        .subscribe(viewsWrapper -> {
                                    if (pageNum == 1) {
                                        view.hideRefreshingProgress();
                                        view.resetEndlessScrollListener();
                                    }
                                    processViews(viewsWrapper);
                                    // The total is stored after the rows are handed over, but the
                                    // title only shows it in the completion callback.
                                    totalViewsCount = viewsWrapper.getCount();
                                },
                                error -> {
                                    Logger.e(TAG, "Error fetching active views", error);
                                    if (pageNum == 1) {
                                        view.hideRefreshingProgress();
                                    } else {
                                        // Stepping back means the next end-of-page event asks for
                                        // the same page again. For example, page 3 failing resets
                                        // pageNum to 2, and the next scroll fetches 3.
                                        pageNum--;
                                    }
                                    view.hideLoadingProgress();
                                    isLoading = false;
                                },
                                () -> {
                                    view.hideLoadingProgress();
                                    isLoading = false;
                                    updateTitle();
                                });
        compositeSubscription.add(fetchViewsSubscription);
    }

    private void processViews(final ViewsWrapper viewsWrapper) {
        if (pageNum == 1) {
            activeViews.clear();
        }
        activeViews.addAll(viewsWrapper.getViews());
        hasNextPage = viewsWrapper.hasNextPage();

        // The suspended entry goes only with the final page, so it appears once, at the bottom.
        boolean addSuspendedView = !hasNextPage && isSuspendedViewEnabled();

        List<ViewDefinition> viewDefinitionsPaged = toAbstractList(viewsWrapper.getViews(), addSuspendedView);
        view.addViewsToList(viewDefinitionsPaged, pageNum, hasNextPage);
        // Counts are requested only for this page's definitions, including any suspended entry
        // appended to it.
        fetchViewCounts(viewDefinitionsPaged);
    }

    private void fetchViewCounts(final List<ViewDefinition> viewDefinitionsPaged) {
        Subscription viewCountsSubscription = viewCounter.getViewCounts(viewDefinitionsPaged)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        view::showViewCount,
                        error -> Logger.e(TAG, "Error getting view counts", error));
        compositeSubscription.add(viewCountsSubscription);
    }

    private List<ViewDefinition> toAbstractList(final List<View> viewsWrappers,
                                                final boolean addSuspendedView) {
        List<ViewDefinition> viewDefinitions = new ArrayList<>(viewsWrappers);
        if (addSuspendedView) {
            viewDefinitions.add(getSuspendedTicketsView());
        }
        return viewDefinitions;
    }

    private SuspendedTicketsView getSuspendedTicketsView() {
        return new SuspendedTicketsView();
    }

    private boolean isSuspendedViewEnabled() {
        return preferencesProvider.isSuspendedTicketsEnabled();
    }

    @Override
    public void onSaveClicked() {
        saveViewSelections();
        sendResult();
        view.exit();
    }

    private void sendResult() {
        if (hasChanges()) {
            resultSender.sendResult(345);
        }
    }

    private void saveViewSelections() {
        // Sorts the edited list in place, with activeViews passed to the comparator, before it is
        // stored.
        Collections.sort(getSelectedViewsEdited(), new ViewSortComparator(activeViews));

        viewsStore.setViews(selectedViewsEdited);
        viewsCache.setViews(selectedViewsEdited);
        preferencesProvider.setViewsConfigured(true);
    }

    @Override
    public void onViewClicked(ViewDefinition viewDefinition) {
        addRemoveSelection(viewDefinition);
    }

    private void addRemoveSelection(ViewDefinition viewDefinition) {
        if (getSelectedViewsEdited().contains(viewDefinition)) {
            removeSelectedView(viewDefinition);
        } else {
            addSelectedView(viewDefinition);
        }
        updateTitle();
        view.setSaveEnabled(hasChanges());
    }

    @NonNull
    private List<ViewDefinition> getSelectedViewsEdited() {
        return CollectionUtils.ensureEmpty(selectedViewsEdited);
    }

    private void addSelectedView(ViewDefinition viewDefinition) {
        // At most 32 views can be selected
        if (getSelectedViewsEdited().size() == 32) {
            return;
        }

        selectedViewsEdited = CollectionUtils.ensureEmpty(selectedViewsEdited);
        selectedViewsEdited.add(viewDefinition);
        view.showViewSelected(viewDefinition);
        // Reaching 32 disables the remaining unchecked rows.
        if (isMaxViewsSelected()) {
            view.setUncheckedViewsEnabled(false);
        }
    }

    private boolean isMaxViewsSelected() {
        return CollectionUtils.isNotEmpty(selectedViewsEdited)
                && selectedViewsEdited.size() == 32;
    }

    private void removeSelectedView(final ViewDefinition viewDefinition) {
        // The last chosen view cannot be removed; an error is shown instead.
        if (getSelectedViewsEdited().size() == 1) {
            view.showMinimumSelectedViewsError();
            return;
        }

        if (selectedViewsEdited != null) {
            // This is checked before the removal: dropping from 32 to 31 re-enables unchecked
            // rows.
            if (isMaxViewsSelected()) {
                view.setUncheckedViewsEnabled(true);
            }
            selectedViewsEdited.remove(viewDefinition);
            view.showViewDeselected(viewDefinition);
        }
    }

    @Override
    public void onGoBackPressed() {
        if (hasChanges()) {
            view.showDiscardChangesDialog();
        } else {
            view.exit();
        }
    }

    @Override
    public void onDiscardChangesSelected() {
        view.exit();
    }

    @Override
    public void onEndOfPageReached() {
        if (hasNextPage) {
            pageNum++;
            fetchViews();
        }
    }

    @Override
    public void onRefreshTriggered() {
        pageNum = 1;
        fetchViews();
    }

    @Override
    public void onConnectivityChange(boolean isConnected) {
        boolean isEmpty = CollectionUtils.isEmpty(activeViews);
        if (isConnected) {
            view.hideDisconnectedStateView();
            // Refetches only when nothing is loaded and no fetch is already running.
            if (isEmpty && !isLoading) {
                fetchViews();
            }
        } else if (isEmpty) {
            view.hideLoadingProgress();
            isLoading = false;
            view.showDisconnectedStateView();
        }
    }

    @Override
    public void unSubscribe() {
        // clear cancels pending subscriptions but keeps the composite usable, so a later subscribe
        // can add new ones.
        compositeSubscription.clear();
    }

    private boolean hasChanges() {
        // Membership is compared both ways, so the result depends on which definitions are
        // present, not on their order. For example, stored {A,B} against edited {A,C} fails the
        // first check and gives true.
        boolean addRemoveSelectionCheck =
                CollectionUtils.ensureEmpty(selectedViews).containsAll(getSelectedViewsEdited());
        boolean reOrderCheck =
                getSelectedViewsEdited().containsAll(CollectionUtils.ensureEmpty(selectedViews));
        return !addRemoveSelectionCheck || !reOrderCheck;
    }

}
