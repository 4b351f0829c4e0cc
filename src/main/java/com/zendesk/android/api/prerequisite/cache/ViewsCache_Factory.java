/*
 * Dagger Factory for ViewsCache. create returns the shared factory from the holder class, and
 * every get builds a new ViewsCache.
 */
package com.zendesk.android.api.prerequisite.cache;

import dagger.internal.Factory;

public final class ViewsCache_Factory implements Factory<ViewsCache> {
  @Override
  public ViewsCache get() {
    return newInstance();
  }

  public static ViewsCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewsCache newInstance() {
    return new ViewsCache();
  }

  private static final class InstanceHolder {
    static final ViewsCache_Factory INSTANCE = new ViewsCache_Factory();
  }
}
