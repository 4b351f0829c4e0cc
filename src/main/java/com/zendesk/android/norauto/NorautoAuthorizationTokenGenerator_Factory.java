/*
 * Supplies NorautoAuthorizationTokenGenerator instances to Dagger; the generator needs no
 * dependencies, so one shared factory object serves all callers, and each get call builds a fresh
 * generator.
 */
package com.zendesk.android.norauto;

import dagger.internal.Factory;

public final class NorautoAuthorizationTokenGenerator_Factory implements Factory<NorautoAuthorizationTokenGenerator> {
  @Override
  public NorautoAuthorizationTokenGenerator get() {
    return newInstance();
  }

  public static NorautoAuthorizationTokenGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NorautoAuthorizationTokenGenerator newInstance() {
    return new NorautoAuthorizationTokenGenerator();
  }

  /**
   * The holder is initialised only when create first touches INSTANCE, so the shared factory is
   * built lazily and once.
   */
  private static final class InstanceHolder {
    static final NorautoAuthorizationTokenGenerator_Factory INSTANCE = new NorautoAuthorizationTokenGenerator_Factory();
  }
}
