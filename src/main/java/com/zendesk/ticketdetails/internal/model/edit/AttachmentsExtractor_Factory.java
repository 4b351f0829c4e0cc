/*
 * Supplies AttachmentsExtractor instances, which take no dependencies, through one shared factory
 * object.
 */
package com.zendesk.ticketdetails.internal.model.edit;

import dagger.internal.Factory;

public final class AttachmentsExtractor_Factory implements Factory<AttachmentsExtractor> {
  @Override
  public AttachmentsExtractor get() {
    // Even though create() returns a shared factory, each get() returns a newly constructed
    // AttachmentsExtractor.
    return newInstance();
  }

  public static AttachmentsExtractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentsExtractor newInstance() {
    return new AttachmentsExtractor();
  }

  private static final class InstanceHolder {
    static final AttachmentsExtractor_Factory INSTANCE = new AttachmentsExtractor_Factory();
  }
}
