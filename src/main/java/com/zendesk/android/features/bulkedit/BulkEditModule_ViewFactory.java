/*
 * Dagger factory that returns the BulkEditView produced by BulkEditModule.view().
 */
package com.zendesk.android.features.bulkedit;

import com.zendesk.android.features.bulkedit.view.BulkEditView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BulkEditModule_ViewFactory implements Factory<BulkEditView> {
  private final BulkEditModule module;

  public BulkEditModule_ViewFactory(BulkEditModule module) {
    this.module = module;
  }

  @Override
  public BulkEditView get() {
    return view(module);
  }

  public static BulkEditModule_ViewFactory create(BulkEditModule module) {
    return new BulkEditModule_ViewFactory(module);
  }

  public static BulkEditView view(BulkEditModule instance) {
    // A null view from the module throws NullPointerException here, and each get() calls the
    // module again.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
