/*
 * Assembles a LoginManager by pulling six dependencies from their providers and passing them to
 * AppModule.providesLoginManager. These are stored login state, ticket editors, preferences, the
 * system notification manager, the prerequisite service and the cache file store. The argument
 * order is the same in the constructor, in create, in get, in the static helper and in the module
 * method, so a new dependency must be added at the same position in each. The resulting
 * LoginManager is one of the inputs the ZendeskClient.Builder factory requests.
 */
package com.zendesk.android.dagger;

import android.app.NotificationManager;

import com.zendesk.android.api.editor.TicketEditors;
import com.zendesk.android.api.prerequisite.PrerequisiteService;
import com.zendesk.android.login.LoginManager;
import com.zendesk.android.storage.CacheFileStore;
import com.zendesk.android.storage.LoggedInStorage;
import com.zendesk.android.storage.PreferencesProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesLoginManagerFactory implements Factory<LoginManager> {
  private final AppModule module;

  private final Provider<LoggedInStorage> loggedInStorageProvider;

  private final Provider<TicketEditors> ticketEditorsProvider;

  private final Provider<PreferencesProxy> preferencesProxyProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<PrerequisiteService> prerequisiteServiceProvider;

  /**
   * This is the CacheFileStore type that AppModule_ProvideCacheFileStoreFactory produces.
   */
  private final Provider<CacheFileStore> cacheFileStoreProvider;

  public AppModule_ProvidesLoginManagerFactory(
      AppModule module,
      Provider<LoggedInStorage> loggedInStorageProvider,
      Provider<TicketEditors> ticketEditorsProvider,
      Provider<PreferencesProxy> preferencesProxyProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PrerequisiteService> prerequisiteServiceProvider,
      Provider<CacheFileStore> cacheFileStoreProvider) {
    // The constructor only stores the providers and calls none of them, so no dependency is
    // created while the graph is being wired.
    this.module = module;
    this.loggedInStorageProvider = loggedInStorageProvider;
    this.ticketEditorsProvider = ticketEditorsProvider;
    this.preferencesProxyProvider = preferencesProxyProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.prerequisiteServiceProvider = prerequisiteServiceProvider;
    this.cacheFileStoreProvider = cacheFileStoreProvider;
  }

  @Override
  public LoginManager get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order on
    // every get. A dependency with side effects on creation is therefore built before the ones
    // listed after it.
    return providesLoginManager(
        module,
        loggedInStorageProvider.get(),
        ticketEditorsProvider.get(),
        preferencesProxyProvider.get(),
        notificationManagerProvider.get(),
        prerequisiteServiceProvider.get(),
        cacheFileStoreProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike factories that share one static instance.
   */
  public static AppModule_ProvidesLoginManagerFactory create(
      AppModule module,
      Provider<LoggedInStorage> loggedInStorageProvider,
      Provider<TicketEditors> ticketEditorsProvider,
      Provider<PreferencesProxy> preferencesProxyProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PrerequisiteService> prerequisiteServiceProvider,
      Provider<CacheFileStore> cacheFileStoreProvider) {
    return new AppModule_ProvidesLoginManagerFactory(
        module,
        loggedInStorageProvider,
        ticketEditorsProvider,
        preferencesProxyProvider,
        notificationManagerProvider,
        prerequisiteServiceProvider,
        cacheFileStoreProvider);
  }

  /**
   * Static, so the module call and its null check can be made directly with ready-made
   * dependencies.
   */
  public static LoginManager providesLoginManager(
      AppModule instance,
      LoggedInStorage loggedInStorage,
      TicketEditors ticketEditors,
      PreferencesProxy preferencesProxy,
      NotificationManager notificationManager,
      PrerequisiteService prerequisiteService,
      CacheFileStore cacheFileStore) {
    // A module that returns null triggers a NullPointerException with the fixed message instead of
    // handing out a missing LoginManager.
    return Preconditions.checkNotNull(
        instance.providesLoginManager(
            loggedInStorage,
            ticketEditors,
            preferencesProxy,
            notificationManager,
            prerequisiteService,
            cacheFileStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
