/*
 * Stateless Dagger factory for AuthSettingsProviderImpl; create returns one shared factory, and
 * every get builds a new instance with no dependencies.
 */
package com.zendesk.android.networking;

import dagger.internal.Factory;

public final class AuthSettingsProviderImpl_Factory implements Factory<AuthSettingsProviderImpl> {
  @Override
  public AuthSettingsProviderImpl get() {
    return newInstance();
  }

  public static AuthSettingsProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthSettingsProviderImpl newInstance() {
    return new AuthSettingsProviderImpl();
  }

  /**
   * The singleton factory is created lazily on first access to the holder, relying on JVM class
   * initialization for thread safety.
   */
  private static final class InstanceHolder {
    static final AuthSettingsProviderImpl_Factory INSTANCE = new AuthSettingsProviderImpl_Factory();
  }
}
