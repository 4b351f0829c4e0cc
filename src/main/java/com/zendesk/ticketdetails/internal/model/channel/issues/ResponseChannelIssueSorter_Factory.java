/*
 * Supplies ResponseChannelIssueSorter objects with no dependencies. create reuses a single
 * factory, while get makes a new sorter on every call.
 */
package com.zendesk.ticketdetails.internal.model.channel.issues;

import dagger.internal.Factory;

public final class ResponseChannelIssueSorter_Factory implements Factory<ResponseChannelIssueSorter> {
  @Override
  public ResponseChannelIssueSorter get() {
    return newInstance();
  }

  public static ResponseChannelIssueSorter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResponseChannelIssueSorter newInstance() {
    return new ResponseChannelIssueSorter();
  }

  /**
   * The shared factory is built once, on the first create call, by JVM class initialisation.
   */
  private static final class InstanceHolder {
    static final ResponseChannelIssueSorter_Factory INSTANCE = new ResponseChannelIssueSorter_Factory();
  }
}
