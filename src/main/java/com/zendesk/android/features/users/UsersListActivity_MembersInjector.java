/*
 * Sets the presenter field of a UsersListActivity from a presenter provider. injectMembers takes
 * one presenter per call. The users-list component calls the static injectPresenter directly,
 * passing its own cached presenter.
 */
package com.zendesk.android.features.users;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsersListActivity_MembersInjector implements MembersInjector<UsersListActivity> {
  private final Provider<UsersListContract.Presenter> presenterProvider;

  public UsersListActivity_MembersInjector(
      Provider<UsersListContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UsersListActivity> create(
      Provider<UsersListContract.Presenter> presenterProvider) {
    return new UsersListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UsersListActivity instance) {
    // This class does no caching; whether repeated injection reuses one presenter depends only on
    // the provider passed to the constructor.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.zendesk.android.features.users.UsersListActivity.presenter")
  public static void injectPresenter(UsersListActivity instance,
      UsersListContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
