/*
 * Fills the accountManager field of a RootLevelAssigneeListAdapter from a Dagger provider. The
 * static injectAccountManager does the actual assignment, so it can also be called with a value
 * obtained elsewhere.
 */
package com.zendesk.android.ticketdetails.properties.editing.assignee;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.user.ZendeskAccountManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RootLevelAssigneeListAdapter_MembersInjector implements MembersInjector<RootLevelAssigneeListAdapter> {
  private final Provider<ZendeskAccountManager> accountManagerProvider;

  public RootLevelAssigneeListAdapter_MembersInjector(
      Provider<ZendeskAccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<RootLevelAssigneeListAdapter> create(
      Provider<ZendeskAccountManager> accountManagerProvider) {
    return new RootLevelAssigneeListAdapter_MembersInjector(accountManagerProvider);
  }

  @Override
  public void injectMembers(RootLevelAssigneeListAdapter instance) {
    // Asks the provider on every call, so whether each adapter gets the same manager depends on
    // the provider's scope.
    injectAccountManager(instance, accountManagerProvider.get());
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.properties.editing.assignee.RootLevelAssigneeListAdapter.accountManager")
  public static void injectAccountManager(RootLevelAssigneeListAdapter instance,
      ZendeskAccountManager accountManager) {
    // This is a direct field write, so the field must stay visible within this package and cannot
    // be private.
    instance.accountManager = accountManager;
  }
}
