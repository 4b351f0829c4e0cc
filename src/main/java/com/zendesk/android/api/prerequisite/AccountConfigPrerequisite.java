package com.zendesk.android.api.prerequisite;

import com.zendesk.android.dagger.UserScope;
import com.zendesk.android.user.ZendeskAccountManager;

import javax.inject.Inject;

import rx.Completable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@UserScope
public class AccountConfigPrerequisite extends Prerequisite {

    private final ZendeskAccountManager accountManager;

    @Inject
    AccountConfigPrerequisite(ZendeskAccountManager accountManager) {
        this.accountManager = accountManager;
    }

    /**
     * Always hits the network, and forceNetworkRequest is ignored. The work runs on the io
     * scheduler and completion is delivered on the main thread.
     */
    @Override
    public Completable load(boolean forceNetworkRequest) {
        // There isn't any case, at the moment, when we should load
        // the AccountConfig from cache. We always want to make a network call for this call.
        return accountManager.getNetworkAccountConfig()
                .toCompletable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public boolean canFailSilently() {
        return false;
    }
    /**
     * Returns 2, while CurrentUserPrerequisite returns 1.
     */
    @Override protected int priority() {
        return 2;
    }
}
