/*
 * Dagger factory for DraftIdleResourceImpl, which needs no arguments. create returns a single
 * factory kept in a lazily loaded holder class, and every get builds a fresh instance.
 */
package com.zendesk.android.drafts;

import dagger.internal.Factory;

public final class DraftIdleResourceImpl_Factory implements Factory<DraftIdleResourceImpl> {
  @Override
  public DraftIdleResourceImpl get() {
    return newInstance();
  }

  public static DraftIdleResourceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DraftIdleResourceImpl newInstance() {
    return new DraftIdleResourceImpl();
  }

  private static final class InstanceHolder {
    static final DraftIdleResourceImpl_Factory INSTANCE = new DraftIdleResourceImpl_Factory();
  }
}
