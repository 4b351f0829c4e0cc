/*
 * Makes sure the current user is known. It uses the user stored in PreferencesProxy or, when
 * forced or when none is stored, fetches the user from AccountProvider and stores it. On both
 * paths, the user id and the authentication subdomain are passed to CrashInfo.
 */
package com.zendesk.android.api.prerequisite;

import com.zendesk.android.dagger.UserScope;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.android.util.CrashInfo;
import com.zendesk.api2.model.user.User;
import com.zendesk.api2.provider.AccountProvider;
import com.zendesk.task.ZendeskRxJavaAdapter;

import javax.inject.Inject;

import rx.Completable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@UserScope
public class CurrentUserPrerequisite extends Prerequisite {

    private final AccountProvider provider;
    private final PreferencesProxy preferencesProxy;
    private final CrashInfo crashInfo;

    @Inject
    CurrentUserPrerequisite(AccountProvider provider, PreferencesProxy preferencesProxy, CrashInfo crashInfo) {
        this.provider = provider;
        this.preferencesProxy = preferencesProxy;
        this.crashInfo = crashInfo;
    }

    @Override
    public Completable load(boolean forceNetworkRequest) {
        User cachedUser = preferencesProxy.getCurrentUser();

        if (forceNetworkRequest || cachedUser == null) {
            return ZendeskRxJavaAdapter.toObservable(provider.getCurrentUser())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(user -> {
                        preferencesProxy.setCurrentUser(user);
                        // Crash info is set only after the fetched user is stored, from the same
                        // user object. The subdomain is read from the saved authentication
                        // settings.
                        crashInfo.setUserInformation(user.getId(), preferencesProxy.getAuthenticationSettings().getSubdomain());
                    })
                    .toCompletable();
        } else {
            // The cached path still sets crash info, so it is filled whether or not the network is
            // used.
            crashInfo.setUserInformation(cachedUser.getId(), preferencesProxy.getAuthenticationSettings().getSubdomain());
            return Completable.complete();
        }
    }

    @Override
    public boolean canFailSilently() {
        return false;
    }

    /**
     * Returns 1, below the 2 that AccountConfigPrerequisite returns.
     */
    @Override
    protected int priority(){
        return 1;
    }

}
