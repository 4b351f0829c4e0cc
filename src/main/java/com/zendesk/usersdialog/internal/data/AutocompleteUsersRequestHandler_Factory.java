/*
 * Supplies AutocompleteUsersRequestHandler objects, each built around a BlockIdlingResource. get
 * resolves that resource through the stored provider and newInstance passes it to the constructor,
 * while create only stores the provider.
 */
package com.zendesk.usersdialog.internal.data;

import com.zendesk.base.idleresource.BlockIdlingResource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AutocompleteUsersRequestHandler_Factory implements Factory<AutocompleteUsersRequestHandler> {
  private final Provider<BlockIdlingResource> usersDialogIdleResourceProvider;

  public AutocompleteUsersRequestHandler_Factory(
      Provider<BlockIdlingResource> usersDialogIdleResourceProvider) {
    this.usersDialogIdleResourceProvider = usersDialogIdleResourceProvider;
  }

  @Override
  public AutocompleteUsersRequestHandler get() {
    // A new handler is constructed per call, and whether handlers share one idling resource
    // depends on the provider's binding.
    return newInstance(usersDialogIdleResourceProvider.get());
  }

  public static AutocompleteUsersRequestHandler_Factory create(
      Provider<BlockIdlingResource> usersDialogIdleResourceProvider) {
    return new AutocompleteUsersRequestHandler_Factory(usersDialogIdleResourceProvider);
  }

  public static AutocompleteUsersRequestHandler newInstance(
      BlockIdlingResource usersDialogIdleResource) {
    return new AutocompleteUsersRequestHandler(usersDialogIdleResource);
  }
}
