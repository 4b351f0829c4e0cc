/*
 * Adapts UsersDialogViewModel_Factory to the UsersDialogViewModelFactory interface, so a caller
 * can build a view model for a navigation destination known only at runtime. create forwards the
 * destination to the delegate's get, which fills in the other dependencies. The static methods
 * wrap a single instance in an InstanceFactory, so that provider returns the same object every
 * time.
 */
package com.zendesk.usersdialog.internal;

import com.zendesk.android.navigation.Destination;
import com.zendesk.conversations.model.usersdialog.DialogUserId;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UsersDialogViewModelFactory_Impl implements UsersDialogViewModelFactory {
  private final UsersDialogViewModel_Factory delegateFactory;

  UsersDialogViewModelFactory_Impl(UsersDialogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UsersDialogViewModel create(
      Destination.UsersDialog<? extends DialogUserId> destination) {
    return delegateFactory.get(destination);
  }

  public static Provider<UsersDialogViewModelFactory> create(
      UsersDialogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UsersDialogViewModelFactory_Impl(delegateFactory));
  }

  /**
   * Same wrapper as create, but typed as dagger.internal.Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<UsersDialogViewModelFactory> createFactoryProvider(
      UsersDialogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UsersDialogViewModelFactory_Impl(delegateFactory));
  }
}
