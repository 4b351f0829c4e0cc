/*
 * Sets the userCache field of a RootLevelAssigneesView from a Dagger provider, either through
 * injectMembers or by passing a value to the static injectUserCache.
 */
package com.zendesk.android.ticketdetails.properties.editing.assignee;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.api.prerequisite.cache.UserCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RootLevelAssigneesView_MembersInjector implements MembersInjector<RootLevelAssigneesView> {
  private final Provider<UserCache> userCacheProvider;

  public RootLevelAssigneesView_MembersInjector(Provider<UserCache> userCacheProvider) {
    this.userCacheProvider = userCacheProvider;
  }

  public static MembersInjector<RootLevelAssigneesView> create(Provider<UserCache> userCacheProvider) {
    return new RootLevelAssigneesView_MembersInjector(userCacheProvider);
  }

  @Override
  public void injectMembers(RootLevelAssigneesView instance) {
    // Takes a value from the provider on each call and writes it straight into the field, so that
    // field cannot be private.
    injectUserCache(instance, userCacheProvider.get());
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.properties.editing.assignee.RootLevelAssigneesView.userCache")
  public static void injectUserCache(RootLevelAssigneesView instance, UserCache userCache) {
    instance.userCache = userCache;
  }
}
