/*
 * Supplies SideConversationListItemsFactory instances for Dagger. get() asks the held provider for
 * a TimestampFormatter and passes it to newInstance, which calls the constructor.
 */
package com.zendesk.sideconversations.internal.sideconversationlist.state;

import com.zendesk.android.datetimeformatter.timestampformatter.TimestampFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SideConversationListItemsFactory_Factory implements Factory<SideConversationListItemsFactory> {
  private final Provider<TimestampFormatter> timestampFormatterProvider;

  /**
   * The provider is stored rather than resolved here, so the formatter is fetched lazily, once per
   * get() call, and not when this factory is built.
   */
  public SideConversationListItemsFactory_Factory(
      Provider<TimestampFormatter> timestampFormatterProvider) {
    this.timestampFormatterProvider = timestampFormatterProvider;
  }

  @Override
  public SideConversationListItemsFactory get() {
    return newInstance(timestampFormatterProvider.get());
  }

  public static SideConversationListItemsFactory_Factory create(
      Provider<TimestampFormatter> timestampFormatterProvider) {
    return new SideConversationListItemsFactory_Factory(timestampFormatterProvider);
  }

  public static SideConversationListItemsFactory newInstance(
      TimestampFormatter timestampFormatter) {
    return new SideConversationListItemsFactory(timestampFormatter);
  }
}
