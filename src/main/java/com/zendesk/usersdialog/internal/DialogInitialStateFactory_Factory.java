/*
 * Supplies DialogInitialStateFactory objects, which need no dependencies; get builds a fresh one
 * on each call, while create always returns the one shared factory.
 */
package com.zendesk.usersdialog.internal;

import dagger.internal.Factory;

public final class DialogInitialStateFactory_Factory implements Factory<DialogInitialStateFactory> {
  @Override
  public DialogInitialStateFactory get() {
    return newInstance();
  }

  public static DialogInitialStateFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DialogInitialStateFactory newInstance() {
    return new DialogInitialStateFactory();
  }

  /**
   * The JVM initializes INSTANCE once, on first access to this holder, without explicit locking.
   */
  private static final class InstanceHolder {
    static final DialogInitialStateFactory_Factory INSTANCE = new DialogInitialStateFactory_Factory();
  }
}
