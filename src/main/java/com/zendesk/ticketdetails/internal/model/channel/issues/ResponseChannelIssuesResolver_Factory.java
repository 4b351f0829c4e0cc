/*
 * Builds ResponseChannelIssuesResolver objects from three dependencies: a rules factory, a
 * matchers factory and a sorter. create only stores the three providers. get asks each provider
 * for a value and passes the values to newInstance, which calls the resolver's constructor. A new
 * resolver is made on every get call, and nothing is kept between calls.
 */
package com.zendesk.ticketdetails.internal.model.channel.issues;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResponseChannelIssuesResolver_Factory implements Factory<ResponseChannelIssuesResolver> {
  /**
   * The providers are read lazily in get. The constructor does no null checks, so a missing
   * provider surfaces only when get is first called.
   */
  private final Provider<ResponseChannelRulesFactory> responseChannelRulesFactoryProvider;

  private final Provider<ResponseChannelIssueMatchersFactory> matchersFactoryProvider;

  private final Provider<ResponseChannelIssueSorter> sorterProvider;

  public ResponseChannelIssuesResolver_Factory(
      Provider<ResponseChannelRulesFactory> responseChannelRulesFactoryProvider,
      Provider<ResponseChannelIssueMatchersFactory> matchersFactoryProvider,
      Provider<ResponseChannelIssueSorter> sorterProvider) {
    this.responseChannelRulesFactoryProvider = responseChannelRulesFactoryProvider;
    this.matchersFactoryProvider = matchersFactoryProvider;
    this.sorterProvider = sorterProvider;
  }

  @Override
  public ResponseChannelIssuesResolver get() {
    // Arguments are evaluated left to right, so the rules factory is fetched before the matchers
    // factory, and that before the sorter.
    return newInstance(responseChannelRulesFactoryProvider.get(), matchersFactoryProvider.get(), sorterProvider.get());
  }

  public static ResponseChannelIssuesResolver_Factory create(
      Provider<ResponseChannelRulesFactory> responseChannelRulesFactoryProvider,
      Provider<ResponseChannelIssueMatchersFactory> matchersFactoryProvider,
      Provider<ResponseChannelIssueSorter> sorterProvider) {
    return new ResponseChannelIssuesResolver_Factory(responseChannelRulesFactoryProvider, matchersFactoryProvider, sorterProvider);
  }

  /**
   * Builds the resolver straight from ready values, without going through any provider.
   */
  public static ResponseChannelIssuesResolver newInstance(
      ResponseChannelRulesFactory responseChannelRulesFactory,
      ResponseChannelIssueMatchersFactory matchersFactory, ResponseChannelIssueSorter sorter) {
    return new ResponseChannelIssuesResolver(responseChannelRulesFactory, matchersFactory, sorter);
  }
}
