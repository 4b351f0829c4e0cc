/*
 * A Dagger factory for OAuthTokenProviderImpl that resolves its single CrashInfo dependency
 * through a provider each time get is called.
 */
package com.zendesk.android.user;

import com.zendesk.android.util.CrashInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OAuthTokenProviderImpl_Factory implements Factory<OAuthTokenProviderImpl> {
  private final Provider<CrashInfo> crashInfoProvider;

  public OAuthTokenProviderImpl_Factory(Provider<CrashInfo> crashInfoProvider) {
    this.crashInfoProvider = crashInfoProvider;
  }

  @Override
  public OAuthTokenProviderImpl get() {
    // No caching happens at this level, so each get call constructs a fresh OAuthTokenProviderImpl
    // around whatever crashInfoProvider supplies.
    return newInstance(crashInfoProvider.get());
  }

  public static OAuthTokenProviderImpl_Factory create(Provider<CrashInfo> crashInfoProvider) {
    return new OAuthTokenProviderImpl_Factory(crashInfoProvider);
  }

  public static OAuthTokenProviderImpl newInstance(CrashInfo crashInfo) {
    return new OAuthTokenProviderImpl(crashInfo);
  }
}
