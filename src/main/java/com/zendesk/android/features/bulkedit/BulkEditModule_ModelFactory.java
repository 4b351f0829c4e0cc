/*
 * Dagger factory for BulkEditModel. It holds the BulkEditModule and one provider per dependency,
 * and get() resolves all six dependencies and passes them to BulkEditModule.model(). The model is
 * built from the activity cache, the ticket fields and custom status caches, the ticket API
 * provider, the background job manager and analytics. Every get() resolves each provider again and
 * asks the module for a new model, so any reuse depends on how the providers and the module are
 * bound.
 */
package com.zendesk.android.features.bulkedit;

import com.zendesk.analytics.Analytics;
import com.zendesk.android.api.prerequisite.cache.CustomTicketStatusesCache;
import com.zendesk.android.api.prerequisite.cache.TicketFieldsCache;
import com.zendesk.android.features.jobstatus.TicketBackgroundJobManager;
import com.zendesk.android.storage.ActivityCache;
import com.zendesk.api2.provider.TicketProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BulkEditModule_ModelFactory implements Factory<BulkEditModel> {
  private final BulkEditModule module;

  private final Provider<ActivityCache> cacheProvider;

  private final Provider<TicketFieldsCache> ticketFieldsCacheProvider;

  private final Provider<CustomTicketStatusesCache> customTicketStatusesCacheProvider;

  /**
   * Named without the Provider suffix, unlike the other fields, but it is still a Provider that
   * get() resolves.
   */
  private final Provider<TicketProvider> ticketProvider;

  private final Provider<TicketBackgroundJobManager> ticketBackgroundJobManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public BulkEditModule_ModelFactory(BulkEditModule module,
      Provider<ActivityCache> cacheProvider,
      Provider<TicketFieldsCache> ticketFieldsCacheProvider,
      Provider<CustomTicketStatusesCache> customTicketStatusesCacheProvider,
      Provider<TicketProvider> ticketProvider,
      Provider<TicketBackgroundJobManager> ticketBackgroundJobManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.ticketFieldsCacheProvider = ticketFieldsCacheProvider;
    this.customTicketStatusesCacheProvider = customTicketStatusesCacheProvider;
    this.ticketProvider = ticketProvider;
    this.ticketBackgroundJobManagerProvider = ticketBackgroundJobManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BulkEditModel get() {
    // Arguments are passed in model()'s parameter order; any reordering must match both model()
    // and BulkEditModule.model().
    return model(module, cacheProvider.get(), ticketFieldsCacheProvider.get(), customTicketStatusesCacheProvider.get(), ticketProvider.get(), ticketBackgroundJobManagerProvider.get(), analyticsProvider.get());
  }

  public static BulkEditModule_ModelFactory create(BulkEditModule module,
      Provider<ActivityCache> cacheProvider,
      Provider<TicketFieldsCache> ticketFieldsCacheProvider,
      Provider<CustomTicketStatusesCache> customTicketStatusesCacheProvider,
      Provider<TicketProvider> ticketProvider,
      Provider<TicketBackgroundJobManager> ticketBackgroundJobManagerProvider,
      Provider<Analytics> analyticsProvider) {
    // create() only stores the providers; nothing is resolved until get().
    return new BulkEditModule_ModelFactory(module, cacheProvider, ticketFieldsCacheProvider, customTicketStatusesCacheProvider, ticketProvider, ticketBackgroundJobManagerProvider, analyticsProvider);
  }

  public static BulkEditModel model(BulkEditModule instance, ActivityCache cache,
      TicketFieldsCache ticketFieldsCache,
      CustomTicketStatusesCache customTicketStatusesCache, TicketProvider ticketProvider,
      TicketBackgroundJobManager ticketBackgroundJobManager, Analytics analytics) {
    // A null from the module raises NullPointerException here, instead of reaching anything
    // injected with the model.
    return Preconditions.checkNotNullFromProvides(instance.model(cache, ticketFieldsCache, customTicketStatusesCache, ticketProvider, ticketBackgroundJobManager, analytics));
  }
}
