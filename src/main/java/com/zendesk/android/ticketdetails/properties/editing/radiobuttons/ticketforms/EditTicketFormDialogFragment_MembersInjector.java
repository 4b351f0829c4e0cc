/*
 * Fills the three injected fields of the ticket form dialog: the form cache, the brand cache and
 * analytics, each from its own Provider. The constructor and create only keep the providers.
 * injectMembers then asks each provider for an instance and passes it to the matching static
 * method, which assigns the package-visible field directly.
 */
package com.zendesk.android.ticketdetails.properties.editing.radiobuttons.ticketforms;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.analytics.Analytics;
import com.zendesk.android.api.prerequisite.cache.BrandsCache;
import com.zendesk.android.api.prerequisite.cache.TicketFormsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditTicketFormDialogFragment_MembersInjector implements MembersInjector<EditTicketFormDialogFragment> {
  /**
   * One provider per injected field, held for the life of the injector and asked again on every
   * injectMembers call.
   */
  private final Provider<TicketFormsCache> ticketFormsCacheProvider;

  private final Provider<BrandsCache> brandsCacheProvider;

  private final Provider<Analytics> analyticsProvider;

  public EditTicketFormDialogFragment_MembersInjector(
      Provider<TicketFormsCache> ticketFormsCacheProvider,
      Provider<BrandsCache> brandsCacheProvider, Provider<Analytics> analyticsProvider) {
    this.ticketFormsCacheProvider = ticketFormsCacheProvider;
    this.brandsCacheProvider = brandsCacheProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<EditTicketFormDialogFragment> create(
      Provider<TicketFormsCache> ticketFormsCacheProvider, Provider<BrandsCache> brandsCacheProvider,
      Provider<Analytics> analyticsProvider) {
    return new EditTicketFormDialogFragment_MembersInjector(ticketFormsCacheProvider, brandsCacheProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(EditTicketFormDialogFragment instance) {
    // Fields are set in declaration order. Each call takes its value from the provider at that
    // moment, so a provider that creates new objects yields new instances on each injection.
    injectTicketFormsCache(instance, ticketFormsCacheProvider.get());
    injectBrandsCache(instance, brandsCacheProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Each static setter writes one field and can be called with any instance, independently of the
   * providers.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.properties.editing.radiobuttons.ticketforms.EditTicketFormDialogFragment.ticketFormsCache")
  public static void injectTicketFormsCache(EditTicketFormDialogFragment instance,
      TicketFormsCache ticketFormsCache) {
    instance.ticketFormsCache = ticketFormsCache;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.properties.editing.radiobuttons.ticketforms.EditTicketFormDialogFragment.brandsCache")
  public static void injectBrandsCache(EditTicketFormDialogFragment instance,
      BrandsCache brandsCache) {
    instance.brandsCache = brandsCache;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.properties.editing.radiobuttons.ticketforms.EditTicketFormDialogFragment.analytics")
  public static void injectAnalytics(EditTicketFormDialogFragment instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }
}
