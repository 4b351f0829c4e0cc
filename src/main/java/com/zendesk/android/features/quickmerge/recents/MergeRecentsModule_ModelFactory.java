/*
 * Turns MergeRecentsModule.model into a Factory. It gets analytics, a TicketProvider and a ticket
 * DataSource from three providers and checks that the module's result is not null. Each get
 * creates a new model unless the caller caches it.
 */
package com.zendesk.android.features.quickmerge.recents;

import com.zendesk.analytics.Analytics;
import com.zendesk.android.datasource.DataSource;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.provider.TicketProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MergeRecentsModule_ModelFactory implements Factory<MergeRecentsModel> {
  private final MergeRecentsModule module;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TicketProvider> providerProvider;

  /**
   * Supplies the DataSource typed over Ticket and Long that the module method takes as its third
   * argument.
   */
  private final Provider<DataSource<Ticket, Long>> dataSourceProvider;

  public MergeRecentsModule_ModelFactory(MergeRecentsModule module,
      Provider<Analytics> analyticsProvider, Provider<TicketProvider> providerProvider,
      Provider<DataSource<Ticket, Long>> dataSourceProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.providerProvider = providerProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MergeRecentsModel get() {
    // Arguments are fetched in declaration order: analytics, ticket provider, data source. Any of
    // them may trigger its own dependency chain first.
    return model(module, analyticsProvider.get(), providerProvider.get(), dataSourceProvider.get());
  }

  public static MergeRecentsModule_ModelFactory create(MergeRecentsModule module,
      Provider<Analytics> analyticsProvider, Provider<TicketProvider> providerProvider,
      Provider<DataSource<Ticket, Long>> dataSourceProvider) {
    return new MergeRecentsModule_ModelFactory(module, analyticsProvider, providerProvider, dataSourceProvider);
  }

  public static MergeRecentsModel model(MergeRecentsModule instance, Analytics analytics,
      TicketProvider provider, DataSource<Ticket, Long> dataSource) {
    // Throws NullPointerException when the module returns no model, so the presenter factory never
    // receives null.
    return Preconditions.checkNotNullFromProvides(instance.model(analytics, provider, dataSource));
  }
}
