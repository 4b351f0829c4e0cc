/*
 * Sets the permissionsVerifier and userCache fields of a TicketListAdapter from two Dagger
 * providers. create builds an injector that holds both providers. injectMembers calls get on each
 * provider and passes the results to static setters, which write the adapter's package-private
 * fields directly.
 */
package com.zendesk.android.ticketlist;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.permission.TicketUserPermissionsVerifier;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TicketListAdapter_MembersInjector implements MembersInjector<TicketListAdapter> {
  private final Provider<TicketUserPermissionsVerifier> permissionsVerifierProvider;

  private final Provider<UserCache> userCacheProvider;

  public TicketListAdapter_MembersInjector(
      Provider<TicketUserPermissionsVerifier> permissionsVerifierProvider,
      Provider<UserCache> userCacheProvider) {
    this.permissionsVerifierProvider = permissionsVerifierProvider;
    this.userCacheProvider = userCacheProvider;
  }

  public static MembersInjector<TicketListAdapter> create(
      Provider<TicketUserPermissionsVerifier> permissionsVerifierProvider,
      Provider<UserCache> userCacheProvider) {
    return new TicketListAdapter_MembersInjector(permissionsVerifierProvider, userCacheProvider);
  }

  @Override
  public void injectMembers(TicketListAdapter instance) {
    // The permissions verifier is assigned before the user cache. Each call to injectMembers asks
    // both providers again.
    injectPermissionsVerifier(instance, permissionsVerifierProvider.get());
    injectUserCache(instance, userCacheProvider.get());
  }

  /**
   * The annotation names the adapter field that this setter writes.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketlist.TicketListAdapter.permissionsVerifier")
  public static void injectPermissionsVerifier(TicketListAdapter instance,
      TicketUserPermissionsVerifier permissionsVerifier) {
    instance.permissionsVerifier = permissionsVerifier;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketlist.TicketListAdapter.userCache")
  public static void injectUserCache(TicketListAdapter instance, UserCache userCache) {
    instance.userCache = userCache;
  }
}
