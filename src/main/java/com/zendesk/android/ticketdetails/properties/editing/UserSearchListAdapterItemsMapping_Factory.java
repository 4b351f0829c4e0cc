/*
 * Dagger factory for UserSearchListAdapterItemsMapping: get() builds a new instance on every call,
 * while create() hands out one shared factory held in InstanceHolder.
 */
package com.zendesk.android.ticketdetails.properties.editing;

import dagger.internal.Factory;

public final class UserSearchListAdapterItemsMapping_Factory implements Factory<UserSearchListAdapterItemsMapping> {
  @Override
  public UserSearchListAdapterItemsMapping get() {
    return newInstance();
  }

  public static UserSearchListAdapterItemsMapping_Factory create() {
    // The holder class creates the single factory the first time it is accessed.
    return InstanceHolder.INSTANCE;
  }

  public static UserSearchListAdapterItemsMapping newInstance() {
    return new UserSearchListAdapterItemsMapping();
  }

  private static final class InstanceHolder {
    static final UserSearchListAdapterItemsMapping_Factory INSTANCE = new UserSearchListAdapterItemsMapping_Factory();
  }
}
