/*
 * Supplies AutocompleteFollowersQueryFactory instances, which need no dependencies. The factory
 * itself is a stateless singleton kept in a lazily initialised holder class, while each get call
 * still builds a new query factory.
 */
package com.zendesk.ticketdetails.internal.dialog.users.followers;

import dagger.internal.Factory;

public final class AutocompleteFollowersQueryFactory_Factory implements Factory<AutocompleteFollowersQueryFactory> {
  @Override
  public AutocompleteFollowersQueryFactory get() {
    return newInstance();
  }

  public static AutocompleteFollowersQueryFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutocompleteFollowersQueryFactory newInstance() {
    return new AutocompleteFollowersQueryFactory();
  }

  private static final class InstanceHolder {
    static final AutocompleteFollowersQueryFactory_Factory INSTANCE = new AutocompleteFollowersQueryFactory_Factory();
  }
}
