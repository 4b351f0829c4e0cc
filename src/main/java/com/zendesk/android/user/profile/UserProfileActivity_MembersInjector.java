/*
 * Fills the injectable fields of a UserProfileActivity from ten Dagger providers. Construction
 * only stores the providers, and nothing is resolved until injectMembers runs. That method calls
 * each provider's get() once and hands the result to a matching static setter. The setters assign
 * package-visible fields directly, so other generated code that already has a dependency can call
 * one alone. Any code reading these fields before injection sees null.
 */
package com.zendesk.android.user.profile;

import dagger.internal.InjectedFieldSignature;
import android.content.ClipboardManager;

import com.zendesk.analytics.Analytics;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.user.property.UserPropertyFactory;
import com.zendesk.android.util.CrashInfo;
import com.zendesk.android.util.IntentLauncher;
import com.zendesk.api2.provider.UserProvider;
import com.zendesk.base.coroutines.CoroutineDispatchers;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UserProfileActivity_MembersInjector implements MembersInjector<UserProfileActivity> {
  /**
   * Each field holds a provider rather than a value, so whether the activity gets a fresh or
   * shared object is decided by the binding behind it, not here.
   */
  private final Provider<UserPropertyFactory> userPropertyFactoryProvider;

  private final Provider<UserProvider> userProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<UserProfileRepository> repositoryProvider;

  private final Provider<EditUserAvailabilityResolver> editUserAvailabilityResolverProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CrashInfo> crashInfoProvider;

  /**
   * Only stores the providers; each is asked for a value later, once per injectMembers call.
   */
  public UserProfileActivity_MembersInjector(
      Provider<UserPropertyFactory> userPropertyFactoryProvider,
      Provider<UserProvider> userProvider, Provider<UserCache> userCacheProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<UserProfileRepository> repositoryProvider,
      Provider<EditUserAvailabilityResolver> editUserAvailabilityResolverProvider,
      Provider<Analytics> analyticsProvider, Provider<CrashInfo> crashInfoProvider) {
    this.userPropertyFactoryProvider = userPropertyFactoryProvider;
    this.userProvider = userProvider;
    this.userCacheProvider = userCacheProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.editUserAvailabilityResolverProvider = editUserAvailabilityResolverProvider;
    this.analyticsProvider = analyticsProvider;
    this.crashInfoProvider = crashInfoProvider;
  }

  /**
   * Static entry point that returns the injector typed as the MembersInjector interface; each call
   * builds a new injector over the same providers.
   */
  public static MembersInjector<UserProfileActivity> create(
      Provider<UserPropertyFactory> userPropertyFactoryProvider,
      Provider<UserProvider> userProvider, Provider<UserCache> userCacheProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<UserProfileRepository> repositoryProvider,
      Provider<EditUserAvailabilityResolver> editUserAvailabilityResolverProvider,
      Provider<Analytics> analyticsProvider, Provider<CrashInfo> crashInfoProvider) {
    return new UserProfileActivity_MembersInjector(userPropertyFactoryProvider, userProvider, userCacheProvider, clipboardManagerProvider, intentLauncherProvider, coroutineDispatchersProvider, repositoryProvider, editUserAvailabilityResolverProvider, analyticsProvider, crashInfoProvider);
  }

  @Override
  public void injectMembers(UserProfileActivity instance) {
    // Assignments run in declaration order, one provider get() per field. If a provider throws,
    // the fields after it stay unset and the exception leaves injectMembers. Calling injectMembers
    // again resolves every provider anew and overwrites the earlier values.
    injectUserPropertyFactory(instance, userPropertyFactoryProvider.get());
    injectUserProvider(instance, userProvider.get());
    injectUserCache(instance, userCacheProvider.get());
    injectClipboardManager(instance, clipboardManagerProvider.get());
    injectIntentLauncher(instance, intentLauncherProvider.get());
    injectCoroutineDispatchers(instance, coroutineDispatchersProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectEditUserAvailabilityResolver(instance, editUserAvailabilityResolverProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectCrashInfo(instance, crashInfoProvider.get());
  }

  /**
   * The annotation names the target field so tooling can tie this setter to
   * UserProfileActivity.userPropertyFactory; the setter is a plain assignment that accepts
   * whatever value it is given.
   */
  @InjectedFieldSignature("com.zendesk.android.user.profile.UserProfileActivity.userPropertyFactory")
  public static void injectUserPropertyFactory(UserProfileActivity instance,
      UserPropertyFactory userPropertyFactory) {
    instance.userPropertyFactory = userPropertyFactory;
  }

  @InjectedFieldSignature("com.zendesk.android.user.profile.UserProfileActivity.userProvider")
  public static void injectUserProvider(UserProfileActivity instance, UserProvider userProvider) {
    instance.userProvider = userProvider;
  }

  @InjectedFieldSignature("com.zendesk.android.user.profile.UserProfileActivity.userCache")
  public static void injectUserCache(UserProfileActivity instance, UserCache userCache) {
    instance.userCache = userCache;
  }

  @InjectedFieldSignature("com.zendesk.android.user.profile.UserProfileActivity.clipboardManager")
  public static void injectClipboardManager(UserProfileActivity instance,
      ClipboardManager clipboardManager) {
    instance.clipboardManager = clipboardManager;
  }

  @InjectedFieldSignature("com.zendesk.android.user.profile.UserProfileActivity.intentLauncher")
  public static void injectIntentLauncher(UserProfileActivity instance,
      IntentLauncher intentLauncher) {
    instance.intentLauncher = intentLauncher;
  }

  @InjectedFieldSignature("com.zendesk.android.user.profile.UserProfileActivity.coroutineDispatchers")
  public static void injectCoroutineDispatchers(UserProfileActivity instance,
      CoroutineDispatchers coroutineDispatchers) {
    instance.coroutineDispatchers = coroutineDispatchers;
  }

  /**
   * The repository passed here is what UserProfileRepository_Factory builds from a UserProvider, a
   * UserFieldsCache, a CrashInfo and an error parser when that factory backs the provider.
   */
  @InjectedFieldSignature("com.zendesk.android.user.profile.UserProfileActivity.repository")
  public static void injectRepository(UserProfileActivity instance,
      UserProfileRepository repository) {
    instance.repository = repository;
  }

  /**
   * Receives a resolver of the kind EditUserAvailabilityResolver_Factory creates with no
   * dependencies.
   */
  @InjectedFieldSignature("com.zendesk.android.user.profile.UserProfileActivity.editUserAvailabilityResolver")
  public static void injectEditUserAvailabilityResolver(UserProfileActivity instance,
      EditUserAvailabilityResolver editUserAvailabilityResolver) {
    instance.editUserAvailabilityResolver = editUserAvailabilityResolver;
  }

  @InjectedFieldSignature("com.zendesk.android.user.profile.UserProfileActivity.analytics")
  public static void injectAnalytics(UserProfileActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Last setter called by injectMembers, so crashInfo is the final field filled during injection.
   */
  @InjectedFieldSignature("com.zendesk.android.user.profile.UserProfileActivity.crashInfo")
  public static void injectCrashInfo(UserProfileActivity instance, CrashInfo crashInfo) {
    instance.crashInfo = crashInfo;
  }
}
