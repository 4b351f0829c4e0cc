/*
 * Wraps the module method that turns a FollowersDialogUsersSource into a DialogUsersSource with an
 * unknown type argument, so the injector can supply it wherever that wildcard type is requested.
 * get obtains the followers source from its provider and delegates to the static helper, which
 * calls the module instance and rejects a null result.
 */
package com.zendesk.ticketdetails.internal.dialog.users.followers;

import com.zendesk.usersdialog.model.DialogUsersSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FollowersDialogUsersSourceModule_ProvideFollowersDialogUsersSourceFactory implements Factory<DialogUsersSource<?>> {
  private final FollowersDialogUsersSourceModule module;

  private final Provider<FollowersDialogUsersSource> followersDialogUsersSourceProvider;

  public FollowersDialogUsersSourceModule_ProvideFollowersDialogUsersSourceFactory(
      FollowersDialogUsersSourceModule module,
      Provider<FollowersDialogUsersSource> followersDialogUsersSourceProvider) {
    this.module = module;
    this.followersDialogUsersSourceProvider = followersDialogUsersSourceProvider;
  }

  @Override
  public DialogUsersSource<?> get() {
    return provideFollowersDialogUsersSource(module, followersDialogUsersSourceProvider.get());
  }

  public static FollowersDialogUsersSourceModule_ProvideFollowersDialogUsersSourceFactory create(
      FollowersDialogUsersSourceModule module,
      Provider<FollowersDialogUsersSource> followersDialogUsersSourceProvider) {
    return new FollowersDialogUsersSourceModule_ProvideFollowersDialogUsersSourceFactory(module, followersDialogUsersSourceProvider);
  }

  public static DialogUsersSource<?> provideFollowersDialogUsersSource(
      FollowersDialogUsersSourceModule instance,
      FollowersDialogUsersSource followersDialogUsersSource) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so no consumer of this binding receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideFollowersDialogUsersSource(followersDialogUsersSource));
  }
}
