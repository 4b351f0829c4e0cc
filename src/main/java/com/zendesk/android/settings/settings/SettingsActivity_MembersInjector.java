/*
 * Fills the injected fields of a SettingsActivity from thirteen Dagger providers. The constructor
 * or the create method captures the providers once. Each injectMembers call then asks every
 * provider for a value and assigns it through a matching static inject method, one field at a time
 * in a fixed order. No value is cached here: every injectMembers call invokes get on each provider
 * again, so whether two activities share an instance depends on how those providers are bound. The
 * static inject methods can also be called directly to set a single field.
 */
package com.zendesk.android.settings.settings;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.analytics.Analytics;
import com.zendesk.android.api.prerequisite.PrerequisiteManager;
import com.zendesk.android.login.LoginManager;
import com.zendesk.android.smooch.SmoochWrapper;
import com.zendesk.android.storage.LoggedInStorage;
import com.zendesk.android.ticketdetails.launcher.RedesignedTicketUiAvailabilityResolver;
import com.zendesk.android.util.CrashInfo;
import com.zendesk.base.buildversion.BuildVersionName;
import com.zendesk.base.coroutines.UserSessionScopeProvider;
import com.zendesk.repository.SupportRepositoryProvider;
import com.zendesk.ticketdetails.settings.TicketSettingsRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * Each field holds a provider rather than a value, so no dependency is resolved until
   * injectMembers runs.
   */
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<LoggedInStorage> loggedInStorageProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The presenter is fetched fourth in injectMembers, after loginManager, loggedInStorage and
   * analytics have already been assigned.
   */
  private final Provider<SettingsPresenter> presenterProvider;

  private final Provider<PrerequisiteManager> prerequisiteManagerProvider;

  private final Provider<SmoochWrapper> smoochWrapperProvider;

  private final Provider<TicketSettingsRepository> ticketSettingsRepositoryProvider;

  private final Provider<RedesignedTicketUiAvailabilityResolver> redesignedTicketUiAvailabilityResolverProvider;

  private final Provider<CrashInfo> crashInfoProvider;

  private final Provider<SettingsAnalytics> settingsAnalyticsProvider;

  private final Provider<SupportRepositoryProvider> supportRepositoryProvider;

  private final Provider<UserSessionScopeProvider> userSessionScopeProvider;

  /**
   * A plain String provider; the BuildVersionName qualifier on injectBuildVersionName is what
   * separates this binding from any other String.
   */
  private final Provider<String> buildVersionNameProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector resolves no
   * dependencies.
   */
  public SettingsActivity_MembersInjector(Provider<LoginManager> loginManagerProvider,
      Provider<LoggedInStorage> loggedInStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<SettingsPresenter> presenterProvider,
      Provider<PrerequisiteManager> prerequisiteManagerProvider,
      Provider<SmoochWrapper> smoochWrapperProvider,
      Provider<TicketSettingsRepository> ticketSettingsRepositoryProvider,
      Provider<RedesignedTicketUiAvailabilityResolver> redesignedTicketUiAvailabilityResolverProvider,
      Provider<CrashInfo> crashInfoProvider,
      Provider<SettingsAnalytics> settingsAnalyticsProvider,
      Provider<SupportRepositoryProvider> supportRepositoryProvider,
      Provider<UserSessionScopeProvider> userSessionScopeProvider,
      Provider<String> buildVersionNameProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.loggedInStorageProvider = loggedInStorageProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.prerequisiteManagerProvider = prerequisiteManagerProvider;
    this.smoochWrapperProvider = smoochWrapperProvider;
    this.ticketSettingsRepositoryProvider = ticketSettingsRepositoryProvider;
    this.redesignedTicketUiAvailabilityResolverProvider = redesignedTicketUiAvailabilityResolverProvider;
    this.crashInfoProvider = crashInfoProvider;
    this.settingsAnalyticsProvider = settingsAnalyticsProvider;
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.userSessionScopeProvider = userSessionScopeProvider;
    this.buildVersionNameProvider = buildVersionNameProvider;
  }

  /**
   * Static equivalent of the constructor, taking the thirteen providers in the same order.
   */
  public static MembersInjector<SettingsActivity> create(
      Provider<LoginManager> loginManagerProvider,
      Provider<LoggedInStorage> loggedInStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<SettingsPresenter> presenterProvider,
      Provider<PrerequisiteManager> prerequisiteManagerProvider,
      Provider<SmoochWrapper> smoochWrapperProvider,
      Provider<TicketSettingsRepository> ticketSettingsRepositoryProvider,
      Provider<RedesignedTicketUiAvailabilityResolver> redesignedTicketUiAvailabilityResolverProvider,
      Provider<CrashInfo> crashInfoProvider,
      Provider<SettingsAnalytics> settingsAnalyticsProvider,
      Provider<SupportRepositoryProvider> supportRepositoryProvider,
      Provider<UserSessionScopeProvider> userSessionScopeProvider,
      Provider<String> buildVersionNameProvider) {
    return new SettingsActivity_MembersInjector(loginManagerProvider, loggedInStorageProvider, analyticsProvider, presenterProvider, prerequisiteManagerProvider, smoochWrapperProvider, ticketSettingsRepositoryProvider, redesignedTicketUiAvailabilityResolverProvider, crashInfoProvider, settingsAnalyticsProvider, supportRepositoryProvider, userSessionScopeProvider, buildVersionNameProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Each get runs just before its assignment; if one provider throws, the fields before it are
    // already set and the fields after it stay untouched.
    injectLoginManager(instance, loginManagerProvider.get());
    injectLoggedInStorage(instance, loggedInStorageProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPrerequisiteManager(instance, prerequisiteManagerProvider.get());
    injectSmoochWrapper(instance, smoochWrapperProvider.get());
    injectTicketSettingsRepository(instance, ticketSettingsRepositoryProvider.get());
    injectRedesignedTicketUiAvailabilityResolver(instance, redesignedTicketUiAvailabilityResolverProvider.get());
    injectCrashInfo(instance, crashInfoProvider.get());
    injectSettingsAnalytics(instance, settingsAnalyticsProvider.get());
    injectSupportRepository(instance, supportRepositoryProvider.get());
    injectUserSessionScopeProvider(instance, userSessionScopeProvider.get());
    injectBuildVersionName(instance, buildVersionNameProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.zendesk.android.settings.settings.SettingsActivity.loginManager")
  public static void injectLoginManager(SettingsActivity instance, LoginManager loginManager) {
    // Direct assignment needs the field to be reachable from this package, so the matching field
    // in SettingsActivity cannot be private.
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.zendesk.android.settings.settings.SettingsActivity.loggedInStorage")
  public static void injectLoggedInStorage(SettingsActivity instance,
      LoggedInStorage loggedInStorage) {
    // Overwrites any value already in the field; calling it twice leaves the last value.
    instance.loggedInStorage = loggedInStorage;
  }

  @InjectedFieldSignature("com.zendesk.android.settings.settings.SettingsActivity.analytics")
  public static void injectAnalytics(SettingsActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.zendesk.android.settings.settings.SettingsActivity.presenter")
  public static void injectPresenter(SettingsActivity instance, SettingsPresenter presenter) {
    // The activity gets its presenter only through this assignment, whichever SettingsPresenter
    // instance the provider returned.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.zendesk.android.settings.settings.SettingsActivity.prerequisiteManager")
  public static void injectPrerequisiteManager(SettingsActivity instance,
      PrerequisiteManager prerequisiteManager) {
    instance.prerequisiteManager = prerequisiteManager;
  }

  @InjectedFieldSignature("com.zendesk.android.settings.settings.SettingsActivity.smoochWrapper")
  public static void injectSmoochWrapper(SettingsActivity instance, SmoochWrapper smoochWrapper) {
    instance.smoochWrapper = smoochWrapper;
  }

  @InjectedFieldSignature("com.zendesk.android.settings.settings.SettingsActivity.ticketSettingsRepository")
  public static void injectTicketSettingsRepository(SettingsActivity instance,
      TicketSettingsRepository ticketSettingsRepository) {
    // Like every inject method here, it assigns the value without a null check.
    instance.ticketSettingsRepository = ticketSettingsRepository;
  }

  @InjectedFieldSignature("com.zendesk.android.settings.settings.SettingsActivity.redesignedTicketUiAvailabilityResolver")
  public static void injectRedesignedTicketUiAvailabilityResolver(SettingsActivity instance,
      RedesignedTicketUiAvailabilityResolver redesignedTicketUiAvailabilityResolver) {
    instance.redesignedTicketUiAvailabilityResolver = redesignedTicketUiAvailabilityResolver;
  }

  @InjectedFieldSignature("com.zendesk.android.settings.settings.SettingsActivity.crashInfo")
  public static void injectCrashInfo(SettingsActivity instance, CrashInfo crashInfo) {
    // The methods run in the same order as injectMembers calls them, but each one can also be
    // called on its own to replace a single dependency.
    instance.crashInfo = crashInfo;
  }

  @InjectedFieldSignature("com.zendesk.android.settings.settings.SettingsActivity.settingsAnalytics")
  public static void injectSettingsAnalytics(SettingsActivity instance,
      SettingsAnalytics settingsAnalytics) {
    instance.settingsAnalytics = settingsAnalytics;
  }

  @InjectedFieldSignature("com.zendesk.android.settings.settings.SettingsActivity.supportRepository")
  public static void injectSupportRepository(SettingsActivity instance,
      SupportRepositoryProvider supportRepository) {
    // The parameter type is SupportRepositoryProvider, so the field receives that object itself
    // and not a repository taken from it.
    instance.supportRepository = supportRepository;
  }

  @InjectedFieldSignature("com.zendesk.android.settings.settings.SettingsActivity.userSessionScopeProvider")
  public static void injectUserSessionScopeProvider(SettingsActivity instance,
      UserSessionScopeProvider userSessionScopeProvider) {
    // Assigned twelfth, after supportRepository and before buildVersionName.
    instance.userSessionScopeProvider = userSessionScopeProvider;
  }

  /**
   * The qualifier must match the one on the String binding, or Dagger cannot choose the build
   * version name among String bindings.
   */
  @BuildVersionName
  @InjectedFieldSignature("com.zendesk.android.settings.settings.SettingsActivity.buildVersionName")
  public static void injectBuildVersionName(SettingsActivity instance,
      String buildVersionName) {
    // The string is stored as given, with no check on its value.
    instance.buildVersionName = buildVersionName;
  }
}
