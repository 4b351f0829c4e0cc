/*
 * Builds FollowersInternalStateFactory objects for Dagger by resolving a FollowersProvider from
 * the held Provider and handing it to the constructor, while the static create and newInstance let
 * callers wire the factory or build an instance without a graph.
 */
package com.zendesk.ticketdetails.internal.dialog.follower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowersInternalStateFactory_Factory implements Factory<FollowersInternalStateFactory> {
  private final Provider<FollowersProvider> followersProvider;

  public FollowersInternalStateFactory_Factory(Provider<FollowersProvider> followersProvider) {
    this.followersProvider = followersProvider;
  }

  @Override
  public FollowersInternalStateFactory get() {
    // The provider is asked again on every call and the result is never stored, so two calls give
    // two separate FollowersInternalStateFactory objects.
    return newInstance(followersProvider.get());
  }

  public static FollowersInternalStateFactory_Factory create(
      Provider<FollowersProvider> followersProvider) {
    return new FollowersInternalStateFactory_Factory(followersProvider);
  }

  public static FollowersInternalStateFactory newInstance(FollowersProvider followersProvider) {
    return new FollowersInternalStateFactory(followersProvider);
  }
}
