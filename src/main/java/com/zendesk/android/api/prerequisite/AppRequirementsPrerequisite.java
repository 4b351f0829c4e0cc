/*
 * Loads the app requirements list into AppRequirementsCache. It reuses a copy persisted in
 * preferences when one exists, and fetches from AppsProvider when forced or when nothing is
 * stored. A fetched list is written to both the cache and preferences, so the next unforced load
 * can skip the network.
 */
package com.zendesk.android.api.prerequisite;

import com.google.gson.reflect.TypeToken;
import com.zendesk.android.api.prerequisite.cache.AppRequirementsCache;
import com.zendesk.android.clientextension.api.model.apps.Requirement;
import com.zendesk.android.clientextension.api.provider.AppsProvider;
import com.zendesk.android.dagger.UserScope;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.logger.Logger;

import java.util.List;

import javax.inject.Inject;

import rx.Completable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@UserScope
public class AppRequirementsPrerequisite extends Prerequisite {

    private final static String TAG = AppRequirementsPrerequisite.class.getSimpleName();
    private static final String APP_REQUIREMENTS_KEY = "APP_REQUIREMENTS";

    private final AppsProvider provider;
    private final AppRequirementsCache appRequirementsCache;
    private final PreferencesProxy preferencesProxy;

    @Inject
    AppRequirementsPrerequisite(AppsProvider provider, AppRequirementsCache appRequirementsCache, PreferencesProxy preferencesProxy) {
        this.provider = provider;
        this.appRequirementsCache = appRequirementsCache;
        this.preferencesProxy = preferencesProxy;
    }

    @Override
    public Completable load(boolean forceNetworkRequest) {
        // The anonymous TypeToken carries the full generic type List<Requirement>, which type
        // erasure would otherwise drop.
        List<Requirement> cachedRequirements = preferencesProxy.loadPreferences(APP_REQUIREMENTS_KEY,
                new TypeToken<List<Requirement>>(){}.getType());

        // A forced refresh or an empty store leads to the network. Any stored list, even an empty
        // one, is reused otherwise.
        if (forceNetworkRequest || cachedRequirements == null) {
            return provider.getRequirements()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(requirements -> {
                        // observeOn comes before doOnNext, so the cache and preferences writes run
                        // on the main thread. toCompletable then drops the list and passes on only
                        // completion or error.
                        appRequirementsCache.setRequirements(requirements);
                        preferencesProxy.savePreferences(APP_REQUIREMENTS_KEY, requirements);})
                    .toCompletable();
        } else {
            Logger.d(TAG, "App requirements loaded");
            appRequirementsCache.setRequirements(cachedRequirements);
            return Completable.complete();
        }
    }

    @Override
    protected boolean canFailSilently() {
        return false;
    }
}
