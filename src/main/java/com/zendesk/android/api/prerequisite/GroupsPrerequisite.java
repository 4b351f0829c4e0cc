/*
 * Loads groups from UserProvider and stores them as UserCache's assignable groups. It reuses the
 * list persisted under the GROUPS key unless a network load is forced or nothing is stored, and it
 * saves any fetched list back to preferences.
 */
package com.zendesk.android.api.prerequisite;

import com.google.gson.reflect.TypeToken;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.dagger.UserScope;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.api2.model.group.Group;
import com.zendesk.api2.provider.UserProvider;
import com.zendesk.task.ZendeskRxJavaAdapter;

import java.util.List;

import javax.inject.Inject;

import rx.Completable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@UserScope
public class GroupsPrerequisite extends Prerequisite {

    private static final String GROUPS_KEY = "GROUPS";

    private final UserProvider userProvider;
    private final UserCache userCache;
    private final PreferencesProxy preferencesProxy;

    @Inject
    public GroupsPrerequisite(UserCache userCache, UserProvider userProvider, PreferencesProxy preferencesProxy) {
        this.userCache = userCache;
        this.userProvider = userProvider;
        this.preferencesProxy = preferencesProxy;
    }

    @Override
    public Completable load(boolean forceNetworkRequest) {
        List<Group> cachedGroups = preferencesProxy.loadPreferences(GROUPS_KEY, new TypeToken<List<Group>>(){}.getType());

        if (forceNetworkRequest || cachedGroups == null) {
            // The fetched groups are written on the main thread, since observeOn precedes
            // doOnNext. toCompletable keeps only completion or error.
            return ZendeskRxJavaAdapter.toObservable(userProvider.getGroups())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(groups -> {
                        userCache.setAssignableGroups(groups);
                        preferencesProxy.savePreferences(GROUPS_KEY, groups);})
                    .toCompletable();
        } else {
            // Any stored list, empty included, is taken as is, and the load completes without a
            // network call.
            userCache.setAssignableGroups(cachedGroups);
            return Completable.complete();
        }
    }

    @Override
    public boolean canFailSilently() {
        return false;
    }
}
