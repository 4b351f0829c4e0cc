/*
 * Exposes MergeRecentsModule.view as a Factory with no dependencies. Each get calls the module
 * anew and throws if it returns null.
 */
package com.zendesk.android.features.quickmerge.recents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MergeRecentsModule_ViewFactory implements Factory<MergeRecentsView> {
  private final MergeRecentsModule module;

  public MergeRecentsModule_ViewFactory(MergeRecentsModule module) {
    this.module = module;
  }

  @Override
  public MergeRecentsView get() {
    return view(module);
  }

  public static MergeRecentsModule_ViewFactory create(MergeRecentsModule module) {
    return new MergeRecentsModule_ViewFactory(module);
  }

  public static MergeRecentsView view(MergeRecentsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
