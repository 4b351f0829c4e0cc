/*
 * Dagger members injector for GroupMembershipListAdapter. It sets the userCache and accountManager
 * fields from their providers.
 */
package com.zendesk.android.ticketdetails.properties.editing.assignee;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.user.ZendeskAccountManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GroupMembershipListAdapter_MembersInjector implements MembersInjector<GroupMembershipListAdapter> {
  private final Provider<UserCache> userCacheProvider;

  private final Provider<ZendeskAccountManager> accountManagerProvider;

  public GroupMembershipListAdapter_MembersInjector(Provider<UserCache> userCacheProvider,
      Provider<ZendeskAccountManager> accountManagerProvider) {
    this.userCacheProvider = userCacheProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<GroupMembershipListAdapter> create(
      Provider<UserCache> userCacheProvider, Provider<ZendeskAccountManager> accountManagerProvider) {
    return new GroupMembershipListAdapter_MembersInjector(userCacheProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(GroupMembershipListAdapter instance) {
    // userCache is set before accountManager. Each provider is queried again on every call.
    injectUserCache(instance, userCacheProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Injects the {@code userCache} property.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.properties.editing.assignee.GroupMembershipListAdapter.userCache")
  public static void injectUserCache(GroupMembershipListAdapter instance, UserCache userCache) {
    // Assigns the package-visible field directly, which is why the adapter's injected fields
    // cannot be private.
    instance.userCache = userCache;
  }

  /**
   * Injects the {@code accountManager} property.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.properties.editing.assignee.GroupMembershipListAdapter.accountManager")
  public static void injectAccountManager(GroupMembershipListAdapter instance,
      ZendeskAccountManager accountManager) {
    // The adapter constructor reads this field right after injection to load the ticket settings.
    instance.accountManager = accountManager;
  }
}
