/*
 * Supplies the product name string from RequestContextCommandInvokerModule.Companion to Dagger,
 * and checkNotNullFromProvides rejects a null result. The factory holds no state, so create
 * returns one shared instance.
 */
package com.zendesk.appextension.internal.command.context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestContextCommandInvokerModule_Companion_ProvideProductNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provideProductName();
  }

  public static RequestContextCommandInvokerModule_Companion_ProvideProductNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideProductName() {
    return Preconditions.checkNotNullFromProvides(RequestContextCommandInvokerModule.Companion.provideProductName());
  }

  /**
   * This is the holder idiom: the JVM initializes INSTANCE once, on the first access from create,
   * without explicit locking.
   */
  private static final class InstanceHolder {
    static final RequestContextCommandInvokerModule_Companion_ProvideProductNameFactory INSTANCE = new RequestContextCommandInvokerModule_Companion_ProvideProductNameFactory();
  }
}
