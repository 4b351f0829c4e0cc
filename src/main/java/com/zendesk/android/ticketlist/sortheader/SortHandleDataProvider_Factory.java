/*
 * Generic factory producing a SortHandleDataProvider for any item type T extending ModelIdentifier
 * and group option S extending GroupOption. It pairs an ItemGrouper of the same T and S with a
 * ResourceProvider, and get() resolves the grouper first, then the resource provider, and builds a
 * new data provider. Each factory instance is tied to one T and S pair through its typed fields.
 */
package com.zendesk.android.ticketlist.sortheader;

import com.zendesk.android.api.tickets.grouping.GroupOption;
import com.zendesk.android.api.tickets.grouping.ItemGrouper;
import com.zendesk.api2.model.ModelIdentifier;
import com.zendesk.compose.utils.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SortHandleDataProvider_Factory<T extends ModelIdentifier, S extends GroupOption> implements Factory<SortHandleDataProvider<T, S>> {
  private final Provider<ItemGrouper<T, S>> grouperProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public SortHandleDataProvider_Factory(Provider<ItemGrouper<T, S>> grouperProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.grouperProvider = grouperProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SortHandleDataProvider<T, S> get() {
    return newInstance(grouperProvider.get(), resourceProvider.get());
  }

  /**
   * T and S are inferred from the grouper provider passed in, so the grouper's type arguments fix
   * those of every data provider this factory returns.
   */
  public static <T extends ModelIdentifier, S extends GroupOption> SortHandleDataProvider_Factory<T, S> create(Provider<ItemGrouper<T, S>> grouperProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new SortHandleDataProvider_Factory<T, S>(grouperProvider, resourceProvider);
  }

  public static <T extends ModelIdentifier, S extends GroupOption> SortHandleDataProvider<T, S> newInstance(
      ItemGrouper<T, S> grouper, ResourceProvider resourceProvider) {
    return new SortHandleDataProvider<T, S>(grouper, resourceProvider);
  }
}
