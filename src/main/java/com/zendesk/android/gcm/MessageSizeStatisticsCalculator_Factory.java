/*
 * Supplies MessageSizeStatisticsCalculator objects, which need no dependencies. create always
 * returns one shared factory, but get() and newInstance still build a new calculator on each call.
 */
package com.zendesk.android.gcm;

import dagger.internal.Factory;

public final class MessageSizeStatisticsCalculator_Factory implements Factory<MessageSizeStatisticsCalculator> {
  @Override
  public MessageSizeStatisticsCalculator get() {
    return newInstance();
  }

  public static MessageSizeStatisticsCalculator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageSizeStatisticsCalculator newInstance() {
    return new MessageSizeStatisticsCalculator();
  }

  /**
   * The holder class delays making the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final MessageSizeStatisticsCalculator_Factory INSTANCE = new MessageSizeStatisticsCalculator_Factory();
  }
}
