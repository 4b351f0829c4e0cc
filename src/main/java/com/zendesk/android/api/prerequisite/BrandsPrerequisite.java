/*
 * Loads the account's brands into BrandsCache, reusing a list persisted in preferences under the
 * BRANDS key unless a network load is forced or nothing is stored. A fetched list goes to both the
 * cache and preferences. Unlike the groups and requirements loads, it reports canFailSilently as
 * true.
 */
package com.zendesk.android.api.prerequisite;

import com.google.gson.reflect.TypeToken;
import com.zendesk.android.api.prerequisite.cache.BrandsCache;
import com.zendesk.android.dagger.UserScope;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.api2.model.brand.Brand;
import com.zendesk.api2.provider.TicketProvider;
import com.zendesk.task.ZendeskRxJavaAdapter;

import java.util.List;

import javax.inject.Inject;

import rx.Completable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@UserScope
public class BrandsPrerequisite extends Prerequisite {

    private static final String BRANDS_KEY = "BRANDS";

    private final TicketProvider ticketProvider;
    private final BrandsCache brandsCache;
    private final PreferencesProxy preferencesProxy;

    @Inject
    BrandsPrerequisite(TicketProvider ticketProvider, BrandsCache brandsCache, PreferencesProxy preferencesProxy) {
        this.ticketProvider = ticketProvider;
        this.brandsCache = brandsCache;
        this.preferencesProxy = preferencesProxy;
    }

    @Override
    public Completable load(boolean forceNetworkRequest) {
        List<Brand> cachedBrands = preferencesProxy.loadPreferences(BRANDS_KEY, new TypeToken<List<Brand>>(){}.getType());

        if (forceNetworkRequest || cachedBrands == null) {
            // ZendeskRxJavaAdapter turns the provider's brands result into an Observable. The
            // writes in doOnNext run on the main thread because observeOn precedes them.
            return ZendeskRxJavaAdapter.toObservable(ticketProvider.getBrands())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(brands -> {
                        brandsCache.setBrands(brands);
                        preferencesProxy.savePreferences(BRANDS_KEY, brands);})
                    .toCompletable();
        } else {
            // A stored list, even an empty one, fills the cache, and the load completes at once
            // with no network work.
            brandsCache.setBrands(cachedBrands);
            return Completable.complete();
        }
    }

    @Override
    public boolean canFailSilently() {
        return true;
    }
}
