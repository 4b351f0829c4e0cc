/*
 * Supplies CcsInternalStateFactory objects to Dagger, each constructed with the CcsProvider that
 * the stored provider yields when get runs.
 */
package com.zendesk.ticketdetails.internal.dialog.ccs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CcsInternalStateFactory_Factory implements Factory<CcsInternalStateFactory> {
  private final Provider<CcsProvider> ccsProvider;

  public CcsInternalStateFactory_Factory(Provider<CcsProvider> ccsProvider) {
    this.ccsProvider = ccsProvider;
  }

  @Override
  public CcsInternalStateFactory get() {
    return newInstance(ccsProvider.get());
  }

  public static CcsInternalStateFactory_Factory create(Provider<CcsProvider> ccsProvider) {
    return new CcsInternalStateFactory_Factory(ccsProvider);
  }

  /**
   * Used by get, and callable directly with a ready CcsProvider to skip the provider lookup.
   */
  public static CcsInternalStateFactory newInstance(CcsProvider ccsProvider) {
    return new CcsInternalStateFactory(ccsProvider);
  }
}
