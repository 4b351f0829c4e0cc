/*
 * Builds FooterStateFactory objects for Dagger from a resource provider and a timestamp formatter,
 * both fetched on each get() and passed to newInstance, which calls the constructor with them.
 */
package com.zendesk.conversationsfactory.internal;

import com.zendesk.android.datetimeformatter.timestampformatter.TimestampFormatter;
import com.zendesk.compose.utils.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FooterStateFactory_Factory implements Factory<FooterStateFactory> {
  /**
   * Despite the name, this field holds a Provider of ResourceProvider rather than a
   * ResourceProvider; get() unwraps it.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<TimestampFormatter> timestampFormatterProvider;

  public FooterStateFactory_Factory(
      Provider<ResourceProvider> resourceProvider,
      Provider<TimestampFormatter> timestampFormatterProvider) {
    this.resourceProvider = resourceProvider;
    this.timestampFormatterProvider = timestampFormatterProvider;
  }

  @Override
  public FooterStateFactory get() {
    return newInstance(resourceProvider.get(), timestampFormatterProvider.get());
  }

  public static FooterStateFactory_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<TimestampFormatter> timestampFormatterProvider) {
    // The order used here, resources then formatter, matches newInstance and the
    // FooterStateFactory constructor call it makes.
    return new FooterStateFactory_Factory(resourceProvider, timestampFormatterProvider);
  }

  public static FooterStateFactory newInstance(
      ResourceProvider resourceProvider, TimestampFormatter timestampFormatter) {
    return new FooterStateFactory(resourceProvider, timestampFormatter);
  }
}
