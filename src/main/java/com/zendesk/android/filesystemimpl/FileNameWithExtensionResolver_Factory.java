/*
 * Supplies FileNameWithExtensionResolver, which takes no dependencies. get() builds a new resolver
 * each time, while create() hands out one shared factory.
 */
package com.zendesk.android.filesystemimpl;

import dagger.internal.Factory;

public final class FileNameWithExtensionResolver_Factory implements Factory<FileNameWithExtensionResolver> {
  @Override
  public FileNameWithExtensionResolver get() {
    return newInstance();
  }

  public static FileNameWithExtensionResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileNameWithExtensionResolver newInstance() {
    return new FileNameWithExtensionResolver();
  }

  /**
   * The holder class initialises the shared factory lazily and thread-safely the first time
   * create() runs, relying on JVM class-initialisation rules.
   */
  private static final class InstanceHolder {
    static final FileNameWithExtensionResolver_Factory INSTANCE = new FileNameWithExtensionResolver_Factory();
  }
}
