/*
 * Produces the TalkManager for Dagger by calling TalkModule.talkManager on a module instance held
 * by the factory. The module is stored as is. Its five dependencies stay as providers until get()
 * resolves them: logged-in storage, user provider, talk status provider, preferences proxy and
 * account manager. get() then passes the module and the five values to the static talkManager,
 * which calls the module method and rejects a null result. create and the constructor take the
 * same six arguments in the same order.
 */
package com.zendesk.android.talk;

import com.zendesk.android.storage.LoggedInStorage;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.android.user.ZendeskAccountManager;
import com.zendesk.api2.provider.TalkStatusProvider;
import com.zendesk.api2.provider.UserProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TalkModule_TalkManagerFactory implements Factory<TalkManager> {
  /**
   * This is a live module instance, not a static singleton. talkManager runs on whichever
   * TalkModule this factory was built with.
   */
  private final TalkModule module;

  private final Provider<LoggedInStorage> loggedInStorageProvider;

  private final Provider<UserProvider> userProvider;

  private final Provider<TalkStatusProvider> providerProvider;

  private final Provider<PreferencesProxy> preferencesProvider;

  private final Provider<ZendeskAccountManager> zendeskAccountManagerProvider;

  public TalkModule_TalkManagerFactory(TalkModule module,
      Provider<LoggedInStorage> loggedInStorageProvider, Provider<UserProvider> userProvider,
      Provider<TalkStatusProvider> providerProvider,
      Provider<PreferencesProxy> preferencesProvider,
      Provider<ZendeskAccountManager> zendeskAccountManagerProvider) {
    this.module = module;
    this.loggedInStorageProvider = loggedInStorageProvider;
    this.userProvider = userProvider;
    this.providerProvider = providerProvider;
    this.preferencesProvider = preferencesProvider;
    this.zendeskAccountManagerProvider = zendeskAccountManagerProvider;
  }

  @Override
  public TalkManager get() {
    return talkManager(module, loggedInStorageProvider.get(), userProvider.get(), providerProvider.get(), preferencesProvider.get(), zendeskAccountManagerProvider.get());
  }

  public static TalkModule_TalkManagerFactory create(TalkModule module,
      Provider<LoggedInStorage> loggedInStorageProvider, Provider<UserProvider> userProvider,
      Provider<TalkStatusProvider> providerProvider,
      Provider<PreferencesProxy> preferencesProvider,
      Provider<ZendeskAccountManager> zendeskAccountManagerProvider) {
    return new TalkModule_TalkManagerFactory(module, loggedInStorageProvider, userProvider, providerProvider, preferencesProvider, zendeskAccountManagerProvider);
  }

  public static TalkManager talkManager(TalkModule instance,
      LoggedInStorage loggedInStorage, UserProvider userProvider,
      TalkStatusProvider provider, PreferencesProxy preferences,
      ZendeskAccountManager zendeskAccountManager) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException when the module method
    // returns null. A TalkManager obtained through this factory is therefore never null.
    return Preconditions.checkNotNullFromProvides(instance.talkManager(loggedInStorage, userProvider, provider, preferences, zendeskAccountManager));
  }
}
