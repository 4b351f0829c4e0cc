/*
 * Dagger factory that returns a new AttachmentDownloadStateFactory on each get(); with no
 * dependencies, create() hands out one lazily built shared factory.
 */
package com.zendesk.sideconversations.internal.details.state;

import dagger.internal.Factory;

public final class AttachmentDownloadStateFactory_Factory implements Factory<AttachmentDownloadStateFactory> {
  @Override
  public AttachmentDownloadStateFactory get() {
    return newInstance();
  }

  public static AttachmentDownloadStateFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentDownloadStateFactory newInstance() {
    return new AttachmentDownloadStateFactory();
  }

  /**
   * The holder idiom defers building INSTANCE until create() is first called; class initialization
   * then runs only once.
   */
  private static final class InstanceHolder {
    static final AttachmentDownloadStateFactory_Factory INSTANCE = new AttachmentDownloadStateFactory_Factory();
  }
}
