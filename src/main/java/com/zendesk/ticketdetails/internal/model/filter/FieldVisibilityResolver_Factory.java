/*
 * Assembles a FieldVisibilityResolver from six filter providers. The factory stores one provider
 * per filter, and get() pulls one filter from each and passes them to newInstance(). newInstance()
 * then calls the resolver's constructor with the filters in the same positional order. create()
 * builds a new factory on each call, unlike the dependency-free factories here, which hand out one
 * shared instance.
 */
package com.zendesk.ticketdetails.internal.model.filter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FieldVisibilityResolver_Factory implements Factory<FieldVisibilityResolver> {
  /**
   * Providers are stored instead of filters so that each get() fetches instances at call time. The
   * six fields are read only inside get().
   */
  private final Provider<AccountRequirementsFilter> accountRequirementsFilterProvider;

  private final Provider<AppRequirementsFilter> appRequirementsFilterProvider;

  private final Provider<TicketFormFilter> ticketFormFilterProvider;

  private final Provider<TicketTypeFilter> ticketTypeFilterProvider;

  private final Provider<AgentConditionsFilter> agentConditionsFilterProvider;

  private final Provider<SlaFieldFilter> slaFieldFilterProvider;

  public FieldVisibilityResolver_Factory(
          Provider<AccountRequirementsFilter> accountRequirementsFilterProvider,
          Provider<AppRequirementsFilter> appRequirementsFilterProvider,
          Provider<TicketFormFilter> ticketFormFilterProvider,
          Provider<TicketTypeFilter> ticketTypeFilterProvider,
          Provider<AgentConditionsFilter> agentConditionsFilterProvider,
          Provider<SlaFieldFilter> slaFieldFilterProvider) {
    this.accountRequirementsFilterProvider = accountRequirementsFilterProvider;
    this.appRequirementsFilterProvider = appRequirementsFilterProvider;
    this.ticketFormFilterProvider = ticketFormFilterProvider;
    this.ticketTypeFilterProvider = ticketTypeFilterProvider;
    this.agentConditionsFilterProvider = agentConditionsFilterProvider;
    this.slaFieldFilterProvider = slaFieldFilterProvider;
  }

  @Override
  public FieldVisibilityResolver get() {
    // Each provider is called exactly once per get(), from left to right. The argument order must
    // match the constructor's parameter order. All six types differ, so swapping two of them fails
    // to compile instead of silently misplacing a filter.
    return newInstance(accountRequirementsFilterProvider.get(),
            appRequirementsFilterProvider.get(),
            ticketFormFilterProvider.get(),
            ticketTypeFilterProvider.get(),
            agentConditionsFilterProvider.get(),
            slaFieldFilterProvider.get());
  }

  /**
   * This returns a new factory on every call, because each factory captures the particular
   * providers it was given.
   */
  public static FieldVisibilityResolver_Factory create(
          Provider<AccountRequirementsFilter> accountRequirementsFilterProvider,
          Provider<AppRequirementsFilter> appRequirementsFilterProvider,
          Provider<TicketFormFilter> ticketFormFilterProvider,
          Provider<TicketTypeFilter> ticketTypeFilterProvider,
          Provider<AgentConditionsFilter> agentConditionsFilterProvider,
          Provider<SlaFieldFilter> slaFieldFilterProvider) {
    return new FieldVisibilityResolver_Factory(accountRequirementsFilterProvider, appRequirementsFilterProvider, ticketFormFilterProvider, ticketTypeFilterProvider, agentConditionsFilterProvider, slaFieldFilterProvider);
  }

  /**
   * Callers that already hold filter instances can build a resolver directly here, without going
   * through the providers.
   */
  public static FieldVisibilityResolver newInstance(
          AccountRequirementsFilter accountRequirementsFilter,
          AppRequirementsFilter appRequirementsFilter, TicketFormFilter ticketFormFilter,
          TicketTypeFilter ticketTypeFilter, AgentConditionsFilter agentConditionsFilter,
          SlaFieldFilter slaFieldFilter) {
    return new FieldVisibilityResolver(accountRequirementsFilter, appRequirementsFilter, ticketFormFilter, ticketTypeFilter, agentConditionsFilter, slaFieldFilter);
  }
}
