/*
 * Supplies MimeTypeResolver through one shared, lazily created factory. The resolver needs no
 * dependencies, and each get call constructs a new one.
 */
package com.zendesk.ticketdetails.internal.model.attachements;

import dagger.internal.Factory;

public final class MimeTypeResolver_Factory implements Factory<MimeTypeResolver> {
  @Override
  public MimeTypeResolver get() {
    return newInstance();
  }

  public static MimeTypeResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MimeTypeResolver newInstance() {
    return new MimeTypeResolver();
  }

  private static final class InstanceHolder {
    static final MimeTypeResolver_Factory INSTANCE = new MimeTypeResolver_Factory();
  }
}
