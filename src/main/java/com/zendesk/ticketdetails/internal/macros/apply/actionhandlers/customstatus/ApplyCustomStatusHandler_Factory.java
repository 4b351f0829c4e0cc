/*
 * Builds ApplyCustomStatusHandler instances for Dagger from two providers, one for the custom
 * ticket statuses source and one for the option mapper. create stores the providers, each get call
 * reads both and hands the values to newInstance, and newInstance runs the constructor.
 */
package com.zendesk.ticketdetails.internal.macros.apply.actionhandlers.customstatus;

import com.zendesk.ticketdetails.internal.data.providers.CustomTicketStatusesProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApplyCustomStatusHandler_Factory implements Factory<ApplyCustomStatusHandler> {
  private final Provider<CustomTicketStatusesProvider> customTicketStatusesProvider;

  private final Provider<MacroCustomStatusOptionMapper> mapperProvider;

  public ApplyCustomStatusHandler_Factory(
      Provider<CustomTicketStatusesProvider> customTicketStatusesProvider,
      Provider<MacroCustomStatusOptionMapper> mapperProvider) {
    this.customTicketStatusesProvider = customTicketStatusesProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Both providers are read here on every call, not when the factory is built, so their values are
   * only requested when a handler is needed.
   */
  @Override
  public ApplyCustomStatusHandler get() {
    return newInstance(customTicketStatusesProvider.get(), mapperProvider.get());
  }

  public static ApplyCustomStatusHandler_Factory create(
      Provider<CustomTicketStatusesProvider> customTicketStatusesProvider,
      Provider<MacroCustomStatusOptionMapper> mapperProvider) {
    return new ApplyCustomStatusHandler_Factory(customTicketStatusesProvider, mapperProvider);
  }

  public static ApplyCustomStatusHandler newInstance(
      CustomTicketStatusesProvider customTicketStatusesProvider,
      MacroCustomStatusOptionMapper mapper) {
    return new ApplyCustomStatusHandler(customTicketStatusesProvider, mapper);
  }
}
