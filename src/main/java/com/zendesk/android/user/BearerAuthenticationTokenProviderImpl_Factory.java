/*
 * Dagger factory for BearerAuthenticationTokenProviderImpl, whose only dependency is a CrashInfo.
 * The CrashInfo provider is resolved on each get and passed to newInstance.
 */
package com.zendesk.android.user;

import com.zendesk.android.util.CrashInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BearerAuthenticationTokenProviderImpl_Factory implements Factory<BearerAuthenticationTokenProviderImpl> {
  private final Provider<CrashInfo> crashInfoProvider;

  public BearerAuthenticationTokenProviderImpl_Factory(Provider<CrashInfo> crashInfoProvider) {
    this.crashInfoProvider = crashInfoProvider;
  }

  @Override
  public BearerAuthenticationTokenProviderImpl get() {
    // Every call builds a new BearerAuthenticationTokenProviderImpl. The factory keeps no instance
    // of its own between calls.
    return newInstance(crashInfoProvider.get());
  }

  public static BearerAuthenticationTokenProviderImpl_Factory create(
      Provider<CrashInfo> crashInfoProvider) {
    return new BearerAuthenticationTokenProviderImpl_Factory(crashInfoProvider);
  }

  public static BearerAuthenticationTokenProviderImpl newInstance(CrashInfo crashInfo) {
    return new BearerAuthenticationTokenProviderImpl(crashInfo);
  }
}
