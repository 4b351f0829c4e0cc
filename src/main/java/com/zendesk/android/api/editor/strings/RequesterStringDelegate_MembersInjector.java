/*
 * Dagger members injector that writes a UserCache into the package-private userCache field of
 * RequesterStringDelegate. A Provider supplies the instance, and each injectMembers call fetches
 * one value from it and assigns it through the static injectUserCache helper.
 */
package com.zendesk.android.api.editor.strings;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.api.prerequisite.cache.UserCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RequesterStringDelegate_MembersInjector implements MembersInjector<RequesterStringDelegate> {

    private final Provider<UserCache> userCacheProvider;

    public RequesterStringDelegate_MembersInjector(Provider<UserCache> userCacheProvider) {
        this.userCacheProvider = userCacheProvider;
    }

    public static MembersInjector<RequesterStringDelegate> create(Provider<UserCache> userCacheProvider) {
        return new RequesterStringDelegate_MembersInjector(userCacheProvider);
    }

    @Override
    public void injectMembers(RequesterStringDelegate instance) {
        injectUserCache(instance, userCacheProvider.get());
    }

    /**
     * The annotation records which field this method assigns, and the method can also be called
     * directly to set the field without a Provider.
     */
    @InjectedFieldSignature("com.zendesk.android.api.editor.strings.RequesterStringDelegate.userCache")
    public static void injectUserCache(RequesterStringDelegate instance, UserCache userCache) {
        instance.userCache = userCache;
    }
}
