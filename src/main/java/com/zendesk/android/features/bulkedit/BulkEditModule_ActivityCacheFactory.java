/*
 * Dagger factory that hands out the ActivityCache returned by BulkEditModule.activityCache().
 */
package com.zendesk.android.features.bulkedit;

import com.zendesk.android.storage.ActivityCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BulkEditModule_ActivityCacheFactory implements Factory<ActivityCache> {
  private final BulkEditModule module;

  public BulkEditModule_ActivityCacheFactory(BulkEditModule module) {
    this.module = module;
  }

  @Override
  public ActivityCache get() {
    return activityCache(module);
  }

  public static BulkEditModule_ActivityCacheFactory create(BulkEditModule module) {
    return new BulkEditModule_ActivityCacheFactory(module);
  }

  public static ActivityCache activityCache(BulkEditModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so null
    // never reaches dependents. The module is called again on each get().
    return Preconditions.checkNotNullFromProvides(instance.activityCache());
  }
}
