/*
 * Builds UsersDialogViewModel objects, which need a navigation destination passed in at call time
 * plus six injected dependencies. This class does not implement Factory, because get takes the
 * destination as an argument. get pulls one value from each stored provider and passes them with
 * the destination to newInstance, which calls the view model constructor.
 * UsersDialogViewModelFactory_Impl wraps this class so callers can reach it through the
 * UsersDialogViewModelFactory interface.
 */
package com.zendesk.usersdialog.internal;

import com.zendesk.android.navigation.Destination;
import com.zendesk.android.navigation.Router;
import com.zendesk.conversations.model.usersdialog.DialogUserId;
import com.zendesk.usersdialog.internal.data.AutocompleteUsersRequestHandler;
import com.zendesk.usersdialog.internal.model.UiStateFactory;

import dagger.internal.Provider;

public final class UsersDialogViewModel_Factory {
  /**
   * Each provider field below maps to one constructor argument and is resolved only inside get.
   */
  private final Provider<DialogInitialStateFactory> initialStateFactoryProvider;

  private final Provider<DialogComponentsStateFactory> componentsStateFactoryProvider;

  private final Provider<DialogUsersSourceFactory> usersSourceFactoryProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AutocompleteUsersRequestHandler> autocompleteRequestHandlerProvider;

  private final Provider<UiStateFactory> uiStateFactoryProvider;

  /**
   * Only stores the providers and calls none of them, so building this factory triggers no
   * dependency creation.
   */
  public UsersDialogViewModel_Factory(
      Provider<DialogInitialStateFactory> initialStateFactoryProvider,
      Provider<DialogComponentsStateFactory> componentsStateFactoryProvider,
      Provider<DialogUsersSourceFactory> usersSourceFactoryProvider,
      Provider<Router> routerProvider,
      Provider<AutocompleteUsersRequestHandler> autocompleteRequestHandlerProvider,
      Provider<UiStateFactory> uiStateFactoryProvider) {
    this.initialStateFactoryProvider = initialStateFactoryProvider;
    this.componentsStateFactoryProvider = componentsStateFactoryProvider;
    this.usersSourceFactoryProvider = usersSourceFactoryProvider;
    this.routerProvider = routerProvider;
    this.autocompleteRequestHandlerProvider = autocompleteRequestHandlerProvider;
    this.uiStateFactoryProvider = uiStateFactoryProvider;
  }

  /**
   * Every call queries all six providers afresh, so whether two view models share a dependency
   * depends on how each provider is bound. The destination is passed through unchanged as the
   * first constructor argument.
   */
  public UsersDialogViewModel get(Destination.UsersDialog<? extends DialogUserId> destination) {
    return newInstance(
        destination,
        initialStateFactoryProvider.get(),
        componentsStateFactoryProvider.get(),
        usersSourceFactoryProvider.get(),
        routerProvider.get(),
        autocompleteRequestHandlerProvider.get(),
        uiStateFactoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; callers must pass the providers in this
   * exact order, since all six are distinct types only by their generic parameter.
   */
  public static UsersDialogViewModel_Factory create(
      Provider<DialogInitialStateFactory> initialStateFactoryProvider,
      Provider<DialogComponentsStateFactory> componentsStateFactoryProvider,
      Provider<DialogUsersSourceFactory> usersSourceFactoryProvider,
      Provider<Router> routerProvider,
      Provider<AutocompleteUsersRequestHandler> autocompleteRequestHandlerProvider,
      Provider<UiStateFactory> uiStateFactoryProvider) {
    return new UsersDialogViewModel_Factory(initialStateFactoryProvider,
        componentsStateFactoryProvider, usersSourceFactoryProvider, routerProvider,
        autocompleteRequestHandlerProvider, uiStateFactoryProvider);
  }

  /**
   * Argument order must match the UsersDialogViewModel constructor. Reordering here without
   * changing the constructor would fail to compile only where the types differ, so keep the
   * sequence aligned.
   */
  public static UsersDialogViewModel newInstance(
      Destination.UsersDialog<? extends DialogUserId> destination,
      DialogInitialStateFactory initialStateFactory,
      DialogComponentsStateFactory componentsStateFactory,
      DialogUsersSourceFactory usersSourceFactory, Router router,
      AutocompleteUsersRequestHandler autocompleteRequestHandler,
      UiStateFactory uiStateFactory) {
    return new UsersDialogViewModel(destination, initialStateFactory, componentsStateFactory,
        usersSourceFactory, router, autocompleteRequestHandler, uiStateFactory);
  }
}
