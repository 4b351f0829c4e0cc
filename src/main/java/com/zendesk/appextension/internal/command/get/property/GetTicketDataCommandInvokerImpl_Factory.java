/*
 * Supplies GetTicketDataCommandInvokerImpl instances to Dagger by pulling an
 * AppExtensionTicketProvider from the injected Provider and handing it to the invoker's
 * constructor.
 */
package com.zendesk.appextension.internal.command.get.property;

import com.zendesk.appextension.provider.AppExtensionTicketProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTicketDataCommandInvokerImpl_Factory implements Factory<GetTicketDataCommandInvokerImpl> {
  private final Provider<AppExtensionTicketProvider> appExtensionTicketProvider;

  public GetTicketDataCommandInvokerImpl_Factory(
      Provider<AppExtensionTicketProvider> appExtensionTicketProvider) {
    this.appExtensionTicketProvider = appExtensionTicketProvider;
  }

  @Override
  public GetTicketDataCommandInvokerImpl get() {
    // The ticket provider is fetched on every get(), so two calls give two distinct invokers that
    // may or may not share a single ticket provider.
    return newInstance(appExtensionTicketProvider.get());
  }

  public static GetTicketDataCommandInvokerImpl_Factory create(
      Provider<AppExtensionTicketProvider> appExtensionTicketProvider) {
    return new GetTicketDataCommandInvokerImpl_Factory(appExtensionTicketProvider);
  }

  public static GetTicketDataCommandInvokerImpl newInstance(
      AppExtensionTicketProvider appExtensionTicketProvider) {
    return new GetTicketDataCommandInvokerImpl(appExtensionTicketProvider);
  }
}
