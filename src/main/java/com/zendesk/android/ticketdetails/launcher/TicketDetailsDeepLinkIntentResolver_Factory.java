/*
 * Builds TicketDetailsDeepLinkIntentResolver objects for Dagger from five dependencies: an Android
 * Context, the redesigned-UI availability resolver, TicketDetails, an AccountSubdomainProvider and
 * CrashInfo. The constructor only stores one provider per dependency. get() resolves all five and
 * hands them to newInstance, whose argument order mirrors the resolver's constructor. The
 * availability resolver it asks for is the same type that
 * RedesignedTicketUiAvailabilityResolver_Factory in this package creates.
 */
package com.zendesk.android.ticketdetails.launcher;

import android.content.Context;

import com.zendesk.android.util.CrashInfo;
import com.zendesk.base.account.AccountSubdomainProvider;
import com.zendesk.ticketdetails.TicketDetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TicketDetailsDeepLinkIntentResolver_Factory implements Factory<TicketDetailsDeepLinkIntentResolver> {
  private final Provider<Context> contextProvider;

  private final Provider<RedesignedTicketUiAvailabilityResolver> redesignedTicketUiAvailabilityProvider;

  private final Provider<TicketDetails> ticketDetailsProvider;

  /**
   * Despite its name, this field is a Dagger Provider wrapping an AccountSubdomainProvider, not
   * the subdomain provider itself; get() unwraps it before the resolver is constructed.
   */
  private final Provider<AccountSubdomainProvider> accountSubdomainProvider;

  private final Provider<CrashInfo> crashInfoProvider;

  public TicketDetailsDeepLinkIntentResolver_Factory(Provider<Context> contextProvider,
      Provider<RedesignedTicketUiAvailabilityResolver> redesignedTicketUiAvailabilityProvider,
      Provider<TicketDetails> ticketDetailsProvider,
      Provider<AccountSubdomainProvider> accountSubdomainProvider,
      Provider<CrashInfo> crashInfoProvider) {
    this.contextProvider = contextProvider;
    this.redesignedTicketUiAvailabilityProvider = redesignedTicketUiAvailabilityProvider;
    this.ticketDetailsProvider = ticketDetailsProvider;
    this.accountSubdomainProvider = accountSubdomainProvider;
    this.crashInfoProvider = crashInfoProvider;
  }

  @Override
  public TicketDetailsDeepLinkIntentResolver get() {
    // A new resolver is built on every call from the values all five providers return at that
    // moment; the factory caches none of them.
    return newInstance(contextProvider.get(), redesignedTicketUiAvailabilityProvider.get(), ticketDetailsProvider.get(), accountSubdomainProvider.get(), crashInfoProvider.get());
  }

  public static TicketDetailsDeepLinkIntentResolver_Factory create(
      Provider<Context> contextProvider,
      Provider<RedesignedTicketUiAvailabilityResolver> redesignedTicketUiAvailabilityProvider,
      Provider<TicketDetails> ticketDetailsProvider,
      Provider<AccountSubdomainProvider> accountSubdomainProvider,
      Provider<CrashInfo> crashInfoProvider) {
    return new TicketDetailsDeepLinkIntentResolver_Factory(contextProvider, redesignedTicketUiAvailabilityProvider, ticketDetailsProvider, accountSubdomainProvider, crashInfoProvider);
  }

  public static TicketDetailsDeepLinkIntentResolver newInstance(Context context,
      RedesignedTicketUiAvailabilityResolver redesignedTicketUiAvailability,
      TicketDetails ticketDetails, AccountSubdomainProvider accountSubdomainProvider,
      CrashInfo crashInfo) {
    return new TicketDetailsDeepLinkIntentResolver(context, redesignedTicketUiAvailability, ticketDetails, accountSubdomainProvider, crashInfo);
  }
}
