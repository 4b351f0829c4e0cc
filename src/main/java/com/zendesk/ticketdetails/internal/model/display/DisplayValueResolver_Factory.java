/*
 * Supplies DisplayValueResolver instances that combine a ResourceProvider with the
 * DateTimeFormatter from the ticketdetails utils package, not the java.time one. Both providers
 * are stored at construction and resolved only inside get().
 */
package com.zendesk.ticketdetails.internal.model.display;

import com.zendesk.compose.utils.ResourceProvider;
import com.zendesk.ticketdetails.internal.utils.DateTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DisplayValueResolver_Factory implements Factory<DisplayValueResolver> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public DisplayValueResolver_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.resourceProvider = resourceProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public DisplayValueResolver get() {
    // The resource provider is resolved before the date formatter, and each call produces a new
    // DisplayValueResolver rather than reusing an earlier one.
    return newInstance(resourceProvider.get(), dateTimeFormatterProvider.get());
  }

  public static DisplayValueResolver_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new DisplayValueResolver_Factory(resourceProvider, dateTimeFormatterProvider);
  }

  /**
   * Parameter order is resources first, then formatter, matching the DisplayValueResolver
   * constructor. The two types differ, so swapping them would not compile.
   */
  public static DisplayValueResolver newInstance(ResourceProvider resourceProvider,
      DateTimeFormatter dateTimeFormatter) {
    return new DisplayValueResolver(resourceProvider, dateTimeFormatter);
  }
}
