/*
 * Injection factory that pairs an account provider with stored preferences and crash info in a new
 * CurrentUserPrerequisite on each request. The arguments reach the prerequisite in the order the
 * factory declares them: account provider, preferences, crash info. get() resolves them from
 * providers, and the static method takes them directly.
 */
package com.zendesk.android.api.prerequisite;

import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.android.util.CrashInfo;
import com.zendesk.api2.provider.AccountProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the current user Prerequisite (CurrentUserPrerequisite) from the AccountProvider, stored
 * preferences and CrashInfo.
 */
public final class PrerequisiteModule_CurrentUserPrerequisite$app_playStoreReleaseFactory implements Factory<Prerequisite> {
  private final PrerequisiteModule module;

  /**
   * The providers are kept unresolved, so the account provider, preferences and crash info are
   * first requested by get().
   */
  private final Provider<AccountProvider> accountProvider;

  private final Provider<PreferencesProxy> preferencesProvider;

  private final Provider<CrashInfo> crashInfoProvider;

  public PrerequisiteModule_CurrentUserPrerequisite$app_playStoreReleaseFactory(
      PrerequisiteModule module,
      Provider<AccountProvider> accountProvider,
      Provider<PreferencesProxy> preferencesProvider,
      Provider<CrashInfo> crashInfoProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
    this.preferencesProvider = preferencesProvider;
    this.crashInfoProvider = crashInfoProvider;
  }

  @Override
  public Prerequisite get() {
    // All three providers are read on each get(), in argument order.
    return Preconditions.checkNotNull(
        new CurrentUserPrerequisite(accountProvider.get(), preferencesProvider.get(), crashInfoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, keeping the three providers unresolved.
   */
  public static PrerequisiteModule_CurrentUserPrerequisite$app_playStoreReleaseFactory create(
      PrerequisiteModule module,
      Provider<AccountProvider> accountProvider,
      Provider<PreferencesProxy> preferencesProvider,
      Provider<CrashInfo> crashInfoProvider) {
    return new PrerequisiteModule_CurrentUserPrerequisite$app_playStoreReleaseFactory(
        module, accountProvider, preferencesProvider, crashInfoProvider);
  }

  /**
   * Each call yields a separate CurrentUserPrerequisite. An exception from its constructor
   * propagates, and the null check itself cannot trip because new never returns null.
   */
  public static Prerequisite currentUserPrerequisite$app_playStoreRelease(
      PrerequisiteModule instance,
      AccountProvider accountProvider,
      PreferencesProxy preferencesProxy,
      CrashInfo crashInfo) {
    return Preconditions.checkNotNull(
        new CurrentUserPrerequisite(accountProvider, preferencesProxy, crashInfo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
