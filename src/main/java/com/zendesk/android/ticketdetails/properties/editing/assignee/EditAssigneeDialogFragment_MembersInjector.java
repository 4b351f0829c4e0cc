/*
 * Dagger members injector that sets EditAssigneeDialogFragment's userCache field from a provider.
 */
package com.zendesk.android.ticketdetails.properties.editing.assignee;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.api.prerequisite.cache.UserCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditAssigneeDialogFragment_MembersInjector implements MembersInjector<EditAssigneeDialogFragment> {
  private final Provider<UserCache> userCacheProvider;

  public EditAssigneeDialogFragment_MembersInjector(Provider<UserCache> userCacheProvider) {
    this.userCacheProvider = userCacheProvider;
  }

  public static MembersInjector<EditAssigneeDialogFragment> create(
      Provider<UserCache> userCacheProvider) {
    return new EditAssigneeDialogFragment_MembersInjector(userCacheProvider);
  }

  @Override
  public void injectMembers(EditAssigneeDialogFragment instance) {
    // Calls the provider on every injectMembers call, so the provider's scope decides whether the
    // instance is shared.
    injectUserCache(instance, userCacheProvider.get());
  }

  /**
   * Injects the {@code userCache} property.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.properties.editing.assignee.EditAssigneeDialogFragment.userCache")
  public static void injectUserCache(EditAssigneeDialogFragment instance, UserCache userCache) {
    // Writes the package-visible field directly, which is why it cannot be private in the
    // fragment.
    instance.userCache = userCache;
  }
}
