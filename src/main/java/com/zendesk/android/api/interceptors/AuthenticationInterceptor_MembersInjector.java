package com.zendesk.android.api.interceptors;

import com.zendesk.android.login.LoginManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AuthenticationInterceptor_MembersInjector implements MembersInjector<AuthenticationInterceptor> {
  private final Provider<LoginManager> loginManagerProvider;

  public AuthenticationInterceptor_MembersInjector(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  public static MembersInjector<AuthenticationInterceptor> create(
      Provider<LoginManager> loginManagerProvider) {
    return new AuthenticationInterceptor_MembersInjector(loginManagerProvider);
  }

  @Override
  public void injectMembers(AuthenticationInterceptor instance) {
    injectLoginManager(instance, loginManagerProvider.get());
  }

  public static void injectLoginManager(AuthenticationInterceptor instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
