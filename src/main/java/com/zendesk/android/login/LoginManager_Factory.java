/*
 * Builds LoginManager objects for Dagger from fourteen dependencies, each supplied through its own
 * Provider. create() wraps the providers in a factory. Each get() call then asks every provider
 * for one value, in a fixed parameter order, and passes them to newInstance, which calls the
 * LoginManager constructor. The factory keeps no LoginManager of its own, so get() yields a new
 * object each time unless a caller caches it.
 */
package com.zendesk.android.login;

import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.api.editor.TicketEditors;
import com.zendesk.android.api.prerequisite.PrerequisiteService;
import com.zendesk.android.eapbanner.AnnouncementBannerStore;
import com.zendesk.android.notifications.NotificationStore;
import com.zendesk.android.notifications.banner.NotificationsPermissionBannerStore;
import com.zendesk.android.overmind.Overmind;
import com.zendesk.android.smooch.SmoochWrapper;
import com.zendesk.android.storage.LoggedInStorage;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.android.util.CrashInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory, so a component can use it wherever a Provider of LoginManager is
 * needed.
 */
public final class LoginManager_Factory implements Factory<LoginManager> {
  /**
   * Providers are stored rather than resolved, so constructing the factory never builds any
   * dependency. Resolution waits until get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<ZendeskScarlett> zendeskScarlettProvider;

  private final Provider<LoggedInStorage> loggedInStorageProvider;

  private final Provider<TicketEditors> ticketEditorsProvider;

  private final Provider<PreferencesProxy> preferencesProxyProvider;

  /**
   * Context and NotificationManager are Android framework types, but they arrive as providers like
   * the rest, so the binding graph decides which instance is supplied.
   */
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<PrerequisiteService> prerequisiteServiceProvider;

  private final Provider<CrashInfo> crashInfoProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<SmoochWrapper> smoochWrapperProvider;

  private final Provider<Overmind> overmindProvider;

  private final Provider<NotificationStore> notificationStoreProvider;

  private final Provider<NotificationsPermissionBannerStore> notificationsPermissionBannerStoreProvider;

  private final Provider<AnnouncementBannerStore> announcementBannerStoreProvider;

  /**
   * The parameter order here is mirrored in create(), get() and newInstance(). All fourteen types
   * differ, so a position mismatch fails to compile instead of passing the wrong object.
   */
  public LoginManager_Factory(Provider<Context> contextProvider,
      Provider<ZendeskScarlett> zendeskScarlettProvider,
      Provider<LoggedInStorage> loggedInStorageProvider,
      Provider<TicketEditors> ticketEditorsProvider,
      Provider<PreferencesProxy> preferencesProxyProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PrerequisiteService> prerequisiteServiceProvider,
      Provider<CrashInfo> crashInfoProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<SmoochWrapper> smoochWrapperProvider, Provider<Overmind> overmindProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<NotificationsPermissionBannerStore> notificationsPermissionBannerStoreProvider,
      Provider<AnnouncementBannerStore> announcementBannerStoreProvider) {
    // There are no null checks here: a null provider is stored as is and only fails with a
    // NullPointerException when get() dereferences it.
    this.contextProvider = contextProvider;
    this.zendeskScarlettProvider = zendeskScarlettProvider;
    this.loggedInStorageProvider = loggedInStorageProvider;
    this.ticketEditorsProvider = ticketEditorsProvider;
    this.preferencesProxyProvider = preferencesProxyProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.prerequisiteServiceProvider = prerequisiteServiceProvider;
    this.crashInfoProvider = crashInfoProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.smoochWrapperProvider = smoochWrapperProvider;
    this.overmindProvider = overmindProvider;
    this.notificationStoreProvider = notificationStoreProvider;
    this.notificationsPermissionBannerStoreProvider = notificationsPermissionBannerStoreProvider;
    this.announcementBannerStoreProvider = announcementBannerStoreProvider;
  }

  @Override
  public LoginManager get() {
    // Java evaluates arguments left to right, so the providers are queried in argument order, and
    // a dependency whose creation has side effects runs before the ones after it. If one get()
    // throws, no LoginManager is built and the values already obtained go unused.
    return newInstance(contextProvider.get(), zendeskScarlettProvider.get(), loggedInStorageProvider.get(), ticketEditorsProvider.get(), preferencesProxyProvider.get(), notificationManagerProvider.get(), prerequisiteServiceProvider.get(), crashInfoProvider.get(), firebaseRemoteConfigProvider.get(), smoochWrapperProvider.get(), overmindProvider.get(), notificationStoreProvider.get(), notificationsPermissionBannerStoreProvider.get(), announcementBannerStoreProvider.get());
  }

  /**
   * Static counterpart of the constructor. Unlike the dependency-free factory for
   * AccountSubdomainProviderImpl, it returns a new factory on each call rather than a shared one.
   */
  public static LoginManager_Factory create(Provider<Context> contextProvider,
      Provider<ZendeskScarlett> zendeskScarlettProvider,
      Provider<LoggedInStorage> loggedInStorageProvider,
      Provider<TicketEditors> ticketEditorsProvider,
      Provider<PreferencesProxy> preferencesProxyProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PrerequisiteService> prerequisiteServiceProvider,
      Provider<CrashInfo> crashInfoProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<SmoochWrapper> smoochWrapperProvider, Provider<Overmind> overmindProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<NotificationsPermissionBannerStore> notificationsPermissionBannerStoreProvider,
      Provider<AnnouncementBannerStore> announcementBannerStoreProvider) {
    return new LoginManager_Factory(contextProvider, zendeskScarlettProvider, loggedInStorageProvider, ticketEditorsProvider, preferencesProxyProvider, notificationManagerProvider, prerequisiteServiceProvider, crashInfoProvider, firebaseRemoteConfigProvider, smoochWrapperProvider, overmindProvider, notificationStoreProvider, notificationsPermissionBannerStoreProvider, announcementBannerStoreProvider);
  }

  /**
   * Builds a LoginManager straight from ready values, without providers, for callers that already
   * hold the dependencies. It adds nothing beyond the constructor call.
   */
  public static LoginManager newInstance(Context context, ZendeskScarlett zendeskScarlett,
      LoggedInStorage loggedInStorage, TicketEditors ticketEditors,
      PreferencesProxy preferencesProxy, NotificationManager notificationManager,
      PrerequisiteService prerequisiteService, CrashInfo crashInfo,
      FirebaseRemoteConfig firebaseRemoteConfig, SmoochWrapper smoochWrapper, Overmind overmind,
      NotificationStore notificationStore,
      NotificationsPermissionBannerStore notificationsPermissionBannerStore,
      AnnouncementBannerStore announcementBannerStore) {
    return new LoginManager(context, zendeskScarlett, loggedInStorage, ticketEditors, preferencesProxy, notificationManager, prerequisiteService, crashInfo, firebaseRemoteConfig, smoochWrapper, overmind, notificationStore, notificationsPermissionBannerStore, announcementBannerStore);
  }
}
