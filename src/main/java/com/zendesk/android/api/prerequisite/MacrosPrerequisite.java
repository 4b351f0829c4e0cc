/*
 * Puts the account's macros into MacrosCache before the app is used. It reuses a list stored in
 * preferences under MACROS_KEY, and fetches every page from the ticket provider when nothing is
 * stored or a refresh is forced. Pages are requested one after another and flattened into one
 * list, which is then cached and saved back to preferences. A fetch error is not allowed to pass
 * silently, so it ends the manager's run with a failure.
 */
package com.zendesk.android.api.prerequisite;

import com.google.gson.reflect.TypeToken;
import com.zendesk.android.api.prerequisite.cache.MacrosCache;
import com.zendesk.android.dagger.UserScope;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.api2.model.PagedData;
import com.zendesk.api2.model.macros.Macro;
import com.zendesk.api2.provider.TicketProvider;
import com.zendesk.logger.Logger;
import com.zendesk.task.ZendeskRxJavaAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import rx.Completable;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@UserScope
public class MacrosPrerequisite extends Prerequisite {

    private static final String TAG = MacrosPrerequisite.class.getSimpleName();
    private static final String MACROS_KEY = "MACROS";

    /**
     * Dependency
     */
    private final MacrosCache macrosCache;
    private final TicketProvider ticketProvider;
    private final PreferencesProxy preferencesProxy;

    @Inject
    MacrosPrerequisite(final TicketProvider ticketProvider, final MacrosCache macrosCache, final PreferencesProxy preferencesProxy) {
        this.ticketProvider = ticketProvider;
        this.macrosCache = macrosCache;
        this.preferencesProxy = preferencesProxy;
    }

    @Override
    protected boolean canFailSilently() {
        // Returning false makes PrerequisiteManager stop loading the remaining prerequisites and
        // notify its listeners of failure when this load errors.
        return false;
    }

    @Override
    public Completable load(boolean forceRefresh) {
        List<Macro> macros = preferencesProxy.loadPreferences(MACROS_KEY, new TypeToken<List<Macro>>(){}.getType());
        // A stored empty list is not null, so it is reused without a network call. Only a missing
        // entry or forceRefresh leads to fetching.
        if (!forceRefresh && macros != null) {
            Logger.d(TAG, "Macros loaded");
            macrosCache.setMacros(macros);
            return Completable.complete();
        } else {
            return fetchPagedMacros();
        }
    }

    private Completable fetchPagedMacros() {
        return getMacrosPageAndNext(1)
                .toList()
                .map(macroLists -> {
                    List<Macro> allMacros = new ArrayList<>();
                    CollectionsKt.flatMapTo(macroLists, allMacros, (Function1<PagedData<Macro>, Iterable<? extends Macro>>) macroPagedData -> macroPagedData.getData());
                    return allMacros;
                })
                .doOnNext(macros -> {
                    macrosCache.setMacros(macros);
                    preferencesProxy.savePreferences(MACROS_KEY, macros);
                }).toCompletable();
    }

    private Observable<PagedData<Macro>> getMacrosPageAndNext(int page) {
        return ZendeskRxJavaAdapter.toObservable(ticketProvider.getMacros(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(macroPagedData -> {
                    if (macroPagedData.hasNextPage()) {
                        return Observable.just(macroPagedData)
                                .concatWith(getMacrosPageAndNext(macroPagedData.getCurrentPage() + 1));
                    }
                    return Observable.just(macroPagedData);
                });
    }
}
