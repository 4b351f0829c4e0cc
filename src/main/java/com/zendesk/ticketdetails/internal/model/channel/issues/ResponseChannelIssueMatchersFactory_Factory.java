/*
 * Supplies ResponseChannelIssueMatchersFactory objects, whose constructor takes no arguments. One
 * factory instance is shared through create, but get builds a new matchers factory on each call.
 */
package com.zendesk.ticketdetails.internal.model.channel.issues;

import dagger.internal.Factory;

public final class ResponseChannelIssueMatchersFactory_Factory implements Factory<ResponseChannelIssueMatchersFactory> {
  @Override
  public ResponseChannelIssueMatchersFactory get() {
    return newInstance();
  }

  public static ResponseChannelIssueMatchersFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResponseChannelIssueMatchersFactory newInstance() {
    return new ResponseChannelIssueMatchersFactory();
  }

  /**
   * This lazy holder means the shared factory is created when create first touches this class.
   */
  private static final class InstanceHolder {
    static final ResponseChannelIssueMatchersFactory_Factory INSTANCE = new ResponseChannelIssueMatchersFactory_Factory();
  }
}
