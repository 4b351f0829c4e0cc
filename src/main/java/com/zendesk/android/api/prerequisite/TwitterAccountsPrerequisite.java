/*
 * Puts the monitored Twitter handles into TwitterAccountsCache, taking them from saved preferences
 * when present and otherwise from the channel provider. The saved path fills the cache
 * synchronously and completes at once. The fetch path runs on the io scheduler, then fills the
 * cache and saves the list on the main thread.
 */
package com.zendesk.android.api.prerequisite;

import com.google.gson.reflect.TypeToken;
import com.zendesk.android.api.prerequisite.cache.TwitterAccountsCache;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.api2.model.channels.MonitoredTwitterHandle;
import com.zendesk.api2.provider.ChannelProvider;
import com.zendesk.logger.Logger;
import com.zendesk.task.ZendeskRxJavaAdapter;

import java.util.List;

import rx.Completable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class TwitterAccountsPrerequisite extends Prerequisite {

    private final ChannelProvider channelProvider;
    private final TwitterAccountsCache twitterAccountsCache;
    private final PreferencesProxy preferencesProxy;

    TwitterAccountsPrerequisite(ChannelProvider channelProvider,
                                TwitterAccountsCache twitterAccountsCache,
                                PreferencesProxy preferencesProxy) {
        this.channelProvider = channelProvider;
        this.twitterAccountsCache = twitterAccountsCache;
        this.preferencesProxy = preferencesProxy;
    }

    private static final String TAG = TwitterAccountsPrerequisite.class.getSimpleName();
    /**
     * The read and the save share this key, so a fetched list becomes the one that later loads
     * find.
     */
    private static final String TWITTER_ACCOUNTS_KEY = "TWITTER_ACCOUNTS";

    @Override
    public Completable load(boolean forceRefresh) {
        List<MonitoredTwitterHandle> twitterAccounts = (List<MonitoredTwitterHandle>) preferencesProxy.loadPreferences(TWITTER_ACCOUNTS_KEY, new TypeToken<List<MonitoredTwitterHandle>>() {}.getType());

        // A null read means nothing is saved yet, so the first load fetches even without
        // forceRefresh.
        if (forceRefresh || twitterAccounts == null) {
            return ZendeskRxJavaAdapter.toObservable(channelProvider.getMonitoredTwitterHandles())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(list -> {
                        // The cache and preferences are updated together, and toCompletable then
                        // keeps only completion or error for the caller.
                        twitterAccountsCache.setTwitterHandles(list);
                        preferencesProxy.savePreferences(TWITTER_ACCOUNTS_KEY, list);
                    }).toCompletable();
        } else {
            Logger.d(TAG, "Monitored Twitter accounts loaded");
            twitterAccountsCache.setTwitterHandles(twitterAccounts);
            return Completable.complete();
        }
    }

    @Override
    protected boolean canFailSilently() {
        // Reports true to the Prerequisite base class.
        return true;
    }
}
