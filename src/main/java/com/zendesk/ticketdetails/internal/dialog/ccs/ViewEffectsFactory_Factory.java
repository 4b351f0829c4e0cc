/*
 * Builds ViewEffectsFactory objects for Dagger; because it has no dependencies, create reuses one
 * lazily held factory, while each get returns a new ViewEffectsFactory.
 */
package com.zendesk.ticketdetails.internal.dialog.ccs;

import dagger.internal.Factory;

public final class ViewEffectsFactory_Factory implements Factory<ViewEffectsFactory> {
  @Override
  public ViewEffectsFactory get() {
    return newInstance();
  }

  public static ViewEffectsFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewEffectsFactory newInstance() {
    return new ViewEffectsFactory();
  }

  private static final class InstanceHolder {
    private static final ViewEffectsFactory_Factory INSTANCE = new ViewEffectsFactory_Factory();
  }
}
