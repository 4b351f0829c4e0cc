/*
 * Sets the dialog's ViewsCache field. Each injectMembers call takes one instance from the provider
 * and passes it to injectViewsCache, which writes the package-visible field directly. Because the
 * value lands in a field rather than a constructor argument, viewsCache is unset until the dialog
 * has been injected.
 */
package com.zendesk.android.ticketlist;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.api.prerequisite.cache.ViewsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TicketListSortDialogFragment_MembersInjector implements MembersInjector<TicketListSortDialogFragment> {

  private final Provider<ViewsCache> viewsCacheProvider;

  public TicketListSortDialogFragment_MembersInjector(Provider<ViewsCache> viewsCacheProvider) {
    this.viewsCacheProvider = viewsCacheProvider;
  }

  public static MembersInjector<TicketListSortDialogFragment> create(
      Provider<ViewsCache> viewsCacheProvider) {
    return new TicketListSortDialogFragment_MembersInjector(viewsCacheProvider);
  }

  @Override
  public void injectMembers(TicketListSortDialogFragment instance) {
    injectViewsCache(instance, viewsCacheProvider.get());
  }

  @InjectedFieldSignature("com.zendesk.android.ticketlist.TicketListSortDialogFragment.viewsCache")
  public static void injectViewsCache(TicketListSortDialogFragment instance,
      ViewsCache viewsCache) {
    instance.viewsCache = viewsCache;
  }
}
