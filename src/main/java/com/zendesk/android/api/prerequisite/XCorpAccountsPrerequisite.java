/*
 * Keeps XCorpAccountsCache filled with MonitoredTwitterHandle entries, taken from the list saved
 * in preferences or fetched from the channel provider. load completes at once from the saved list
 * unless ignoreCache is set or nothing is saved. Otherwise it returns a Completable that fetches
 * the handles, puts them in the cache and saves them under the same key for later loads.
 */
package com.zendesk.android.api.prerequisite;

import com.google.gson.reflect.TypeToken;
import com.zendesk.android.api.prerequisite.cache.XCorpAccountsCache;
import com.zendesk.android.dagger.UserScope;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.api2.model.channels.MonitoredTwitterHandle;
import com.zendesk.api2.provider.ChannelProvider;
import com.zendesk.logger.Logger;
import com.zendesk.task.ZendeskRxJavaAdapter;

import java.util.List;

import javax.inject.Inject;

import rx.Completable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@UserScope
public class XCorpAccountsPrerequisite extends Prerequisite {

    private static final String TAG = XCorpAccountsPrerequisite.class.getSimpleName();

    /**
     * Shared by the read in load and the save after a fetch; renaming it makes previously saved
     * handles unreachable.
     */
    private static final String X_CORP_ACCOUNTS_KEY = "X_CORP_ACCOUNTS";

    private final ChannelProvider channelProvider;
    private final XCorpAccountsCache xCorpAccountsCache;
    private final PreferencesProxy preferencesProxy;

    @Inject
    XCorpAccountsPrerequisite(
        ChannelProvider channelProvider,
        XCorpAccountsCache xCorpAccountsCache,
        PreferencesProxy preferencesProxy
    ) {
        this.channelProvider = channelProvider;
        this.xCorpAccountsCache = xCorpAccountsCache;
        this.preferencesProxy = preferencesProxy;
    }

    @Override
    public Completable load(boolean ignoreCache) {
        // There is no default argument here, and the result is cast unchecked to the list type.
        // Null means nothing was saved; a non-null empty list counts as a hit and skips the
        // request.
        final List<MonitoredTwitterHandle> storedXCorHandles = (List<MonitoredTwitterHandle>) preferencesProxy.loadPreferences(
            X_CORP_ACCOUNTS_KEY,
            new TypeToken<List<MonitoredTwitterHandle>>() {
            }.getType()
        );

        if (!ignoreCache && storedXCorHandles != null) {
            Logger.d(TAG, "Monitored X Corp accounts loaded");
            xCorpAccountsCache.setXCorpHandles(storedXCorHandles);
            return Completable.complete();
        } else {
            // The request runs on the io scheduler and the cache write and save run on the main
            // thread. An error reaches the subscriber through toCompletable and leaves both the
            // cache and the saved list unchanged.
            return ZendeskRxJavaAdapter.toObservable(channelProvider.getMonitoredTwitterHandles())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(fetchedXCorpHandles -> {
                    xCorpAccountsCache.setXCorpHandles(fetchedXCorpHandles);
                    preferencesProxy.savePreferences(
                        X_CORP_ACCOUNTS_KEY,
                        fetchedXCorpHandles
                    );
                })
                .toCompletable();
        }
    }

    @Override
    protected boolean canFailSilently() {
        return true;
    }
}
