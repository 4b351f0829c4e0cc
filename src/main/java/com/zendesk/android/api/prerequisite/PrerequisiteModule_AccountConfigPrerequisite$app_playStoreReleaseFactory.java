/*
 * Injection factory that creates a new AccountConfigPrerequisite on every get(). The static method
 * does the same from an account manager the caller already holds, and the object is constructed
 * here directly rather than through a module method.
 */
package com.zendesk.android.api.prerequisite;

import com.zendesk.android.user.ZendeskAccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the account config Prerequisite (AccountConfigPrerequisite) from the
 * ZendeskAccountManager.
 */
public final class PrerequisiteModule_AccountConfigPrerequisite$app_playStoreReleaseFactory implements Factory<Prerequisite> {
  private final PrerequisiteModule module;

  /**
   * Read only inside get() and never in the constructor, so no account manager is obtained until a
   * prerequisite is requested.
   */
  private final Provider<ZendeskAccountManager> accountManagerProvider;

  public PrerequisiteModule_AccountConfigPrerequisite$app_playStoreReleaseFactory(PrerequisiteModule module, Provider<ZendeskAccountManager> accountManagerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public Prerequisite get() {
    // The account manager is read from its provider on each get().
    return Preconditions.checkNotNull(
        new AccountConfigPrerequisite(accountManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static PrerequisiteModule_AccountConfigPrerequisite$app_playStoreReleaseFactory create(PrerequisiteModule module, Provider<ZendeskAccountManager> accountManagerProvider) {
    return new PrerequisiteModule_AccountConfigPrerequisite$app_playStoreReleaseFactory(module, accountManagerProvider);
  }

  /**
   * The null check passes whenever construction succeeds, because a new expression cannot yield
   * null. An exception from the constructor propagates unchanged.
   */
  public static Prerequisite accountConfigPrerequisite$app_playStoreRelease(PrerequisiteModule instance, ZendeskAccountManager zendeskAccountManager) {
    return Preconditions.checkNotNull(new AccountConfigPrerequisite(zendeskAccountManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
