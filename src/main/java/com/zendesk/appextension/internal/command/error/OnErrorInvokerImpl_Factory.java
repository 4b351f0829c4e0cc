/*
 * Produces a new OnErrorInvokerImpl, which takes no dependencies, on every get. The factory itself
 * is stateless, so create returns the single holder instance.
 */
package com.zendesk.appextension.internal.command.error;

import dagger.internal.Factory;

public final class OnErrorInvokerImpl_Factory implements Factory<OnErrorInvokerImpl> {
  @Override
  public OnErrorInvokerImpl get() {
    return newInstance();
  }

  public static OnErrorInvokerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnErrorInvokerImpl newInstance() {
    return new OnErrorInvokerImpl();
  }

  private static final class InstanceHolder {
    static final OnErrorInvokerImpl_Factory INSTANCE = new OnErrorInvokerImpl_Factory();
  }
}
