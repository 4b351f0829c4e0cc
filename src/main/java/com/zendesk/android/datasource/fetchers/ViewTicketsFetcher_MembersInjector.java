/*
 * Writes a views provider into the viewsProvider field of a ViewTicketsFetcher for Dagger.
 * injectMembers draws one value from the stored provider and assigns it through the static helper,
 * which other code can also call to inject a chosen instance directly.
 */
package com.zendesk.android.datasource.fetchers;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.api2.provider.ViewsProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ViewTicketsFetcher_MembersInjector implements MembersInjector<ViewTicketsFetcher> {
  private final Provider<ViewsProvider> viewsProvider;

  public ViewTicketsFetcher_MembersInjector(Provider<ViewsProvider> viewsProvider) {
    this.viewsProvider = viewsProvider;
  }

  public static MembersInjector<ViewTicketsFetcher> create(Provider<ViewsProvider> viewsProvider) {
    return new ViewTicketsFetcher_MembersInjector(viewsProvider);
  }

  @Override
  public void injectMembers(ViewTicketsFetcher instance) {
    // Provider.get runs on every injectMembers call, so sharing of the views provider across
    // fetchers depends on how that binding is scoped.
    injectViewsProvider(instance, viewsProvider.get());
  }

  @InjectedFieldSignature("com.zendesk.android.datasource.fetchers.ViewTicketsFetcher.viewsProvider")
  public static void injectViewsProvider(ViewTicketsFetcher instance, ViewsProvider viewsProvider) {
    instance.viewsProvider = viewsProvider;
  }
}
