/*
 * Builds SideConversationsNavigator objects for Dagger from a Navigator provider; unlike the
 * no-dependency factories, create returns a new factory on each call because each factory must
 * hold that provider.
 */
package com.zendesk.sideconversations.internal.navigation;

import com.zendesk.android.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SideConversationsNavigator_Factory implements Factory<SideConversationsNavigator> {
  private final Provider<Navigator> navigatorProvider;

  public SideConversationsNavigator_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SideConversationsNavigator get() {
    // Pulls the Navigator from the provider on every get, so whether navigators are shared depends
    // on how that provider is scoped.
    return newInstance(navigatorProvider.get());
  }

  public static SideConversationsNavigator_Factory create(Provider<Navigator> navigatorProvider) {
    return new SideConversationsNavigator_Factory(navigatorProvider);
  }

  public static SideConversationsNavigator newInstance(Navigator navigator) {
    return new SideConversationsNavigator(navigator);
  }
}
