/*
 * Fills ViewsCache with view definitions, taking them from ViewsStoreProxy when a stored list
 * exists and the cache is not bypassed, and from the network otherwise. The network path depends
 * on a preference flag. Before views are configured it downloads the compact view list, adds a
 * suspended-tickets entry when that feature is on, and stores the result. Once configured it keeps
 * the stored list and only requests view counts, dropping stored views the server no longer
 * returns. Each network path writes the store first and then the in-memory cache, so both hold the
 * same list.
 */
package com.zendesk.android.api.prerequisite;

import com.zendesk.android.api.prerequisite.cache.ViewsCache;
import com.zendesk.android.dagger.UserScope;
import com.zendesk.android.prefs.ViewsStoreProxy;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.android.util.ViewDefinitionUtil;
import com.zendesk.api2.model.view.SuspendedTicketsView;
import com.zendesk.api2.model.view.View;
import com.zendesk.api2.model.view.ViewCount;
import com.zendesk.api2.model.view.ViewDefinition;
import com.zendesk.api2.provider.ViewsProvider;
import com.zendesk.logger.Logger;
import com.zendesk.task.ZendeskRxJavaAdapter;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import rx.Completable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Loads views from the local store or fetches them, keeping the in-memory cache in sync.
 */
@UserScope
public class ViewsPrerequisite extends Prerequisite {
    private static final String TAG = ViewsPrerequisite.class.getSimpleName();

    private final ViewsProvider viewsProvider;
    private final ViewsCache viewsCache;
    private final ViewsStoreProxy viewsStoreProxy;
    private final PreferencesProxy preferencesProxy;

    @Inject
    ViewsPrerequisite(
            ViewsProvider viewsProvider,
            ViewsCache viewsCache,
            ViewsStoreProxy viewsStoreProxy,
            PreferencesProxy preferencesProxy
    ) {
        this.viewsProvider = viewsProvider;
        this.viewsCache = viewsCache;
        this.viewsStoreProxy = viewsStoreProxy;
        this.preferencesProxy = preferencesProxy;
    }

    @Override
    protected int priority() {
        return 2;
    }

    @Override
    public Completable load(boolean ignoreCache) {
        final List<ViewDefinition> views = getStoredViews();
        // Null means nothing is stored; an empty stored list is non-null and is taken as cached
        // without any request.
        if (!ignoreCache && views != null) {
            Logger.d(TAG, "Cached Views loaded");
            setViewsInMemoryCache(views);
            return Completable.complete();
        } else {
            return fetchData();
        }
    }

    private List<ViewDefinition> getStoredViews() {
        return viewsStoreProxy.getViews();
    }

    private void setViewsInMemoryCache(List<ViewDefinition> views) {
        viewsCache.setViews(views);
    }

    private Completable fetchData() {
        // The choice depends only on isViewsConfigured, not on ignoreCache. With views configured,
        // a forced reload keeps the stored selection and only prunes it.
        if (preferencesProxy.isViewsConfigured()) {
            Logger.i(TAG, "Fetching existing view stored");
            return fetchExistingViewsConfigured();
        } else {
            Logger.i(TAG, "Fetching views compact");
            return fetchViewsCompact();
        }
    }

    private Completable fetchViewsCompact() {
        return ZendeskRxJavaAdapter.toObservable(viewsProvider.getViewsCompact())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(new Func1<List<View>, Completable>() {
                    @Override
                    public Completable call(final List<View> views) {
                        return Completable.fromCallable(new Callable<Unit>() {
                            @Override
                            public Unit call() {
                                // Copies into a new list of ViewDefinition so the extra entry can
                                // be added without touching the fetched list. For example, 4
                                // fetched views with suspended tickets on give 5 definitions, with
                                // the SuspendedTicketsView last.
                                final ArrayList<ViewDefinition> defaultViews = new ArrayList<>(views);
                                if (preferencesProxy.isSuspendedTicketsEnabled()) {
                                    defaultViews.add(new SuspendedTicketsView());
                                }
                                storeViews(defaultViews);
                                setViewsInMemoryCache(defaultViews);
                                return Unit.INSTANCE;
                            }
                        });
                    }
                })
                .toCompletable();
    }

    private Completable fetchExistingViewsConfigured() {
        final List<ViewDefinition> viewDefinitions = getStoredViews();
        // A null or empty stored list completes with no request and leaves the in-memory cache
        // untouched. This happens when load finds nothing stored but views are marked configured.
        if (CollectionUtils.isEmpty(viewDefinitions)) {
            return Completable.complete();
        }

        final String[] viewIdsFromList = ViewDefinitionUtil.getViewIdsFromList(viewDefinitions);
        // map comes before observeOn, so turning ViewCount objects into ids runs on the io thread,
        // and only removeDeletedViews runs on the main thread.
        return ZendeskRxJavaAdapter.toObservable(viewsProvider.getViewCounts(viewIdsFromList))
                .map(new Func1<List<ViewCount>, List<String>>() {
                    @Override
                    public List<String> call(List<ViewCount> viewCounts) {
                        return CollectionsKt.map(viewCounts, new Function1<ViewCount, String>() {
                            @Override
                            public String invoke(ViewCount viewCount) {
                                return viewCount.getViewId();
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<List<String>>() {
                    @Override
                    public void call(List<String> viewIds) {
                        removeDeletedViews(viewDefinitions, viewIds);
                    }
                })
                .toCompletable();
    }

    /**
     * Keeps stored views whose identifier is among the returned ids, in stored order. For example,
     * stored ids 10, 20, 30 with returned ids 30, 10 leave views 10 and 30, in that order. An
     * empty id list removes every stored view.
     */
    private void removeDeletedViews(List<ViewDefinition> storedViews, List<String> viewIds) {
        final List<ViewDefinition> updatedViews = CollectionsKt.filter(storedViews, new Function1<ViewDefinition, Boolean>() {
            @Override
            public Boolean invoke(ViewDefinition viewDefinition) {
                return viewIds.contains(viewDefinition.getIdentifier());
            }
        });
        storeViews(updatedViews);
        setViewsInMemoryCache(updatedViews);
    }

    private void storeViews(List<ViewDefinition> views) {
        viewsStoreProxy.setViews(views);
    }

    @Override
    public boolean canFailSilently() {
        // Unlike the ticket forms and accounts prerequisites, a failure here is not marked as one
        // that may fail silently.
        return false;
    }
}
