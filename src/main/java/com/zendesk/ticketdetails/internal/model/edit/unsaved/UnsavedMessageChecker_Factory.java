/*
 * Builds UnsavedMessageChecker objects from one regular and one social unsaved message strategy.
 * get asks the regular strategy provider first and the social one second. It then hands both to
 * newInstance, which constructs a new checker. The factories for both strategy types in this
 * package build each strategy with no arguments.
 */
package com.zendesk.ticketdetails.internal.model.edit.unsaved;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnsavedMessageChecker_Factory implements Factory<UnsavedMessageChecker> {
  private final Provider<RegularUnsavedMessageStrategy> regularUnsavedMessageStrategyProvider;

  private final Provider<SocialUnsavedMessageStrategy> socialUnsavedMessageStrategyProvider;

  public UnsavedMessageChecker_Factory(
      Provider<RegularUnsavedMessageStrategy> regularUnsavedMessageStrategyProvider,
      Provider<SocialUnsavedMessageStrategy> socialUnsavedMessageStrategyProvider) {
    this.regularUnsavedMessageStrategyProvider = regularUnsavedMessageStrategyProvider;
    this.socialUnsavedMessageStrategyProvider = socialUnsavedMessageStrategyProvider;
  }

  @Override
  public UnsavedMessageChecker get() {
    return newInstance(regularUnsavedMessageStrategyProvider.get(), socialUnsavedMessageStrategyProvider.get());
  }

  public static UnsavedMessageChecker_Factory create(
      Provider<RegularUnsavedMessageStrategy> regularUnsavedMessageStrategyProvider,
      Provider<SocialUnsavedMessageStrategy> socialUnsavedMessageStrategyProvider) {
    return new UnsavedMessageChecker_Factory(regularUnsavedMessageStrategyProvider, socialUnsavedMessageStrategyProvider);
  }

  /**
   * The regular strategy comes first and the social one second, matching the checker's
   * constructor; the two parameters have distinct types, so swapping them would not compile.
   */
  public static UnsavedMessageChecker newInstance(
      RegularUnsavedMessageStrategy regularUnsavedMessageStrategy,
      SocialUnsavedMessageStrategy socialUnsavedMessageStrategy) {
    return new UnsavedMessageChecker(regularUnsavedMessageStrategy, socialUnsavedMessageStrategy);
  }
}
