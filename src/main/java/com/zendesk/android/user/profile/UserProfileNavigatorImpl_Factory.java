/*
 * Dagger factory for UserProfileNavigatorImpl. It stores a Context provider and resolves it on
 * every get, then calls newInstance, which wraps the constructor so that it can be reached with a
 * plain Context.
 */
package com.zendesk.android.user.profile;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileNavigatorImpl_Factory implements Factory<UserProfileNavigatorImpl> {
  private final Provider<Context> contextProvider;

  public UserProfileNavigatorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserProfileNavigatorImpl get() {
    return newInstance(contextProvider.get());
  }

  public static UserProfileNavigatorImpl_Factory create(Provider<Context> contextProvider) {
    return new UserProfileNavigatorImpl_Factory(contextProvider);
  }

  public static UserProfileNavigatorImpl newInstance(Context context) {
    return new UserProfileNavigatorImpl(context);
  }
}
