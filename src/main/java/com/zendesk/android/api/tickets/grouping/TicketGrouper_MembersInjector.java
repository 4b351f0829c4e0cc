/*
 * Sets TicketGrouper's four injected fields from providers. injectMembers asks each provider for a
 * value once per call, in this order: user cache, brands cache, ticket forms cache, resources.
 * Each value goes to a static setter that writes the package-private field directly.
 */
package com.zendesk.android.api.tickets.grouping;

import dagger.internal.InjectedFieldSignature;
import android.content.res.Resources;

import com.zendesk.android.api.prerequisite.cache.BrandsCache;
import com.zendesk.android.api.prerequisite.cache.TicketFormsCache;
import com.zendesk.android.api.prerequisite.cache.UserCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TicketGrouper_MembersInjector implements MembersInjector<TicketGrouper> {
  private final Provider<UserCache> userCacheProvider;

  private final Provider<BrandsCache> brandsCacheProvider;

  private final Provider<TicketFormsCache> ticketFormsCacheProvider;

  private final Provider<Resources> resourcesProvider;

  public TicketGrouper_MembersInjector(
      Provider<UserCache> userCacheProvider,
      Provider<BrandsCache> brandsCacheProvider,
      Provider<TicketFormsCache> ticketFormsCacheProvider,
      Provider<Resources> resourcesProvider) {
    this.userCacheProvider = userCacheProvider;
    this.brandsCacheProvider = brandsCacheProvider;
    this.ticketFormsCacheProvider = ticketFormsCacheProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Does the same as the constructor: it stores the providers without calling them, so no
   * dependency is fetched until injectMembers runs.
   */
  public static MembersInjector<TicketGrouper> create(
      Provider<UserCache> userCacheProvider,
      Provider<BrandsCache> brandsCacheProvider,
      Provider<TicketFormsCache> ticketFormsCacheProvider,
      Provider<Resources> resourcesProvider) {
    return new TicketGrouper_MembersInjector(
        userCacheProvider, brandsCacheProvider, ticketFormsCacheProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(TicketGrouper instance) {
    injectUserCache(instance, userCacheProvider.get());
    injectBrandsCache(instance, brandsCacheProvider.get());
    injectTicketFormsCache(instance, ticketFormsCacheProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * The annotation names the target field; the setter can write it only because the field is not
   * private and this class shares its package.
   */
  @InjectedFieldSignature("com.zendesk.android.api.tickets.grouping.TicketGrouper.userCache")
  public static void injectUserCache(TicketGrouper instance, UserCache userCache) {
    // Writes the value as given, null included; nothing is checked here.
    instance.userCache = userCache;
  }

  @InjectedFieldSignature("com.zendesk.android.api.tickets.grouping.TicketGrouper.brandsCache")
  public static void injectBrandsCache(TicketGrouper instance, BrandsCache brandsCache) {
    instance.brandsCache = brandsCache;
  }

  @InjectedFieldSignature("com.zendesk.android.api.tickets.grouping.TicketGrouper.ticketFormsCache")
  public static void injectTicketFormsCache(
      TicketGrouper instance, TicketFormsCache ticketFormsCache) {
    instance.ticketFormsCache = ticketFormsCache;
  }

  @InjectedFieldSignature("com.zendesk.android.api.tickets.grouping.TicketGrouper.resources")
  public static void injectResources(TicketGrouper instance, Resources resources) {
    instance.resources = resources;
  }
}
