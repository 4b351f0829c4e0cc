/*
 * Fills the followers dialog fragment's two injected fields from Dagger providers. `injectMembers`
 * takes one value from each provider per call and assigns the repository before the list-item
 * mapping. The static helpers set a single field directly, without a provider.
 */
package com.zendesk.android.ticketdetails.properties.editing.followers;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.ticketdetails.properties.editing.UserSearchListAdapterItemsMapping;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditFollowersDialogFragment_MembersInjector implements MembersInjector<EditFollowersDialogFragment> {
  /**
   * Providers are held instead of values. Each `injectMembers` call asks them again, so whether
   * fragments share an instance depends on how the provider is bound.
   */
  private final Provider<FollowersDialogContract.Repository> repositoryProvider;

  private final Provider<UserSearchListAdapterItemsMapping> userSearchListAdapterItemsMappingProvider;

  public EditFollowersDialogFragment_MembersInjector(
      Provider<FollowersDialogContract.Repository> repositoryProvider,
      Provider<UserSearchListAdapterItemsMapping> userSearchListAdapterItemsMappingProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userSearchListAdapterItemsMappingProvider = userSearchListAdapterItemsMappingProvider;
  }

  /**
   * A static factory equivalent to the constructor.
   */
  public static MembersInjector<EditFollowersDialogFragment> create(
      Provider<FollowersDialogContract.Repository> repositoryProvider,
      Provider<UserSearchListAdapterItemsMapping> userSearchListAdapterItemsMappingProvider) {
    return new EditFollowersDialogFragment_MembersInjector(repositoryProvider, userSearchListAdapterItemsMappingProvider);
  }

  @Override
  public void injectMembers(EditFollowersDialogFragment instance) {
    injectRepository(instance, repositoryProvider.get());
    injectUserSearchListAdapterItemsMapping(instance, userSearchListAdapterItemsMappingProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.properties.editing.followers.EditFollowersDialogFragment.repository")
  public static void injectRepository(EditFollowersDialogFragment instance,
      FollowersDialogContract.Repository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.properties.editing.followers.EditFollowersDialogFragment.userSearchListAdapterItemsMapping")
  public static void injectUserSearchListAdapterItemsMapping(EditFollowersDialogFragment instance,
      UserSearchListAdapterItemsMapping userSearchListAdapterItemsMapping) {
    instance.userSearchListAdapterItemsMapping = userSearchListAdapterItemsMapping;
  }
}
