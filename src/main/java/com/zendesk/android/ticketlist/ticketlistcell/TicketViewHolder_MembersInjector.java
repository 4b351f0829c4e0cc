/*
 * Sets the two injected cache fields of TicketViewHolder from providers. The providers are stored
 * at construction and asked for instances only when injectMembers runs. That method assigns the
 * user cache before the custom status cache. Each static inject method sets one field directly and
 * can be used on its own; create is a factory equivalent to the constructor.
 */
package com.zendesk.android.ticketlist.ticketlistcell;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.api.prerequisite.cache.CustomTicketStatusesCache;
import com.zendesk.android.api.prerequisite.cache.UserCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TicketViewHolder_MembersInjector implements MembersInjector<TicketViewHolder> {
  /**
   * Queried on every injectMembers call, so each injection gets whatever instance the provider
   * returns then.
   */
  private final Provider<UserCache> userCacheProvider;

  private final Provider<CustomTicketStatusesCache> customTicketStatusesCacheProvider;

  public TicketViewHolder_MembersInjector(Provider<UserCache> userCacheProvider,
      Provider<CustomTicketStatusesCache> customTicketStatusesCacheProvider) {
    this.userCacheProvider = userCacheProvider;
    this.customTicketStatusesCacheProvider = customTicketStatusesCacheProvider;
  }

  public static MembersInjector<TicketViewHolder> create(Provider<UserCache> userCacheProvider,
      Provider<CustomTicketStatusesCache> customTicketStatusesCacheProvider) {
    return new TicketViewHolder_MembersInjector(userCacheProvider, customTicketStatusesCacheProvider);
  }

  @Override
  public void injectMembers(TicketViewHolder instance) {
    injectUserCache(instance, userCacheProvider.get());
    injectCustomTicketStatusesCache(instance, customTicketStatusesCacheProvider.get());
  }

  /**
   * The annotation names the exact field this method fills.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketlist.ticketlistcell.TicketViewHolder.userCache")
  public static void injectUserCache(TicketViewHolder instance, UserCache userCache) {
    instance.userCache = userCache;
  }

  /**
   * Like injectUserCache, this writes the package-visible field directly without checking the
   * value.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketlist.ticketlistcell.TicketViewHolder.customTicketStatusesCache")
  public static void injectCustomTicketStatusesCache(TicketViewHolder instance,
      CustomTicketStatusesCache customTicketStatusesCache) {
    instance.customTicketStatusesCache = customTicketStatusesCache;
  }
}
