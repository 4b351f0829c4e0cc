/*
 * Supplies AttachmentDownloaderStateFactory instances, which need no dependencies, so create() can
 * hand every caller one shared factory object.
 */
package com.zendesk.ticketdetails.internal.model.edit;

import dagger.internal.Factory;

public final class AttachmentDownloaderStateFactory_Factory implements Factory<AttachmentDownloaderStateFactory> {
  @Override
  public AttachmentDownloaderStateFactory get() {
    return newInstance();
  }

  public static AttachmentDownloaderStateFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentDownloaderStateFactory newInstance() {
    return new AttachmentDownloaderStateFactory();
  }

  /**
   * Lazy holder: the shared instance is created on first access through create(), and JVM class
   * initialization ensures it is built only once.
   */
  private static final class InstanceHolder {
    static final AttachmentDownloaderStateFactory_Factory INSTANCE = new AttachmentDownloaderStateFactory_Factory();
  }
}
