/*
 * Dagger members injector that fills two fields of MultipleAssigneesDialogFragment, the user cache
 * and the user-search list mapping, by writing them straight into the fragment. injectMembers()
 * asks each provider for a value on every call, so whether instances are shared depends on how
 * those providers are bound. Each static inject method assigns one field and can be called alone.
 * The fields must stay non-private, since this class sets them directly.
 */
package com.zendesk.android.features.assignee;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.ticketdetails.properties.editing.UserSearchListAdapterItemsMapping;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MultipleAssigneesDialogFragment_MembersInjector implements MembersInjector<MultipleAssigneesDialogFragment> {
  private final Provider<UserCache> userCacheProvider;

  private final Provider<UserSearchListAdapterItemsMapping> userSearchListAdapterItemsMappingProvider;

  public MultipleAssigneesDialogFragment_MembersInjector(Provider<UserCache> userCacheProvider,
      Provider<UserSearchListAdapterItemsMapping> userSearchListAdapterItemsMappingProvider) {
    this.userCacheProvider = userCacheProvider;
    this.userSearchListAdapterItemsMappingProvider = userSearchListAdapterItemsMappingProvider;
  }

  public static MembersInjector<MultipleAssigneesDialogFragment> create(
      Provider<UserCache> userCacheProvider,
      Provider<UserSearchListAdapterItemsMapping> userSearchListAdapterItemsMappingProvider) {
    return new MultipleAssigneesDialogFragment_MembersInjector(userCacheProvider, userSearchListAdapterItemsMappingProvider);
  }

  @Override
  public void injectMembers(MultipleAssigneesDialogFragment instance) {
    // The user cache is assigned before the list mapping, and both are set before injectMembers
    // returns.
    injectUserCache(instance, userCacheProvider.get());
    injectUserSearchListAdapterItemsMapping(instance, userSearchListAdapterItemsMappingProvider.get());
  }

  /**
   * The annotation records which fragment field this method writes.
   */
  @InjectedFieldSignature("com.zendesk.android.features.assignee.MultipleAssigneesDialogFragment.userCache")
  public static void injectUserCache(MultipleAssigneesDialogFragment instance,
      UserCache userCache) {
    instance.userCache = userCache;
  }

  @InjectedFieldSignature("com.zendesk.android.features.assignee.MultipleAssigneesDialogFragment.userSearchListAdapterItemsMapping")
  public static void injectUserSearchListAdapterItemsMapping(
      MultipleAssigneesDialogFragment instance,
      UserSearchListAdapterItemsMapping userSearchListAdapterItemsMapping) {
    instance.userSearchListAdapterItemsMapping = userSearchListAdapterItemsMapping;
  }
}
