/*
 * Supplies ContentOverlayStateFactory instances, which need no dependencies. create() returns one
 * shared factory, and get() returns a new object each time.
 */
package com.zendesk.ticketdetails.internal.model.edit;

import dagger.internal.Factory;

public final class ContentOverlayStateFactory_Factory implements Factory<ContentOverlayStateFactory> {
  @Override
  public ContentOverlayStateFactory get() {
    return newInstance();
  }

  public static ContentOverlayStateFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentOverlayStateFactory newInstance() {
    return new ContentOverlayStateFactory();
  }

  /**
   * Holder class makes the shared factory lazily, on first create() call, with class
   * initialization running it only once.
   */
  private static final class InstanceHolder {
    static final ContentOverlayStateFactory_Factory INSTANCE = new ContentOverlayStateFactory_Factory();
  }
}
