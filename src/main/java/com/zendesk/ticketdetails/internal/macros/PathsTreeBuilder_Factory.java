/*
 * Supplies PathsTreeBuilder, which takes no dependencies, so get returns a new instance each time
 * while create hands out one shared, stateless factory from a lazily initialised holder.
 */
package com.zendesk.ticketdetails.internal.macros;

import dagger.internal.Factory;

public final class PathsTreeBuilder_Factory implements Factory<PathsTreeBuilder> {
  @Override
  public PathsTreeBuilder get() {
    return newInstance();
  }

  public static PathsTreeBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PathsTreeBuilder newInstance() {
    return new PathsTreeBuilder();
  }

  private static final class InstanceHolder {
    static final PathsTreeBuilder_Factory INSTANCE = new PathsTreeBuilder_Factory();
  }
}
