/*
 * Fills the four injected fields of the CC dialog. It keeps one provider per dependency;
 * injectMembers fetches a value from each and assigns it through the matching static method. The
 * static methods set a single field directly, so each works on its own without an injector
 * instance.
 */
package com.zendesk.android.ticketdetails.properties.editing.ccs;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.ticketdetails.properties.editing.UserSearchListAdapterItemsMapping;
import com.zendesk.android.util.AccountUtil;
import com.zendesk.api2.provider.UserProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds providers rather than values, so a fresh get happens on each injectMembers call.
 */
public final class EditCcsDialogFragment_MembersInjector
    implements MembersInjector<EditCcsDialogFragment> {
  private final Provider<UserCache> userCacheProvider;

  private final Provider<UserProvider> userProvider;

  private final Provider<AccountUtil> accountUtilProvider;

  private final Provider<UserSearchListAdapterItemsMapping> userSearchListAdapterItemsMappingProvider;

  public EditCcsDialogFragment_MembersInjector(Provider<UserCache> userCacheProvider,
      Provider<UserProvider> userProvider, Provider<AccountUtil> accountUtilProvider,
      Provider<UserSearchListAdapterItemsMapping> userSearchListAdapterItemsMappingProvider) {
    this.userCacheProvider = userCacheProvider;
    this.userProvider = userProvider;
    this.accountUtilProvider = accountUtilProvider;
    this.userSearchListAdapterItemsMappingProvider = userSearchListAdapterItemsMappingProvider;
  }

  /**
   * Factory that only forwards the four providers to the constructor.
   */
  public static MembersInjector<EditCcsDialogFragment> create(
      Provider<UserCache> userCacheProvider, Provider<UserProvider> userProvider,
      Provider<AccountUtil> accountUtilProvider,
      Provider<UserSearchListAdapterItemsMapping> userSearchListAdapterItemsMappingProvider) {
    return new EditCcsDialogFragment_MembersInjector(userCacheProvider, userProvider, accountUtilProvider, userSearchListAdapterItemsMappingProvider);
  }

  @Override
  public void injectMembers(EditCcsDialogFragment instance) {
    // Order is cache, provider, account settings, mapping; each assignment is independent of the
    // others.
    injectUserCache(instance, userCacheProvider.get());
    injectUserProvider(instance, userProvider.get());
    injectAccountUtil(instance, accountUtilProvider.get());
    injectUserSearchListAdapterItemsMapping(instance, userSearchListAdapterItemsMappingProvider.get());
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.properties.editing.ccs.EditCcsDialogFragment.userCache")
  public static void injectUserCache(EditCcsDialogFragment instance, UserCache userCache) {
    instance.userCache = userCache;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.properties.editing.ccs.EditCcsDialogFragment.userProvider")
  public static void injectUserProvider(EditCcsDialogFragment instance, UserProvider userProvider) {
    instance.userProvider = userProvider;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.properties.editing.ccs.EditCcsDialogFragment.accountUtil")
  public static void injectAccountUtil(EditCcsDialogFragment instance, AccountUtil accountUtil) {
    instance.accountUtil = accountUtil;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.properties.editing.ccs.EditCcsDialogFragment.userSearchListAdapterItemsMapping")
  public static void injectUserSearchListAdapterItemsMapping(
      EditCcsDialogFragment instance,
      UserSearchListAdapterItemsMapping userSearchListAdapterItemsMapping) {
    instance.userSearchListAdapterItemsMapping = userSearchListAdapterItemsMapping;
  }
}
