/*
 * Supplies DraftsMerger instances backed by a DraftsStore, taken from the stored provider each
 * time get() runs.
 */
package com.zendesk.conversationsfactory.internal;

import com.zendesk.conversationsdraft.DraftsStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DraftsMerger_Factory implements Factory<DraftsMerger> {
  private final Provider<DraftsStore> draftsStoreProvider;

  public DraftsMerger_Factory(Provider<DraftsStore> draftsStoreProvider) {
    this.draftsStoreProvider = draftsStoreProvider;
  }

  @Override
  public DraftsMerger get() {
    // Each merger gets whatever store the provider returns at call time; this class holds no store
    // itself.
    return newInstance(draftsStoreProvider.get());
  }

  public static DraftsMerger_Factory create(Provider<DraftsStore> draftsStoreProvider) {
    return new DraftsMerger_Factory(draftsStoreProvider);
  }

  public static DraftsMerger newInstance(DraftsStore draftsStore) {
    return new DraftsMerger(draftsStore);
  }
}
