/*
 * Dagger members injector for OrganizationTicketsFetcher's single ViewsProvider field. create
 * wraps the provider; each injectMembers call asks it for a value and writes that into the
 * package-visible field through a static helper that generated code can also call directly.
 */
package com.zendesk.android.datasource.fetchers;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.api2.provider.ViewsProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OrganizationTicketsFetcher_MembersInjector implements MembersInjector<OrganizationTicketsFetcher> {
  private final Provider<ViewsProvider> viewsProvider;

  public OrganizationTicketsFetcher_MembersInjector(Provider<ViewsProvider> viewsProvider) {
    this.viewsProvider = viewsProvider;
  }

  public static MembersInjector<OrganizationTicketsFetcher> create(
      Provider<ViewsProvider> viewsProvider) {
    return new OrganizationTicketsFetcher_MembersInjector(viewsProvider);
  }

  @Override
  public void injectMembers(OrganizationTicketsFetcher instance) {
    injectViewsProvider(instance, viewsProvider.get());
  }

  /**
   * The annotation names the field this helper writes.
   */
  @InjectedFieldSignature("com.zendesk.android.datasource.fetchers.OrganizationTicketsFetcher.viewsProvider")
  public static void injectViewsProvider(OrganizationTicketsFetcher instance,
      ViewsProvider viewsProvider) {
    instance.viewsProvider = viewsProvider;
  }
}
