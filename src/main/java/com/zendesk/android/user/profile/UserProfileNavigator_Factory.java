/*
 * Dagger factory that gives each get() call a new UserProfileNavigator built around the Context
 * its provider supplies; create() wraps the provider in a new factory each time.
 */
package com.zendesk.android.user.profile;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserProfileNavigator_Factory implements Factory<UserProfileNavigator> {
  private final Provider<Context> contextProvider;

  public UserProfileNavigator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserProfileNavigator get() {
    // The Context is fetched on every call rather than captured when the factory is built.
    return newInstance(contextProvider.get());
  }

  public static UserProfileNavigator_Factory create(Provider<Context> contextProvider) {
    return new UserProfileNavigator_Factory(contextProvider);
  }

  public static UserProfileNavigator newInstance(Context context) {
    return new UserProfileNavigator(context);
  }
}
